/*
 * Implements the Room DAO for module-type entities. insertAll writes a batch of entities inside
 * one database transaction, through an EntityInsertionAdapter that binds each entity's name to
 * parameter 1. getModuleTypeName builds a one-parameter RoomSQLiteQuery and returns a Maybe that
 * runs it lazily and yields the first column of the first row. SQL text for both paths is built at
 * run time by static decoders that fill a one-element out array, calling helper methods looked up
 * by reflection and memoized in LayoutInfo.methodCache under fixed integer keys. Static counters,
 * advanced modulo 128 and shared by all calls, choose some branches by their parity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import io.reactivex.Maybe;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO holding the database and one insertion adapter; every decoding field is static, so it
 * is shared by all instances and threads.
 */
public final class ModuleTypeDao_Impl implements ModuleTypeDao {
    /**
     * Byte table read by decodeMethodName; assigned by initTables, which the static initializer
     * runs before anything else.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    private static short[] charTable;
    /**
     * flowCounter and flowToggle are advanced inside decodeString's loops, and each update is
     * taken % 128, so they stay in 0..127.
     */
    private static int flowCounter;
    private static int flowToggle;
    /**
     * stateCounter and stateIndex are advanced by the DAO methods, also % 128; branches test the
     * parity of the new value.
     */
    private static int stateCounter;
    private static int stateIndex;
    /**
     * Integer keys mixed into decodeString; each is XORed with a long constant and then narrowed
     * with (int), so only its low 32 bits count.
     */
    private static int tableOffset;
    private static byte[] byteTable;
    private static int tableKey;
    private static int decodeKey;
    /**
     * Used by insertAll for the transaction and by the Callable in getModuleTypeName to run its
     * query.
     */
    final RoomDatabase database;
    /**
     * Built once in the constructor and reused by every insertAll call.
     */
    private final EntityInsertionAdapter<ModuleTypeEntity> insertAdapter;

    static {
        // Must run first so that nameTable is a non-null array before any decode call reads it.
        initTables();
        flowCounter = 0;
        flowToggle = 1;
        stateCounter = 0;
        stateIndex = 1;
        tableOffset = 982111973;
        // byteTable is non-null from here on, so decodeString takes its byte-table paths rather
        // than the charTable ones.
        byteTable = new byte[]{};
        tableKey = -1328629291;
        decodeKey = -1848014641;
    }

    /**
     * Stores the database and builds the adapter; Room's EntityInsertionAdapter compiles the SQL
     * from createQuery and calls bind once per entity.
     */
    public ModuleTypeDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ModuleTypeEntity>(database) {
            // Static state of the anonymous adapter, shared by every adapter instance; the four
            // char keys below feed decodeQuery's rounds.
            private static byte[] adapterNameTable = null;
            private static int adapterNameSeed = 0;
            private static int adapterFlowCounter;
            private static int adapterFlowToggle;
            private static int adapterStateCounter;
            private static int adapterStateIndex;
            private static char firstKey;
            private static char secondMixKey;
            private static char firstMixKey;
            private static char secondKey;

            static {
                // Sets adapterNameTable before the counters and keys, so decodeAdapterMethodName
                // never sees a null table after class initialization.
                initAdapterTables();
                adapterFlowCounter = 0;
                adapterFlowToggle = 1;
                adapterStateCounter = 0;
                adapterStateIndex = 1;
                firstKey = '\uad7d';
                secondMixKey = '\ub455';
                firstMixKey = '\u5e39';
                secondKey = '\u9921';
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ModuleTypeEntity entity) {
                // Counter update modulo 128; it affects only later parity checks, not the bound
                // values.
                int next = adapterStateIndex + 91;
                adapterStateCounter = next % 128;
                bindEntity(statement, entity);
                int after = adapterStateCounter + 67;
                adapterStateIndex = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                int next = adapterStateCounter + 109;
                adapterStateIndex = next % 128;
                Object decoded;
                if (next % 2 == 0) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // Picks 190 when the friction is above 1 and 95 when it equals 1; a negative
                    // shift count uses only its low five bits, so -1 shifts by 31.
                    int length = 95 << (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeQuery("",
                            length, out);
                    decoded = out[0];
                } else {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // Adds the sign of the friction to 62: a positive friction gives 63, zero
                    // gives 62 and a negative one gives 61.
                    int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 62;
                    Object[] out = new Object[1];
                    decodeQuery("",
                            length, out);
                    decoded = out[0];
                }
                // Interning returns the canonical String instance, so repeated calls hand Room
                // equal and identical SQL text.
                String query = ((String) decoded).intern();
                int after = adapterStateCounter + 101;
                adapterStateIndex = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return query;
            }

            // Binds parameter 1, the only one, since SQLite parameter indexes start at 1.
            private static void bindEntity(SupportSQLiteStatement statement, ModuleTypeEntity entity) {
                int next = adapterStateCounter + 77;
                adapterStateIndex = next % 128;
                // A null name is bound as SQL NULL rather than passed to bindString; the name is
                // read twice, once to test and once to bind.
                if (entity.getName() == null) {
                    int nullNext = adapterStateCounter + 35;
                    adapterStateIndex = nullNext % 128;
                    statement.bindNull(1);
                    return;
                }
                statement.bindString(1, entity.getName());
            }

            // Decodes an obfuscated string, two chars per step, into out[0].
            private static void decodeQuery(String encoded, int length, Object[] out) {
                Object source;
                // A null input is passed through uncast, and the loop then fails on chars.length
                // with a NullPointerException.
                if (encoded != null) {
                    int next = adapterFlowToggle + 77;
                    adapterFlowCounter = next % 128;
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                DecodeCursor cursor = new DecodeCursor();
                // Output has the same size as the input; only its first length chars become the
                // result.
                char[] result = new char[chars.length];
                cursor.index = 0;
                char[] pair = new char[2];
                // Each step reads two chars, so an odd-length input would read past the end. The
                // loop never advances cursor.index itself; the cursor goes to the method cached
                // under 1611344572 after each pair.
                while (cursor.index < chars.length) {
                    pair[0] = chars[cursor.index];
                    pair[1] = chars[cursor.index + 1];
                    int next = adapterFlowToggle + 13;
                    adapterFlowCounter = next % 128;
                    // Sixteen rounds follow, and sum falls by 40503 after each: 58224, then 17721,
                    // and after all sixteen it is 58224 - 16 * 40503 = -589824.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable error;
                        step: {
                            if (round < 16) {
                                int roundNext = adapterFlowToggle + 113;
                                adapterFlowCounter = roundNext % 128;
                                char second = pair[1];
                                char first = pair[0];
                                // Java's precedence groups this as (first + sum) ^ ((first << 4) +
                                // key), where the key is the XOR narrowed to its low 16 bits by
                                // the char cast.
                                int mixed = first + sum ^ (first << 4) + (char) (int) (firstMixKey ^ 0x8b3dd43dc87da944L);
                                int shifted = first >>> 5;
                                char key = firstKey;
                                char secondValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) second;
                                    // On a cache miss the class is resolved, the method name is
                                    // decoded, and a four-int static method is fetched and stored,
                                    // so later rounds skip reflection.
                                    Object method = LayoutInfo.methodCache.get(693029573);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass((char) (TextUtils.lastIndexOf("",
                                                '0', 0) + 31627), TextUtils.indexOf("", '0', 0) + 687,
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 65);
                                        byte nameFirst = (byte) 0;
                                        byte nameCount = (byte) nameFirst;
                                        Object[] name = new Object[1];
                                        // With a count of 0, decodeAdapterMethodName produces
                                        // exactly one byte and never reads its table.
                                        decodeAdapterMethodName(nameFirst, nameCount, (byte) (nameCount - 1), name);
                                        method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                        LayoutInfo.methodCache.put(693029573, method);
                                    }
                                    // The static method is invoked with a null receiver, and its
                                    // boxed result is unboxed to the new second char.
                                    secondValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break step;
                                }
                                pair[1] = secondValue;
                                char firstChar = pair[0];
                                // Second half-round: the same structure uses the updated second
                                // char, secondMixKey and secondKey to produce the new first char.
                                int mixedNext = secondValue + sum
                                        ^ (secondValue << 4) + (char) (int) (secondMixKey ^ 0x8b3dd43dc87da944L);
                                int shiftedNext = secondValue >>> 5;
                                char keyNext = secondKey;
                                char firstValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) keyNext;
                                    args[2] = shiftedNext;
                                    args[1] = mixedNext;
                                    args[0] = (int) firstChar;
                                    Object method = LayoutInfo.methodCache.get(693029573);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                                + 31627), 686 - (KeyEvent.getMaxKeyCode() >> 16), 65 - Color.red(0));
                                        byte nameFirst = (byte) 0;
                                        byte nameCount = (byte) nameFirst;
                                        Object[] name = new Object[1];
                                        decodeAdapterMethodName(nameFirst, nameCount, (byte) (nameCount - 1), name);
                                        method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                        LayoutInfo.methodCache.put(693029573, method);
                                    }
                                    firstValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break step;
                                }
                                pair[0] = firstValue;
                                // Advancing sum here, after both halves, keeps the two halves of a
                                // round on the same sum value.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // After sixteen rounds the pair is written back at the same index it
                            // was read from.
                            result[cursor.index] = pair[0];
                            result[cursor.index + 1] = pair[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = LayoutInfo.methodCache.get(1611344572);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.resolveClass((char) (31652
                                            - Drawable.resolveOpacity(0, 0)), View.resolveSize(0, 0) + 339,
                                            Color.blue(0) + 78)).getMethod("", Object.class, Object.class);
                                    LayoutInfo.methodCache.put(1611344572, method);
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                        // Reflection wraps a target's exception in an InvocationTargetException,
                        // so the cause is rethrown when present; otherwise the lookup or invoke
                        // error itself is.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(error);
                    }
                }
                // The length chosen by createQuery, not chars.length, sets the size; a value above
                // result.length or below zero makes this constructor throw.
                String decoded = new String(result, 0, length);
                int after = adapterFlowCounter + 119;
                adapterFlowToggle = after % 128;
                out[0] = decoded;
            }

            private static void decodeAdapterMethodName(byte first, int count, byte third, Object[] out) {
                // Builds count * 3 + 1 bytes. The first byte comes from first * 3 + 109, and each
                // later byte adds table[index] after index is incremented.
                int index = third + 4;
                int last = count * 3;
                byte[] table = adapterNameTable;
                int value = first * 3 + 109;
                byte[] bytes = new byte[last + 1];
                int position;
                if (table == null) {
                    value = last + index;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    bytes[position] = (byte) value;
                    int nextPosition = position + 1;
                    if (position == last) {
                        // The String(byte[], int) constructor with a high byte of 0 maps each byte
                        // to the char with that low byte, that is, byte & 0xff.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[index];
                    position = nextPosition;
                }
            }

            // Runs from the adapter's static initializer, before its counters and keys are
            // assigned.
            static void initAdapterTables() {
                adapterNameTable = new byte[]{};
                adapterNameSeed = 87;
            }
        };
    }

    @Override
    public final void insertAll(ModuleTypeEntity... entities) {
        int next = stateCounter + 45;
        stateIndex = next % 128;
        // Room rejects this blocking call when it is made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // Begin, success flag and end in finally make the batch atomic: if any insert throws,
        // endTransaction runs without the flag and none of the rows are kept. An empty varargs
        // array commits an empty transaction.
        database.beginTransaction();
        try {
            insertAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int after = stateCounter + 33;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            int unused = 54 / 0;
        }
    }

    @Override
    public final Maybe<String> getModuleTypeName(String moduleType) {
        // zero and parity are computed but never read; the counter update only affects later
        // parity checks.
        int zero = 2 % 2;
        int next = stateCounter + 29;
        stateIndex = next % 128;
        int parity = next % 2;
        // These framework getters' results are discarded; the values that matter are the arguments
        // built on the next lines.
        ViewConfiguration.getWindowTouchSlop();
        Color.blue(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Color.blue(0);
        KeyEvent.normalizeMetaState(0);
        int offset = 1975029927 - TextUtils.lastIndexOf("", '0', 0);
        short shift = (short) TextUtils.indexOf("", "", 0, 0);
        int lengthSeed = -105 - Color.blue(0);
        int startSeed = -555168031 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        byte mask = (byte) (Drawable.resolveOpacity(0, 0) + 80);
        Object[] decoded = new Object[1];
        // decodeString fills decoded[0] with the SQL text for this lookup.
        decodeString(offset, shift, lengthSeed, startSeed, mask, decoded);
        // acquire takes the SQL and its argument count (one) and returns a pooled query, which
        // must be released; the Callable's finalize does that.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) decoded[0]).intern(), 1);
        // A null moduleType binds SQL NULL; with an ordinary equality test in the SQL, that
        // matches no rows.
        if (moduleType == null) {
            query.bindNull(1);
            int nullNext = stateIndex + 1;
            stateCounter = nullNext % 128;
        } else {
            query.bindString(1, moduleType);
        }
        // fromCallable runs the query only when subscribed, and again on each subscription. A null
        // result from call completes the Maybe without a value instead of emitting.
        return Maybe.fromCallable(new Callable<String>() {
            private static int callCounter;
            private static int callIndex = 1;

            @Override
            public String call() throws Exception {
                int next = callCounter + 119;
                callIndex = next % 128;
                // The counter updates around readName do not change the returned name.
                String name = readName();
                int after = callIndex + 33;
                callCounter = after % 128;
                return name;
            }

            private String readName() throws Exception {
                int next = callIndex + 49;
                callCounter = next % 128;
                // Runs the query directly with no cursor copy and no cancellation signal; the same
                // bound query object serves every subscription.
                Cursor cursor = DBUtil.query(database, query, false, null);
                String name;
                try {
                    // moveToFirst is false when there are no rows, and isNull guards column 0, so
                    // both cases yield null; rows after the first are ignored.
                    name = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                } finally {
                    // The cursor is closed in finally, so it is released even when reading throws.
                    cursor.close();
                }
                int after = callIndex + 81;
                callCounter = after % 128;
                return name;
            }

            @Override
            protected void finalize() {
                int next = callCounter + 117;
                callIndex = next % 128;
                if (next % 2 == 0) {
                    query.release();
                    int unused = 41 / 0;
                } else {
                    query.release();
                }
            }
        });
    }

    /**
     * Returns the shared immutable empty list from Collections, so callers cannot add to it.
     */
    public static List<Class<?>> getClasses() {
        int next = stateIndex + 33;
        stateCounter = next % 128;
        int parity = next % 2;
        List<Class<?>> list = Collections.emptyList();
        if (parity != 0) {
            int unused = 74 / 0;
        }
        return list;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int offset, short shift, int lengthSeed, int startSeed, byte mask, Object[] out) {
        // Every throwable, checked or not, leaves through rethrow at the bottom, so the method
        // declares no exceptions.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = tableKey;
            Throwable error;
            decode: {
                int length;
                try {
                    // A two-int method cached under 827391089 combines lengthSeed with tableKey; a
                    // result of -1 switches to reading the length from a table.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    Object method = LayoutInfo.methodCache.get(827391089);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 13124);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) LayoutInfo.resolveClass(c,
                                3429 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 46 - Color.green(0)))
                                .getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(827391089, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int fromTable;
                // fromTable is 1 or 0, and it is later added to the start position, so the table
                // path starts one slot further on.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Each byte of byteTable passes through a one-int method cached under
                    // 1227501767 into a new array; the static byteTable itself is left unchanged.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = LayoutInfo.methodCache.get(1227501767);
                                if (method == null) {
                                    char c = (char) (44463 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    int classIndex = Drawable.resolveOpacity(0, 0) + 284;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) LayoutInfo.resolveClass(c, classIndex,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 54))
                                            .getMethod("", int.class);
                                    LayoutInfo.methodCache.put(1227501767, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[index] = decodedValue;
                        }
                        table = decodedTable;
                    }
                    if (table != null) {
                        // Reads the original byteTable rather than the decoded copy, at the index
                        // returned by the same two-int method, applied to offset and tableOffset.
                        byte[] original = byteTable;
                        int offsetKey = tableOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = LayoutInfo.methodCache.get(827391089);
                            if (method == null) {
                                char c = (char) (13124 - Color.red(0));
                                int classIndex = KeyEvent.keyCodeFromString("") + 3428;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) LayoutInfo.resolveClass(c, classIndex,
                                        45 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("", int.class, int.class);
                                LayoutInfo.methodCache.put(827391089, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The XOR is narrowed to its low 8 bits, added to the narrowed tableKey,
                        // and narrowed again, so the length here always falls in -128..127.
                        length = (byte) ((byte) (int) (original[tableIndex]
                                ^ 0xdfa5b8f9b0ceb9bdL) + (int) (tableKey ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        // The charTable path is taken only when byteTable is null; the same steps,
                        // done with shorts, give a length in -32768..32767.
                        length = (short) ((short) (int) (charTable[offset
                                + (int) (tableOffset ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (tableKey ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                // A zero or negative length skips all decoding, leaving the builder empty.
                if (length > 0) {
                    // The start position sums offset, length - 2, the narrowed tableOffset key and
                    // fromTable; later reads use position--, so characters are taken walking
                    // backward.
                    state.position = offset + length - 2
                            + (int) (tableOffset ^ 0xdfa5b8f9b0ceb9bdL) + fromTable;
                    int seed = decodeKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = startSeed;
                        args[0] = state;
                        // A four-argument method taking state, startSeed, decodeKey and the
                        // builder returns the builder; the first char appended is state.current as
                        // it stands after that call.
                        Object method = LayoutInfo.methodCache.get(760354285);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.resolveClass((char) (android.os.Process.getGidForName("")
                                    + 4352), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 880,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 66);
                            byte nameFirst = (byte) 0;
                            byte nameSecond = (byte) nameFirst;
                            Object[] name = new Object[1];
                            // With all-zero arguments, decodeMethodName produces one byte and does
                            // not read nameTable.
                            decodeMethodName(nameFirst, nameSecond, (byte) nameSecond, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(760354285, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // The XOR loop decodes byteTable again into a local copy and advances the flow
                    // counters once per element; afterward only whether byteTable was non-null is
                    // kept, in hasTable.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int step = flowCounter + 5;
                            int toggle = flowToggle = step % 128;
                            decodedTable[index] = (byte) (int) (table[index] ^ 0xdfa5b8f9b0ceb9bdL);
                            index++;
                            int after = toggle + 3;
                            flowCounter = after % 128;
                        }
                        table = decodedTable;
                    }
                    int hasTable = table != null ? 1 : 0;
                    // count starts at 1 because one char is already appended, so the loop adds
                    // length - 1 more: a length of 5 gives 1 + 4 = 5 chars.
                    state.count = 1;
                    int loopStep = flowToggle + 67;
                    flowCounter = loopStep % 128;
                    while (state.count < length) {
                        if (hasTable != 0) {
                            int branch = flowCounter + 43;
                            flowToggle = branch % 128;
                            int value;
                            if (branch % 2 == 0) {
                                byte[] original = byteTable;
                                int current = state.position;
                                state.position = current % 0;
                                byte raw = (byte) (int) (original[current] + -2331253849541658179L);
                                value = state.previous * ((byte) (raw / shift) & mask);
                            } else {
                                // Each char is the previous one plus a masked byte. For example,
                                // previous 97, raw 5, shift 0 and mask 80 give 5 ^ 80 = 85, so the
                                // new char is 182.
                                byte raw = (byte) (int) (byteTable[state.position--]
                                        ^ 0xdfa5b8f9b0ceb9bdL);
                                value = state.previous + ((byte) (raw + shift) ^ mask);
                            }
                            state.current = (char) value;
                        } else {
                            // Same scheme over charTable when no byte table exists, with the raw
                            // value narrowed to short instead of byte.
                            short raw = (short) (int) (charTable[state.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((short) (raw + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The built text goes into out[0] for the caller; the return skips the error
                // handling below.
                out[0] = builder.toString();
                return;
            }
            // As in decodeQuery, the cause of a reflective failure is rethrown in preference to
            // its wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds second * 3 + 1 bytes, starting from first * 3 + 103 and subtracting one table byte
     * per step; the index starts at 4 - third * 2.
     */
    private static void decodeMethodName(byte first, byte second, byte third, Object[] out) {
        int last = second * 3;
        int value = first * 3 + 103;
        byte[] table = nameTable;
        int index = 4 - third * 2;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            value = -value + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The high byte of 0 maps each byte to the char with that low byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -table[index] + value;
            index++;
        }
    }

    /**
     * Called by the outer class's static initializer before any of the other static fields are
     * assigned.
     */
    static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 64;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked exceptions pass without
        // a throws clause. The RuntimeException return type lets callers write throw rethrow(x),
        // which satisfies the compiler's flow analysis.
        throw (T) thrown;
    }
}

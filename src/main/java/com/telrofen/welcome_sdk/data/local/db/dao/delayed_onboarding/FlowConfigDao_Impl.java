/*
 * Implements FlowConfigDao on top of Room. It inserts a FlowConfigEntity and returns its row id as
 * a Single, deletes every row as a Completable, and loads one config together with its related
 * DelayedOnboardingEntity as a Maybe. SQL text and column names are not held as literals;
 * decodeQuery helpers rebuild them at run time from character tables by calling static methods
 * that are resolved reflectively once and then cached in ReflectionRegistry.methods.
 * getFlowConfigById reads inside one transaction: a cursor pass collects config ids into a
 * LongSparseArray, loadDelayedOnboardings fills that array in batches of at most 999 keys, and the
 * first row is then paired with its onboarding. The Room objects are built once in the constructor
 * and shared by every Rx callable, while static counters kept modulo 128 choose between pairs of
 * code paths by their parity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.CharIndex;
import com.telrofen.welcome_sdk.LongIndex;
import com.telrofen.welcome_sdk.PairIndex;
import com.telrofen.welcome_sdk.ReflectionRegistry;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each public DAO method returns an Rx source that does no work until it is subscribed, so the
 * database calls run on whatever thread subscribes and the caller chooses the scheduler. Every
 * subscription repeats the work, because each source wraps a Callable rather than a cached value.
 */
public final class FlowConfigDao_Impl implements FlowConfigDao {
    /**
     * Byte table that the outer decodeName reads its per-character deltas from; initNameTable
     * assigns it from the static block, so it is set before any instance exists.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * decodeSeed and decodeState are written only by the outer decodeQuery. Each write adds a
     * constant and keeps the remainder modulo 128, so both stay in 0..127.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * branchSeed and branchState are advanced by the outer DAO methods in the same
     * add-then-modulo-128 way, and the parity of each new step selects which of two code paths
     * runs.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * The four cipher keys feed the pair rounds in the outer decodeQuery: cipherKey0 and
     * cipherKey3 are passed as the last argument of the reflective round function, while
     * cipherKey1 and cipherKey2 are XORed with a long constant and cut down to a char before being
     * added in.
     */
    private static char cipherKey0;
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;
    /**
     * Database behind every transaction and query in this class; it is package-visible so that
     * FlowConfigInsertCallable can open its own transaction on it.
     */
    final RoomDatabase __db;

    /**
     * Reused for every insert; FlowConfigInsertCallable calls insertAndReturnId on it, which binds
     * through the bind method below and returns the new row id.
     */
    final EntityInsertionAdapter<FlowConfigEntity> __insertionAdapterOfFlowConfigEntity;

    /**
     * Pooled statement for the bulk delete. Every acquire in deleteAllRows must be matched by a
     * release, or later callers cannot reuse the compiled statement.
     */
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        // initNameTable has to run before the counters and keys are set, and before any decodeName
        // call, because decodeName reads nameTable directly.
        initNameTable();
        decodeSeed = 0;
        decodeState = 1;
        branchSeed = 0;
        branchState = 1;
        // The key values are fixed here and never changed afterwards, so every decodeQuery call
        // sees the same keys.
        cipherKey0 = '\uea04';
        cipherKey1 = '\ue4b3';
        cipherKey2 = '\udc7d';
        cipherKey3 = '\ua3c4';
    }

    // Builds the Single that inserts args[1] through the DAO in args[0].
    public static Object createInsertSingle(Object[] args, int tag, int tagInverse, int identityHash) {
        // args must hold the DAO at index 0 and the entity at index 1, as insert builds it; any
        // other layout fails at these casts with a ClassCastException.
        FlowConfigDao_Impl dao = (FlowConfigDao_Impl) args[0];
        FlowConfigEntity entity = (FlowConfigEntity) args[1];
        // Single.fromCallable defers the insert until subscription, and every new subscriber runs
        // FlowConfigInsertCallable.call again, inserting the entity once more.
        Single single = Single.fromCallable(new FlowConfigInsertCallable(dao, entity));
        // The counter update runs after the Single is built and has no effect on what is returned.
        int step = branchSeed + 119;
        branchState = step % 128;
        return single;
    }

    /**
     * Builds the shared insertion adapter and delete statement once per DAO. Each anonymous class
     * below keeps its own static tables and counters, which are separate from the outer class's
     * fields of the same names.
     */
    public FlowConfigDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Room asks createQuery for the INSERT text when it compiles the statement, then calls
        // bind for each entity before executing it.
        this.__insertionAdapterOfFlowConfigEntity = new EntityInsertionAdapter<FlowConfigEntity>(__db) {
            // These statics belong to the adapter class alone; its decodeQuery and decodeName read
            // them rather than the outer ones.
            private static byte[] nameTable = null;
            private static int nameSeed = 0;
            private static int decodeSeed;
            private static int decodeState;
            private static int branchSeed;
            private static int branchState;
            private static char[] encodedChars;

            static {
                initNameTable();
                decodeSeed = 0;
                decodeState = 1;
                branchSeed = 0;
                branchState = 1;
                encodedChars = new char[]{};
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FlowConfigEntity value) {
                // The counter step is kept before binding so that its parity can be checked once
                // bindValues has returned.
                int step = branchState + 89;
                branchSeed = step % 128;
                int parity = step % 2;
                bindValues(statement, value);
                if (parity != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                // Both parity branches make the same decodeQuery call, so the SQL text does not
                // depend on the counter.
                int step = branchSeed + 51;
                branchState = step % 128;
                Object decoded;
                if (step % 2 == 0) {
                    int[] layout = {};
                    Object[] out = new Object[1];
                    decodeQuery(layout, false,
                            "",
                            out);
                    decoded = out[0];
                } else {
                    int[] layout = {};
                    Object[] out = new Object[1];
                    decodeQuery(layout, false,
                            "",
                            out);
                    decoded = out[0];
                }
                // Interning makes repeated calls return one shared String instance for the same
                // SQL text.
                return ((String) decoded).intern();
            }

            // Writes the entity into the compiled INSERT: the id as a long and the data string as
            // the second argument.
            private static void bindValues(SupportSQLiteStatement statement, FlowConfigEntity entity) {
                int step = branchSeed + 101;
                branchState = step % 128;
                if (step % 2 == 0) {
                    statement.bindLong(0, entity.getId());
                    if (entity.getData() != null) {
                        statement.bindString(2, entity.getData());
                        return;
                    }
                } else {
                    // SupportSQLiteStatement argument indices start at 1, so this branch binds the
                    // id to the first placeholder and the data to the second.
                    statement.bindLong(1, entity.getId());
                    if (entity.getData() != null) {
                        statement.bindString(2, entity.getData());
                        return;
                    }
                }
                // Reached only when getData() is null, because both non-null paths return early;
                // the second placeholder then gets an explicit SQL NULL instead of a string.
                statement.bindNull(2);
                int step2 = branchState + 119;
                branchSeed = step2 % 128;
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeQuery(int[] layout, boolean reverse, String mask, Object[] out) {
                // Rebuilds a string in up to six steps: each char of encodedChars is mapped
                // through a one-argument static method, a window of layout[1] chars starting at
                // layout[0] is cut out, an optional mask pass chains each char with the one before
                // it, the chars are rotated by layout[3], optionally reversed, and finally shifted
                // down by layout[2].
                try {
                    byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
                    // charIndex is a mutable counter object that is passed to a reflective method.
                    // The mask loop below never increments charIndex.value itself, so its progress
                    // depends on the method cached under 1436091114 advancing the value through
                    // that object.
                    CharIndex charIndex = new CharIndex();
                    int offset = layout[0];
                    int length = layout[1];
                    int shift = layout[2];
                    int rotation = layout[3];
                    // When encodedChars is null the mapping step is skipped and the window is cut
                    // straight from null, so the table must be non-null for the arraycopy below to
                    // succeed.
                    char[] source = encodedChars;
                    Throwable error;
                    decode: {
                        if (source != null) {
                            int sourceLength = source.length;
                            char[] mapped = new char[sourceLength];
                            for (int index = 0; index < sourceLength; index++) {
                                char encoded = source[index];
                                char charValue;
                                try {
                                    Object[] callArgs = {(int) encoded};
                                    // ReflectionRegistry.methods caches Method objects by integer
                                    // key. The first use resolves the class with resolveClass,
                                    // looks the method up, and stores it, so later calls skip the
                                    // class lookup entirely.
                                    Object method = ReflectionRegistry.methods.get(-1648292243);
                                    if (method == null) {
                                        char classKey = (char) (3930 - TextUtils.lastIndexOf("", '0'));
                                        int classOffset = 152 - TextUtils.getOffsetBefore("", 0);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionRegistry.resolveClass(classKey, classOffset,
                                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 56))
                                                .getMethod("", int.class);
                                        ReflectionRegistry.methods.put(-1648292243, method);
                                    }
                                    // The invoked method must return a Character; a failure here
                                    // is caught and routed through error to the rethrow at the
                                    // end.
                                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e1) {
                                    error = e1;
                                    // Breaking out of the labelled block skips the remaining steps
                                    // and the assignment to out[0], and continues at the exception
                                    // unwrapping below.
                                    break decode;
                                }
                                mapped[index] = charValue;
                            }
                            int step = decodeState + 31;
                            decodeSeed = step % 128;
                            source = mapped;
                        }
                        // Copies only the window the caller asked for; if offset plus length runs
                        // past the mapped array, System.arraycopy throws
                        // IndexOutOfBoundsException.
                        char[] chars = new char[length];
                        System.arraycopy(source, offset, chars, 0, length);
                        // A null mask string gives null maskBytes, which skips this whole pass and
                        // leaves the window as it is.
                        if (maskBytes != null) {
                            int step = decodeSeed + 103;
                            decodeState = step % 128;
                            char[] unmasked = new char[length];
                            charIndex.value = 0;
                            char previous = '\0';
                            while (charIndex.value < length) {
                                // A mask byte equal to 1 sends the char to the method cached under
                                // 802804090; any other byte sends it to the one under 1644169121.
                                // Both methods receive the current char and the previous output
                                // char.
                                if (maskBytes[charIndex.value] == 1) {
                                    int target = charIndex.value;
                                    char current = chars[charIndex.value];
                                    char charValue;
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = (int) previous;
                                        callArgs[0] = (int) current;
                                        Object method = ReflectionRegistry.methods.get(802804090);
                                        if (method == null) {
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            char classKey = (char) ((elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 51217);
                                            int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2926;
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            Class targetClass = (Class) ReflectionRegistry.resolveClass(classKey, classOffset,
                                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 30);
                                            byte zeroByte = (byte) 0;
                                            byte argByte = (byte) zeroByte;
                                            Object[] nameOut = new Object[1];
                                            decodeName(zeroByte, argByte, (byte) argByte, nameOut);
                                            method = targetClass.getMethod((String) nameOut[0], int.class, int.class);
                                            ReflectionRegistry.methods.put(802804090, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable e1) {
                                        error = e1;
                                        break decode;
                                    }
                                    unmasked[target] = charValue;
                                } else {
                                    int target = charIndex.value;
                                    char current = chars[charIndex.value];
                                    char charValue;
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = (int) previous;
                                        callArgs[0] = (int) current;
                                        Object method = ReflectionRegistry.methods.get(1644169121);
                                        if (method == null) {
                                            method = ((Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                                    >> 16), 208 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                    View.combineMeasuredStates(0, 0) + 38))
                                                    .getMethod("", int.class, int.class);
                                            ReflectionRegistry.methods.put(1644169121, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable e1) {
                                        error = e1;
                                        break decode;
                                    }
                                    unmasked[target] = charValue;
                                }
                                // previous holds the output char just produced, so each char's
                                // result depends on the one before it; the first char is paired
                                // with '\0'.
                                previous = unmasked[charIndex.value];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = charIndex;
                                    callArgs[0] = charIndex;
                                    Object method = ReflectionRegistry.methods.get(1436091114);
                                    if (method == null) {
                                        char classKey = (char) (43922 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                        int classOffset = Color.blue(0) + 2822;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class targetClass = (Class) ReflectionRegistry.resolveClass(classKey, classOffset,
                                                31 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1));
                                        byte zeroByte = (byte) 0;
                                        byte argByte = (byte) (zeroByte + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(zeroByte, argByte, (byte) (argByte - 1), nameOut);
                                        method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionRegistry.methods.put(1436091114, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                            }
                            // From here on, the rotation, reversal and shift steps work on the
                            // unmasked chars.
                            chars = unmasked;
                        }
                        // Rotates the window left by rotation places. In the odd-step branch, for
                        // example, "abcde" with rotation 2 gives head 3: copy[0..2) "ab" moves to
                        // positions 3..4 and copy[2..5) "cde" moves to positions 0..2, which
                        // yields "cdeab".
                        if (rotation > 0) {
                            int step = decodeSeed + 23;
                            decodeState = step % 128;
                            if (step % 2 == 0) {
                                char[] copy = new char[length];
                                System.arraycopy(chars, 0, copy, 0, length);
                                System.arraycopy(copy, 1, chars, length - rotation, rotation);
                                System.arraycopy(copy, rotation, chars, 1, length / rotation);
                            } else {
                                char[] copy = new char[length];
                                System.arraycopy(chars, 0, copy, 0, length);
                                int head = length - rotation;
                                System.arraycopy(copy, 0, chars, head, rotation);
                                System.arraycopy(copy, rotation, chars, 0, head);
                            }
                        }
                        // Reversal writes chars[length - i - 1] into slot i, so "abc" becomes
                        // "cba"; the index is kept in charIndex because the loop runs through that
                        // shared object.
                        if (reverse) {
                            int step = decodeSeed + 15;
                            decodeState = step % 128;
                            char[] reversed = new char[length];
                            int next = 0;
                            while (true) {
                                charIndex.value = next;
                                if (charIndex.value >= length) {
                                    break;
                                }
                                reversed[charIndex.value] = chars[length - charIndex.value - 1];
                                next = charIndex.value + 1;
                            }
                            chars = reversed;
                        }
                        // Subtracts layout[2] from every char; a shift of 3, for example, turns
                        // 'd' (100) into 'a' (97). A shift of zero or less skips this step.
                        if (shift > 0) {
                            int step = decodeState + 85;
                            decodeSeed = step % 128;
                            int next = 0;
                            while (true) {
                                charIndex.value = next;
                                if (charIndex.value >= length) {
                                    break;
                                }
                                chars[charIndex.value] = (char) (chars[charIndex.value] - layout[2]);
                                next = charIndex.value + 1;
                            }
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when there is one, and
                    // the wrapper itself only when there is none.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable undeclared) {
                    // sneakyThrow lets checked throwables leave a method that declares none, so
                    // callers can see the original exception type.
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds a name one byte at a time. The result holds 1 - 3*offset bytes, the first
            // byte starts at 122 - 51*seed, and each later byte adds the next table entry,
            // starting from index 4*start + 4. With offset -1, for example, 4 bytes are written,
            // and the three after the first each add one table byte.
            private static void decodeName(short offset, int seed, byte start, Object[] out) {
                int last = offset * 3;
                byte[] table = nameTable;
                int value = 122 - seed * 51;
                int position = start * 4 + 4;
                // With offset 0, which every call in this class passes, the array holds one byte
                // and the loop returns after its first write without reading the table.
                byte[] result = new byte[1 - last];
                int end = 0 - last;
                int index;
                if (table == null) {
                    int delta = position;
                    index = 0;
                    position++;
                    value += delta;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    if (index == end) {
                        // The String(byte[], int) constructor builds each char with the given high
                        // byte (0 here) over the byte's unsigned value, so no charset decoding
                        // takes place.
                        out[0] = new String(result, 0);
                        return;
                    }
                    index++;
                    byte delta = table[position];
                    position++;
                    value += delta;
                }
            }

            // Must run from the static block before any decodeName call; it also sets nameSeed.
            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 103;
            }
        };
        // Room compiles this statement once from createQuery and hands the same compiled object
        // out through acquire until it is released.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            private static byte[] nameTable = null;
            private static int nameSeed = 0;
            private static int decodeSeed;
            private static int decodeState;
            private static int branchSeed;
            private static int branchState;
            private static char[] encodedChars;
            // Long key passed to the mixing method together with each char's position in this
            // class's decodeQuery.
            private static long decodeKey;

            static {
                initNameTable();
                decodeSeed = 0;
                decodeState = 1;
                branchSeed = 0;
                branchState = 1;
                encodedChars = new char[]{};
                decodeKey = -6255141622182237170L;
            }

            @Override
            public String createQuery() {
                // Both parity branches work out a start index, a length and a key char from
                // platform calls with fixed inputs, then rebuild the DELETE text through
                // decodeQuery.
                int step = branchState + 9;
                branchSeed = step % 128;
                Object decoded;
                if (step % 2 != 0) {
                    SystemClock.currentThreadTimeMillis();
                    ViewConfiguration.getMaximumFlingVelocity();
                    TextUtils.getCapsMode("", 0, 0);
                    int start = ViewConfiguration.getJumpTapTimeout() % 119;
                    int length = 3 >> ViewConfiguration.getJumpTapTimeout() % 99;
                    char key = (char) (TextUtils.indexOf("", '?', 0, 0) - 1);
                    Object[] out = new Object[1];
                    decodeQuery(start, length, key, out);
                    decoded = out[0];
                } else {
                    SystemClock.currentThreadTimeMillis();
                    ViewConfiguration.getMaximumFlingVelocity();
                    TextUtils.getCapsMode("", 0, 0);
                    // getJumpTapTimeout() is a small millisecond count, and for any value below
                    // 65536 the shift by 16 gives 0, so this branch reads from index 0 with a
                    // length of 23.
                    int start = ViewConfiguration.getJumpTapTimeout() >> 16;
                    int length = 23 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    Object[] out = new Object[1];
                    decodeQuery(start, length, key, out);
                    decoded = out[0];
                }
                // Interning lets later calls share the same String instance for the SQL.
                String query = ((String) decoded).intern();
                int step2 = branchState + 93;
                branchSeed = step2 % 128;
                if (step2 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return query;
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeQuery(int start, int length, char key, Object[] out) {
                try {
                    // longIndex is passed to the method cached under -1823624623 after each slot;
                    // neither loop increments longIndex.value directly, so progress depends on
                    // that method.
                    LongIndex longIndex = new LongIndex();
                    long[] decoded = new long[length];
                    longIndex.value = 0;
                    Throwable error;
                    // The outer loop fills decoded until longIndex.value reaches length, then
                    // moves on to the narrowing phase, which reuses the same index object after
                    // resetting it to 0.
                    while (true) {
                        if (longIndex.value >= length) {
                            char[] chars = new char[length];
                            longIndex.value = 0;
                            while (true) {
                                if (longIndex.value >= length) {
                                    out[0] = new String(chars);
                                    return;
                                }
                                int step = decodeState + 63;
                                decodeSeed = step % 128;
                                if (step % 2 != 0) {
                                    // The (char)(int) cast keeps only the low 16 bits of each
                                    // mixed long.
                                    chars[longIndex.value] = (char) (int) decoded[longIndex.value];
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = longIndex;
                                        callArgs[0] = longIndex;
                                        Object method = ReflectionRegistry.methods.get(-1823624623);
                                        if (method == null) {
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (convertQuartSecToDecDegrees
                                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                    2171 - TextUtils.lastIndexOf("", '0', 0), Color.red(0) + 79);
                                            byte zeroByte = (byte) 0;
                                            byte tableByte = (byte) nameTable[0];
                                            Object[] nameOut = new Object[1];
                                            decodeName(zeroByte, (byte) zeroByte, tableByte, nameOut);
                                            method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                            ReflectionRegistry.methods.put(-1823624623, method);
                                        }
                                        ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable e1) {
                                        error = e1;
                                        break;
                                    }
                                    int trap = 28 / 0;
                                    continue;
                                }
                                chars[longIndex.value] = (char) (int) decoded[longIndex.value];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = longIndex;
                                    callArgs[0] = longIndex;
                                    Object method = ReflectionRegistry.methods.get(-1823624623);
                                    if (method == null) {
                                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class targetClass = (Class) ReflectionRegistry.resolveClass(classKey,
                                                2172 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                Gravity.getAbsoluteGravity(0, 0) + 79);
                                        byte zeroByte = (byte) 0;
                                        byte tableByte = (byte) nameTable[0];
                                        Object[] nameOut = new Object[1];
                                        decodeName(zeroByte, (byte) zeroByte, tableByte, nameOut);
                                        method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionRegistry.methods.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break;
                                }
                            }
                            break;
                        }
                        int step = decodeState + 57;
                        decodeSeed = step % 128;
                        if (step % 2 != 0) {
                            int slot = longIndex.value;
                            char encoded = encodedChars[longIndex.value * start];
                            long longValue;
                            try {
                                Object[] callArgs = {(int) encoded};
                                Object method = ReflectionRegistry.methods.get(-764543712);
                                if (method == null) {
                                    char classKey = (char) (android.os.Process.getGidForName("") + 1);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass(classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2088,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29);
                                    byte zeroByte = (byte) 0;
                                    byte argByte = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, argByte, (byte) argByte, nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], int.class);
                                    ReflectionRegistry.methods.put(-764543712, method);
                                }
                                // The one-argument method must return a Long; its value is the
                                // input to the mixing step.
                                longValue = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break;
                            }
                            long position = longIndex.value;
                            long keyValue = decodeKey;
                            long mixed;
                            try {
                                Object[] callArgs = new Object[4];
                                // Argument order for the mixing method is mapped value, position,
                                // decodeKey, and key char widened to int, matching the getMethod
                                // signature of long, long, long, int.
                                callArgs[3] = (int) key;
                                callArgs[2] = keyValue;
                                callArgs[1] = position;
                                callArgs[0] = longValue;
                                Object method = ReflectionRegistry.methods.get(1338015595);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (41959
                                            - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                            2251 - View.resolveSize(0, 0),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 29);
                                    byte zeroByte = (byte) 0;
                                    byte argByte = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, argByte, (byte) (argByte + 1), nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                                    ReflectionRegistry.methods.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break;
                            }
                            // The slot was captured before the calls, so the result lands at the
                            // position that was read even if the index object changes during them.
                            decoded[slot] = mixed;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = longIndex;
                                callArgs[0] = longIndex;
                                Object method = ReflectionRegistry.methods.get(-1823624623);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 2171, KeyEvent.getDeadChar(0, 0) + 79);
                                    byte zeroByte = (byte) 0;
                                    byte tableByte = (byte) nameTable[0];
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, (byte) zeroByte, tableByte, nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionRegistry.methods.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                // continue goes back to check whether longIndex.value has reached
                                // length; falling through instead means the advance call failed.
                                continue;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        } else {
                            int slot = longIndex.value;
                            // The even-step branch reads encodedChars[start + i], so with start 4
                            // and length 3, for example, it reads indices 4, 5 and 6.
                            char encoded = encodedChars[start + longIndex.value];
                            long longValue;
                            try {
                                Object[] callArgs = {(int) encoded};
                                Object method = ReflectionRegistry.methods.get(-764543712);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (packedPositionForGroup < 0L
                                            ? -1 : packedPositionForGroup == 0L ? 0 : 1), 2089 - Color.argb(0, 0, 0, 0),
                                            30 - Gravity.getAbsoluteGravity(0, 0));
                                    byte zeroByte = (byte) 0;
                                    byte argByte = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, argByte, (byte) argByte, nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], int.class);
                                    ReflectionRegistry.methods.put(-764543712, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break;
                            }
                            long position = longIndex.value;
                            long keyValue = decodeKey;
                            long mixed;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) key;
                                callArgs[2] = keyValue;
                                callArgs[1] = position;
                                callArgs[0] = longValue;
                                Object method = ReflectionRegistry.methods.get(1338015595);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (41959
                                            - View.combineMeasuredStates(0, 0)), 2251 - (KeyEvent.getMaxKeyCode() >> 16),
                                            29 - TextUtils.indexOf("", "", 0, 0));
                                    byte zeroByte = (byte) 0;
                                    byte argByte = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, argByte, (byte) (argByte + 1), nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                                    ReflectionRegistry.methods.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break;
                            }
                            decoded[slot] = mixed;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = longIndex;
                                callArgs[0] = longIndex;
                                Object method = ReflectionRegistry.methods.get(-1823624623);
                                if (method == null) {
                                    char classKey = (char) KeyEvent.keyCodeFromString("");
                                    int classOffset = 2172 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass(classKey, classOffset,
                                            79 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte zeroByte = (byte) 0;
                                    byte tableByte = (byte) nameTable[0];
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, (byte) zeroByte, tableByte, nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionRegistry.methods.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                continue;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                        break;
                    }
                    // Same unwrapping as in the adapter's decoder: the cause of a reflective
                    // failure is rethrown in place of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // The result holds 1 - 2*seed bytes, and the first byte is 100 - start. position
            // starts at 3 - 2*offset and is incremented before each table read, so with offset 0
            // and seed -1 it writes 3 bytes, adding table[4] and then table[5].
            private static void decodeName(byte offset, int seed, byte start, Object[] out) {
                int last = seed * 2;
                int position = 3 - offset * 2;
                byte[] table = nameTable;
                int value = 100 - start;
                byte[] result = new byte[1 - last];
                int end = 0 - last;
                int index;
                if (table == null) {
                    index = 0;
                    value += end;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    position++;
                    if (index == end) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = table[position];
                    index++;
                    value += delta;
                }
            }

            // Sets this class's own nameTable, which its decodeName reads, before any decoding
            // happens.
            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 89;
            }
        };
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decodeQuery(String encoded, int length, Object[] out) {
        // Splits the input into pairs of chars and runs 16 rounds on each pair. Each round updates
        // the right char from the left one and then the left from the new right, through the
        // static method cached under 693029573, while a running sum drops by a fixed step. The
        // chars that come out are cut to length.
        try {
            // A null input leaves source null, and the source.length read just below then throws
            // NullPointerException.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            PairIndex pairIndex = new PairIndex();
            // The input must have an even number of chars, because each pass reads source[i] and
            // source[i + 1].
            char[] decoded = new char[source.length];
            pairIndex.value = 0;
            char[] pair = new char[2];
            // pairIndex is advanced only through the method cached under 1611344572, which is
            // passed the index object after each pair is stored.
            while (pairIndex.value < source.length) {
                int step = decodeSeed + 67;
                decodeState = step % 128;
                pair[0] = source[pairIndex.value];
                pair[1] = source[pairIndex.value + 1];
                // The sum starts at 58224 and falls by 40503 per round, so after 16 rounds it
                // reaches 58224 - 16*40503 = -589824, which still fits in an int.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    block: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Java gives + higher precedence than ^, so this evaluates as (left +
                            // sum) ^ ((left << 4) + key), where the key comes from cipherKey2.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (cipherKey2 ^ 0x8b3dd43dc87da944L);
                            int shifted = left >>> 5;
                            char key0 = cipherKey0;
                            char charValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) key0;
                                callArgs[2] = shifted;
                                callArgs[1] = mixed;
                                callArgs[0] = (int) right;
                                Object method = ReflectionRegistry.methods.get(693029573);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (31625
                                            - android.os.Process.getGidForName("")), 686 - View.getDefaultSize(0, 0),
                                            65 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte zeroByte = (byte) 0;
                                    byte argByte = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, argByte, (byte) argByte, nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionRegistry.methods.put(693029573, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break block;
                            }
                            // The right char is replaced before the left char is recomputed, so
                            // the second half of the round uses the updated value.
                            pair[1] = charValue;
                            char left2 = pair[0];
                            // The second half mirrors the first, with the new right char in place
                            // of left and cipherKey1 as the additive key.
                            int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (cipherKey1 ^ 0x8b3dd43dc87da944L);
                            int shifted2 = charValue >>> 5;
                            char key3 = cipherKey3;
                            char charValue2;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) key3;
                                callArgs[2] = shifted2;
                                callArgs[1] = mixed2;
                                callArgs[0] = (int) left2;
                                Object method = ReflectionRegistry.methods.get(693029573);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (TextUtils.indexOf("", "")
                                            + 31626), 686 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            Color.rgb(0, 0, 0) + 16777281);
                                    byte zeroByte = (byte) 0;
                                    byte argByte = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, argByte, (byte) argByte, nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionRegistry.methods.put(693029573, method);
                                }
                                charValue2 = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break block;
                            }
                            pair[0] = charValue2;
                            // The sum is updated only after both halves of the round have used it.
                            sum -= 40503;
                            round++;
                            int step2 = decodeSeed + 65;
                            decodeState = step2 % 128;
                            continue;
                        }
                        // The finished pair goes back into the same two slots it came from, so
                        // decoded lines up with source index by index.
                        decoded[pairIndex.value] = pair[0];
                        decoded[pairIndex.value + 1] = pair[1];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = pairIndex;
                            callArgs[0] = pairIndex;
                            Object method = ReflectionRegistry.methods.get(1611344572);
                            if (method == null) {
                                char classKey = (char) (31651 - android.os.Process.getGidForName(""));
                                int classOffset = 339 - Drawable.resolveOpacity(0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionRegistry.resolveClass(classKey, classOffset,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 77))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methods.put(1611344572, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            break;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept, which drops padding from the last pair; for
            // example, a 6-char source with length 5 yields 5 chars.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Completable deleteAll() {
        int zero = 2 % 2;
        // Completable.fromCallable runs the callable each time the Completable is subscribed and
        // completes once it returns; any exception is delivered as onError.
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int branchSeed;
            private static int branchState = 1;

            @Override
            public Void call() throws Exception {
                int step = branchState + 19;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    deleteAllRows();
                    ((Object) null).hashCode();
                    throw null;
                }
                Void result = deleteAllRows();
                int step2 = branchSeed + 37;
                branchState = step2 % 128;
                return result;
            }

            // Acquires the shared statement before the transaction opens. The finally block ends
            // the transaction and releases the statement even when the delete throws; without
            // setTransactionSuccessful, endTransaction rolls the delete back.
            private Void deleteAllRows() throws Exception {
                int step = branchSeed + 27;
                branchState = step % 128;
                SupportSQLiteStatement acquire = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of affected rows, which this method
                    // does not use.
                    acquire.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    // The transaction ends before the statement is released, so the statement is
                    // still held while the commit or rollback happens.
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(acquire);
                }
                int step2 = branchSeed + 101;
                branchState = step2 % 128;
                if (step2 % 2 == 0) {
                    throw null;
                }
                return null;
            }
        });
        int step = branchSeed + 105;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return completable;
    }

    @Override
    public final Maybe<FlowConfigAndDelayedOnboarding> getFlowConfigById(long id) {
        int zero = 2 % 2;
        TextUtils.lastIndexOf("", '0');
        // AndroidCharacter.getMirror returns '0' (48) unchanged because it has no mirror pair, so
        // queryLength is 38 and the decoded SQL keeps its first 38 chars.
        int queryLength = 86 - AndroidCharacter.getMirror('0');
        Object[] out = new Object[1];
        decodeQuery("",
                queryLength, out);
        // The query is acquired from Room's pool with one argument slot for the id placeholder.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        // Bind indices start at 1, so this fills the only placeholder with the requested id.
        roomSQLiteQueryAcquire.bindLong(1, id);
        // Maybe.fromCallable completes empty when the callable returns null, so a missing config
        // reaches the subscriber as completion without a value.
        Maybe<FlowConfigAndDelayedOnboarding> maybe = Maybe.fromCallable(new Callable<FlowConfigAndDelayedOnboarding>() {
            private static byte[] nameTable = null;
            private static int nameSeed = 0;
            private static int decodeSeed;
            private static int decodeState;
            private static int branchSeed;
            private static int branchState;
            private static char[] encodedChars;
            // This callable class has its own key and tables, independent of the outer class and
            // of the delete statement's decoder.
            private static long decodeKey;

            static {
                initNameTable();
                decodeSeed = 0;
                decodeState = 1;
                branchSeed = 0;
                branchState = 1;
                encodedChars = new char[]{};
                decodeKey = 3925997207657900294L;
            }

            // Decodes an obfuscated column name into out[0].
            private static void decodeQuery(int start, int length, char key, Object[] out) {
                try {
                    LongIndex longIndex = new LongIndex();
                    long[] decoded = new long[length];
                    longIndex.value = 0;
                    Throwable error;
                    while (true) {
                        if (longIndex.value >= length) {
                            char[] chars = new char[length];
                            longIndex.value = 0;
                            int step = decodeSeed + 59;
                            decodeState = step % 128;
                            while (true) {
                                if (longIndex.value >= length) {
                                    out[0] = new String(chars);
                                    return;
                                }
                                chars[longIndex.value] = (char) (int) decoded[longIndex.value];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = longIndex;
                                    callArgs[0] = longIndex;
                                    Object method = ReflectionRegistry.methods.get(-1823624623);
                                    if (method == null) {
                                        Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getJumpTapTimeout()
                                                >> 16), 2172 - Color.argb(0, 0, 0, 0),
                                                (ViewConfiguration.getTapTimeout() >> 16) + 79);
                                        byte zeroByte = (byte) 0;
                                        byte argByte = (byte) zeroByte;
                                        Object[] nameOut = new Object[1];
                                        decodeName(zeroByte, argByte, (byte) (argByte + 3), nameOut);
                                        method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionRegistry.methods.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break;
                                }
                            }
                            break;
                        }
                        int step = decodeState + 31;
                        decodeSeed = step % 128;
                        if (step % 2 != 0) {
                            int slot = longIndex.value;
                            char encoded = encodedChars[start % longIndex.value];
                            long longValue;
                            try {
                                Object[] callArgs = {(int) encoded};
                                Object method = ReflectionRegistry.methods.get(-764543712);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (minVolume > 0.0F ? 1
                                            : minVolume == 0.0F ? 0 : -1), View.MeasureSpec.makeMeasureSpec(0, 0) + 2089,
                                            TextUtils.indexOf("", "", 0, 0) + 30);
                                    byte zeroByte = (byte) 0;
                                    byte argByte = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, argByte, (byte) argByte, nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], int.class);
                                    ReflectionRegistry.methods.put(-764543712, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break;
                            }
                            long position = longIndex.value;
                            long keyValue = decodeKey;
                            long mixed;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) key;
                                callArgs[2] = keyValue;
                                callArgs[1] = position;
                                callArgs[0] = longValue;
                                Object method = ReflectionRegistry.methods.get(1338015595);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) ((KeyEvent.getMaxKeyCode() >> 16)
                                            + 41959), AndroidCharacter.getMirror('0') + 2203,
                                            29 - KeyEvent.getDeadChar(0, 0));
                                    byte zeroByte = (byte) 0;
                                    byte argByte = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, argByte, (byte) (argByte + 1), nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                                    ReflectionRegistry.methods.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break;
                            }
                            decoded[slot] = mixed;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = longIndex;
                                callArgs[0] = longIndex;
                                Object method = ReflectionRegistry.methods.get(-1823624623);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (1
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            2172 - TextUtils.indexOf("", ""), TextUtils.indexOf("", '0', 0) + 80);
                                    byte zeroByte = (byte) 0;
                                    byte argByte = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, argByte, (byte) (argByte + 3), nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionRegistry.methods.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                continue;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        } else {
                            int slot = longIndex.value;
                            // The even-step branch reads the window encodedChars[start .. start +
                            // length - 1], one char per slot.
                            char encoded = encodedChars[start + longIndex.value];
                            long longValue;
                            try {
                                Object[] callArgs = {(int) encoded};
                                Object method = ReflectionRegistry.methods.get(-764543712);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getTapTimeout()
                                            >> 16), 2089 - View.resolveSize(0, 0),
                                            29 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte zeroByte = (byte) 0;
                                    byte argByte = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, argByte, (byte) argByte, nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], int.class);
                                    ReflectionRegistry.methods.put(-764543712, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break;
                            }
                            long position = longIndex.value;
                            long keyValue = decodeKey;
                            long mixed;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) key;
                                callArgs[2] = keyValue;
                                callArgs[1] = position;
                                callArgs[0] = longValue;
                                Object method = ReflectionRegistry.methods.get(1338015595);
                                if (method == null) {
                                    char classKey = (char) (41958 - TextUtils.indexOf("", '0'));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass(classKey,
                                            2252 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 29);
                                    byte zeroByte = (byte) 0;
                                    byte argByte = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, argByte, (byte) (argByte + 1), nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                                    ReflectionRegistry.methods.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break;
                            }
                            decoded[slot] = mixed;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = longIndex;
                                callArgs[0] = longIndex;
                                Object method = ReflectionRegistry.methods.get(-1823624623);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (packedPositionForGroup < 0L
                                            ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            2172 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            79 - View.resolveSize(0, 0));
                                    byte zeroByte = (byte) 0;
                                    byte argByte = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zeroByte, argByte, (byte) (argByte + 3), nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionRegistry.methods.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                continue;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public FlowConfigAndDelayedOnboarding call() throws Exception {
                // call only moves the counters and delegates to loadFlowConfig, so every database
                // step and its error handling live there.
                int step = branchState + 65;
                branchSeed = step % 128;
                FlowConfigAndDelayedOnboarding result = loadFlowConfig();
                int step2 = branchState + 89;
                branchSeed = step2 % 128;
                return result;
            }

            // Runs the whole read inside one transaction so that the config rows and their
            // onboardings come from one consistent snapshot. On success the order is: collect ids,
            // load the onboardings, build the result from the first row, mark success, close the
            // cursor, end the transaction.
            private FlowConfigAndDelayedOnboarding loadFlowConfig() throws Exception {
                try {
                    // The transaction starts before the cursor opens, and every exit path below
                    // ends it exactly once.
                    __db.beginTransaction();
                    Cursor cursor;
                    Throwable queryError;
                    Throwable transactionError;
                    query: {
                        int idColumn;
                        int dataColumn;
                        LongSparseArray<DelayedOnboardingEntity> onboardings;
                        try {
                            // The true argument passed to DBUtil.query asks for the cursor to be
                            // copied where possible, and null means there is no cancellation
                            // signal.
                            cursor = DBUtil.query(__db, roomSQLiteQueryAcquire,
                                    true, null);
                            try {
                                int start = Drawable.resolveOpacity(0, 0);
                                // getMaximumFlingVelocity() is far below 65536 on normal
                                // configurations, so the shift yields 0 and the id column name is
                                // 2 chars long.
                                int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2;
                                char key = (char) KeyEvent.normalizeMetaState(0);
                                Object[] idOut = new Object[1];
                                decodeQuery(start, length, key, idOut);
                                // getColumnIndexOrThrow fails with IllegalArgumentException when
                                // the column is absent; that failure is caught as queryError,
                                // which closes the cursor before ending the transaction.
                                idColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) idOut[0]).intern());
                                int start2 = 1 - (byte) KeyEvent.getModifierMetaStateMask();
                                float minVolume = AudioTrack.getMinVolume();
                                int length2 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
                                char key2 = (char) (Color.green(0) + 19895);
                                Object[] dataOut = new Object[1];
                                decodeQuery(start2, length2, key2, dataOut);
                                dataColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) dataOut[0]).intern());
                                // The map's keys are the config ids; their values start as null
                                // and are filled later by loadDelayedOnboardings.
                                onboardings = new LongSparseArray<>();
                            } catch (Throwable e2) {
                                queryError = e2;
                                break query;
                            }
                        } catch (Throwable e2) {
                            transactionError = e2;
                            __db.endTransaction();
                            throw transactionError;
                        }
                        // The first pass walks every row, recording its id as a key with a null
                        // value; duplicate ids collapse into one key.
                        while (true) {
                            scan: {
                                FlowConfigAndDelayedOnboarding result;
                                build: {
                                    try {
                                        try {
                                            if (cursor.moveToNext()) {
                                                onboardings.put(cursor.getLong(idColumn), null);
                                                break scan;
                                            }
                                            // Rewinds to before the first row, so that later moves
                                            // start from the beginning after the id-collecting
                                            // pass reached the end.
                                            cursor.moveToPosition(-1);
                                            // Fills the collected keys in place; ids with no
                                            // matching onboarding row keep a null value.
                                            loadDelayedOnboardings(onboardings);
                                            // An empty result sets result to null, which still
                                            // commits and closes normally, and the Maybe then
                                            // completes without a value.
                                            if (!cursor.moveToFirst()) {
                                                result = null;
                                                break build;
                                            }
                                            long configId = cursor.getLong(idColumn);
                                            // A NULL data column becomes a null String instead of
                                            // being read with getString.
                                            String data = cursor.isNull(dataColumn) ? null
                                                    : cursor.getString(dataColumn);
                                            FlowConfigEntity flowConfigEntity = new FlowConfigEntity(configId, data);
                                            // The id is read again to look up the onboarding; a
                                            // config without one is paired with null.
                                            DelayedOnboardingEntity onboarding = onboardings.get(cursor.getLong(idColumn));
                                            result = new FlowConfigAndDelayedOnboarding(flowConfigEntity, onboarding);
                                        } catch (Throwable e2) {
                                            queryError = e2;
                                            break;
                                        }
                                    } catch (Throwable e2) {
                                        transactionError = e2;
                                        __db.endTransaction();
                                        throw transactionError;
                                    }
                                    int step = branchState + 117;
                                    branchSeed = step % 128;
                                }
                                try {
                                    try {
                                        // Success is marked before the cursor closes and the
                                        // transaction ends; a failure while marking is handled
                                        // like a query error, so the cursor is still closed.
                                        __db.setTransactionSuccessful();
                                    } catch (Throwable e2) {
                                        queryError = e2;
                                        break;
                                    }
                                    // Closing the cursor happens inside the transaction, and an
                                    // error while closing ends the transaction and propagates.
                                    cursor.close();
                                } catch (Throwable e2) {
                                    transactionError = e2;
                                    __db.endTransaction();
                                    throw transactionError;
                                }
                                // Ends the transaction after the success mark, which commits it.
                                __db.endTransaction();
                                int step = branchSeed + 21;
                                branchState = step % 128;
                                if (step % 2 == 0) {
                                    throw null;
                                }
                                return result;
                            }
                            int step = branchState + 47;
                            branchSeed = step % 128;
                        }
                    }
                    // The queryError thrown here is caught immediately by the catch below, so
                    // endTransaction runs before the error propagates; if close itself throws,
                    // that exception replaces queryError.
                    try {
                        cursor.close();
                        throw queryError;
                    } catch (Throwable e2) {
                        transactionError = e2;
                    }
                    __db.endTransaction();
                    throw transactionError;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // The pooled query is returned to Room only when this callable is finalized, not when
            // a read finishes, so it stays held for the callable's whole lifetime.
            @Override
            protected void finalize() {
                int step = branchState + 75;
                branchSeed = step % 128;
                roomSQLiteQueryAcquire.release();
                int step2 = branchState + 91;
                branchSeed = step2 % 128;
            }

            // Builds 2*offset + 1 bytes, starting at 100 - seed and subtracting table entries from
            // index 3*start + 4 onward. With offset 1 and a non-null table, for example, it writes
            // 3 bytes, subtracting table[3*start + 4] for the second byte and table[3*start + 5]
            // for the third.
            private static void decodeName(int start, short offset, short seed, Object[] out) {
                int value = 100 - seed;
                int last = offset * 2;
                byte[] table = nameTable;
                int position = start * 3 + 4;
                byte[] result = new byte[last + 1];
                fill: {
                    int delta;
                    int index;
                    if (table == null) {
                        delta = position;
                        value = last;
                        index = 0;
                    } else {
                        int current = 0;
                        result[current] = (byte) value;
                        index = current + 1;
                        if (current == last) {
                            break fill;
                        }
                        delta = table[position];
                    }
                    while (true) {
                        position++;
                        value += -delta;
                        int current = index;
                        result[current] = (byte) value;
                        index = current + 1;
                        if (current == last) {
                            break;
                        }
                        delta = table[position];
                    }
                }
                out[0] = new String(result, 0);
            }

            // Sets this callable class's own table for its decodeName before any lookup runs.
            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 204;
            }

            // The unchecked cast to T is erased at run time, so the throwable is rethrown as it
            // is, whatever its checked type; the RuntimeException return type only lets callers
            // write throw.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step = branchSeed + 33;
        branchState = step % 128;
        return maybe;
    }

    /**
     * Collections.emptyList() returns a shared immutable list, so callers cannot add to it.
     */
    public static List<Class<?>> getClassList() {
        int step = branchSeed + 43;
        branchState = step % 128;
        List<Class<?>> list = Collections.emptyList();
        int step2 = branchSeed + 79;
        branchState = step2 % 128;
        if (step2 % 2 == 0) {
            int trap = 51 / 0;
        }
        return list;
    }

    // Fills the map with the delayed onboardings for its keys, querying at most 999 keys at a time.
    final void loadDelayedOnboardings(LongSparseArray<DelayedOnboardingEntity> _map) {
        // Only the map's keys are inputs; the value for each key is replaced with the loaded
        // DelayedOnboardingEntity, or stays null when no row matches.
        try {
            // An empty map returns before any SQL is built, because an IN list with no
            // placeholders would not be valid.
            if (_map.isEmpty()) {
                int step = branchState + 69;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // 999 stays within SQLite's classic default limit on bound parameters. With 2500 keys,
            // for example, batches of 999 are flushed when index reaches 999 and 1998, and the
            // remaining 502 keys are flushed after the loop.
            if (_map.size() > 999) {
                LongSparseArray<DelayedOnboardingEntity> batch = new LongSparseArray<>(999);
                int size = _map.size();
                int index = 0;
                int batchSize = 0;
                while (index < size) {
                    int step = branchState + 51;
                    branchSeed = step % 128;
                    // Each batch gets the key with a null value; the recursive call fills in the
                    // values.
                    batch.put(_map.keyAt(index), null);
                    index++;
                    if (++batchSize == 999) {
                        loadDelayedOnboardings(batch);
                        // putAll only overwrites values for keys already in _map, because the
                        // recursive call stores only keys it was given, so _map.size() and
                        // keyAt(index) stay valid while the loop iterates.
                        _map.putAll(batch);
                        batch = new LongSparseArray<>(999);
                        batchSize = 0;
                    }
                }
                // Handles the last partial batch; it is skipped when the key count is an exact
                // multiple of 999.
                if (batchSize > 0) {
                    int step = branchSeed + 13;
                    branchState = step % 128;
                    if (step % 2 == 0) {
                        loadDelayedOnboardings(batch);
                        _map.putAll(batch);
                        throw null;
                    }
                    loadDelayedOnboardings(batch);
                    _map.putAll(batch);
                }
                return;
            }
            // The SQL is built as a decoded prefix, then one placeholder per key, then a decoded
            // suffix.
            StringBuilder builder = StringUtil.newStringBuilder();
            int prefixLength = 143 - View.MeasureSpec.getMode(0);
            Object[] prefixOut = new Object[1];
            decodeQuery("",
                    prefixLength, prefixOut);
            builder.append(((String) prefixOut[0]).intern());
            int size = _map.size();
            // appendPlaceholders writes size question marks separated by commas, so 3 keys give
            // "?,?,?".
            StringUtil.appendPlaceholders(builder, size);
            int suffixLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
            Object[] suffixOut = new Object[1];
            decodeQuery("", suffixLength, suffixOut);
            // The query is acquired with exactly as many argument slots as there are placeholders.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(((String) suffixOut[0]).intern()).toString(), size);
            // Placeholders are numbered from 1 and follow the map's key order, so argument i + 1
            // holds keyAt(i).
            int argIndex = 1;
            for (int i = 0; i < _map.size(); i++) {
                query.bindLong(argIndex, _map.keyAt(i));
                argIndex++;
            }
            // The false argument means the cursor is not copied, and null means there is no
            // cancellation signal.
            Cursor cursor = DBUtil.query(__db, query, false, null);
            int columnIndex;
            Throwable error;
            lookup: {
                try {
                    int columnNameLength = 14 - TextUtils.getTrimmedLength("");
                    Object[] columnOut = new Object[1];
                    decodeQuery("", columnNameLength, columnOut);
                    // Unlike the OrThrow variant, getColumnIndex returns -1 for a missing column;
                    // in that case the cursor is closed and the map keeps its null values.
                    columnIndex = CursorUtil.getColumnIndex(cursor, ((String) columnOut[0]).intern());
                    if (columnIndex != -1) {
                        break lookup;
                    }
                } catch (Throwable e1) {
                    error = e1;
                    cursor.close();
                    throw error;
                }
                cursor.close();
                int step = branchState + 121;
                branchSeed = step % 128;
                return;
            }
            while (true) {
                boolean hasNext;
                try {
                    hasNext = cursor.moveToNext();
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                if (!hasNext) {
                    cursor.close();
                    return;
                }
                int step = branchSeed + 19;
                branchState = step % 128;
                if (step % 2 == 0) {
                    try {
                        _map.containsKey(cursor.getLong(columnIndex));
                        throw null;
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                }
                long key;
                long firstValue;
                long secondValue;
                long thirdValue;
                boolean fourthFlag;
                int fifthValue;
                try {
                    key = cursor.getLong(columnIndex);
                    // Rows whose key was not requested are skipped, so this query never adds new
                    // keys to the map.
                    if (!_map.containsKey(key)) {
                        continue;
                    }
                    // Columns 0 to 5 are read by fixed position, so the query's column order must
                    // match the argument order of the DelayedOnboardingEntity constructor.
                    firstValue = cursor.getLong(0);
                    secondValue = cursor.getLong(1);
                    thirdValue = cursor.getLong(2);
                    // SQLite has no boolean type; any non-zero integer in columns 3 and 4 is read
                    // as true.
                    fourthFlag = cursor.getInt(3) != 0;
                    fifthValue = cursor.getInt(4);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                boolean fifthFlag;
                if (fifthValue != 0) {
                    fifthFlag = true;
                } else {
                    int step2 = branchState + 71;
                    branchSeed = step2 % 128;
                    fifthFlag = false;
                }
                try {
                    // A NULL text column is passed to the constructor as null.
                    String text = cursor.isNull(5) ? null : cursor.getString(5);
                    _map.put(key, new DelayedOnboardingEntity(firstValue, secondValue, thirdValue, fourthFlag, fifthFlag, text));
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
            }
            // Every error path in the loop closes the cursor before rethrowing the error that was
            // saved.
            cursor.close();
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Single<Long> insert(FlowConfigEntity config) {
        // Packs the DAO and the entity in the order createInsertSingle casts them, and passes
        // System.identityHashCode(this) as its last argument.
        return (Single) createInsertSingle(new Object[]{this, config}, -719463077, 719463077,
                System.identityHashCode(this));
    }

    /**
     * Writes 3*seed + 1 bytes, starting at 109 + 3*offset. position starts at 3 - 3*start and is
     * incremented before each byte, so with start 0 and seed 1 it writes 4 bytes, subtracting
     * table[4], table[5] and table[6] in turn after the first three writes.
     */
    private static void decodeName(byte offset, byte start, int seed, Object[] out) {
        int value = offset * 3 + 109;
        byte[] table = nameTable;
        int last = seed * 3;
        int position = 3 - start * 3;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -table[position];
        }
    }

    /**
     * Called from the static block so that nameTable is assigned before decodeName reads it.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 123;
    }

    /**
     * Rethrows any throwable unchecked; the generic cast is erased, so checked exceptions pass
     * through methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Stores, updates, deletes and reads SelfieScanEntity rows through Room, and exposes each
 * operation as an RxJava Single, Completable or Maybe that touches the database only when
 * subscribed. The constructor builds an insertion adapter, an update adapter and a shared delete
 * statement over one RoomDatabase. insertSelfieScan, update and deleteAll wrap those helpers in a
 * transaction, while the two read methods acquire a RoomSQLiteQuery up front and map cursor rows
 * back into entities. Every SQL text and column name is produced at runtime by a decryptString
 * routine whose steps are Methods found by reflection, mostly named by decodeMethodName, and kept
 * in LayoutInfo.methodCache under fixed integer keys so each is resolved once. The nested classes
 * keep their own static counters, tables and keys, so each decoder works only from its own class's
 * state.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.FeistelCipherState;
import com.telrofen.welcome_sdk.IndexedCharDecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongDecoderState;
import com.telrofen.welcome_sdk.StreamCipherState;
import com.telrofen.welcome_sdk.XorDecoderState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation of SelfieScanDao. Every public query method returns a lazily evaluated
 * Rx type, so nothing touches the database until a subscriber arrives, and each new subscription
 * repeats the work. The instance fields are assigned once in the constructor and only read
 * afterwards.
 */
public final class SelfieScanDao_Impl implements SelfieScanDao {

    /**
     * Byte table and seed filled by initMethodNameBytes during class initialisation.
     * decodeMethodName reads the table to build the names of reflectively called methods, so the
     * static block must fill it before any decoding runs.
     */
    private static byte[] methodNameBytes = null;
    private static int methodNameSeed = 0;
    /**
     * Each counter is advanced as (other + constant) % 128, which keeps it in 0..127 because every
     * operand is non-negative. decryptString steps decoderCounter and decoderState, and the DAO
     * methods step branchCounter and branchState.
     */
    private static int decoderCounter;
    private static int decoderState;
    private static int branchCounter;
    private static int branchState;
    /**
     * Three keys that the top-level decryptString folds into every output character. Each is XORed
     * with the same 64-bit mask before use, so changing any one of them changes every decoded
     * query character.
     */
    private static long cipherKeyLong;
    private static int cipherKeyInt;
    private static char cipherKeyChar;

    /**
     * Owning database. It is used to begin, mark and end transactions around writes, and it is
     * passed to DBUtil.query for the reads.
     */
    final RoomDatabase database;

    /**
     * Insert helper whose bind fills six placeholders from an entity. insertSelfieScan calls
     * insertAndReturnId on it inside a transaction.
     */
    final EntityInsertionAdapter<SelfieScanEntity> insertionAdapter;

    /**
     * Update helper. Its bind fills the same six column values as the insert helper and then binds
     * the id again as parameter seven. update calls handle on it inside a transaction.
     */
    final EntityDeletionOrUpdateAdapter<SelfieScanEntity> updateAdapter;

    /**
     * Shared, parameterless delete statement that Room compiles once and hands out through
     * acquire. Every acquire in deleteAllCompletable is therefore paired with a release in a
     * finally block.
     */
    final SharedSQLiteStatement deleteAllStatement;

    final MapStringFloatTypeConverter mapConverter = MapStringFloatTypeConverter.INSTANCE;

    final CaptureTypeConverter captureTypeConverter = new CaptureTypeConverter();

    static {
        // Runs first, so the byte table exists before any decodeMethodName call reads it. The
        // counters then start at 0 and 1, and the three cipher keys get their fixed values.
        initMethodNameBytes();
        decoderCounter = 0;
        decoderState = 1;
        branchCounter = 0;
        branchState = 1;
        cipherKeyLong = -3092611259333762310L;
        cipherKeyInt = -351689990;
        cipherKeyChar = '\uf605';
    }

    /**
     * Stores the database before creating the helpers because each helper's constructor receives
     * it. Room asks the helpers for their SQL through createQuery only when it compiles a
     * statement, so constructing the DAO decodes nothing.
     */
    public SelfieScanDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SelfieScanEntity>(database) {
            // Static state private to this anonymous class: its own name table, seed, counters and
            // 64-bit key. These are distinct from the outer class's fields of the same names,
            // which they shadow inside this class.
            private static byte[] methodNameBytes = null;
            private static int methodNameSeed = 0;
            private static int decoderCounter;
            private static int decoderState;
            private static int branchCounter;
            private static int branchState;
            private static long cipherKey;

            static {
                initMethodNameBytes();
                decoderCounter = 0;
                decoderState = 1;
                branchCounter = 0;
                branchState = 1;
                cipherKey = 2292190711727487788L;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SelfieScanEntity value) {
                int next = branchState + 87;
                branchCounter = next % 128;
                int parity = next % 2;
                // Room calls bind for each entity handed to insertAndReturnId. All placeholder
                // work is delegated to bindEntity, which writes placeholders 1 to 6 in column
                // order.
                bindEntity(statement, value);
                if (parity != 0) {
                    throw null;
                }
                int after = branchState + 107;
                branchCounter = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
            }

            // Decodes a string through reflectively resolved per-character steps.
            private static void decryptString(String encrypted, int key, Object[] result) {
                // The input must not be null. A null leaves source null, and the later
                // input.length then throws NullPointerException before any decoding happens.
                Object source;
                if (encrypted != null) {
                    source = encrypted.toCharArray();
                    int next = decoderCounter + 89;
                    decoderState = next % 128;
                } else {
                    source = encrypted;
                }
                char[] input = (char[]) source;
                // The state object carries the key and the running index and is passed to every
                // reflective step. Nothing in this method increments state.index, so both loops
                // end only if one of those steps advances it.
                XorDecoderState state = new XorDecoderState();
                state.key = key;
                int length = input.length;
                // Holds one long per input character as the intermediate value between the two
                // passes. The second pass narrows each long to a char.
                long[] decoded = new long[length];
                state.index = 0;
                int step = decoderState + 37;
                decoderCounter = step % 128;
                Throwable error;
                while (true) {
                    if (state.index < input.length) {
                        int next = decoderCounter + 59;
                        decoderState = next % 128;
                        // The slot index is read before the reflective calls receive the state.
                        // The result is therefore stored against the character just read, even if
                        // those calls change state.index.
                        int index = state.index;
                        char inputChar = input[state.index];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) inputChar;
                            // Each reflective step is looked up in LayoutInfo.methodCache by a
                            // fixed integer key. On a miss, the declaring class comes from
                            // LayoutInfo.resolveClass and the name from decodeMethodName, and the
                            // Method is cached, so the lookup cost is paid once per key for the
                            // whole process.
                            Object method = LayoutInfo.methodCache.get(-1413310844);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getTouchSlop()
                                        >> 8) + 58456), (ViewConfiguration.getLongPressTimeout() >> 16) + 2310,
                                        57 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                // The looked-up signature must be (int, Object, Object) to match
                                // the three arguments: the character widened to int, then the
                                // state twice. It is invoked with a null receiver, so it must be
                                // static, and its result is unboxed from Long.
                                method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1413310844, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // The stored value is the step's result XORed with this class's key, which
                        // is itself XORed with a constant mask. The same masked key therefore
                        // applies to every character of the string.
                        decoded[index] = value ^ (cipherKey ^ 0x69eac8bf1b30c788L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Cache key -1341534857 is shared with the second loop below.
                            // Whichever loop misses first fills it, and the other reuses the same
                            // Method.
                            Object method = LayoutInfo.methodCache.get(-1341534857);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) LayoutInfo.resolveClass((char) (46425
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        TextUtils.getOffsetBefore("", 0) + 2280, AndroidCharacter.getMirror('0') - 18);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1341534857, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        step = decoderCounter + 53;
                        decoderState = step % 128;
                        continue;
                    }
                    // Second pass. Each long is narrowed to a char, which keeps only its low 16
                    // bits, and the same cached step advances the index. The finished array then
                    // becomes result[0].
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= input.length) {
                            result[0] = new String(output);
                            return;
                        }
                        output[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-1341534857);
                            if (method == null) {
                                char classKey = (char) (46424 - TextUtils.getCapsMode("", 0, 0));
                                int classOffset = ImageFormat.getBitsPerPixel(0) + 2281;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 30);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1341534857, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is preferred when present. Either way it
                // is rethrown unchecked through the outer sneakyThrow without being wrapped again.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw SelfieScanDao_Impl.sneakyThrow(cause);
                }
                throw SelfieScanDao_Impl.sneakyThrow(error);
            }

            @Override
            public String createQuery() {
                int next = branchState + 91;
                branchCounter = next % 128;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int key = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 28858;
                Object[] result = new Object[1];
                decryptString("", key, result);
                String query = ((String) result[0]).intern();
                int after = branchCounter + 23;
                branchState = after % 128;
                return query;
            }

            // Binds six placeholders in column order: 1 id, 2 a string read through
            // SelfieScanEntity.dispatch or NULL, 3 the metrics map as JSON or NULL, 4 the capture
            // type index, 5 a dispatch boolean as 1 or 0, 6 getResultSaved as 1 or 0. readEntity
            // and readList build entities from columns in this same order.
            private void bindEntity(SupportSQLiteStatement statement, SelfieScanEntity value) {
                long id = value.getId();
                // Starts at 1 and is cleared only when getResultSaved() is false. An entity with
                // resultSaved false therefore binds 0 at placeholder 6, and one with true binds 1.
                int secondaryFlagValue = 1;
                statement.bindLong(1, id);
                // dispatch is called once to test for null and again to supply the bound value, so
                // it has to return the same string both times. A null result binds SQL NULL
                // instead of calling bindString.
                if ((String) SelfieScanEntity.dispatch(new Object[]{value}, -268318798, 268318799,
                        System.identityHashCode(value)) == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2,
                            (String) SelfieScanEntity.dispatch(new Object[]{value}, -268318798, 268318799,
                            System.identityHashCode(value)));
                    int next = branchCounter + 1;
                    branchState = next % 128;
                    if (next % 2 == 0) {
                    }
                }

                // A null JSON string binds SQL NULL at placeholder 3, and any other result is
                // stored as text. The read methods turn a NULL column back into a null string
                // before calling fromJson.
                String serializedMap = MapStringFloatTypeConverter.toJson(value.getMetrics());
                if (serializedMap == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, serializedMap);
                }
                // Stores the capture type as the integer from CaptureTypeConverter.toIndex. The
                // reads restore it with fromIndex, so the two conversions must stay inverse to
                // each other for a row to round-trip.
                statement.bindLong(4, CaptureTypeConverter.toIndex(value.getCaptureType()));
                // The Boolean from dispatch is unboxed, so a null return would throw
                // NullPointerException here. true binds 1 and false binds 0.
                statement.bindLong(5,
                        (long) (((Boolean) SelfieScanEntity.dispatch(new Object[]{value}, -584428600,
                        584428600, System.identityHashCode(value))).booleanValue() ? 1 : 0));
                if (!value.getResultSaved()) {
                    int next = branchCounter + 85;
                    branchState = next % 128;
                    secondaryFlagValue = 0;
                }
                statement.bindLong(6, secondaryFlagValue);
            }

            // Builds a reflective method name from the byte table.
            private static void decodeMethodName(short offset, int seed, int length, Object[] result) {
                // Builds a name one byte at a time. The value starts from seed plus a constant,
                // each later byte subtracts the next table entry, and the loop stops once index
                // equals last. The array size is 1 - 3*length, so only a length of 0 or below
                // gives a usable array: 0 writes one byte and -1 writes four. new String(bytes, 0)
                // maps each byte to a char with a zero high byte.
                int value = seed + 104;
                int position = offset * 4 + 4;
                byte[] table = methodNameBytes;
                int count = length * 3;
                byte[] bytes = new byte[1 - count];
                int last = 0 - count;
                int index;
                // A null table shifts the starting value by the position and moves the position
                // one ahead. Once initMethodNameBytes has run, the table is non-null and the start
                // value is used unchanged.
                if (table == null) {
                    index = 0;
                    value = position++ + -value;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    index++;
                    position++;
                    value += -delta;
                }
            }

            // Called from this class's static block before the counters are set. It gives
            // decodeMethodName its table.
            static void initMethodNameBytes() {
                methodNameBytes = new byte[]{};
                methodNameSeed = 46;
            }
        };
        // Update helper. Its static state is separate again, and its decryptString decodes an int
        // array block by block rather than character by character like the insert helper.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SelfieScanEntity>(database) {
            private static byte[] methodNameBytes = null;
            private static int methodNameSeed = 0;
            private static int decoderCounter;
            private static int decoderState;
            private static int branchCounter;
            private static int branchState;
            // Packed key schedule that decryptString decodes word by word before use. The decoded
            // schedule must hold at least 18 words: keys[0..15] are read in the rounds, and
            // keys[16] and keys[17] after them.
            private static int[] keySchedule;

            static {
                initMethodNameBytes();
                decoderCounter = 0;
                decoderState = 1;
                branchCounter = 0;
                branchState = 1;
                keySchedule = new int[]{};
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SelfieScanEntity value) {
                int next = branchState + 15;
                branchCounter = next % 128;
                int parity = next % 2;
                // Delegates all seven placeholders to bindEntity. Room's handle binds each entity
                // this way before executing the update.
                bindEntity(statement, value);
                if (parity != 0) {
                    int unusedQuotient = 52 / 0;
                }
            }

            @Override
            public String createQuery() {
                // Both parity branches decode the same int array. They differ only in the
                // outputLength passed, which decryptString uses to cut the decoded text, and the
                // result is interned before Room compiles it.
                int next = branchCounter + 3;
                branchState = next % 128;
                Object decrypted;
                if (next % 2 == 0) {
                    int[] encrypted = {};
                    int length = 27915 - KeyEvent.keyCodeFromString("");
                    Object[] result = new Object[1];
                    decryptString(encrypted, length, result);
                    decrypted = result[0];
                } else {
                    int[] encrypted = {};
                    int length = 151 - KeyEvent.keyCodeFromString("");
                    Object[] result = new Object[1];
                    decryptString(encrypted, length, result);
                    decrypted = result[0];
                }
                String query = ((String) decrypted).intern();
                int after = branchCounter + 37;
                branchState = after % 128;
                return query;
            }

            private void bindEntity(SupportSQLiteStatement statement, SelfieScanEntity value) {
                // Both parity branches bind the id at 1 and the dispatch string or NULL at 2 in
                // the same way, so the branch taken does not change what is written.
                int next = branchState + 93;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    statement.bindLong(1, value.getId());
                    if ((String) SelfieScanEntity.dispatch(new Object[]{value}, -268318798, 268318799,
                            System.identityHashCode(value)) != null) {
                        statement.bindString(2,
                                (String) SelfieScanEntity.dispatch(new Object[]{value}, -268318798,
                                268318799, System.identityHashCode(value)));
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindLong(1, value.getId());
                    if ((String) SelfieScanEntity.dispatch(new Object[]{value}, -268318798, 268318799,
                            System.identityHashCode(value)) != null) {
                        statement.bindString(2,
                                (String) SelfieScanEntity.dispatch(new Object[]{value}, -268318798,
                                268318799, System.identityHashCode(value)));
                    } else {
                        statement.bindNull(2);
                    }
                }

                // Placeholders 3 to 6 follow the insert helper's order: metrics JSON or NULL,
                // capture type index, dispatch boolean as 1 or 0, then resultSaved as 1 or 0.
                String serializedMap = MapStringFloatTypeConverter.toJson(value.getMetrics());
                if (serializedMap == null) {
                    int nullNext = branchCounter + 21;
                    branchState = nullNext % 128;
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, serializedMap);
                }
                statement.bindLong(4, CaptureTypeConverter.toIndex(value.getCaptureType()));
                statement.bindLong(5,
                        (long) (((Boolean) SelfieScanEntity.dispatch(new Object[]{value}, -584428600,
                        584428600, System.identityHashCode(value))).booleanValue() ? 1 : 0));
                statement.bindLong(6, (long) (value.getResultSaved() ? 1 : 0));
                // Binds the id a second time as the seventh parameter, after the six column
                // values. The decoded statement's seventh placeholder receives it.
                statement.bindLong(7, value.getId());
            }

            // Decodes a string with a 16-round block cipher whose steps are resolved reflectively.
            private static void decryptString(int[] encrypted, int outputLength, Object[] result) {
                // The output buffer holds two chars per input int, because each int is split into
                // a high and a low char. Every step also reads encrypted[state.index + 1], so a
                // step must never start at the final element.
                FeistelCipherState state = new FeistelCipherState();
                char[] block = new char[4];
                char[] output = new char[encrypted.length * 2];
                int[] schedule = keySchedule;
                Throwable error;
                decode: {
                    // First decoding of keySchedule. Each word passes through a cached int-to-int
                    // step, and the result's length sizes the working key array.
                    if (schedule != null) {
                        int scheduleLength = schedule.length;
                        int[] decodedSchedule = new int[scheduleLength];
                        int index = 0;
                        while (index < scheduleLength) {
                            int next = decoderCounter + 53;
                            decoderState = next % 128;
                            int value = schedule[index];
                            int decodedValue;
                            try {
                                Object[] args = {value};
                                Object method = LayoutInfo.methodCache.get(346812283);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) (53941
                                            - MotionEvent.axisFromString("")), 750 - ImageFormat.getBitsPerPixel(0),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 65);
                                    byte first = (byte) (methodNameBytes[3] + 1);
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(346812283, method);
                                }
                                decodedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedSchedule[index] = decodedValue;
                            index++;
                            int after = decoderState + 123;
                            decoderCounter = after % 128;
                        }
                        schedule = decodedSchedule;
                    }
                    int keyLength = schedule.length;
                    int[] keys = new int[keyLength];
                    // keySchedule is decoded a second time through the same cached step and copied
                    // into keys. Both decodings start from the same array, so their lengths match
                    // and the copy fills keys completely.
                    int[] source = keySchedule;
                    if (source != null) {
                        int next = decoderState + 125;
                        decoderCounter = next % 128;
                        int[] decodedSource;
                        int sourceLength;
                        if (next % 2 != 0) {
                            sourceLength = source.length;
                            decodedSource = new int[sourceLength];
                        } else {
                            sourceLength = source.length;
                            decodedSource = new int[sourceLength];
                        }
                        for (int index = 0; index < sourceLength; index++) {
                            int value = source[index];
                            int decodedValue;
                            try {
                                Object[] args = {value};
                                Object method = LayoutInfo.methodCache.get(346812283);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getTapTimeout()
                                            >> 16) + 53942), 751 - TextUtils.indexOf("", ""),
                                            65 - View.resolveSize(0, 0));
                                    byte first = (byte) (methodNameBytes[3] + 1);
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(346812283, method);
                                }
                                decodedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedSource[index] = decodedValue;
                        }
                        source = decodedSource;
                    }
                    System.arraycopy(source, 0, keys, 0, keyLength);
                    state.index = 0;
                    // Each step turns two ints into a 64-bit block held as two 32-bit halves in
                    // the state, runs 16 rounds on it, and writes four chars.
                    rounds: while (true) {
                        if (state.index < encrypted.length) {
                            int next = decoderState + 83;
                            decoderCounter = next % 128;
                            block[0] = (char) (encrypted[state.index] >> 16);
                            block[1] = (char) encrypted[state.index];
                            block[2] = (char) (encrypted[state.index + 1] >> 16);
                            block[3] = (char) encrypted[state.index + 1];
                            // Chars are unsigned, so the high char shifted left by 16 plus the low
                            // char rebuilds the original int without sign extension. For example,
                            // 0x00010002 splits into 1 and 2 and rebuilds to 0x00010002.
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // The key array is transformed before and after every block, so each
                            // block sees the keys changed twice more than the block before. Blocks
                            // must therefore be processed in order.
                            FeistelCipherState.transformKeys(keys);
                            for (int round = 0; round < 16; round++) {
                                int roundNext = decoderState + 5;
                                decoderCounter = roundNext % 128;
                                // Each round XORs the left half with that round's key word and
                                // passes roundFunction's result, with the state, to a cached
                                // reflective step. That step's return becomes the new right half,
                                // and the old right half moves to the left.
                                state.left ^= keys[round];
                                int mixed = FeistelCipherState.roundFunction(state.left);
                                int newRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(1128742273);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getTouchSlop()
                                                >> 8) + 51699),
                                                2897 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                29 - TextUtils.indexOf("", "", 0, 0));
                                        byte base = methodNameBytes[3];
                                        byte first = (byte) (base + 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(first, (byte) (first + 1), (byte) -base, name);
                                        method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        LayoutInfo.methodCache.put(1128742273, method);
                                    }
                                    newRight = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = newRight;
                            }
                            // After the rounds, the halves are swapped back and XORed with
                            // keys[16] and keys[17], the two words past the 16 round keys.
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= keys[16];
                            state.left ^= keys[17];
                            int leftCopy = state.left;
                            int rightCopy = state.right;
                            // Unsigned shifts split each half into high and low chars for output
                            // positions state.index*2 through state.index*2+3. Since two ints are
                            // consumed per step, an advance of two keeps these groups contiguous:
                            // index 0 fills 0..3 and index 2 fills 4..7.
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            FeistelCipherState.transformKeys(keys);
                            output[state.index * 2] = block[0];
                            output[state.index * 2 + 1] = block[1];
                            output[state.index * 2 + 2] = block[2];
                            output[state.index * 2 + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Nothing in this method increments state.index itself. One of the
                                // reflective steps that receive the state must advance it, or this
                                // loop never finishes.
                                Object method = LayoutInfo.methodCache.get(-446471101);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) TextUtils.indexOf("", "", 0,
                                            0), 3195 - AndroidCharacter.getMirror('0'), Color.green(0) + 31);
                                    byte first = (byte) (methodNameBytes[3] + 1);
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second + 3), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-446471101, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        // The buffer holds two chars per input int, and outputLength trims it. For
                        // example, four ints give eight chars, and an outputLength of 7 keeps the
                        // first seven. A value larger than the buffer makes the String constructor
                        // throw IndexOutOfBoundsException.
                        result[0] = new String(output, 0, outputLength);
                        return;
                    }
                }
                // Unwraps InvocationTargetException to its cause when one exists, then rethrows it
                // unchecked.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw SelfieScanDao_Impl.sneakyThrow(cause);
                }
                throw SelfieScanDao_Impl.sneakyThrow(error);
            }

            // Builds a reflective method name from the byte table.
            private static void decodeMethodName(short offset, int length, short seed, Object[] result) {
                // This variant adds successive table bytes to a start of seed plus a constant, and
                // moves the position before each read. It also sizes its array as 1 - 3*length, so
                // a length of 0 yields one byte.
                int position = offset + 4;
                int count = length * 3;
                byte[] table = methodNameBytes;
                int value = seed + 108;
                byte[] bytes = new byte[1 - count];
                int last = 0 - count;
                int index;
                if (table == null) {
                    index = 0;
                    value = position + value;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    bytes[index] = (byte) value;
                    int nextIndex = index + 1;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    index = nextIndex;
                    value += delta;
                }
            }

            // Runs from this class's static block before anything else, giving decodeMethodName
            // its table.
            static void initMethodNameBytes() {
                methodNameBytes = new byte[]{};
                methodNameSeed = 139;
            }
        };
        // Delete statement helper. Room calls createQuery when it compiles the statement, and
        // deleteAllCompletable reuses the compiled statement through acquire and release.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            // Static state for the delete statement: its own name table, counters, and a key
            // triple folded into every output char. The char part of that triple is set
            // differently from the outer class's.
            private static byte[] methodNameBytes = null;
            private static int methodNameSeed;
            private static int decoderCounter;
            private static int decoderState;
            private static int branchCounter;
            private static int branchState;
            private static long cipherKeyLong;
            private static int cipherKeyInt;
            private static char cipherKeyChar;

            static {
                methodNameSeed = 0;
                initMethodNameBytes();
                decoderCounter = 0;
                decoderState = 1;
                branchCounter = 0;
                branchState = 1;
                cipherKeyLong = -3092611259333762310L;
                cipherKeyInt = -351689990;
                cipherKeyChar = '\u2ee8';
            }

            // Decodes a string with a keyed stream cipher whose steps are resolved reflectively.
            private static void decryptString(String encrypted, char keyChar, String keyText, String stateText,
                    int offset, Object[] result) {
                // A null key or state text leaves its array null, and the later .length reads then
                // throw NullPointerException. The shown caller passes non-null strings.
                char[] stateChars = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
                char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
                Object source;
                if (encrypted != null) {
                    int next = decoderCounter + 61;
                    decoderState = next % 128;
                    source = encrypted.toCharArray();
                    int after = decoderCounter + 29;
                    decoderState = after % 128;
                } else {
                    source = encrypted;
                }
                char[] inputChars = (char[]) source;
                StreamCipherState state = new StreamCipherState();
                // Both arrays are copied before use, so the mixing below writes only into local
                // copies. keyChar is XORed into the first key char and offset is added to the
                // third state char, so the state needs at least three chars. The key needs four
                // chars once the input reaches four characters, because it is indexed by
                // state.index % 4.
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int stateLength = stateChars.length;
                char[] cipherState = new char[stateLength];
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(stateChars, 0, cipherState, 0, stateLength);
                key[0] ^= keyChar;
                cipherState[2] += (char) offset;
                int inputLength = inputChars.length;
                char[] output = new char[inputLength];
                state.index = 0;
                // Per character, two cached steps derive a state index and a key index from the
                // state. A third step updates the state from a key char times 32718 and a state
                // char, and a fourth produces a new state char. The key char at the key index is
                // then replaced from state.feedback before the output char is formed.
                while (state.index < inputLength) {
                    Throwable error;
                    step: {
                        int stateIndex;
                        int keyIndex;
                        try {
                            Object[] args = {state};
                            Object method = LayoutInfo.methodCache.get(2098027967);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (AndroidCharacter.getMirror('0')
                                        + 20835), (ViewConfiguration.getLongPressTimeout() >> 16) + 1460,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34);
                                byte first = (byte) (methodNameSeed & 5);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class);
                                LayoutInfo.methodCache.put(2098027967, method);
                            }
                            stateIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] keyArgs = {state};
                            Object keyMethod = LayoutInfo.methodCache.get(445522824);
                            if (keyMethod == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (KeyEvent.keyCodeFromString("")
                                        + 52231), 1427 - KeyEvent.getDeadChar(0, 0),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                keyMethod = type.getMethod((String) name[0], Object.class);
                                LayoutInfo.methodCache.put(445522824, keyMethod);
                            }
                            keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable e) {
                            error = e;
                            break step;
                        }
                        // The product is computed in int. Even the largest char, 65535, times
                        // 32718 gives 2144174130, which is below Integer.MAX_VALUE, so it cannot
                        // overflow.
                        int product = key[state.index % 4] * 32718;
                        char stateChar = cipherState[stateIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) stateChar;
                            args[1] = product;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(353839383);
                            if (method == null) {
                                char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) LayoutInfo.resolveClass(classKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 95, Drawable.resolveOpacity(0, 0) + 56))
                                        .getMethod("", Object.class, int.class, int.class);
                                LayoutInfo.methodCache.put(353839383, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break step;
                        }
                        int keyProduct = key[keyIndex] * 32718;
                        char nextStateChar = cipherState[stateIndex];
                        char mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) nextStateChar;
                            args[0] = keyProduct;
                            Object method = LayoutInfo.methodCache.get(-1751775216);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 3239,
                                        29 - TextUtils.lastIndexOf("", '0'));
                                byte first = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 54, first, (byte) first, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                LayoutInfo.methodCache.put(-1751775216, method);
                            }
                            mixed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break step;
                        }
                        // The new state char is stored at the key index, not the state index, and
                        // the key char there is replaced by state.feedback. Later characters see
                        // both changes.
                        cipherState[keyIndex] = mixed;
                        key[keyIndex] = state.feedback;
                        int outputIndex = state.index;
                        char inputChar = inputChars[state.index];
                        // Each output char is the updated key char XOR the input char XOR the
                        // three class keys, each key first XORed with the same 64-bit mask. The
                        // long result is narrowed to its low 16 bits.
                        output[outputIndex] = (char) (int) (key[keyIndex] ^ inputChar ^ (cipherKeyLong ^ 0xd514d671eb09a2faL)
                                ^ (int) (cipherKeyInt ^ 0xd514d671eb09a2faL)
                                ^ (char) (int) (cipherKeyChar ^ 0xd514d671eb09a2faL));
                        state.index++;
                        continue;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw SelfieScanDao_Impl.sneakyThrow(cause);
                    }
                    throw SelfieScanDao_Impl.sneakyThrow(error);
                }
                String decrypted = new String(output);
                int next = decoderState + 49;
                decoderCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                // result[0] is assigned only after every input character has been processed.
                result[0] = decrypted;
            }

            @Override
            public String createQuery() {
                int next = branchState + 125;
                branchCounter = next % 128;
                Object decrypted;
                if (next % 2 != 0) {
                    TextUtils.indexOf("", "", 1, 1);
                    Color.red(0);
                    char keyChar = (char) KeyEvent.keyCodeFromString("");
                    int offset = -1720993924 >>> TextUtils.indexOf("", '$', 1, 1);
                    Object[] result = new Object[1];
                    decryptString("", keyChar, "", "", offset, result);
                    decrypted = result[0];
                } else {
                    TextUtils.indexOf("", "", 0, 0);
                    Color.red(0);
                    char keyChar = (char) KeyEvent.keyCodeFromString("");
                    int offset = TextUtils.indexOf("", '0', 0, 0) - 1720993924;
                    Object[] result = new Object[1];
                    decryptString("", keyChar, "", "", offset, result);
                    decrypted = result[0];
                }
                String query = ((String) decrypted).intern();
                int after = branchState + 1;
                branchCounter = after % 128;
                return query;
            }

            // Builds a reflective method name from the byte table.
            private static void decodeMethodName(int seed, short offset, byte length, Object[] result) {
                // Sizes its array as 4*length + 1, starts reading the table at 3 - 4*offset, and
                // subtracts each entry. A length of 0 gives one byte and a length of 1 gives five.
                byte[] table = methodNameBytes;
                int last = length * 4;
                int value = 120 - seed;
                int position = 3 - offset * 4;
                byte[] bytes = new byte[last + 1];
                int index;
                if (table == null) {
                    value = -value + position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value = -table[position] + value;
                }
            }

            static void initMethodNameBytes() {
                methodNameBytes = new byte[]{};
                methodNameSeed = 19;
            }
        };
    }

    /**
     * Ignores key, check and identity and always builds the delete-all Completable from args[0],
     * so slot 0 must hold this DAO.
     */
    public static Object dispatch(Object[] args, int key, int check, int identity) {
        return deleteAllCompletable(args);
    }

    @Override
    public final Completable deleteAll() {
        return (Completable) dispatch(new Object[]{this}, -678557517, 678557517, System.identityHashCode(this));
    }

    @Override
    public final Single<Long> insertSelfieScan(final SelfieScanEntity stepResultEntity) {
        int zero = 2 % 2;
        Single<Long> fromCallable = Single.fromCallable(new Callable<Long>() {
            private static int callCounter;
            private static int callState = 1;

            @Override
            public Long call() throws Exception {
                int next = callState + 9;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    insert();
                    ((Object) null).hashCode();
                    throw null;
                }
                return insert();
            }

            // Begins the transaction before the insert. setTransactionSuccessful is reached only
            // if insertAndReturnId returns normally; endTransaction in finally then commits, or
            // rolls back otherwise, and the exception reaches the Single as an error.
            private Long insert() throws Exception {
                int next = callState + 85;
                callCounter = next % 128;
                SelfieScanDao_Impl.this.database.beginTransaction();
                Long id;
                try {
                    long insertedId = SelfieScanDao_Impl.this.insertionAdapter.insertAndReturnId(stepResultEntity);
                    SelfieScanDao_Impl.this.database.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    SelfieScanDao_Impl.this.database.endTransaction();
                }
                int after = callState + 89;
                callCounter = after % 128;
                return id;
            }
        });
        int next = branchState + 101;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return fromCallable;
    }

    @Override
    public final Completable update(final SelfieScanEntity selfieScanEntity) {
        int zero = 2 % 2;
        Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
            private static int callCounter;
            private static int callState = 1;

            @Override
            public Void call() throws Exception {
                int next = callState + 67;
                callCounter = next % 128;
                Void result = runUpdate();
                int after = callCounter + 39;
                callState = after % 128;
                if (after % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }

            private Void runUpdate() throws Exception {
                int next = callState + 47;
                callCounter = next % 128;
                SelfieScanDao_Impl.this.database.beginTransaction();
                try {
                    // handle binds the entity through the update adapter and executes the
                    // statement. Its affected-row count is not used, so updating an id that has no
                    // row still completes normally.
                    SelfieScanDao_Impl.this.updateAdapter.handle(selfieScanEntity);
                    SelfieScanDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    SelfieScanDao_Impl.this.database.endTransaction();
                }
                int after = callState + 91;
                callCounter = after % 128;
                return null;
            }
        });
        int next = branchCounter + 87;
        branchState = next % 128;
        if (next % 2 == 0) {
            int unusedQuotient = 5 / 0;
        }
        return fromCallable;
    }

    /**
     * Takes the DAO from args[0] and returns a Completable that runs the shared delete statement
     * when subscribed.
     */
    private static Object deleteAllCompletable(Object[] args) {
        SelfieScanDao_Impl impl = (SelfieScanDao_Impl) args[0];
        Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before the transaction begins and released in the same
                // finally, after endTransaction. It therefore returns to the shared slot whether
                // the delete succeeds or throws.
                SupportSQLiteStatement acquire = impl.deleteAllStatement.acquire();
                impl.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    impl.database.setTransactionSuccessful();
                    return null;
                } finally {
                    impl.database.endTransaction();
                    impl.deleteAllStatement.release(acquire);
                }
            }
        });
        int next = branchState + 21;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return fromCallable;
    }

    @Override
    public final Maybe<SelfieScanEntity> getSelfieScanById(long scanId) {
        int zero = 2 % 2;
        KeyEvent.getMaxKeyCode();
        SystemClock.uptimeMillis();
        long uptimeMillis = SystemClock.uptimeMillis();
        char keyChar = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] result = new Object[1];
        // The state text has four characters, enough for decryptString's adjustment of
        // cipherState[2].
        decryptString("", keyChar, "", "\0\0\0\0", offset, result);
        // RoomSQLiteQuery.acquire takes an instance from Room's pool sized for one argument. It is
        // returned only by release in the callable's finalize, so it stays held while the callable
        // object is reachable.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        query.bindLong(1, scanId);
        // Maybe.fromCallable emits the entity, or completes empty when readEntity returns null
        // because no row was found.
        Maybe<SelfieScanEntity> fromCallable2 = Maybe.fromCallable(new Callable<SelfieScanEntity>() {
            private static byte[] methodNameBytes = null;
            private static int methodNameSeed = 0;
            private static int decoderCounter;
            private static int decoderState;
            private static int callCounter;
            private static int callState;
            // cipherTable holds the encoded characters for every column name read below. Each
            // decryptString call reads its own slice, selected by its start offset.
            private static char[] cipherTable;
            private static long cipherKey;

            static {
                initMethodNameBytes();
                decoderCounter = 0;
                decoderState = 1;
                callCounter = 0;
                callState = 1;
                cipherTable = new char[]{};
                cipherKey = -5413430775361424606L;
            }

            // Decodes a column name through reflectively resolved per-character steps.
            private static void decryptString(int start, int length, char key, Object[] result) throws Throwable {
                // Uses two passes, as the insert decoder does: the first stores a long per
                // position and the second narrows them to chars. Both passes rely on a cached step
                // that receives the state to advance state.index.
                LongDecoderState state = new LongDecoderState();
                long[] decoded = new long[length];
                state.index = 0;
                int next = decoderCounter + 71;
                decoderState = next % 128;
                Throwable error;
                while (true) {
                    if (state.index >= length) {
                        char[] output = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= length) {
                                result[0] = new String(output);
                                return;
                            }
                            int copyNext = decoderCounter + 121;
                            decoderState = copyNext % 128;
                            output[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-1823624623);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                            2172 - ExpandableListView.getPackedPositionGroup(0L), Color.green(0) + 79);
                                    byte first = (byte) 3;
                                    byte second = (byte) (first - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        break;
                    }
                    int step = decoderState + 35;
                    decoderCounter = step % 128;
                    if (step % 2 != 0) {
                        int index = state.index;
                        char tableChar = cipherTable[start / state.index];
                        long value;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = LayoutInfo.methodCache.get(-764543712);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getFadingEdgeLength()
                                        >> 16), Color.green(0) + 2089, 30 - Drawable.resolveOpacity(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(-764543712, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        long position = state.index;
                        long cipherKeyCopy = cipherKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = cipherKeyCopy;
                            args[1] = position;
                            args[0] = value;
                            Object method = LayoutInfo.methodCache.get(1338015595);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) LayoutInfo.resolveClass((char) ((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 41959), 2251 - KeyEvent.keyCodeFromString(""),
                                        Color.rgb(0, 0, 0) + 16777245);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                LayoutInfo.methodCache.put(1338015595, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        decoded[index] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getLongPressTimeout()
                                        >> 16), 2172 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        -16777137 - Color.rgb(0, 0, 0));
                                byte first = (byte) 3;
                                byte second = (byte) (first - 3);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    } else {
                        // Reads cipherTable[start + state.index], so a call with start s and
                        // length L consumes entries s to s+L-1. For example, start 2 with length 3
                        // uses entries 2, 3 and 4. The entry is turned into a long by one cached
                        // step, then mixed with its position, cipherKey and the caller's key char
                        // by another.
                        int index = state.index;
                        char tableChar = cipherTable[start + state.index];
                        long value;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = LayoutInfo.methodCache.get(-764543712);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getScrollBarSize()
                                        >> 8), 2089 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        30 - TextUtils.indexOf("", ""));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(-764543712, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        long position = state.index;
                        long cipherKeyCopy = cipherKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = cipherKeyCopy;
                            args[1] = position;
                            args[0] = value;
                            Object method = LayoutInfo.methodCache.get(1338015595);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (View.combineMeasuredStates(0,
                                        0) + 41959), 2251 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 29);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                LayoutInfo.methodCache.put(1338015595, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        decoded[index] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) Color.red(0),
                                        2172 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        79 - ExpandableListView.getPackedPositionType(0L));
                                byte first = (byte) 3;
                                byte second = (byte) (first - 3);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    break;
                }
                // Rethrown unchanged, since this method declares throws Throwable. readEntity's
                // outer catch passes it on unchecked.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            @Override
            public SelfieScanEntity call() throws Exception {
                int next = callCounter + 75;
                callState = next % 128;
                if (next % 2 == 0) {
                    readEntity();
                    throw null;
                }
                return readEntity();
            }

            // Builds an entity from the first row only and returns null for an empty result. The
            // labelled blocks send every failure to one exit that closes the cursor and rethrows.
            private SelfieScanEntity readEntity() throws Exception {
                try {
                    RoomDatabase roomDatabase = SelfieScanDao_Impl.this.database;
                    RoomSQLiteQuery selectQuery = query;
                    String serializedMap = null;
                    SelfieScanEntity entity = null;
                    // Runs the bound query without copying the cursor and without a cancellation
                    // signal.
                    Cursor cursor = DBUtil.query(roomDatabase, selectQuery, false, null);
                    read: {
                        Throwable error;
                        fail: {
                            int serializedMapIndex;
                            int captureTypeIndex;
                            int primaryFlagIndex;
                            int secondaryFlagIndex;
                            long id;
                            String textValue;
                            readText: {
                                try {
                                    int idStart = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    int idLength = Gravity.getAbsoluteGravity(0, 0) + 2;
                                    char idKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 61879);
                                    Object[] idName = new Object[1];
                                    // Each column name is decoded from its own start, length and
                                    // key, then looked up with getColumnIndexOrThrow. That call
                                    // throws IllegalArgumentException if the result lacks the
                                    // column, before any row is read.
                                    decryptString(idStart, idLength, idKey, idName);
                                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) idName[0]).intern());
                                    int textStart = (KeyEvent.getMaxKeyCode() >> 16) + 2;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int textLength = 10 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    char textKey = (char) ExpandableListView.getPackedPositionType(0L);
                                    Object[] textName = new Object[1];
                                    decryptString(textStart, textLength, textKey, textName);
                                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) textName[0]).intern());
                                    int mapStart = 12 - ExpandableListView.getPackedPositionType(0L);
                                    int mapLength = MotionEvent.axisFromString("") + 17;
                                    char mapKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    Object[] mapName = new Object[1];
                                    decryptString(mapStart, mapLength, mapKey, mapName);
                                    serializedMapIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) mapName[0]).intern());
                                    long uptimeNow = SystemClock.uptimeMillis();
                                    int captureStart = 29 - (uptimeNow < 0L ? -1 : uptimeNow == 0L ? 0 : 1);
                                    int captureLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
                                    char captureKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 62654);
                                    Object[] captureName = new Object[1];
                                    decryptString(captureStart, captureLength, captureKey, captureName);
                                    captureTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) captureName[0]).intern());
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int primaryStart = 40
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    int primaryLength = 11 - TextUtils.indexOf("", '0', 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char primaryKey = (char) (48636
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    Object[] primaryName = new Object[1];
                                    decryptString(primaryStart, primaryLength, primaryKey, primaryName);
                                    primaryFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) primaryName[0]).intern());
                                    int secondaryStart = 52 - Gravity.getAbsoluteGravity(0, 0);
                                    int secondaryLength = 9 - KeyEvent.normalizeMetaState(0);
                                    char secondaryKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                    Object[] secondaryName = new Object[1];
                                    decryptString(secondaryStart, secondaryLength, secondaryKey, secondaryName);
                                    secondaryFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) secondaryName[0]).intern());
                                    // With no row, entity stays null and control jumps to the
                                    // normal exit, which closes the cursor and returns null.
                                    if (!cursor.moveToFirst()) {
                                        break read;
                                    }
                                    id = cursor.getLong(idIndex);
                                    // A NULL text column yields a null textValue instead of a
                                    // getString call.
                                    if (!cursor.isNull(textIndex)) {
                                        textValue = cursor.getString(textIndex);
                                        break readText;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break fail;
                                }
                                int next = callState + 7;
                                callCounter = next % 128;
                                int parity = next % 2;
                                try {
                                    if (parity != 0) {
                                        int unusedQuotient = 77 / 0;
                                    }
                                    textValue = null;
                                } catch (Throwable e) {
                                    error = e;
                                    break fail;
                                }
                            }
                            readMap: {
                                try {
                                    // A NULL map column leaves serializedMap null, and fromJson
                                    // receives that null.
                                    if (!cursor.isNull(serializedMapIndex)) {
                                        serializedMap = cursor.getString(serializedMapIndex);
                                        break readMap;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break fail;
                                }
                                int next = callState + 89;
                                callCounter = next % 128;
                            }
                            Map<String, Float> valueMap;
                            CaptureType captureType;
                            boolean primaryFlag;
                            boolean secondaryFlag;
                            readFlags: {
                                try {
                                    // The flag columns are stored as integers, and any non-zero
                                    // value reads as true, matching the 1 or 0 that the bind
                                    // methods write.
                                    valueMap = MapStringFloatTypeConverter.fromJson(serializedMap);
                                    int captureTypeValue = cursor.getInt(captureTypeIndex);
                                    captureType = CaptureTypeConverter.fromIndex(captureTypeValue);
                                    primaryFlag = cursor.getInt(primaryFlagIndex) != 0;
                                    if (cursor.getInt(secondaryFlagIndex) == 0) {
                                        secondaryFlag = false;
                                        break readFlags;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break fail;
                                }
                                int next = callState + 123;
                                callCounter = next % 128;
                                try {
                                    secondaryFlag = true;
                                } catch (Throwable e) {
                                    error = e;
                                    break fail;
                                }
                            }
                            try {
                                // The constructor arguments follow the bound column order: id,
                                // text, map, capture type, then the two flags.
                                entity = new SelfieScanEntity(id, textValue, valueMap, captureType, primaryFlag,
                                        secondaryFlag);
                                break read;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                        // Failure exit: the cursor is closed before the captured throwable is
                        // rethrown, so it does not stay open.
                        cursor.close();
                        throw error;
                    }
                    // Normal exit for both the empty and the found case. The cursor is closed
                    // before the entity or null is returned.
                    cursor.close();
                    return entity;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            protected void finalize() {
                int next = callState + 45;
                callCounter = next % 128;
                query.release();
                int after = callState + 89;
                callCounter = after % 128;
                if (after % 2 != 0) {
                    int unusedQuotient = 40 / 0;
                }
            }

            // Builds a reflective method name from the byte table.
            private static void decodeMethodName(short seed, byte length, byte offset, Object[] result) {
                // Sizes its array as 3*length + 1 and subtracts table entries from a start of a
                // constant minus seed. A length of 0 yields one byte and a length of 2 yields
                // seven.
                byte[] table = methodNameBytes;
                int position = offset + 4;
                int value = 100 - seed;
                int last = length * 3;
                byte[] bytes = new byte[last + 1];
                int index;
                if (table == null) {
                    value += -position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    index++;
                    value += -table[position];
                }
            }

            static void initMethodNameBytes() {
                methodNameBytes = new byte[]{};
                methodNameSeed = 48;
            }

            // The generic cast is erased, so the throwable leaves unchanged even when it is
            // checked. Returning RuntimeException lets callers write throw sneakyThrow(x), so the
            // compiler sees the path end.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int next = branchCounter + 47;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return fromCallable2;
    }

    @Override
    public final Single<List<SelfieScanEntity>> getFilesForDeletion() {
        int zero = 2 % 2;
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getDoubleTapTimeout();
        char keyChar = (char) KeyEvent.keyCodeFromString("");
        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
        Object[] result = new Object[1];
        decryptString("", keyChar, "", "\0\0\0\0", offset, result);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
        Single<List<SelfieScanEntity>> createSingle = RxRoom.createSingle(new Callable<List<SelfieScanEntity>>() {
            private static byte[] methodNameBytes = null;
            private static int methodNameSeed = 0;
            private static int decoderCounter;
            private static int decoderState;
            private static int callCounter;
            private static int callState;
            private static int cipherKey;
            // These flags select which source decryptString reads. With decodeFromBytes set true
            // in the static block, the byte branch runs and returns first.
            private static boolean decodeFromChars;
            private static boolean decodeFromBytes;
            private static char[] cipherTable;

            static {
                initMethodNameBytes();
                decoderCounter = 0;
                decoderState = 1;
                callCounter = 0;
                callState = 1;
                cipherKey = -2034609825;
                decodeFromChars = true;
                decodeFromBytes = true;
                cipherTable = new char[]{};
            }

            // Decodes a column name by table lookup with a reflectively decoded table and key.
            private static void decryptString(String charText, String byteText, int[] codes, int offset,
                    Object[] result) throws Throwable {
                // Before decoding, the cipher table passes char by char through a cached
                // int-to-char step, and cipherKey through an int-to-int step. The results are the
                // table and key used by every branch.
                Object bytesSource = byteText;
                if (byteText != null) {
                    int next = decoderCounter + 9;
                    decoderState = next % 128;
                    if (next % 2 == 0) {
                        byteText.getBytes("");
                        ((Object) null).hashCode();
                        throw null;
                    }
                    bytesSource = byteText.getBytes("");
                }
                byte[] bytes = (byte[]) bytesSource;
                char[] chars = (char[]) (charText != null ? charText.toCharArray() : charText);
                IndexedCharDecoderState state = new IndexedCharDecoderState();
                char[] table = cipherTable;
                Throwable error;
                decode: {
                    if (table != null) {
                        int tableLength = table.length;
                        char[] decodedTable = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            char tableChar = table[index];
                            char decodedChar;
                            try {
                                Object[] args = {(int) tableChar};
                                Object method = LayoutInfo.methodCache.get(202437794);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) (TextUtils.lastIndexOf("",
                                            '0') + 54878), 2550 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            TextUtils.getCapsMode("", 0, 0) + 41);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(202437794, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[index] = decodedChar;
                        }
                        table = decodedTable;
                    }
                    int key = cipherKey;
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = LayoutInfo.methodCache.get(-1714181063);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                                    (android.os.Process.myPid() >> 22) + 3105,
                                    42 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 2);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 2), name);
                            method = type.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(-1714181063, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    if (decodeFromBytes) {
                        state.length = bytes.length;
                        char[] output = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            // Reads the bytes from last to first, so output[0] comes from the
                            // final byte. Each byte plus offset indexes the decoded table, and the
                            // decoded key is subtracted. For example, with three bytes, output[0],
                            // [1] and [2] use bytes[2], [1] and [0], and a byte of -5 with offset
                            // 127 indexes entry 122; since bytes are signed, the offset must bring
                            // each one to a valid index.
                            output[state.index] = (char) (table[bytes[state.length - 1
                                    - state.index] + offset] - decodedKey);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The loop body never increments state.index, so this cached step,
                                // which receives the state, must advance it for the loop to end.
                                Object method = LayoutInfo.methodCache.get(-363288981);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 544,
                                            78 - AndroidCharacter.getMirror('0'));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                        result[0] = new String(output);
                        return;
                    }
                    if (decodeFromChars) {
                        int next = decoderState + 105;
                        decoderCounter = next % 128;
                        state.length = chars.length;
                        char[] output = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            int step = decoderCounter + 77;
                            decoderState = step % 128;
                            if (step % 2 == 0) {
                                output[state.index] = (char) (table[chars[state.length
                                        % state.index] << offset] / decodedKey);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(-363288981);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass((char) Color.green(0),
                                                543 - Color.alpha(0), 30 - (ViewConfiguration.getTouchSlop() >> 8));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeMethodName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(-363288981, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            } else {
                                output[state.index] = (char) (table[chars[state.length - 1
                                        - state.index] - offset] - decodedKey);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(-363288981);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                                0), TextUtils.getCapsMode("", 0, 0) + 543,
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeMethodName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(-363288981, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            }
                        }
                        result[0] = new String(output);
                        return;
                    }
                    // Last fallback: reads the int codes in reverse in the same way, except that
                    // offset is subtracted from each code before the table lookup.
                    int position = 0;
                    state.length = codes.length;
                    char[] output = new char[state.length];
                    while (true) {
                        state.index = position;
                        if (state.index >= state.length) {
                            break;
                        }
                        output[state.index] = (char) (table[codes[state.length - 1
                                - state.index] - offset] - decodedKey);
                        position = state.index + 1;
                    }
                    result[0] = new String(output);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            @Override
            public List<SelfieScanEntity> call() throws Exception {
                int next = callState + 3;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    readList();
                    ((Object) null).hashCode();
                    throw null;
                }
                List<SelfieScanEntity> list = readList();
                int after = callState + 1;
                callCounter = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return list;
            }

            // Opens the cursor and resolves the six columns, whose names differ only by the offset
            // passed to decryptString. It then adds one entity per row until moveToNext returns
            // false, so an empty result gives an empty list.
            private List<SelfieScanEntity> readList() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(SelfieScanDao_Impl.this.database, query,
                            false, null);
                    int idIndex;
                    int textIndex;
                    int serializedMapIndex;
                    int captureTypeIndex;
                    int primaryFlagIndex;
                    int secondaryFlagIndex;
                    List<SelfieScanEntity> list;
                    Throwable error;
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int idOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
                        Object[] idName = new Object[1];
                        decryptString(null, "", null, idOffset, idName);
                        idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                        int textOffset = TextUtils.indexOf("", '0', 0, 0) + 128;
                        Object[] textName = new Object[1];
                        decryptString(null, "", null, textOffset, textName);
                        textIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) textName[0]).intern());
                        float maxVolume = AudioTrack.getMaxVolume();
                        int mapOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
                        Object[] mapName = new Object[1];
                        decryptString(null, "", null, mapOffset, mapName);
                        serializedMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) mapName[0]).intern());
                        float minVolume = AudioTrack.getMinVolume();
                        int captureOffset = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        Object[] captureName = new Object[1];
                        decryptString(null, "", null, captureOffset, captureName);
                        captureTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) captureName[0]).intern());
                        int primaryOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
                        Object[] primaryName = new Object[1];
                        decryptString(null, "", null, primaryOffset, primaryName);
                        primaryFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) primaryName[0]).intern());
                        int secondaryOffset = 127 - TextUtils.getOffsetBefore("", 0);
                        Object[] secondaryName = new Object[1];
                        decryptString(null, "", null, secondaryOffset, secondaryName);
                        secondaryFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) secondaryName[0]).intern());
                        // Presized from getCount, so adding every row needs no regrowth.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e) {
                        // Setup failures close the cursor before rethrowing, so a missing column
                        // does not leave it open.
                        error = e;
                        cursor.close();
                        throw error;
                    }
                    int next = callState + 87;
                    callCounter = next % 128;
                    while (true) {
                        boolean moveToNext;
                        try {
                            moveToNext = cursor.moveToNext();
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // Normal exit: the cursor is closed and the filled list returned.
                        if (!moveToNext) {
                            cursor.close();
                            return list;
                        }
                        int rowNext = callCounter + 21;
                        callState = rowNext % 128;
                        int rowParity = rowNext % 2;
                        String textValue;
                        long id;
                        Map<String, Float> valueMap;
                        CaptureType captureType;
                        boolean primaryFlag;
                        boolean secondaryFlag;
                        readFlags: {
                            try {
                                if (rowParity == 0) {
                                    id = cursor.getLong(idIndex);
                                    boolean textIsNull = cursor.isNull(textIndex);
                                    int unusedQuotient = 41 / 0;
                                    if (!textIsNull) {
                                        textValue = cursor.getString(textIndex);
                                    } else {
                                        textValue = null;
                                    }
                                } else {
                                    // Text is read only when the column is not NULL; otherwise the
                                    // entity receives null.
                                    id = cursor.getLong(idIndex);
                                    if (!cursor.isNull(textIndex)) {
                                        textValue = cursor.getString(textIndex);
                                    } else {
                                        textValue = null;
                                    }
                                }
                                // Uses the same conversions as readEntity: NULL map text stays
                                // null before fromJson, the capture type comes from fromIndex, and
                                // each flag is true for any non-zero integer.
                                String serializedMap = !cursor.isNull(serializedMapIndex)
                                        ? cursor.getString(serializedMapIndex) : null;
                                valueMap = MapStringFloatTypeConverter.fromJson(serializedMap);
                                int captureTypeValue = cursor.getInt(captureTypeIndex);
                                captureType = CaptureTypeConverter.fromIndex(captureTypeValue);
                                primaryFlag = cursor.getInt(primaryFlagIndex) != 0;
                                if (cursor.getInt(secondaryFlagIndex) == 0) {
                                    secondaryFlag = false;
                                    break readFlags;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            int flagNext = callCounter + 93;
                            callState = flagNext % 128;
                            try {
                                secondaryFlag = true;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        try {
                            // Entities are added in cursor order, so the list keeps whatever order
                            // the query returns.
                            list.add(new SelfieScanEntity(id, textValue, valueMap, captureType, primaryFlag,
                                    secondaryFlag));
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Reached only after a row failed: the cursor is closed and the throwable
                    // rethrown.
                    cursor.close();
                    throw error;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            protected void finalize() {
                int next = callState + 71;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    query.release();
                    ((Object) null).hashCode();
                    throw null;
                }
                query.release();
                int after = callCounter + 125;
                callState = after % 128;
                if (after % 2 == 0) {
                    int unusedQuotient = 85 / 0;
                }
            }

            // Builds a reflective method name from the byte table.
            private static void decodeMethodName(byte length, int seed, int offset, Object[] result) {
                // Sizes its array as 2*length + 1, starts at seed plus a constant and adds each
                // table entry. The loop stops once nextIndex reaches count, so a length of 0 gives
                // one byte and a length of 2 gives five.
                byte[] table = methodNameBytes;
                int value = seed + 112;
                int count = length * 2 + 1;
                int position = 3 - offset * 3;
                byte[] bytes = new byte[count];
                int index;
                if (table == null) {
                    value += position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int nextIndex = index + 1;
                    bytes[index] = (byte) value;
                    position++;
                    if (nextIndex == count) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value = table[position] + value;
                    index = nextIndex;
                }
            }

            static void initMethodNameBytes() {
                methodNameBytes = new byte[]{};
                methodNameSeed = 95;
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int next = branchState + 47;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createSingle;
    }

    // Decodes a query string with a keyed stream cipher whose steps are resolved reflectively.
    private static void decryptString(String encrypted, char keyChar, String keyText, String stateText, int offset,
            Object[] result) {
        // Used by getSelfieScanById and getFilesForDeletion. It follows the same per-character
        // scheme as the delete statement's decoder and shares its four cache keys, so whichever
        // runs first resolves the Methods both use. Failures are rethrown inside the try and leave
        // through sneakyThrow.
        try {
            int next = decoderState + 45;
            decoderCounter = next % 128;
            Object stateSource;
            convert: {
                if (next % 2 != 0) {
                    int unusedQuotient = 60 / 0;
                    if (stateText == null) {
                        stateSource = stateText;
                        break convert;
                    }
                } else if (stateText == null) {
                    stateSource = stateText;
                    break convert;
                }
                stateSource = stateText.toCharArray();
                int after = decoderCounter + 29;
                decoderState = after % 128;
                if (after % 2 == 0) {
                    int unusedQuotient = 4 / 3;
                }
            }
            char[] stateChars = (char[]) stateSource;
            Object keySource;
            if (keyText != null) {
                int keyNext = decoderState + 45;
                decoderCounter = keyNext % 128;
                if (keyNext % 2 != 0) {
                    keyText.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                keySource = keyText.toCharArray();
            } else {
                keySource = keyText;
            }
            char[] keyChars = (char[]) keySource;
            Object inputSource;
            if (encrypted != null) {
                int inputNext = decoderState + 123;
                decoderCounter = inputNext % 128;
                if (inputNext % 2 != 0) {
                    encrypted.toCharArray();
                    throw null;
                }
                inputSource = encrypted.toCharArray();
            } else {
                inputSource = encrypted;
            }
            char[] inputChars = (char[]) inputSource;
            // Key and state are copied before mixing, so the caller's strings stay unchanged.
            // keyChar goes into the first key char and offset into the third state char, so the
            // state text needs at least three characters.
            StreamCipherState state = new StreamCipherState();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int stateLength = stateChars.length;
            char[] cipherState = new char[stateLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(stateChars, 0, cipherState, 0, stateLength);
            key[0] ^= keyChar;
            cipherState[2] += (char) offset;
            int inputLength = inputChars.length;
            char[] output = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                Throwable error;
                step: {
                    int stateIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object method = LayoutInfo.methodCache.get(2098027967);
                        if (method == null) {
                            char classKey = (char) (20882 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int classOffset = 1460 - Color.argb(0, 0, 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                    35 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(2098027967, method);
                        }
                        stateIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {state};
                        Object keyMethod = LayoutInfo.methodCache.get(445522824);
                        if (keyMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) LayoutInfo.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 52230),
                                    1428 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    Color.green(0) + 33);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            keyMethod = type.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(445522824, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // As in the delete decoder, a char times 32718 fits in an int, so the product
                    // cannot overflow.
                    int product = key[state.index % 4] * 32718;
                    char stateChar = cipherState[stateIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(353839383);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) LayoutInfo.resolveClass((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 95,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 56))
                                    .getMethod("", Object.class, int.class, int.class);
                            LayoutInfo.methodCache.put(353839383, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    int keyProduct = key[keyIndex] * 32718;
                    char nextStateChar = cipherState[stateIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextStateChar;
                        args[0] = keyProduct;
                        Object method = LayoutInfo.methodCache.get(-1751775216);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) LayoutInfo.resolveClass((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) - 1), Color.red(0) + 3239, Color.red(0) + 30);
                            byte first = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 54, first, (byte) first, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            LayoutInfo.methodCache.put(-1751775216, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // The new state char goes to the key index, and the key char there takes
                    // state.feedback. Later characters see both updates.
                    cipherState[keyIndex] = mixed;
                    key[keyIndex] = state.feedback;
                    int outputIndex = state.index;
                    char inputChar = inputChars[state.index];
                    // The output char folds the updated key char, the input char and the three
                    // masked outer keys together. Only the low 16 bits of the long survive the
                    // narrowing.
                    long mixedKey = key[keyIndex] ^ inputChar ^ (cipherKeyLong ^ 0xd514d671eb09a2faL);
                    output[outputIndex] = (char) (int) ((int) (cipherKeyInt ^ 0xd514d671eb09a2faL) ^ mixedKey
                            ^ (char) (int) (cipherKeyChar ^ 0xd514d671eb09a2faL));
                    state.index++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // result[0] is assigned only after every input character has been processed.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the immutable empty list from Collections.emptyList, so no converter classes are
     * reported.
     */
    public static List<Class<?>> getConverterClasses() {
        int next = branchState + 31;
        branchCounter = next % 128;
        int parity = next % 2;
        List<Class<?>> list = Collections.emptyList();
        if (parity != 0) {
            int unusedQuotient = 27 / 0;
        }
        return list;
    }

    // Builds a reflective method name from the byte table.
    private static void decodeMethodName(int seed, int length, short offset, Object[] result) {
        // Sizes its array as 3*length + 1, starts reading at 2*offset + 4 and subtracts each
        // entry. The pre-increment in the exit test stops after writing bytes[count - 1], so a
        // length of 1 writes four bytes.
        byte[] table = methodNameBytes;
        int value = 120 - seed;
        int position = offset * 2 + 4;
        int count = length * 3 + 1;
        byte[] bytes = new byte[count];
        int index;
        if (table == null) {
            value += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == count) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
            position++;
        }
    }

    /**
     * Runs from the static block before the counters and keys are set, giving decodeMethodName its
     * table.
     */
    static void initMethodNameBytes() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 236;
    }

    /**
     * The cast to T is erased, so any throwable, checked or not, is thrown unchanged. The
     * RuntimeException return type lets the decoders write throw sneakyThrow(x) so the compiler
     * treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

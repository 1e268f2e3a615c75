/*
 * Loads one session config row together with its related delayed onboarding entry by running a
 * prepared Room query inside a database transaction. Column indices are looked up by names rebuilt
 * at runtime by decodeChars or decodeBlocks, which reach helper methods by reflection through
 * LayoutInfo.methodCache and byte-coded names from decodeBytes. A first pass collects every row
 * key into a LongSparseArray, the DAO fills in related entities, and a second pass builds the
 * result from the first row, or returns null if there are none. Static counters are stepped modulo
 * 128 along the way and shared by all instances.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.OnboardingValidationModule;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance holds one DAO and one prepared query; call() runs that query and finalize() hands
 * the query back to Room, so the query must not be reused once the instance has been collected.
 */
class SessionConfigCallable implements Callable<SessionConfigAndDelayedOnboarding> {

    /**
     * Supplies the database through its __db field and the relation loader that fills the key map
     * after the first pass over the cursor.
     */
    private SessionConfigDao_Impl dao;
    private RoomSQLiteQuery query;

    SessionConfigCallable(SessionConfigDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Builds the result in two passes over one cursor, so that related rows are fetched in a
     * single batch by key rather than once per row.
     */
    private SessionConfigAndDelayedOnboarding loadOnboarding() throws Exception {
        // Wrapping both the main query and the relation fetch in one transaction means both reads
        // see the same database state.
        this.dao.__db.beginTransaction();
        try {
            // A null cancellation signal means the query cannot be cancelled once started.
            Cursor cursor = DBUtil.query(this.dao.__db, this.query, true, null);
            try {
                // Column names are stored encoded and decoded at runtime.
                char mask0 = (char) (57872 - android.os.Process.getGidForName(""));
                // elapsedRealtimeNanos counts from boot and is positive on a running device, so
                // its sign is 1 and offset0 works out to 0.
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                int offset0 = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) - 1;
                Object[] name0 = new Object[1];
                decodeChars("", mask0, "", "\0\0\0\0", offset0, name0);
                // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no
                // column with that name; each index found here is reused for every row.
                int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name0[0]).intern());

                char mask1 = (char) Color.red(0);
                int offset1 = ViewConfiguration.getWindowTouchSlop() >> 8;
                Object[] name1 = new Object[1];
                decodeChars("", mask1, "", "\0\0\0\0", offset1, name1);
                int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name1[0]).intern());

                char mask2 = (char) (10012 - TextUtils.lastIndexOf("", '0'));
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset2 = -1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                Object[] name2 = new Object[1];
                decodeChars("", mask2, "", "\0\0\0\0", offset2, name2);
                int thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name2[0]).intern());

                char mask3 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                long elapsed = SystemClock.elapsedRealtime();
                int offset3 = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1;
                Object[] name3 = new Object[1];
                decodeChars("", mask3, "", "\0\0\0\0", offset3, name3);
                int modulesColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name3[0]).intern());

                int[] blocks4 = {};
                // resolveOpacity returns its first argument when both are equal, so length4 is 0 +
                // 15 = 15.
                int length4 = Drawable.resolveOpacity(0, 0) + 15;
                Object[] name4 = new Object[1];
                decodeBlocks(blocks4, length4, name4);
                int fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name4[0]).intern());

                char mask5 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int offset5 = TextUtils.getOffsetAfter("", 0);
                Object[] name5 = new Object[1];
                decodeChars("", mask5, "", "\0\0\0\0", offset5, name5);
                int sixthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name5[0]).intern());

                int[] blocks6 = {};
                int length6 = 11 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] name6 = new Object[1];
                decodeBlocks(blocks6, length6, name6);
                int seventhColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name6[0]).intern());

                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so mask7 is 0.
                char mask7 = (char) (-16777216 - Color.rgb(0, 0, 0));
                // A complex value of 0 converts to the fraction 0.0, so offset7 becomes 0.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset7 = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                Object[] name7 = new Object[1];
                decodeChars("", mask7, "", "\0\0\0\0", offset7, name7);
                int eighthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name7[0]).intern());

                char mask8 = (char) (27975 - TextUtils.getOffsetBefore("", 0));
                // MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, so offset8 is 0.
                int offset8 = View.MeasureSpec.getMode(0);
                Object[] name8 = new Object[1];
                decodeChars("", mask8, "", "\0\0\0\0", offset8, name8);
                int ninthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name8[0]).intern());

                int[] blocks9 = {};
                long elapsedNanos9 = SystemClock.elapsedRealtimeNanos();
                // With the positive boot clock the sign term is 1, so decodeBlocks keeps 13 chars
                // for the tenth name.
                int length9 = (elapsedNanos9 < 0L ? -1 : elapsedNanos9 == 0L ? 0 : 1) + 12;
                Object[] name9 = new Object[1];
                decodeBlocks(blocks9, length9, name9);
                int tenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name9[0]).intern());

                // Maps each row key to its related entity; keys are added with null values first,
                // and duplicate keys collapse into one entry.
                LongSparseArray<DelayedOnboardingEntity> delayedOnboardings = new LongSparseArray<>();
                while (cursor.moveToNext()) {
                    // With flowState at its starting value 1, step is 126, flowStep becomes 126,
                    // and step % 2 is 0, so the row key is stored by the plain put below.
                    int step = flowState + 125;
                    flowStep = step % 128;
                    if (step % 2 != 0) {
                        delayedOnboardings.put(cursor.getLong(keyColumn), null);
                        int fault = 51 / 0;
                        continue;
                    }
                    delayedOnboardings.put(cursor.getLong(keyColumn), null);
                }
                // Rewinds the cursor so the second pass starts again from the first row.
                cursor.moveToPosition(-1);
                // Hands the whole key map to the DAO so it can look up the related entities for
                // all keys in one go before any result is built.
                this.dao.fetchRelationshipDelayedOnboarding(delayedOnboardings);
                SessionConfigAndDelayedOnboarding configAndDelayedOnboarding;
                // Only the first row becomes the result; any further rows serve only to add keys
                // to the map.
                if (cursor.moveToFirst()) {
                    int step = flowState + 21;
                    flowStep = step % 128;
                    if (step % 2 != 0) {
                        cursor.getLong(keyColumn);
                        cursor.isNull(secondColumn);
                        throw null;
                    }
                    long key = cursor.getLong(keyColumn);
                    String second = cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn);
                    String third = cursor.isNull(thirdColumn) ? null : cursor.getString(thirdColumn);
                    String modulesText = cursor.isNull(modulesColumn) ? null : cursor.getString(modulesColumn);
                    // The module list is kept in a single text column and turned back into objects
                    // by the converter.
                    List<OnboardingValidationModule> modules =
                            OnboardingValidationModuleListConverter.toModuleList(modulesText);
                    String fifth;
                    if (!cursor.isNull(fifthColumn)) {
                        fifth = cursor.getString(fifthColumn);
                    } else {
                        int check = flowState + 109;
                        flowStep = check % 128;
                        if (check % 2 != 0) {
                            int fault = 83 / 0;
                        }
                        fifth = null;
                    }
                    String sixth = cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn);
                    String seventh = cursor.isNull(seventhColumn) ? null : cursor.getString(seventhColumn);
                    String eighth = cursor.isNull(eighthColumn) ? null : cursor.getString(eighthColumn);
                    String ninth = cursor.isNull(ninthColumn) ? null : cursor.getString(ninthColumn);
                    String tenth;
                    if (!cursor.isNull(tenthColumn)) {
                        tenth = cursor.getString(tenthColumn);
                    } else {
                        flowStep = (flowState + 33) % 128;
                        tenth = null;
                    }
                    // Arguments follow the order of the column indices found above, so a change to
                    // either side must keep the two in step.
                    SessionConfigEntity sessionConfigEntity = new SessionConfigEntity(key, second, third, modules,
                            fifth, sixth, seventh, eighth, ninth, tenth);
                    // LongSparseArray.get returns null for a key with no entry, so a config with
                    // no related onboarding still gets a result whose second part is null.
                    DelayedOnboardingEntity delayedOnboardingEntity = delayedOnboardings.get(cursor.getLong(keyColumn));
                    configAndDelayedOnboarding = new SessionConfigAndDelayedOnboarding(sessionConfigEntity,
                            delayedOnboardingEntity);
                } else {
                    // An empty result set yields null, and the transaction is still marked
                    // successful below.
                    configAndDelayedOnboarding = null;
                }
                // Marks the transaction as successful only after the result is fully built, so any
                // exception before this point leads endTransaction to roll back.
                this.dao.__db.setTransactionSuccessful();
                return configAndDelayedOnboarding;
            } finally {
                // The inner finally closes the cursor before the outer finally ends the
                // transaction.
                cursor.close();
            }
        } finally {
            this.dao.__db.endTransaction();
        }
    }

    @Override
    protected void finalize() {
        // finalize runs at a time the garbage collector chooses, or may not run at all, so the
        // query is released only after this object becomes unreachable.
        flowState = (flowStep + 59) % 128;
        // release returns the prepared query to Room's shared pool of queries.
        this.query.release();
        flowState = (flowStep + 71) % 128;
    }

    /**
     * Called first from the static initializer, so encodedBytes is set before any decoder reads
     * it.
     */
    static void initTables() {
        encodedBytes = new byte[]{};
        seedValue = 223;
    }

    @Override
    public SessionConfigAndDelayedOnboarding call() throws Exception {
        // With flowState 1, step is 100, which is even, so the result comes from the call below
        // and flowState then becomes (100 + 95) % 128 = 67.
        int step = flowState + 99;
        flowStep = step % 128;
        if (step % 2 != 0) {
            loadOnboarding();
            ((Object) null).hashCode();
            throw null;
        }
        SessionConfigAndDelayedOnboarding result = loadOnboarding();
        flowState = (flowStep + 95) % 128;
        return result;
    }

    /**
     * keyChar, keyLong and keyInt are each XORed with a 64-bit constant in decodeChars to form the
     * value mixed into every decoded char.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Source for the round keys of decodeBlocks; each entry is passed through a reflectively
     * loaded method before use.
     */
    private static int[] keyTable;
    private static int seedValue;
    /**
     * decodeBytes reads running differences from this array, and every reflective lookup uses its
     * fourth byte as a seed.
     */
    private static byte[] encodedBytes;
    // State counters stepped by the decoders.
    private static int cipherRound;
    private static int cipherPhase;
    // State counters stepped by call() and the query.
    private static int flowStep;
    private static int flowState;

    static {
        // Runs before the counter and key assignments below, matching the order in which the
        // static fields are set up.
        initTables();
        cipherRound = 0;
        cipherPhase = 1;
        flowStep = 0;
        flowState = 1;
        keyLong = -3092611259333762310L;
        keyInt = -351689990;
        keyChar = '\u8ad9';
        keyTable = new int[]{};
    }

    // Decodes a string packed as pairs of 32-bit blocks with a 16-round Feistel cipher.
    private static void decodeBlocks(int[] input, int length, Object[] out) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] output = new char[input.length * 2];
            // This first translation of keyTable is used only to fix keyCount; the round keys come
            // from the second translation below.
            int[] keys = keyTable;
            if (keys != null) {
                int count = keys.length;
                int[] translated = new int[count];
                cipherPhase = (cipherRound + 25) % 128;
                for (int i = 0; i < count; i++) {
                    int value;
                    try {
                        Object[] args = {keys[i]};
                        // Each reflected method is found once by its decoded name and then cached
                        // under an integer key; both translation loops share key 346812283, so the
                        // later loop reuses the method found by the earlier one.
                        Object method = LayoutInfo.methodCache.get(346812283);
                        if (method == null) {
                            Class<?> type = (Class<?>) LayoutInfo.loadClass((char) (53941
                                    - TextUtils.indexOf("", '0')), 751 - (android.os.Process.myPid() >> 22),
                                    65 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte seed = (byte) encodedBytes[3];
                            Object[] name = new Object[1];
                            decodeBytes((byte) 42, seed, seed, name);
                            method = type.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(346812283, method);
                        }
                        // A null receiver means the cached method is called as a static method.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause passes on the original
                        // exception, while lookup errors, which have no cause, are rethrown as
                        // they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    translated[i] = value;
                }
                keys = translated;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = keyTable;
            if (source != null) {
                cipherPhase = (cipherRound + 81) % 128;
                int count = source.length;
                int[] translated = new int[count];
                for (int i = 0; i < count; i++) {
                    cipherPhase = (cipherRound + 103) % 128;
                    int value;
                    try {
                        Object[] args = {source[i]};
                        Object method = LayoutInfo.methodCache.get(346812283);
                        if (method == null) {
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> type = (Class<?>) LayoutInfo.loadClass((char) ((packedGroup < 0L
                                    ? -1 : packedGroup == 0L ? 0 : 1) + 53942),
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 751,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 65);
                            byte seed = (byte) encodedBytes[3];
                            Object[] name = new Object[1];
                            decodeBytes((byte) 42, seed, seed, name);
                            method = type.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(346812283, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    translated[i] = value;
                }
                cipherPhase = (cipherRound + 63) % 128;
                source = translated;
            }
            // Copies keyCount translated values into roundKeys; the rounds read indices 0 through
            // 17, so keyTable must hold at least 18 entries.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // Each step handles a pair of ints; nothing in this loop except the reflective call at
            // its end changes state.index, so the loop moves forward only through that call.
            while (state.index < input.length) {
                // Splits the two ints into four 16-bit chars, then joins them back into the 32-bit
                // left and right halves.
                block[0] = (char) (input[state.index] >> 16);
                block[1] = (char) input[state.index];
                block[2] = (char) (input[state.index + 1] >> 16);
                block[3] = (char) input[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The round keys are permuted before the rounds and again after them, so each
                // block is decoded with a different key order.
                BlockCipherState.permuteKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    // roundFunction mixes the left half, and the reflective call combines that
                    // result with state to give the new right half.
                    int mixed = BlockCipherState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = LayoutInfo.methodCache.get(1128742273);
                        if (method == null) {
                            Class<?> type = (Class<?>) LayoutInfo.loadClass((char) (51699
                                    - TextUtils.indexOf("", "", 0)),
                                    2897 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    29 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte seed = (byte) encodedBytes[3];
                            Object[] name = new Object[1];
                            decodeBytes((byte) 44, seed, seed, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            LayoutInfo.methodCache.put(1128742273, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // Undoing the swap from the last round, then XORing keys 16 and 17, finishes
                // decoding the block.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.permuteKeys(roundKeys);
                // A pair at index i fills output positions 2i to 2i + 3, so pairs at indices 0 and
                // 2 fill chars 0 to 3 and 4 to 7.
                output[state.index * 2] = block[0];
                output[state.index * 2 + 1] = block[1];
                output[state.index * 2 + 2] = block[2];
                output[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = LayoutInfo.methodCache.get(-446471101);
                    if (method == null) {
                        Class<?> type = (Class<?>) LayoutInfo.loadClass((char) (AndroidCharacter.getMirror('0')
                                - 48), 3147 - TextUtils.indexOf("", "", 0),
                                31 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte seed = (byte) encodedBytes[3];
                        Object[] name = new Object[1];
                        decodeBytes((byte) 45, seed, seed, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-446471101, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept; for example, 8 input ints give 16 chars, and a
            // length of 15 drops the last one as padding.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the reflective calls pass through unchanged
            // without being declared.
            throw rethrow(thrown);
        }
    }

    // Decodes a string with a key and a substitution table, one char per step.
    private static void decodeChars(String data, char mask, String keyText, String tableText, int offset,
            Object[] out) {
        try {
            // The counter updates below change no decoded value; they keep cipherRound and
            // cipherPhase in the range 0 to 127.
            int step = cipherPhase + 39;
            cipherRound = step % 128;
            char[] table;
            if (tableText != null) {
                cipherPhase = (cipherRound + 99) % 128;
                table = tableText.toCharArray();
            } else {
                table = null;
            }
            char[] keyChars;
            if (keyText != null) {
                cipherRound = (cipherPhase + 9) % 128;
                keyChars = keyText.toCharArray();
                cipherRound = (cipherPhase + 83) % 128;
            } else {
                keyChars = null;
            }
            char[] encoded;
            if (data != null) {
                cipherPhase = (cipherRound + 11) % 128;
                encoded = data.toCharArray();
            } else {
                encoded = null;
            }
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            // The key and table are copied because the copies change on every step, which gives
            // each call the same starting key and table.
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The mask changes only the first key char and the offset only the third table char;
            // with a table of four zero chars and offset 0, that char stays 0.
            keys[0] ^= mask;
            tableCopy[2] += (char) offset;
            int dataLength = encoded.length;
            char[] result = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                int first;
                int second;
                try {
                    Object[] args = {state};
                    Object method = LayoutInfo.methodCache.get(2098027967);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> type = (Class<?>) LayoutInfo.loadClass((char) ((degrees > 0.0
                                ? 1 : degrees == 0.0 ? 0 : -1) + 20883),
                                (android.os.Process.myTid() >> 22) + 1460, Color.green(0) + 34);
                        byte seed = (byte) encodedBytes[3];
                        Object[] name = new Object[1];
                        decodeBytes((byte) 53, seed, seed, name);
                        method = type.getMethod((String) name[0], Object.class);
                        LayoutInfo.methodCache.put(2098027967, method);
                    }
                    // The first reflective call reads state and returns the table position used in
                    // this step.
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {state};
                    Object method2 = LayoutInfo.methodCache.get(445522824);
                    if (method2 == null) {
                        char classMask = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 52231);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> type = (Class<?>) LayoutInfo.loadClass(classMask,
                                1426 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                33 - View.resolveSizeAndState(0, 0, 0));
                        byte seed = (byte) encodedBytes[3];
                        Object[] name = new Object[1];
                        decodeBytes((byte) 54, seed, seed, name);
                        method2 = type.getMethod((String) name[0], Object.class);
                        LayoutInfo.methodCache.put(445522824, method2);
                    }
                    // The second reflective call returns the position in keys and tableCopy that
                    // this step rewrites.
                    second = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key chars are used in turn by position modulo 4, so the key must have at least
                // four chars.
                int scaledKey = keys[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = {state, scaledKey, (int) tableChar};
                    Object method = LayoutInfo.methodCache.get(353839383);
                    if (method == null) {
                        char classMask = (char) TextUtils.indexOf("", "", 0);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class<?>) LayoutInfo.loadClass(classMask,
                                (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 97,
                                55 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("", Object.class, int.class, int.class);
                        LayoutInfo.methodCache.put(353839383, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSecond = keys[second] * 32718;
                char tableChar2 = tableCopy[first];
                char mixed;
                try {
                    Object[] args = {scaledSecond, (int) tableChar2};
                    Object method = LayoutInfo.methodCache.get(-1751775216);
                    if (method == null) {
                        Class<?> type = (Class<?>) LayoutInfo.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                >> 16), View.getDefaultSize(0, 0) + 3239,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30);
                        byte seed = (byte) encodedBytes[3];
                        Object[] name = new Object[1];
                        decodeBytes(seed, seed, seed, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        LayoutInfo.methodCache.put(-1751775216, method);
                    }
                    // The fourth call mixes the scaled key char with a table char and returns the
                    // char written back below.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into tableCopy and keys feeds each step into the next, so every
                // char depends on all the chars before it.
                tableCopy[second] = mixed;
                // No line in this method sets state.current, so its value comes from the
                // reflective calls made in this step.
                keys[second] = state.current;
                int position = state.index;
                char encodedChar = encoded[state.index];
                // Each output char is the updated key char XORed with the encoded char and with
                // the three static keys, each unmasked by the same 64-bit constant.
                long value = keys[second] ^ encodedChar ^ (keyLong ^ 0xd514d671eb09a2faL);
                result[position] = (char) (int) ((int) (keyInt ^ 0xd514d671eb09a2faL) ^ value
                        ^ (char) (int) (keyChar ^ 0xd514d671eb09a2faL));
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the running differences of encodedBytes.
    private static void decodeBytes(byte base, int length, byte start, Object[] out) {
        // Callers pass the same seed for length and start; for example, a seed of -3 starts the
        // reading at index 4 + 6 = 10.
        int index = 4 - start * 2;
        byte[] source = encodedBytes;
        int doubled = length * 2;
        int value = base + 66;
        // length must be zero or negative: a length of -3 makes doubled -6, gives a 7-byte result
        // and sets last to 6.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        // When source is null, the start value and index are shifted; with length 0 only the first
        // byte is written, and source is never read.
        if (source == null) {
            value += -index;
            index++;
        }
        int position = 0;
        while (true) {
            // The first byte is base + 66, and each later byte is the one before it minus the next
            // byte of source.
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) puts the given high byte, here 0, above each byte, so every
                // char ends up in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

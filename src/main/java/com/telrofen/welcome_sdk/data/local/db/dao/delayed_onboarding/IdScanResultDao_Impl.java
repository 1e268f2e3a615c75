/*
 * Stores ID scan results in a Room database and clears them again, exposing both operations as
 * RxJava types that touch the database only when subscribed. An insert runs inside a transaction
 * through an EntityInsertionAdapter, whose bind step maps twelve entity values onto statement
 * parameters. A delete-all runs inside a transaction through one shared compiled statement that is
 * acquired and then released. The SQL text for both statements comes from each helper's
 * createQuery, which builds it with a local decode routine. That routine resolves its worker
 * methods reflectively and caches them in LayoutInfo.isDuplicateParentStateEnabled, keyed by
 * integers. Static int counters are updated modulo 128 along the way.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;
import com.telrofen.welcome_sdk.getModuleTypeName;
import com.telrofen.welcome_sdk.isLayoutRequested;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Must be constructed with the RoomDatabase it serves, because both statement helpers are bound to
 * that database in the constructor.
 */
public final class IdScanResultDao_Impl implements IdScanResultDao {

    /**
     * counterA and counterB are shared by insertIdScanResult, deleteAll and
     * getDateOfExpiryCheckDigit. Each update reads one counter, adds a constant and stores the
     * result modulo 128 in the other, so both stay within 0 to 127. For example, with counterA at
     * its initial 1, insertIdScanResult sets counterB to (1 + 59) % 128 = 60.
     */
    private static int counterA = 1;
    private static int counterB;

    /**
     * Both transaction bodies reach this database through the outer instance, so the insert and
     * the delete begin and end their transactions on it.
     */
    final RoomDatabase database;
    /**
     * Room compiles the insert SQL returned by createQuery into a statement, and insertAndReturnId
     * runs bind on it before executing.
     */
    final EntityInsertionAdapter<IdScanResultEntity> insertionAdapter;
    /**
     * A single compiled statement shared by all deleteAll subscriptions. Every acquire() must be
     * matched by release() so the statement can be handed out again.
     */
    final SharedSQLiteStatement deleteAllStatement;

    /**
     * The static initializers of the two anonymous helper classes run when each is first
     * instantiated here, so their lookup tables are ready before Room calls createQuery.
     */
    public IdScanResultDao_Impl(RoomDatabase database1) {
        this.database = database1;
        this.insertionAdapter = new EntityInsertionAdapter<IdScanResultEntity>(database1) {
            // dataBytes is the running-sum source that decodeBytes reads, and dataOffset feeds the
            // arguments of each decodeBytes call. Both are set by initData.
            private static byte[] dataBytes = null;
            private static int dataOffset;
            private static int stepA;
            private static int stepB;
            private static int hintA;
            private static int hintB;
            // decode XORs every value it receives with keyLong ^ 0x69eac8bf1b30c788L, so changing
            // this constant changes every string the adapter produces.
            private static long keyLong;

            static {
                // Static blocks run in textual order, so initData must come after this reset. If
                // the order were swapped, dataOffset would end at 0 instead of the 1 that initData
                // sets.
                dataOffset = 0;
                initData();
                stepA = 0;
                stepB = 1;
                hintA = 0;
                hintB = 1;
                keyLong = 4219611543690934761L;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IdScanResultEntity entity) {
                boolean z = 2 % 2 != 0;
                int i1 = hintA + 37;
                hintB = i1 % 128;
                bindValues(statement, entity);
                int i3 = hintB + 21;
                hintA = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                Object obj;
                boolean z = 2 % 2 != 0;
                int i = hintA + 47;
                hintB = i % 128;
                if (i % 2 == 0) {
                    Object[] objArr = new Object[1];
                    decode("", 44417 - (ViewConfiguration.getLongPressTimeout() % 42), objArr);
                    obj = objArr[0];
                } else {
                    Object[] objArr3 = new Object[1];
                    decode("", 44417 + (ViewConfiguration.getLongPressTimeout() >> 16), objArr3);
                    obj = objArr3[0];
                }
                return ((String) obj).intern();
            }

            // Binds the entity's values to parameters 1 to 12 in this fixed order: id, resultTime,
            // displayHint, verified, cancelled, scanPath, scanMode, scanCode, scanStatus,
            // scanType, scanNote, scanSource. The indexes must match the column order in the SQL
            // from createQuery. A null String getter is bound with bindNull, and booleans are
            // bound as 1 or 0 longs.
            private static void bindValues(SupportSQLiteStatement statement, IdScanResultEntity entity) {
                // z starts true and is cleared only when the entity is not cancelled, so parameter
                // 5 becomes 1 for a cancelled scan and 0 otherwise.
                boolean z = true;

                boolean z2 = 2 % 2 != 0;
                // SQLite parameter indexes are 1-based, so the id takes slot 1 rather than 0.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getResultTime());
                if (entity.getDisplayHint() == null) {
                    int i1 = hintA + 51;
                    hintB = i1 % 128;
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDisplayHint());
                }
                // verified is stored as an integer column: true becomes 1 and false becomes 0.
                statement.bindLong(4, (long) (entity.isVerified() ? 1 : 0));
                if (!entity.isCancelled()) {
                    z = false;
                }
                statement.bindLong(5, (long) (z ? 1 : 0));
                if (entity.getScanPath() == null) {
                    int i1 = hintA + 69;
                    hintB = i1 % 128;
                    if (i1 % 2 == 0) {
                        statement.bindNull(15);
                    } else {
                        statement.bindNull(6);
                    }
                } else {
                    statement.bindString(6, entity.getScanPath());
                    int i1 = hintB + 75;
                    hintA = i1 % 128;
                }
                if (entity.getScanMode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7,
                            entity.getScanMode());
                }
                // scanCode is bound directly as a long with no null branch, unlike the String
                // columns around it.
                statement.bindLong(8, entity.getScanCode());
                if (entity.getScanStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getScanStatus());
                }
                if (entity.getScanType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getScanType());
                }
                if (entity.getScanNote() == null) {
                    int i1 = hintA + 41;
                    hintB = i1 % 128;
                    if (i1 % 2 == 0) {
                        statement.bindNull(15);
                    } else {
                        statement.bindNull(11);
                    }
                } else {
                    statement.bindString(11, entity.getScanNote());
                }
                if (entity.getScanSource() == null) {
                    int i1 = hintA + 9;
                    hintB = i1 % 128;
                    if (i1 % 2 == 0) {
                        statement.bindNull(70);
                    } else {
                        statement.bindNull(12);
                    }
                    int i2 = hintA + 83;
                    hintB = i2 % 128;
                } else {
                    statement.bindString(12, entity.getScanSource());
                }
            }

            // Decodes an obfuscated string into result[0], resolving the helper methods reflectively.
            private static void decode(String str, int key, Object[] result) {
                boolean z = 2 % 2 != 0;
                Object chars;
                if (str != null) {
                    int counter = stepB + 93;
                    stepA = counter % 128;
                    chars = str.toCharArray();
                } else {
                    chars = str;
                }
                char[] charArray = (char[]) chars;
                // state carries the key in CipherOutputStream and the current position in
                // dispatchDisplayHint. Neither loop below increments that position itself. Each
                // pass relies on the reflected call that receives state as both arguments to move
                // it forward.
                getModuleTypeName state = new getModuleTypeName();
                state.CipherOutputStream = key;
                int length = charArray.length;
                // The work runs in two passes. The first fills values with one transformed long
                // per input char, and the second narrows each long to a char and builds the
                // result.
                long[] values = new long[length];
                state.dispatchDisplayHint = 0;
                Throwable error;
                while (true) {
                    // Once the first pass has consumed every input char, control switches to the
                    // second pass, which restarts at position 0.
                    if (state.dispatchDisplayHint >= charArray.length) {
                        char[] decoded = new char[length];
                        state.dispatchDisplayHint = 0;
                        while (true) {
                            if (state.dispatchDisplayHint >= charArray.length) {
                                result[0] = new String(decoded);
                                return;
                            }
                            int counter = stepB + 97;
                            stepA = counter % 128;
                            // The cast to char keeps only the low 16 bits of the stored long.
                            decoded[state.dispatchDisplayHint] = (char) (int) values[state.dispatchDisplayHint];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The method is looked up in the cache by its integer key. On a
                                // miss, the class comes from LayoutInfo.CipherOutputStream and the
                                // method name from decodeBytes, and the Method is stored so later
                                // passes skip the reflective lookup.
                                Object method = LayoutInfo.isDuplicateParentStateEnabled.get(-1341534857);
                                if (method == null) {
                                    Class<?> type = (Class<?>) LayoutInfo.CipherOutputStream((char) (46423
                                                    - android.os.Process.getGidForName("")), Color.green(0) + 2280,
                                            30 - TextUtils.getOffsetAfter("", 0));
                                    int offset = dataOffset;
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) (offset - 1), (byte) -offset, (byte) offset, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.isDuplicateParentStateEnabled.put(-1341534857, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Any throwable raised while resolving or invoking the method ends
                                // both passes and reaches the rethrow at the bottom.
                                error = e1;
                                break;
                            }
                        }
                        // This is reached only when the inner pass broke out on an error, so the
                        // outer loop also stops and the rethrow runs.
                        break;
                    }
                    int index = state.dispatchDisplayHint;
                    char c = charArray[state.dispatchDisplayHint];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = LayoutInfo.isDuplicateParentStateEnabled.get(-1413310844);
                        if (method == null) {
                            char typeKey = (char) (58456 - TextUtils.getCapsMode("", 0, 0));
                            int typeOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2310;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> type = (Class<?>) LayoutInfo.CipherOutputStream(typeKey, typeOffset,
                                    58 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int offset = dataOffset;
                            byte b = (byte) -offset;
                            Object[] name = new Object[1];
                            decodeBytes((byte) (offset - 1), b, (byte) (b + 1), name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            LayoutInfo.isDuplicateParentStateEnabled.put(-1413310844, method);
                        }
                        // The reflected method receives the char as an int plus state twice, and
                        // it must return a boxed Long. Any other return type makes the cast fail,
                        // and that failure goes through the same error path.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // The returned long is XORed with the combined key before it is stored, so
                    // each stored value depends on both the reflected transform and keyLong.
                    values[index] = longValue ^ (keyLong ^ 0x69eac8bf1b30c788L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.isDuplicateParentStateEnabled.get(-1341534857);
                        if (method == null) {
                            Class<?> type = (Class<?>) LayoutInfo.CipherOutputStream((char) (46424
                                            - View.MeasureSpec.makeMeasureSpec(0, 0)), 2280 - View.getDefaultSize(0, 0),
                                    30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int offset = dataOffset;
                            Object[] name = new Object[1];
                            decodeBytes((byte) (offset - 1), (byte) -offset, (byte) offset, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.isDuplicateParentStateEnabled.put(-1341534857, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The next char is processed only after the advancing call succeeds.
                        // Without this continue, the break below would end the pass after a single
                        // char.
                        continue;
                    } catch (Throwable e1) {
                        error = e1;
                    }
                    break;
                }
                // Method.invoke wraps an exception thrown by the invoked method in
                // InvocationTargetException. Unwrapping it with getCause rethrows the original
                // exception, while lookup failures with no cause are rethrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }

            // Builds count * 4 + 1 bytes as a running sum. The first byte is 105 - base, and each
            // later byte adds dataBytes at the next position, which starts at start + 5 because
            // pos is incremented before every read. For example, a count of 2 gives last = 8 and a
            // 9-byte result.
            private static void decodeBytes(int count, byte start, byte base, Object[] objArr) {
                byte[] bArr = dataBytes;
                int last = count * 4;
                int pos = start + 4;
                int value = 105 - base;
                byte[] bArr2 = new byte[last + 1];
                int index;
                // Without a source array, the first byte becomes pos + last instead of 105 - base.
                if (bArr == null) {
                    index = 0;
                    value = pos + last;
                } else {
                    index = 0;
                }
                while (true) {
                    pos++;
                    bArr2[index] = (byte) value;
                    if (index == last) {
                        // String(byte[], int hibyte) with a hibyte of 0 turns each byte into one
                        // char whose high byte is zero.
                        objArr[0] = new String(bArr2, 0);
                        return;
                    }
                    index++;
                    value = bArr[pos] + value;
                }
            }

            // Called only from the static block, which then relies on dataBytes being non-null and
            // dataOffset being 1.
            static void initData() {
                dataBytes = new byte[]{};
                dataOffset = 1;
            }
        };
        // Room shares one compiled delete statement across calls. The SQL comes from this class's
        // createQuery.
        this.deleteAllStatement = new SharedSQLiteStatement(database1) {
            private static byte[] dataBytes = null;
            private static int dataOffset = 0;
            private static int stepA;
            private static int stepB;
            private static int stepC;
            private static int stepD;
            // These four chars serve as per-round keys in decode. charB and charC are XORed with a
            // constant and truncated to a char, while charA and charD are passed as they are to
            // the reflected round function.
            private static char charA;
            private static char charB;
            private static char charC;
            private static char charD;

            static {
                // initData runs after dataOffset's field initializer has set it to 0, so
                // dataOffset ends at 52 and dataBytes is non-null before any decode call.
                initData();
                stepA = 0;
                stepB = 1;
                stepC = 0;
                stepD = 1;
                charA = '\u5066';
                charB = '\u6d30';
                charC = '\uf713';
                charD = '\u2baf';
            }

            @Override
            public String createQuery() {
                Object obj;
                boolean z = 2 % 2 != 0;
                int i = stepD + 125;
                stepC = i % 128;
                if (i % 2 != 0) {
                    TextUtils.lastIndexOf("", '\u007f');
                    Object[] objArr = new Object[1];
                    decode("", (ViewConfiguration.getFadingEdgeLength() + 82) * 58, objArr);
                    obj = objArr[0];
                } else {
                    TextUtils.lastIndexOf("", '0');
                    Object[] objArr3 = new Object[1];
                    decode("", 26 - (ViewConfiguration.getFadingEdgeLength() >> 16), objArr3);
                    obj = objArr3[0];
                }
                // After interning, stepD becomes (stepC + 79) % 128. With stepC at 126 this gives
                // 205 % 128 = 77.
                String str = ((String) obj).intern();
                int i2 = stepC + 79;
                stepD = i2 % 128;
                return str;
            }

            // Decodes an obfuscated string (pairs of chars, 16 rounds each) into objArr[0].
            private static void decode(String str, int i, Object[] objArr) {
                boolean z = 2 % 2 != 0;
                Object chars;
                if (str != null) {
                    chars = str.toCharArray();
                    int counter = stepB + 75;
                    stepA = counter % 128;
                } else {
                    chars = str;
                }
                char[] charArray = (char[]) chars;
                // islayoutrequested.cancel is the index of the current pair. It is not incremented
                // in this method and only moves through the reflected call that receives the
                // object.
                isLayoutRequested islayoutrequested = new isLayoutRequested();
                char[] cArr = new char[charArray.length];
                islayoutrequested.cancel = 0;
                // cArr2 holds the two chars currently being transformed and is rewritten in place
                // by every half-round.
                char[] cArr2 = new char[2];
                int counter = stepA + 65;
                stepB = counter % 128;
                while (islayoutrequested.cancel < charArray.length) {
                    int loopCounter = stepB + 63;
                    stepA = loopCounter % 128;
                    cArr2[0] = charArray[islayoutrequested.cancel];
                    // Reading index cancel + 1 requires an even input length. An odd length throws
                    // ArrayIndexOutOfBoundsException on the last pair.
                    cArr2[1] = charArray[islayoutrequested.cancel + 1];
                    // i3 is a per-round sum that starts at 58224 and drops by 40503 after each
                    // round, so it runs 58224, 17721, -22782 and so on in plain int arithmetic.
                    int i3 = 58224;
                    int i4 = 0;
                    while (true) {
                        Throwable error;
                        roundBlock:
                        {
                            if (i4 < 16) {
                                int roundCounter = stepB + 33;
                                stepA = roundCounter % 128;
                                char c = cArr2[1];
                                char c2 = cArr2[0];
                                // Java gives + higher precedence than ^, so this is (c2 + i3) ^
                                // ((c2 << 4) + key), where key is the low 16 bits of charC ^
                                // 0x8b3dd43dc87da944L.
                                int i6 = c2 + i3 ^ (c2 << 4) + (char) (int) (charC ^ 0x8b3dd43dc87da944L);
                                int shifted = c2 >>> 5;
                                char firstKey = charA;
                                char charValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) firstKey;
                                    args[2] = shifted;
                                    args[1] = i6;
                                    args[0] = (int) c;
                                    Object method = LayoutInfo.isDuplicateParentStateEnabled.get(693029573);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) LayoutInfo.CipherOutputStream((char) (31626
                                                        - (android.os.Process.myPid() >> 22)), Color.green(0) + 686,
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 65);
                                        byte b = (byte) (dataBytes[1] + 1);
                                        byte b1 = b;
                                        Object[] name = new Object[1];
                                        decodeBytes(b, b1, b1, name);
                                        method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                        LayoutInfo.isDuplicateParentStateEnabled.put(693029573, method);
                                    }
                                    // The reflected four-int method must return a Character, which
                                    // becomes the new second char of the pair.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break roundBlock;
                                }
                                cArr2[1] = charValue;
                                char c3 = cArr2[0];
                                // The second half-round mirrors the first, using the freshly
                                // updated second char with charB and charD to produce a new first
                                // char.
                                int i7 = charValue + i3
                                        ^ (charValue << 4) + (char) (int) (charB ^ 0x8b3dd43dc87da944L);
                                int shifted2 = charValue >>> 5;
                                char secondKey = charD;
                                char charValue1;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondKey;
                                    args[2] = shifted2;
                                    args[1] = i7;
                                    args[0] = (int) c3;
                                    Object method = LayoutInfo.isDuplicateParentStateEnabled.get(693029573);
                                    if (method == null) {
                                        char typeKey = (char) (31625 - (byte) KeyEvent.getModifierMetaStateMask());
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class<?> type = (Class<?>) LayoutInfo.CipherOutputStream(typeKey,
                                                685 - (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1),
                                                66 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        byte b = (byte) (dataBytes[1] + 1);
                                        byte b1 = b;
                                        Object[] name = new Object[1];
                                        decodeBytes(b, b1, b1, name);
                                        method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                        LayoutInfo.isDuplicateParentStateEnabled.put(693029573, method);
                                    }
                                    charValue1 = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break roundBlock;
                                }
                                cArr2[0] = charValue1;
                                i3 -= 40503;
                                i4++;
                                continue;
                            }
                            // After 16 rounds the transformed pair is copied to the output at the
                            // same positions it was read from.
                            cArr[islayoutrequested.cancel] = cArr2[0];
                            cArr[islayoutrequested.cancel + 1] = cArr2[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = islayoutrequested;
                                args[0] = islayoutrequested;
                                Object method = LayoutInfo.isDuplicateParentStateEnabled.get(1611344572);
                                if (method == null) {
                                    method = ((Class<?>) LayoutInfo.CipherOutputStream((char) (31652
                                                    - (KeyEvent.getMaxKeyCode() >> 16)),
                                            338 - android.os.Process.getGidForName(""),
                                            View.MeasureSpec.getSize(0) + 78))
                                            .getMethod("", Object.class, Object.class);
                                    LayoutInfo.isDuplicateParentStateEnabled.put(1611344572, method);
                                }
                                ((Method) method).invoke(null, args);
                                // On success, the break leaves the round loop only. The outer
                                // while then tests cancel again, as advanced by the reflected
                                // call.
                                break;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                        // An InvocationTargetException is unwrapped here so the caller sees the
                        // exception thrown inside the invoked method.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(error);
                    }
                }
                // Only the first i chars are kept. If i exceeds the output length, the String
                // constructor throws IndexOutOfBoundsException.
                objArr[0] = new String(cArr, 0, i);
            }

            // Builds i * 3 + 1 bytes as a running sum that starts at 109 - 3 * b and reads
            // dataBytes from position 4 - 2 * s. For example, s = 1, b = 1 and i = 1 give pos 2,
            // last 3, a first byte of 106 and a 4-byte result.
            private static void decodeBytes(short s, byte b, int i, Object[] objArr) {
                int pos = 4 - s * 2;
                int last = i * 3;
                int value = 109 - b * 3;
                byte[] bArr = dataBytes;
                byte[] bArr2 = new byte[last + 1];
                int i4;
                if (bArr == null) {
                    // Without a source array, the first byte is pos + last, and reading starts one
                    // position later.
                    value = pos + last;
                    pos++;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bArr2[i4] = (byte) value;
                    int i5 = i4 + 1;
                    if (i4 == last) {
                        objArr[0] = new String(bArr2, 0);
                        return;
                    }
                    value += bArr[pos];
                    pos++;
                    i4 = i5;
                }
            }

            // Called only from the static block, before any decode call.
            static void initData() {
                dataBytes = new byte[]{};
                dataOffset = 52;
            }
        };
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The unchecked cast is erased, so the same throwable object is thrown even when it is a
        // checked exception. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(x), so the compiler treats the path as ended.
        throw (E) throwable;
    }

    @Override
    public final Single<Long> insertIdScanResult(IdScanResultEntity entity) {
        boolean z = 2 % 2 != 0;
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int stepA = 1;
            private static int stepB;

            @Override
            public Long call() throws Exception {
                boolean z = 2 % 2 != 0;
                int i1 = stepB + 105;
                stepA = i1 % 128;
                if (i1 % 2 == 0) {
                    insertRow();
                    ((Object) null).hashCode();
                    throw null;
                }
                Long l = insertRow();
                int i = stepB + 51;
                stepA = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return l;
            }

            // Begins the transaction before inserting. setTransactionSuccessful is reached only if
            // insertAndReturnId returns normally, so endTransaction in the finally block commits
            // on success and rolls back after a failure.
            private Long insertRow() throws Exception {
                boolean z = 2 % 2 != 0;
                int i = stepB + 95;
                stepA = i % 128;
                IdScanResultDao_Impl.this.database.beginTransaction();
                Long l;
                try {
                    // The entity is the one captured from insertIdScanResult's parameter, so every
                    // resubscription inserts the same object again.
                    long insertAndReturnId = IdScanResultDao_Impl.this.insertionAdapter.insertAndReturnId(entity);
                    IdScanResultDao_Impl.this.database.setTransactionSuccessful();
                    l = insertAndReturnId;
                } finally {
                    IdScanResultDao_Impl.this.database.endTransaction();
                }

                int i2 = stepA + 29;
                stepB = i2 % 128;
                return l;
            }
        });

        int i = counterA + 59;
        counterB = i % 128;
        return single;
    }

    @Override
    public final Completable deleteAll() {
        boolean z = 2 % 2 != 0;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int stepA;
            private static int stepB = 1;

            @Override
            public Void call() throws Exception {
                boolean z = 2 % 2 != 0;
                int i1 = stepB + 107;
                stepA = i1 % 128;
                if (i1 % 2 != 0) {
                    executeDelete();
                    ((Object) null).hashCode();
                    throw null;
                }
                Void voidR = executeDelete();
                int i2 = stepA + 109;
                stepB = i2 % 128;
                return voidR;
            }

            private Void executeDelete() throws Exception {
                boolean z = 2 % 2 != 0;
                int i = stepA + 75;
                stepB = i % 128;
                // The statement is acquired before the transaction starts so that the finally
                // block can always release it, whether or not the delete succeeds.
                SupportSQLiteStatement statement = IdScanResultDao_Impl.this.deleteAllStatement.acquire();
                IdScanResultDao_Impl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, and that count is
                    // discarded here.
                    statement.executeUpdateDelete();
                    IdScanResultDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    // The transaction must end before the statement is released. Releasing makes
                    // the statement available again to the next acquire.
                    IdScanResultDao_Impl.this.database.endTransaction();
                    IdScanResultDao_Impl.this.deleteAllStatement.release(statement);
                }
                int i2 = stepB + 15;
                stepA = i2 % 128;
                if (i2 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // Callable<Void> can only return null, and Completable.fromCallable ignores the
                // returned value.
                return null;
            }
        });
        int i = counterA + 61;
        counterB = i % 128;
        return completable;
    }

    // Type converters required by this DAO: none.
    public static List<Class<?>> getDateOfExpiryCheckDigit() {
        boolean z = 2 % 2 != 0;
        int i1 = counterB + 11;
        counterA = i1 % 128;
        // Collections.emptyList() returns a shared immutable list, so callers cannot add
        // converters to it.
        List<Class<?>> list = Collections.emptyList();
        int i3 = counterA + 99;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

}

/*
 * Stores and reads IdScanEntity rows through Room. Each write and read is returned as an RxJava
 * Single, Completable or Maybe, and its work runs inside a database transaction or cursor only
 * when subscribed. The constructor builds three statement helpers on one database: an insertion
 * adapter and an update adapter that bind entity fields to numbered placeholders, and a shared
 * statement run by deleteAll. The SQL text and the cursor column names are not literals: static
 * decoder routines in this class and in each anonymous helper rebuild them at runtime and resolve
 * helper methods by reflection through LayoutInfo.methodCache. Failures in those reflective calls
 * are unwrapped by rethrowCause and rethrown unchecked through sneakyThrow.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import com.telrofen.welcome_sdk.BlockCursor;
import com.telrofen.welcome_sdk.ChainCursor;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairCursor;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.ReverseCursor;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The database and its three helpers are final instance fields, set once in the constructor. The
 * static fields below are shared by every instance and by every thread that calls the query or
 * write methods, and they feed the decoders and the step counters.
 */
public final class IdScanDao_Impl implements IdScanDao {
    /**
     * Key bytes read by the outer decodeMethodName. The null initializer runs before the static
     * block, so the array assigned by initDecodeKey there is the value that stays.
     */
    private static byte[] decodeKey = null;
    private static int keyOffset = 0;
    /**
     * Counters that decodeBlocks advances. Each update is reduced modulo 128, so both always hold
     * a value from 0 to 127.
     */
    private static int phaseA;
    private static int phaseB;
    /**
     * Step counters that the write and query factory methods advance with small fixed additions
     * reduced modulo 128. For example stepCursor 1 plus 73 gives 74, and 74 % 128 is 74.
     */
    private static int stepCounter;
    private static int stepCursor;
    /**
     * The four char keys feed decodeBlocks. The two add keys are XORed with a 64-bit constant,
     * truncated to a char and added into each round's mix. The two arg keys go unchanged to the
     * reflective round function as its fourth argument.
     */
    private static char firstArgKey;
    private static char secondAddKey;
    private static char firstAddKey;
    private static char secondArgKey;
    final CaptureTypeConverter captureTypeConverter = new CaptureTypeConverter();
    /**
     * The database that every callable uses to open transactions and run cursors. It is also
     * passed to each helper so they compile statements against the same connection source.
     */
    final RoomDatabase database;
    /**
     * Within this class it is used only by createInsertSingle, which calls insertAndReturnId on
     * it.
     */
    final EntityInsertionAdapter<IdScanEntity> insertionAdapter;
    /**
     * It is used by update through handle, which binds the entity with this adapter's bind and
     * executes its statement.
     */
    final EntityDeletionOrUpdateAdapter<IdScanEntity> updateAdapter;
    /**
     * deleteAll acquires it before running and releases it afterward, so the compiled statement
     * can be shared between calls.
     */
    final SharedSQLiteStatement deleteAllStatement;

    static {
        // initDecodeKey runs first, so decodeKey is in place before any static decoder of this
        // class can read it. The counters and keys are then set to their starting values.
        initDecodeKey();
        phaseA = 0;
        phaseB = 1;
        stepCounter = 0;
        stepCursor = 1;
        firstArgKey = '\ud18a';
        secondAddKey = '\u90d9';
        firstAddKey = '\ufc1f';
        secondArgKey = '\ua57e';
    }

    // Builds the insert Single; the trailing arguments are ignored.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // Returns Object, so insertIdScan has to cast the result back to a Single.
        return createInsertSingle(args);
    }

    /**
     * Builds the three statement helpers on the same database. Each anonymous helper declares its
     * own static decoder state. That state is initialized when the helper's class is first loaded,
     * which happens on the first construction, so it is not shared with the outer class's fields
     * of the same names.
     */
    public IdScanDao_Impl(RoomDatabase database) {
        this.database = database;
        // Insertion helper. createQuery supplies the insert SQL through decodeString, and bind
        // fills placeholders 1 to 9 through bindEntity. Room calls createQuery once to compile the
        // statement and then bind for each insert.
        insertionAdapter = new EntityInsertionAdapter<IdScanEntity>(database) {
            private static byte[] decodeKey = null;
            private static int keyOffset = 0;
            private static int phaseA;
            private static int phaseB;
            private static int stepCounter;
            private static int stepCursor;
            // A long key. decodeString XORs it with a fixed constant to seed DecodeCursor.expand,
            // and passes it unchanged as the third argument of each per-character reflective call.
            private static long seedKey;

            static {
                initDecodeKey();
                phaseA = 0;
                phaseB = 1;
                stepCounter = 0;
                stepCursor = 1;
                seedKey = -3511321658801453906L;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IdScanEntity entity) {
                // stepCursor is never assigned in this helper, so it stays 1. next is therefore 1
                // + 49 = 50 on every call, stepCounter becomes 50 and parity is 0.
                int next = stepCursor + 49;
                stepCounter = next % 128;
                int parity = next % 2;
                bindEntity(statement, entity);
                if (parity != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeString(String text, int length, Object[] out) {
                // The characters of text go to DecodeCursor.expand, which builds a working array
                // from a key derived from seedKey. Each position from index 4 onward is then
                // rewritten through a reflective call. A null text passes a null char array to
                // expand.
                int current = phaseB;
                int next = current + 115;
                phaseA = next % 128;
                char[] chars;
                if (text != null) {
                    current += 33;
                    phaseA = current % 128;
                    chars = text.toCharArray();
                } else {
                    chars = null;
                }
                // cursor.index starts at 4 because the first four entries of the working array are
                // only read as mask values and are never rewritten.
                DecodeCursor cursor = new DecodeCursor();
                char[] decoded = DecodeCursor.expand(seedKey ^ 0x302514204edeeaaaL, chars, length);
                cursor.index = 4;
                // The loop header does not advance cursor.index. The second reflective call
                // receives the cursor and has to move it, or the loop would not end.
                while (cursor.index < decoded.length) {
                    cursor.offset = cursor.index - 4;
                    int position = cursor.index;
                    // index % 4 cycles over the four leading entries: index 4 pairs with 0, index
                    // 5 with 1, and index 9 with 1 again. Each character is mixed with one of them
                    // before the reflective call.
                    long mixed = decoded[cursor.index] ^ decoded[cursor.index % 4];
                    long offset = cursor.offset;
                    long key = seedKey;
                    try {
                        // The Method is looked up by a fixed integer key. On a miss the class is
                        // loaded, the method name decoded and the Method resolved and stored, so
                        // later characters reuse the cached Method instead of repeating the
                        // lookup.
                        Object method = LayoutInfo.methodCache.get(691594898);
                        if (method == null) {
                            Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (53942
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    751 - TextUtils.indexOf("", ""),
                                    65 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            Object[] name = new Object[1];
                            decodeMethodName(0, (short) 0, (short) 0, name);
                            method = target.getMethod((String) name[0], long.class, long.class, long.class);
                            LayoutInfo.methodCache.put(691594898, method);
                        }
                        // Method.invoke returns a boxed Character, which is unboxed and written
                        // back into the same position of the working array.
                        decoded[position] = (Character) ((Method) method).invoke(null, mixed, offset, key);
                    } catch (Throwable e) {
                        // rethrowCause unwraps the target method's own exception, so callers see
                        // that exception rather than a reflection wrapper.
                        throw rethrowCause(e);
                    }
                    try {
                        Object method = LayoutInfo.methodCache.get(-252687825);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int classId = (android.os.Process.myTid() >> 22) + 3208;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class<?> target = (Class<?>) LayoutInfo.loadClass(c, classId,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30);
                            Object[] name = new Object[1];
                            decodeMethodName(0, (short) 0, (short) 1, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-252687825, method);
                        }
                        ((Method) method).invoke(null, cursor, cursor);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                }
                // The four leading mask entries are dropped, so the result has decoded.length - 4
                // characters. A working array of 10 gives a 6-character string.
                out[0] = new String(decoded, 4, decoded.length - 4);
            }

            @Override
            public String createQuery() {
                int next = stepCursor + 7;
                stepCounter = next % 128;
                Object[] out = new Object[1];
                if (next % 2 != 0) {
                    decodeString("", 1 << TextUtils.indexOf("", '\u007f', 0), out);
                } else {
                    decodeString("", TextUtils.indexOf("", '0', 0) + 1, out);
                }
                // The decoded SQL is interned, so every call returns one shared String instance
                // with the same text.
                return ((String) out[0]).intern();
            }

            // Binds in this placeholder order: id at 1, front path 2, back path 3, scan type 4,
            // second-id flag 5, scan mode 6, capture-type index 7, a value derived from isUploaded
            // at 8, and a value derived from isSynced at 9. Null strings are bound as SQL NULL,
            // not as empty text.
            private void bindEntity(SupportSQLiteStatement statement, IdScanEntity entity) {
                int next = stepCursor + 27;
                stepCounter = next % 128;
                int parity = next % 2;
                // thirdFlag starts at 1 and is cleared below when the entity is not synced, so
                // index 9 receives 1 for a synced entity and 0 otherwise.
                int thirdFlag = 1;
                if (parity != 0) {
                    statement.bindLong(1, entity.getId());
                    if (entity.getFrontIdPath() != null) {
                        statement.bindString(2, entity.getFrontIdPath());
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindLong(1, entity.getId());
                    if (entity.getFrontIdPath() != null) {
                        statement.bindString(2, entity.getFrontIdPath());
                    } else {
                        statement.bindNull(2);
                    }
                }
                if (entity.getBackIdPath() == null) {
                    statement.bindNull(3);
                    int step = stepCursor + 17;
                    stepCounter = step % 128;
                } else {
                    statement.bindString(3, entity.getBackIdPath());
                }
                if (entity.getScanType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getScanType());
                }
                // Booleans are stored as the integers 1 and 0 because SQLite has no boolean type.
                // Readers treat any nonzero value as true.
                statement.bindLong(5, (long) (entity.isSecondId() ? 1 : 0));
                if (entity.getScanMode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6,
                            entity.getScanMode());
                }
                // The capture type is stored as the integer from CaptureTypeConverter.toIndex.
                // Both read paths convert it back with fromIndex, so the two mappings must agree.
                statement.bindLong(7, CaptureTypeConverter.toIndex(entity.getScanOptions()));
                int secondFlag;
                if (entity.isUploaded()) {
                    int step = stepCursor + 107;
                    stepCounter = step % 128;
                    if (step % 2 == 0) {
                        secondFlag = 1;
                    } else {
                        secondFlag = 0;
                    }
                } else {
                    secondFlag = 0;
                }
                statement.bindLong(8, secondFlag);
                if (entity.isSynced()) {
                    int step = stepCursor + 87;
                    stepCounter = step % 128;
                } else {
                    thirdFlag = 0;
                }
                statement.bindLong(9, thirdFlag);
            }

            // Builds a byte string of count * 2 + 1 bytes. The first byte is 116 - seed, and each
            // later byte is the previous one minus the next key byte, starting at key index 4 -
            // index * 3. With count 0 the length is 1, so the method returns after the first byte
            // and reads no key byte. The String(byte[], int) constructor puts 0 in each char's
            // high byte, so every char is in the range 0 to 255.
            private static void decodeMethodName(int count, short index, short seed, Object[] out) {
                int length = count * 2 + 1;
                byte[] key = decodeKey;
                int value = 116 - seed;
                int keyIndex = 4 - index * 3;
                byte[] bytes = new byte[length];
                int step;
                int pos;
                if (key == null) {
                    step = length;
                    pos = 0;
                } else {
                    bytes[0] = (byte) value;
                    pos = 1;
                    if (pos == length) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    step = key[keyIndex];
                }
                while (true) {
                    value -= step;
                    keyIndex++;
                    bytes[pos] = (byte) value;
                    pos++;
                    if (pos == length) {
                        break;
                    }
                    step = key[keyIndex];
                }
                out[0] = new String(bytes, 0);
            }

            static void initDecodeKey() {
                decodeKey = new byte[]{};
                keyOffset = 84;
            }
        };
        // Update helper. update calls handle(entity), which runs bind here and executes the
        // statement that createQuery supplies through decodeTable.
        updateAdapter = new EntityDeletionOrUpdateAdapter<IdScanEntity>(database) {
            private static byte[] decodeKey = null;
            private static int keyOffset;
            private static int phaseA;
            private static int phaseB;
            private static int stepCounter;
            private static int stepCursor;
            // Source characters for decodeTable. Each one is passed through a reflective call
            // before any slice is taken, and charTable itself is never reassigned by that
            // remapping.
            private static char[] charTable;

            static {
                keyOffset = 0;
                initDecodeKey();
                phaseA = 0;
                phaseB = 1;
                stepCounter = 0;
                stepCursor = 1;
                charTable = new char[]{};
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IdScanEntity entity) {
                int next = stepCursor + 89;
                stepCounter = next % 128;
                int parity = next % 2;
                bindEntity(statement, entity);
                if (parity != 0) {
                    int trap = 57 / 0;
                }
                int after = stepCursor + 27;
                stepCounter = after % 128;
            }

            @Override
            public String createQuery() {
                int next = stepCounter + 81;
                stepCursor = next % 128;
                Object[] out = new Object[1];
                decodeTable(new int[]{}, false, "", out);
                String query = ((String) out[0]).intern();
                int after = stepCursor + 75;
                stepCounter = after % 128;
                return query;
            }

            // Binds the same nine values as the insertion adapter in the same positions, then
            // binds the id again at 10. The statement text must therefore have ten placeholders,
            // with the id in the last one. Here the uploaded and synced values at 8 and 9 come
            // straight from isUploaded and isSynced as 1 or 0.
            private void bindEntity(SupportSQLiteStatement statement, IdScanEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getFrontIdPath() == null) {
                    int step = stepCounter + 93;
                    stepCursor = step % 128;
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFrontIdPath());
                }
                if (entity.getBackIdPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBackIdPath());
                }
                if (entity.getScanType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getScanType());
                }
                statement.bindLong(5, (long) (entity.isSecondId() ? 1 : 0));
                if (entity.getScanMode() == null) {
                    int step = stepCursor + 107;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {
                        statement.bindNull(116);
                    } else {
                        statement.bindNull(6);
                    }
                    int after = stepCursor + 91;
                    stepCounter = after % 128;
                } else {
                    statement.bindString(6,
                            entity.getScanMode());
                }
                statement.bindLong(7, CaptureTypeConverter.toIndex(entity.getScanOptions()));
                statement.bindLong(8, (long) (entity.isUploaded() ? 1 : 0));
                statement.bindLong(9, (long) (entity.isSynced() ? 1 : 0));
                // The second id binding comes after every column value, so it must stay the last
                // placeholder if columns are added.
                statement.bindLong(10, entity.getId());
            }

            // Decodes an obfuscated string from the character table into out[0].
            private static void decodeTable(int[] params, boolean reverse, String text, Object[] out) {
                // Takes start, length, subtract and rotation from params. When text is given, it
                // supplies one byte per output character that chooses which of two reflective
                // transforms applies. The order of the later steps is fixed: transform, rotate,
                // reverse, subtract.
                byte[] bytes;
                try {
                    bytes = text != null ? text.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
                PreviewView cursor = new PreviewView();
                // params must hold at least four ints: params[0] is the start in the table,
                // params[1] the output length, params[2] the amount later subtracted from every
                // char, and params[3] the left rotation.
                int start = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] table = charTable;
                // When the table exists, every char is remapped through a cached reflective call
                // into a fresh array. That copy replaces the local table for this call only, so
                // charTable keeps its stored values.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        char c = table[k];
                        try {
                            Object method = LayoutInfo.methodCache.get(-1648292243);
                            if (method == null) {
                                method = ((Class<?>) LayoutInfo.loadClass((char) (3931
                                        - (KeyEvent.getMaxKeyCode() >> 16)), 151 - MotionEvent.axisFromString(""),
                                        56 - KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                                LayoutInfo.methodCache.put(-1648292243, method);
                            }
                            mapped[k] = (Character) ((Method) method).invoke(null, (int) c);
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // Copies length chars starting at start. If start + length goes past the end of
                // the table, System.arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(table, start, chars, 0, length);
                // A byte equal to 1 selects one reflective transform, and any other value selects
                // the other. Both transforms receive the current char and the char decoded just
                // before it, starting from '\0', so each output depends on the one before it.
                if (bytes != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    // As in the other decoders, the reflective call that takes the cursor advances
                    // cursor.index. The loop header never does.
                    while (cursor.index < length) {
                        if (bytes[cursor.index] == 1) {
                            int position = cursor.index;
                            char c = chars[cursor.index];
                            try {
                                Object method = LayoutInfo.methodCache.get(802804090);
                                if (method == null) {
                                    Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (51217
                                            - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            Gravity.getAbsoluteGravity(0, 0) + 2926,
                                            30 - KeyEvent.keyCodeFromString(""));
                                    // keyOffset & 3 keeps the seed in the range 0 to 3, and count
                                    // is one less. With keyOffset set to 157 by initDecodeKey,
                                    // seed is 157 & 3 = 1 and count is 0.
                                    byte seed = (byte) (keyOffset & 3);
                                    byte count = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(seed, count, count, name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    LayoutInfo.methodCache.put(802804090, method);
                                }
                                decoded[position] = (Character) ((Method) method).invoke(null, (int) c, (int) previous);
                            } catch (Throwable e) {
                                throw rethrowCause(e);
                            }
                        } else {
                            int position = cursor.index;
                            char c = chars[cursor.index];
                            try {
                                Object method = LayoutInfo.methodCache.get(1644169121);
                                if (method == null) {
                                    char classSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class<?>) LayoutInfo.loadClass(classSeed,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 207,
                                            38 - View.MeasureSpec.getSize(0))).getMethod("", int.class, int.class);
                                    LayoutInfo.methodCache.put(1644169121, method);
                                }
                                decoded[position] = (Character) ((Method) method).invoke(null, (int) c, (int) previous);
                            } catch (Throwable e) {
                                throw rethrowCause(e);
                            }
                        }
                        // previous takes the char just written, which links each position to the
                        // result at the position before it.
                        previous = decoded[cursor.index];
                        try {
                            Object method = LayoutInfo.methodCache.get(1436091114);
                            if (method == null) {
                                Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (43922
                                        - TextUtils.getOffsetBefore("", 0)), TextUtils.indexOf("", "", 0) + 2822,
                                        30 - (ViewConfiguration.getTapTimeout() >> 16));
                                Object[] name = new Object[1];
                                decodeMethodName(0, (byte) 0, (byte) 0, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(1436091114, method);
                            }
                            ((Method) method).invoke(null, cursor, cursor);
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places. With length 5 and rotation 2, split is 3, so
                // abcde becomes cdeab. The copy is needed because chars is overwritten while it is
                // being read.
                if (rotation > 0) {
                    int next = phaseB + 65;
                    phaseA = next % 128;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Builds a reversed copy in which position i takes chars[length - 1 - i]. For
                // example abc becomes cba. The reversal happens after the rotation, so the order
                // of these two steps changes the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    for (cursor.index = 0; cursor.index < length; cursor.index++) {
                        int next = phaseA + 53;
                        phaseB = next % 128;
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                    }
                    int next = phaseA + 109;
                    phaseB = next % 128;
                    chars = reversed;
                }
                // Lowers every char by params[2], the same value held in subtract. Char arithmetic
                // wraps modulo 65536, so subtracting 5 from a char below 5 produces a high code
                // point.
                if (subtract > 0) {
                    for (cursor.index = 0; cursor.index < length; cursor.index++) {
                        int next = phaseA + 25;
                        phaseB = next % 128;
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    }
                }
                out[0] = new String(chars);
            }

            // Produces an array of 1 - count * 4 bytes, so count must be 0 or negative. The first
            // byte is seed * 51 + 71, and each later byte subtracts the next key byte, starting at
            // key index 4 - index * 2. With count 0, last is 0 and the method returns after
            // writing the first byte. With count -1 it writes five bytes.
            private static void decodeMethodName(int seed, byte count, byte index, Object[] out) {
                byte[] key = decodeKey;
                int value = seed * 51 + 71;
                int keyIndex = 4 - index * 2;
                int scaled = count * 4;
                byte[] bytes = new byte[1 - scaled];
                int last = 0 - scaled;
                int step;
                int pos;
                if (key == null) {
                    step = last;
                    value = keyIndex;
                    pos = 0;
                } else {
                    bytes[0] = (byte) value;
                    pos = 1;
                    if (0 == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    step = key[keyIndex];
                }
                while (true) {
                    keyIndex++;
                    value -= step;
                    int current = pos;
                    bytes[current] = (byte) value;
                    pos = current + 1;
                    if (current == last) {
                        break;
                    }
                    step = key[keyIndex];
                }
                out[0] = new String(bytes, 0);
            }

            static void initDecodeKey() {
                decodeKey = new byte[]{};
                keyOffset = 157;
            }
        };
        // Shared statement that deleteAll runs with no bound arguments. createQuery supplies its
        // text through decodeChain, and Room compiles it once and reuses it while it is not in
        // use.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] decodeKey = null;
            private static int keyOffset = 0;
            // The tables and integer keys used by decodeChain. Entries are XORed with one 64-bit
            // constant and truncated when read, and the tables are walked backwards from a
            // position computed from start and tableOffset.
            private static short[] shortTable;
            private static int phaseA;
            private static int phaseB;
            private static int stepCounter;
            private static int stepCursor;
            private static int tableOffset;
            private static byte[] byteTable;
            private static int lengthKey;
            private static int chainKey;

            static {
                initDecodeKey();
                phaseA = 0;
                phaseB = 1;
                stepCounter = 0;
                stepCursor = 1;
                tableOffset = 985268643;
                byteTable = new byte[]{};
                lengthKey = -1328629278;
                chainKey = -1543978536;
            }

            @Override
            public String createQuery() {
                int next = stepCounter + 15;
                stepCursor = next % 128;
                TextUtils.indexOf("", '0');
                ViewConfiguration.getDoubleTapTimeout();
                ExpandableListView.getPackedPositionType(0L);
                ViewConfiguration.getMaximumFlingVelocity();
                ViewConfiguration.getScrollFriction();
                // These five values are the inputs to decodeChain. start selects where the tables
                // are read, lengthSeed goes into the length lookup, chainSeed goes to the
                // first-character call, and shift and mask adjust every later table value.
                int start = TextUtils.indexOf("", '0') + 1972062179;
                short shift = (short) View.getDefaultSize(0, 0);
                int lengthSeed = -97 - TextUtils.indexOf("", '0', 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                int chainSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 322336802;
                byte mask = (byte) (ExpandableListView.getPackedPositionType(0L) - 107);
                Object[] out = new Object[1];
                decodeChain(start, shift, lengthSeed, chainSeed, mask, out);
                String query = ((String) out[0]).intern();
                int after = stepCursor + 7;
                stepCounter = after % 128;
                if (after % 2 != 0) {
                    int trap = 10 / 0;
                }
                return query;
            }

            // Decodes an obfuscated string from the byte or short table into out[0].
            private static void decodeChain(int start, short shift, int lengthSeed, int chainSeed, byte mask,
                    Object[] out) {
                // The first reflective call turns lengthSeed and lengthKey into the string length.
                // A result of -1 means the length has to be read from the tables instead, and
                // fromTable records that case.
                ChainCursor chain = new ChainCursor();
                StringBuilder builder = new StringBuilder();
                int key = lengthKey;
                int length;
                try {
                    Object method = LayoutInfo.methodCache.get(827391089);
                    if (method == null) {
                        char classSeed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 13124);
                        int classId = 3428 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class<?>) LayoutInfo.loadClass(classSeed, classId,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 45))
                                .getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(827391089, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, lengthSeed, key);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                // fromTable is 1 or 0. It is added to the start position below, so a length read
                // from the tables shifts the walk by one slot.
                int fromTable = length == -1 ? 1 : 0;
                if (fromTable != 0) {
                    // Each table byte is remapped through a cached reflective call into a fresh
                    // array. byteTable keeps its stored values, and the later reads index the
                    // original array.
                    byte[] table = byteTable;
                    if (table != null) {
                        int next = phaseA + 19;
                        phaseB = next % 128;
                        int tableLength = table.length;
                        byte[] mapped = new byte[tableLength];
                        for (int k = 0; k < tableLength; k++) {
                            byte value = table[k];
                            try {
                                Object method = LayoutInfo.methodCache.get(1227501767);
                                if (method == null) {
                                    method = ((Class<?>) LayoutInfo.loadClass((char) (44463
                                            - (android.os.Process.myTid() >> 22)),
                                            View.MeasureSpec.getMode(0) + 284, TextUtils.indexOf("", "", 0, 0) + 55))
                                            .getMethod("", int.class);
                                    LayoutInfo.methodCache.put(1227501767, method);
                                }
                                mapped[k] = (Byte) ((Method) method).invoke(null, (int) value);
                            } catch (Throwable e) {
                                throw rethrowCause(e);
                            }
                        }
                        table = mapped;
                    }
                    // With a byte table, a reflective call turns start and tableOffset into an
                    // index. The byte at that index, XORed with the constant and added to the
                    // decoded lengthKey, gives the length. Without a byte table, shortTable
                    // supplies the length instead. The casts keep the length in byte or short
                    // range, so a byte-derived length is at most 127.
                    if (table != null) {
                        byte[] original = byteTable;
                        int offset = tableOffset;
                        int index;
                        try {
                            Object method = LayoutInfo.methodCache.get(827391089);
                            if (method == null) {
                                char classSeed = (char) (13124 - KeyEvent.getDeadChar(0, 0));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class<?>) LayoutInfo.loadClass(classSeed,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3428,
                                        Color.red(0) + 46)).getMethod("", int.class, int.class);
                                LayoutInfo.methodCache.put(827391089, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, start, offset);
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                        length = (byte) ((byte) (int) (original[index] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (lengthKey ^ 0xdfa5b8f9b0ceb9bdL));
                        int next = phaseA + 37;
                        phaseB = next % 128;
                    } else {
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (tableOffset ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (lengthKey ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                if (length > 0) {
                    // The walk starts at start + length - 2, plus the decoded offset and
                    // fromTable. Each later character consumes one table entry and decrements
                    // position, so the entries are read back to front.
                    chain.position = start + length - 2 + (int) (tableOffset ^ 0xdfa5b8f9b0ceb9bdL) + fromTable;
                    int chainValue = chainKey;
                    Object appended;
                    try {
                        Object method = LayoutInfo.methodCache.get(760354285);
                        if (method == null) {
                            char classSeed = (char) (4351 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            int classId = Gravity.getAbsoluteGravity(0, 0) + 880;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> target = (Class<?>) LayoutInfo.loadClass(classSeed, classId,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 66);
                            byte seed = (byte) (decodeKey[1] + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(seed, seed, seed, name);
                            method = target.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(760354285, method);
                        }
                        // This reflective call receives the chain and the builder. Its result is
                        // cast back to a StringBuilder, and chain.current, the first character, is
                        // appended to it.
                        appended = ((Method) method).invoke(null, chain, chainSeed, chainValue, builder);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    ((StringBuilder) appended).append(chain.current);
                    // previous seeds the chain. Every later char is previous plus the transformed
                    // table value, so one wrong char shifts all the chars after it.
                    chain.previous = chain.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int next = phaseB + 71;
                        phaseA = next % 128;
                        int tableLength = table.length;
                        byte[] mapped = new byte[tableLength];
                        for (int k = 0; k < tableLength; k++) {
                            int step = phaseB + 105;
                            phaseA = step % 128;
                            mapped[k] = (byte) (int) (table[k] ^ 0xdfa5b8f9b0ceb9bdL);
                        }
                        table = mapped;
                    }
                    int useBytes;
                    if (table != null) {
                        int next = phaseB + 61;
                        phaseA = next % 128;
                        if (next % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    chain.count = 1;
                    // Emits length - 1 more chars, because the first one came from the reflective
                    // call. Each char is previous + ((value + shift) ^ mask). With previous 97,
                    // value 2, shift 0 and mask 0, the next char is 99. A length of 1 skips the
                    // loop entirely.
                    while (chain.count < length) {
                        int next = phaseA + 43;
                        phaseB = next % 128;
                        if (next % 2 == 0) {
                            int trap = 91 / 0;
                            if ((useBytes ^ 1) == 1) {
                                short value = (short) (int) (shortTable[chain.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                                chain.current = (char) (chain.previous + ((short) (value + shift) ^ mask));
                            } else {
                                byte value = (byte) (int) (byteTable[chain.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                                chain.current = (char) (chain.previous + ((byte) (value + shift) ^ mask));
                            }
                        } else if (useBytes == 0) {
                            short value = (short) (int) (shortTable[chain.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                            chain.current = (char) (chain.previous + ((short) (value + shift) ^ mask));
                        } else {
                            byte value = (byte) (int) (byteTable[chain.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                            chain.current = (char) (chain.previous + ((byte) (value + shift) ^ mask));
                        }
                        builder.append(chain.current);
                        chain.previous = chain.current;
                        chain.count++;
                    }
                }
                out[0] = builder.toString();
            }

            // Builds count * 2 + 1 bytes. The first byte is 103 - seed * 3, and each later byte
            // adds the next key byte, read from key index index * 3 + 4 onward. With count 0, last
            // is 0, so only the first byte is written.
            private static void decodeMethodName(byte seed, byte count, int index, Object[] out) {
                int keyIndex = index * 3 + 4;
                int last = count * 2;
                int value = 103 - seed * 3;
                byte[] key = decodeKey;
                byte[] bytes = new byte[last + 1];
                int pos = 0;
                if (key == null) {
                    value = keyIndex + value;
                    keyIndex++;
                }
                while (true) {
                    bytes[pos] = (byte) value;
                    int nextPos = pos + 1;
                    if (pos == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += key[keyIndex];
                    keyIndex++;
                    pos = nextPos;
                }
            }

            static void initDecodeKey() {
                decodeKey = new byte[]{};
                keyOffset = 79;
            }
        };
    }

    // Decodes an obfuscated block-ciphered string into out[0].
    private static void decodeBlocks(String text, int length, Object[] out) {
        try {
            int next = phaseB + 11;
            int current = next % 128;
            phaseA = current;
            char[] chars;
            if (text != null) {
                current += 75;
                phaseB = current % 128;
                if (current % 2 == 0) {
                    chars = text.toCharArray();
                    int trap = 39 / 0;
                } else {
                    chars = text.toCharArray();
                }
            } else {
                chars = null;
            }
            // Processes the input two chars at a time, writing each pair back to the same two
            // positions of result, which has the input's length. The final String keeps only the
            // first length chars. The input must have an even number of chars, because index + 1
            // is read for every pair.
            BlockCursor blockCursor = new BlockCursor();
            char[] result = new char[chars.length];
            blockCursor.index = 0;
            char[] block = new char[2];
            // cursor.index is advanced after each pair by the reflective call that receives
            // blockCursor, not by the loop header.
            while (blockCursor.index < chars.length) {
                int step = phaseB + 31;
                phaseA = step % 128;
                int stepParity = step % 2;
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it is
                // 58224 - 16 * 40503 = -589824 after the last round. That range stays inside int
                // with no overflow.
                int sum = 58224;
                if (stepParity != 0) {
                    block[1] = chars[blockCursor.index];
                    block[1] = chars[blockCursor.index];
                } else {
                    block[0] = chars[blockCursor.index];
                    block[1] = chars[blockCursor.index + 1];
                }
                // Each round updates the right half from the left half, then the left half from
                // the new right half. Swapping the two reflective calls would change every output.
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Java precedence makes this (left + sum) ^ ((left << 4) + addKey), where
                    // addKey is the XORed key truncated to a char.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (firstAddKey ^ 0x8b3dd43dc87da944L);
                    // A char is never negative, so >>> 5 on it is a plain right shift by five
                    // bits.
                    int shifted = left >>> 5;
                    char argKey = firstArgKey;
                    char newRight;
                    try {
                        Object method = LayoutInfo.methodCache.get(693029573);
                        if (method == null) {
                            Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                                    + 31626), 685 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    TextUtils.indexOf("", '0') + 66);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, 0, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            LayoutInfo.methodCache.put(693029573, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, (int) right, mixed, shifted, (int) argKey);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    // block[1] is written before the second half so that its mix is built from
                    // newRight, not from the old right half.
                    block[1] = newRight;
                    char leftAgain = block[0];
                    int mixedAgain = newRight + sum
                            ^ (newRight << 4) + (char) (int) (secondAddKey ^ 0x8b3dd43dc87da944L);
                    int shiftedAgain = newRight >>> 5;
                    char secondKey = secondArgKey;
                    char newLeft;
                    try {
                        Object method = LayoutInfo.methodCache.get(693029573);
                        if (method == null) {
                            Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (31626
                                    - KeyEvent.normalizeMetaState(0)),
                                    686 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.alpha(0) + 65);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, 0, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            LayoutInfo.methodCache.put(693029573, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, (int) leftAgain, mixedAgain, shiftedAgain,
                                (int) secondKey);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // The two processed halves return to the same two positions they were read from,
                // which keeps the output aligned with the input.
                result[blockCursor.index] = block[0];
                result[blockCursor.index + 1] = block[1];
                try {
                    Object method = LayoutInfo.methodCache.get(1611344572);
                    if (method == null) {
                        method = ((Class<?>) LayoutInfo.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 31653), 339 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                Color.blue(0) + 78)).getMethod("", Object.class, Object.class);
                        LayoutInfo.methodCache.put(1611344572, method);
                    }
                    ((Method) method).invoke(null, blockCursor, blockCursor);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
            }
            // Trims the result to length. A length larger than the array makes the String
            // constructor throw IndexOutOfBoundsException.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, without
            // being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * args[0] must be the DAO and args[1] the entity, which matches the array insertIdScan builds.
     * The Single is cold: nothing touches the database until it is subscribed, and each
     * subscription runs another insert.
     */
    private static Object createInsertSingle(Object[] args) {
        IdScanDao_Impl dao = (IdScanDao_Impl) args[0];
        IdScanEntity entity = (IdScanEntity) args[1];
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The insert runs inside a transaction. If insertAndReturnId throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
                dao.database.beginTransaction();
                try {
                    // The value returned by insertAndReturnId, the new row's id, becomes the
                    // Single's success value.
                    long rowId = dao.insertionAdapter.insertAndReturnId(entity);
                    dao.database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    // endTransaction sits in finally, so the transaction closes on both success
                    // and failure. The exception then reaches the subscriber as an error.
                    dao.database.endTransaction();
                }
            }
        });
        int next = stepCursor + 73;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    /**
     * Returns a cold Completable. Each subscription runs the update once in its own transaction,
     * and a failure reaches the subscriber as onError.
     */
    @Override
    public final Completable update(IdScanEntity entity) {
        int zero = 2 % 2;
        IdScanDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int stepCursor = 1;
            private static int stepCounter;

            @Override
            public Void call() throws Exception {
                int next = stepCounter + 61;
                stepCursor = next % 128;
                if (next % 2 == 0) {
                    runUpdate();
                    ((Object) null).hashCode();
                    throw null;
                }
                return runUpdate();
            }

            private Void runUpdate() throws Exception {
                int next = stepCursor + 35;
                stepCounter = next % 128;
                dao.database.beginTransaction();
                try {
                    // handle binds the entity through the update adapter's bind and executes the
                    // statement. Room's handle returns the number of affected rows, which is
                    // discarded here, so an update that matches no row still completes normally.
                    dao.updateAdapter.handle(entity);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                int after = stepCounter + 57;
                stepCursor = after % 128;
                if (after % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
        });
        int next = stepCounter + 105;
        stepCursor = next % 128;
        return completable;
    }

    /**
     * Returns a cold Completable. Each subscription runs the shared statement once inside a
     * transaction, and a failure reaches the subscriber as onError.
     */
    @Override
    public final Completable deleteAll() {
        int zero = 2 % 2;
        IdScanDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int stepCursor = 1;
            private static int stepCounter;

            @Override
            public Void call() throws Exception {
                int next = stepCounter + 77;
                stepCursor = next % 128;
                Void result = runDeleteAll();
                int after = stepCursor + 85;
                stepCounter = after % 128;
                if (after % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }

            private Void runDeleteAll() throws Exception {
                int next = stepCounter + 99;
                stepCursor = next % 128;
                // acquire may return the shared compiled statement, so release has to follow in
                // finally. The release comes after endTransaction, so the statement stays held
                // until the transaction has closed.
                SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.deleteAllStatement.release(statement);
                }
                int after = stepCounter + 41;
                stepCursor = after % 128;
                return null;
            }
        });
        int next = stepCursor + 111;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return completable;
    }

    /**
     * The query is acquired and its single argument bound immediately when this method runs, not
     * on subscription. The Maybe then reads at most one row each time it is subscribed.
     */
    @Override
    public final Maybe<IdScanEntity> getIdScanById(long id) {
        int zero = 2 % 2;
        SystemClock.uptimeMillis();
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34;
        Object[] out = new Object[1];
        decodeBlocks("", length, out);
        // acquire reserves one argument slot, which matches the single bindLong at index 1. The
        // SQL is interned before it is passed in.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        query.bindLong(1, id);
        IdScanDao_Impl dao = this;
        // Maybe.fromCallable completes empty when the callable returns null. A missing row
        // therefore gives an empty Maybe instead of an error.
        Maybe<IdScanEntity> maybe = Maybe.fromCallable(new Callable<IdScanEntity>() {
            private static byte[] decodeKey = null;
            private static int keyOffset = 0;
            private static int phaseA;
            private static int phaseB;
            private static int stepCounter;
            private static int stepCursor;
            // shiftKey, useChars, useBytes and charTable drive decodeReversed. useBytes is set
            // true in the static block and never reassigned, so decodeReversed always returns from
            // its byte path.
            private static int shiftKey;
            private static boolean useChars;
            private static boolean useBytes;
            private static char[] charTable;

            static {
                initDecodeKey();
                phaseA = 0;
                phaseB = 1;
                stepCounter = 0;
                stepCursor = 1;
                shiftKey = -2034610039;
                useChars = true;
                useBytes = true;
                charTable = new char[]{};
            }

            // Decodes an obfuscated string read back to front into out[0].
            private static void decodeReversed(String text, String encoded, int[] codes, int offset, Object[] out) {
                byte[] bytes;
                try {
                    bytes = encoded != null ? encoded.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
                char[] chars;
                if (text != null) {
                    int next = phaseB + 41;
                    phaseA = next % 128;
                    chars = text.toCharArray();
                } else {
                    chars = null;
                }
                ReverseCursor cursor = new ReverseCursor();
                // The table is remapped char by char through a cached reflective call into a fresh
                // array before any lookup. charTable itself is left as stored.
                char[] table = charTable;
                if (table != null) {
                    int next = phaseA + 25;
                    phaseB = next % 128;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        char c = table[k];
                        try {
                            Object method = LayoutInfo.methodCache.get(202437794);
                            if (method == null) {
                                Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (54876
                                        - TextUtils.lastIndexOf("", '0', 0)),
                                        2550 - ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                                Object[] name = new Object[1];
                                decodeMethodName((short) 0, (short) 0, (short) 1, name);
                                method = target.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(202437794, method);
                            }
                            mapped[k] = (Character) ((Method) method).invoke(null, (int) c);
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                    }
                    table = mapped;
                }
                // A reflective call turns shiftKey into the amount subtracted from every char
                // looked up in the table.
                int key = shiftKey;
                int shift;
                try {
                    Object method = LayoutInfo.methodCache.get(-1714181063);
                    if (method == null) {
                        Class<?> target = (Class<?>) LayoutInfo.loadClass((char) KeyEvent.normalizeMetaState(0),
                                TextUtils.getCapsMode("", 0, 0) + 3105, 42 - KeyEvent.normalizeMetaState(0));
                        Object[] name = new Object[1];
                        decodeMethodName((short) 0, (short) 0, (short) 2, name);
                        method = target.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-1714181063, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, key);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                // Walks the encoded bytes from last to first: output position i takes
                // table[bytes[len - 1 - i] + offset] - shift, so the first output char comes from
                // the last input byte. For example, bytes 3 then 5 with offset 0 and shift 1 give
                // table[5] - 1 followed by table[3] - 1.
                if (useBytes) {
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    // The reflective call that takes the cursor advances cursor.index. The loop
                    // header never changes it.
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset]
                                - shift);
                        try {
                            Object method = LayoutInfo.methodCache.get(-363288981);
                            if (method == null) {
                                char classSeed = (char) Drawable.resolveOpacity(0, 0);
                                int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 543;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class<?> target = (Class<?>) LayoutInfo.loadClass(classSeed, classId,
                                        30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                Object[] name = new Object[1];
                                decodeMethodName((short) 0, (short) 0, (short) 0, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, cursor, cursor);
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The char path reads text back to front in the same way, but subtracts offset
                // from each code instead of adding it.
                if (useChars) {
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset]
                                - shift);
                        try {
                            Object method = LayoutInfo.methodCache.get(-363288981);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        TextUtils.indexOf("", "", 0) + 543, 30 - Drawable.resolveOpacity(0, 0));
                                Object[] name = new Object[1];
                                decodeMethodName((short) 0, (short) 0, (short) 0, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, cursor, cursor);
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The int-code path repeats the char path over codes and advances its index
                // directly in the for header.
                cursor.length = codes.length;
                char[] decoded = new char[cursor.length];
                for (cursor.index = 0; cursor.index < cursor.length; cursor.index++) {
                    decoded[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - shift);
                }
                String result = new String(decoded);
                int next = phaseA + 71;
                phaseB = next % 128;
                if (next % 2 == 0) {
                    int trap = 45 / 0;
                    out[0] = result;
                    return;
                }
                out[0] = result;
            }

            @Override
            public IdScanEntity call() throws Exception {
                int next = stepCounter + 91;
                stepCursor = next % 128;
                if (next % 2 == 0) {
                    readEntity();
                    ((Object) null).hashCode();
                    throw null;
                }
                return readEntity();
            }

            // Looks up all nine column indices by decoded name before moving the cursor. A missing
            // column therefore throws IllegalArgumentException from getColumnIndexOrThrow even
            // when no row matches.
            private IdScanEntity readEntity() throws Exception {
                String fourthString = null;
                IdScanEntity entity = null;
                // With maybeCopy set to false, DBUtil.query returns the live cursor, which is why
                // it is closed in finally on every path.
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] name = new Object[1];
                    // Each column name comes from decodeReversed with its own offset argument and
                    // is interned before the lookup. The nine lookups all follow this pattern.
                    decodeReversed(null, "", null,
                            127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), name);
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    name = new Object[1];
                    decodeReversed(null, "", null, View.getDefaultSize(0, 0) + 127, name);
                    int firstStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    name = new Object[1];
                    decodeReversed(null, "", null, TextUtils.getOffsetAfter("", 0) + 127, name);
                    int secondStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    name = new Object[1];
                    decodeReversed(null, "", null,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, name);
                    int thirdStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    float complexToFloat = TypedValue.complexToFloat(0);
                    name = new Object[1];
                    decodeReversed(null, "", null,
                            127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), name);
                    int firstFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    name = new Object[1];
                    decodeReversed(null, "", null, TextUtils.lastIndexOf("", '0', 0) + 128, name);
                    int fourthStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    name = new Object[1];
                    decodeReversed(null, "", null, 127 - View.MeasureSpec.getSize(0), name);
                    int captureTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    name = new Object[1];
                    decodeReversed(null, "", null, 127 - KeyEvent.getDeadChar(0, 0), name);
                    int secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    name = new Object[1];
                    decodeReversed(null, "", null, 127 - Color.green(0), name);
                    int thirdFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    // Only the first row is read. entity stays null when the cursor is empty, and
                    // the Maybe turns that null into completion with no value.
                    if (cursor.moveToFirst()) {
                        long entityId = cursor.getLong(idColumn);
                        String firstString;
                        // Nullable text columns are checked with isNull before they are read, so
                        // SQL NULL becomes a null field rather than an empty string.
                        if (!cursor.isNull(firstStringColumn)) {
                            firstString = cursor.getString(firstStringColumn);
                        } else {
                            int step = stepCursor + 55;
                            stepCounter = step % 128;
                            firstString = null;
                        }
                        String secondString;
                        if (!cursor.isNull(secondStringColumn)) {
                            secondString = cursor.getString(secondStringColumn);
                        } else {
                            int step = stepCounter + 35;
                            stepCursor = step % 128;
                            if (step % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            secondString = null;
                        }
                        String thirdString = cursor.isNull(thirdStringColumn) ? null
                                : cursor.getString(thirdStringColumn);
                        // Integer flag columns are read as true for any nonzero value, so a stored
                        // 2 also reads as true.
                        boolean firstFlag = cursor.getInt(firstFlagColumn) != 0;
                        if (!cursor.isNull(fourthStringColumn)) {
                            fourthString = cursor.getString(fourthStringColumn);
                            int step = stepCursor + 113;
                            stepCounter = step % 128;
                        } else {
                            int step = stepCounter + 77;
                            stepCursor = step % 128;
                            if (step % 2 == 0) {
                                throw null;
                            }
                        }
                        // The stored integer is mapped back to a CaptureType with fromIndex, the
                        // inverse of the toIndex call used when binding.
                        CaptureType captureType = CaptureTypeConverter.fromIndex(cursor.getInt(captureTypeColumn));
                        boolean secondFlag = cursor.getInt(secondFlagColumn) != 0;
                        boolean thirdFlag = cursor.getInt(thirdFlagColumn) != 0;
                        // The arguments follow the order in which the nine columns were looked up
                        // above.
                        entity = new IdScanEntity(entityId, firstString, secondString, thirdString, firstFlag,
                                fourthString, captureType, secondFlag, thirdFlag);
                        int step = stepCursor + 33;
                        stepCounter = step % 128;
                    }
                } finally {
                    // The cursor is closed whether the read succeeds, finds no row, or throws
                    // partway through.
                    cursor.close();
                }
                return entity;
            }

            // Returns the acquired query to Room's pool only when this callable is
            // garbage-collected, so every subscription can reuse the same bound query. When that
            // happens depends on the garbage collector.
            @Override
            protected void finalize() {
                int next = stepCursor + 63;
                stepCounter = next % 128;
                if (next % 2 != 0) {
                    query.release();
                    ((Object) null).hashCode();
                    throw null;
                }
                query.release();
            }

            // Builds count * 4 + 1 bytes. The first byte is seed + 112, and each later byte adds
            // the next key byte, read from key index index * 2 + 4 onward. pos starts at -1, so
            // the first increment writes position 0. With count 0 the method returns after one
            // byte.
            private static void decodeMethodName(short count, short index, short seed, Object[] out) {
                int keyIndex = index * 2 + 4;
                int value = seed + 112;
                int last = count * 4;
                byte[] key = decodeKey;
                byte[] bytes = new byte[last + 1];
                int pos = -1;
                if (key == null) {
                    value = last + value;
                    keyIndex++;
                }
                while (true) {
                    pos++;
                    bytes[pos] = (byte) value;
                    if (pos == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += key[keyIndex];
                    keyIndex++;
                }
            }

            static void initDecodeKey() {
                decodeKey = new byte[]{};
                keyOffset = 127;
            }
        });
        int next = stepCounter + 59;
        stepCursor = next % 128;
        return maybe;
    }

    /**
     * Acquires a query with no arguments immediately and wraps the read in RxRoom.createSingle.
     * Each subscription reruns the query and emits the full list.
     */
    @Override
    public final Single<List<IdScanEntity>> getFilesForDeletion() {
        int zero = 2 % 2;
        ViewConfiguration.getMinimumFlingVelocity();
        int length = 113 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeBlocks("", length, out);
        // The argument count is 0, so nothing is bound. The query is released only by this
        // callable's finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
        IdScanDao_Impl dao = this;
        // createSingle reports an EmptyResultSetException only for a null result. readEntities
        // always returns a list, which is empty when no rows match.
        Single<List<IdScanEntity>> single = RxRoom.createSingle(new Callable<List<IdScanEntity>>() {
            private static byte[] decodeKey = null;
            private static int keyOffset = 0;
            private static short[] shortTable;
            private static int phaseA;
            private static int phaseB;
            private static int stepCounter;
            private static int stepCursor;
            private static int tableOffset;
            private static byte[] byteTable;
            private static int lengthKey;
            private static int chainKey;
            // Passed through the reflective call to get the grid width. decodePairs uses that
            // width for all of its row and column arithmetic.
            private static char gridWidthKey;
            private static char[] charTable;

            static {
                initDecodeKey();
                phaseA = 0;
                phaseB = 1;
                stepCounter = 0;
                stepCursor = 1;
                tableOffset = 734509184;
                byteTable = new byte[]{};
                lengthKey = -1328629332;
                chainKey = 1208285140;
                gridWidthKey = '\uf35d';
                charTable = new char[]{};
            }

            // Decodes an obfuscated string from the byte or short table into out[0].
            private static void decodeChain(int start, short shift, int lengthSeed, int chainSeed, byte mask,
                    Object[] out) {
                // Uses the same scheme as the delete statement's decodeChain, but with this
                // helper's own keys and tables. Here the byte path is used whenever a byte table
                // exists.
                ChainCursor chain = new ChainCursor();
                StringBuilder builder = new StringBuilder();
                int key = lengthKey;
                int length;
                try {
                    Object method = LayoutInfo.methodCache.get(827391089);
                    if (method == null) {
                        method = ((Class<?>) LayoutInfo.loadClass((char) (-16764092 - Color.rgb(0, 0, 0)),
                                View.MeasureSpec.getSize(0) + 3428, 46 - Color.blue(0)))
                                .getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(827391089, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, lengthSeed, key);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                int fromTable = length == -1 ? 1 : 0;
                if (fromTable != 0) {
                    int current = phaseB;
                    int next = current + 109;
                    phaseA = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] mapped = new byte[tableLength];
                        current += 115;
                        phaseA = current % 128;
                        if (current % 2 != 0) {
                        }
                        int k = 0;
                        while (k < tableLength) {
                            int step = phaseB + 79;
                            phaseA = step % 128;
                            if (step % 2 != 0) {
                                byte value = table[k];
                                try {
                                    Object method = LayoutInfo.methodCache.get(1227501767);
                                    if (method == null) {
                                        method = ((Class<?>) LayoutInfo.loadClass((char) (MotionEvent.axisFromString("")
                                                + 44464), 284 - Color.red(0), View.MeasureSpec.getMode(0) + 55))
                                                .getMethod("", int.class);
                                        LayoutInfo.methodCache.put(1227501767, method);
                                    }
                                    mapped[k] = (Byte) ((Method) method).invoke(null, (int) value);
                                } catch (Throwable e) {
                                    throw rethrowCause(e);
                                }
                                continue;
                            }
                            byte value = table[k];
                            try {
                                Object method = LayoutInfo.methodCache.get(1227501767);
                                if (method == null) {
                                    char classSeed = (char) (KeyEvent.getDeadChar(0, 0) + 44463);
                                    int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 284;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class<?>) LayoutInfo.loadClass(classSeed, classId,
                                            56 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    LayoutInfo.methodCache.put(1227501767, method);
                                }
                                mapped[k] = (Byte) ((Method) method).invoke(null, (int) value);
                            } catch (Throwable e) {
                                throw rethrowCause(e);
                            }
                            k++;
                        }
                        table = mapped;
                    }
                    if (table != null) {
                        byte[] original = byteTable;
                        int offset = tableOffset;
                        int index;
                        try {
                            Object method = LayoutInfo.methodCache.get(827391089);
                            if (method == null) {
                                method = ((Class<?>) LayoutInfo.loadClass((char) (13123
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        3428 - Gravity.getAbsoluteGravity(0, 0),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 46))
                                        .getMethod("", int.class, int.class);
                                LayoutInfo.methodCache.put(827391089, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, start, offset);
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                        // The length read from the byte table is cast to byte, which limits it to
                        // 127. A zero or negative result makes the later length > 0 check skip
                        // decoding and return an empty string.
                        length = (byte) ((byte) (int) (original[index]
                                ^ 0xdfa5b8f9b0ceb9bdL) + (int) (lengthKey ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (tableOffset ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (lengthKey ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                if (length > 0) {
                    // The start position is computed the same way as in the other chain decoder,
                    // so changing start by one moves the whole walk by one entry.
                    chain.position = start + length - 2 + (int) (tableOffset ^ 0xdfa5b8f9b0ceb9bdL) + fromTable;
                    int chainValue = chainKey;
                    Object appended;
                    try {
                        Object method = LayoutInfo.methodCache.get(760354285);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> target = (Class<?>) LayoutInfo.loadClass((char) ((degrees
                                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4351),
                                    880 - View.MeasureSpec.getMode(0), View.MeasureSpec.getMode(0) + 66);
                            Object[] name = new Object[1];
                            decodeMethodName(0, (short) 0, (byte) 0x12, name);
                            method = target.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(760354285, method);
                        }
                        appended = ((Method) method).invoke(null, chain, chainSeed, chainValue, builder);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    ((StringBuilder) appended).append(chain.current);
                    chain.previous = chain.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] mapped = new byte[tableLength];
                        for (int k = 0; k < tableLength; k++) {
                            mapped[k] = (byte) (int) (table[k] ^ 0xdfa5b8f9b0ceb9bdL);
                        }
                        table = mapped;
                    }
                    // useBytes is 1 whenever a byte table exists. Otherwise the chars are read
                    // from shortTable.
                    int useBytes = table != null ? 1 : 0;
                    chain.count = 1;
                    // Each pass reads one entry going backwards and adds ((value + shift) ^ mask)
                    // to the previous char. The count starts at 1 because the first char is
                    // already in the builder.
                    while (chain.count < length) {
                        if ((useBytes ^ 1) != 1) {
                            byte value = (byte) (int) (byteTable[chain.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                            chain.current = (char) (chain.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[chain.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                            chain.current = (char) (chain.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(chain.current);
                        chain.previous = chain.current;
                        chain.count++;
                    }
                }
                out[0] = builder.toString();
            }

            // Decodes an obfuscated string by character pairs over a grid table into out[0].
            private static void decodePairs(String text, byte shift, int length, Object[] out) {
                // Decodes text two chars at a time against a grid of width columns, laid out row
                // by row in the mapped table. A final unpaired char is only shifted. Every output
                // char is XORed with 0x359a at the end.
                int next = phaseB + 23;
                phaseA = next % 128;
                char[] chars = text != null ? text.toCharArray() : null;
                PairCursor pair = new PairCursor();
                char[] table = charTable;
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        char c = table[k];
                        try {
                            Object method = LayoutInfo.methodCache.get(1555887860);
                            if (method == null) {
                                Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (31626
                                        - KeyEvent.normalizeMetaState(0)),
                                        685 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        65 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                Object[] name = new Object[1];
                                decodeMethodName(0, (short) 0, (byte) 0, name);
                                method = target.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(1555887860, method);
                            }
                            mapped[k] = (Character) ((Method) method).invoke(null, (int) c);
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                    }
                    table = mapped;
                }
                // The width comes from gridWidthKey through the same cached reflective call used
                // to remap the table.
                char widthKey = gridWidthKey;
                char width;
                try {
                    Object method = LayoutInfo.methodCache.get(1555887860);
                    if (method == null) {
                        Class<?> target = (Class<?>) LayoutInfo.loadClass((char) ((ViewConfiguration.getTouchSlop()
                                >> 8) + 31626), TextUtils.lastIndexOf("", '0', 0, 0) + 687,
                                64 - TextUtils.indexOf("", '0', 0, 0));
                        Object[] name = new Object[1];
                        decodeMethodName(0, (short) 0, (byte) 0, name);
                        method = target.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(1555887860, method);
                    }
                    width = (Character) ((Method) method).invoke(null, (int) widthKey);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                char[] decoded = new char[length];
                int pairedLength;
                // An odd length leaves the last char unpaired. For example, length 5 gives
                // pairedLength 4, and position 4 becomes chars[4] - shift.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (chars[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // A pairedLength of 0 skips pair decoding entirely, so an empty input yields an
                // empty string.
                if (pairedLength > 1) {
                    pair.index = 0;
                    while (pair.index < pairedLength) {
                        pair.first = chars[pair.index];
                        pair.second = chars[pair.index + 1];
                        // An identical pair is not looked up in the grid. Both of its chars are
                        // only lowered by shift.
                        if (pair.first == pair.second) {
                            decoded[pair.index] = (char) (pair.first - shift);
                            decoded[pair.index + 1] = (char) (pair.second - shift);
                        } else {
                            int found;
                            try {
                                Object method = LayoutInfo.methodCache.get(-1754146101);
                                if (method == null) {
                                    Class<?> target = (Class<?>) LayoutInfo.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 51699), 2897 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            ExpandableListView.getPackedPositionChild(0L) + 30);
                                    Object[] name = new Object[1];
                                    decodeMethodName(0, (short) 0, (byte) decodeKey.length, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    LayoutInfo.methodCache.put(-1754146101, method);
                                }
                                // The pair's row and column fields are read after this call and
                                // nothing else here assigns them, so this call must set them. Its
                                // result is then compared with secondColumn to choose the case.
                                found = (Integer) ((Method) method).invoke(null, pair, pair, (int) width, pair, pair,
                                        (int) width, pair, pair, (int) width, pair, pair, (int) width, pair);
                            } catch (Throwable e) {
                                throw rethrowCause(e);
                            }
                            // When found equals secondColumn, a second reflective lookup gives the
                            // first output's table index. The second output is read from secondRow
                            // * width + secondColumn.
                            if (found == pair.secondColumn) {
                                int index;
                                try {
                                    Object method = LayoutInfo.methodCache.get(550220432);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class<?> target = (Class<?>) LayoutInfo.loadClass((char) (1
                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2119,
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 53);
                                        Object[] name = new Object[1];
                                        decodeMethodName(0, (short) 0, (byte) 3, name);
                                        method = target.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        LayoutInfo.methodCache.put(550220432, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, pair, pair, (int) width,
                                            (int) width, pair, pair, (int) width, (int) width, pair, (int) width, pair);
                                } catch (Throwable e) {
                                    throw rethrowCause(e);
                                }
                                int second = pair.secondRow * width + pair.secondColumn;
                                decoded[pair.index] = table[index];
                                decoded[pair.index + 1] = table[second];
                            } else if (pair.firstRow == pair.secondRow) {
                                pair.firstColumn = (pair.firstColumn + width - 1) % width;
                                pair.secondColumn = (pair.secondColumn + width - 1) % width;
                                int first = pair.firstRow * width + pair.firstColumn;
                                int second = pair.secondRow * width + pair.secondColumn;
                                decoded[pair.index] = table[first];
                                decoded[pair.index + 1] = table[second];
                                int step = phaseB + 43;
                                phaseA = step % 128;
                            } else {
                                // Otherwise the two chars swap columns and keep their rows, like
                                // opposite corners of a rectangle. With width 5, (row 1, col 2)
                                // and (row 3, col 4) map to indices 1*5+4 = 9 and 3*5+2 = 17.
                                int first = pair.firstRow * width + pair.secondColumn;
                                int second = pair.secondRow * width + pair.firstColumn;
                                decoded[pair.index] = table[first];
                                decoded[pair.index + 1] = table[second];
                            }
                        }
                        pair.index += 2;
                    }
                }
                // The XOR with 0x359a is applied to every position, including an unpaired last
                // char. Applying it twice restores the original value.
                for (int k = 0; k < length; k++) {
                    decoded[k] ^= 0x359a;
                }
                String result = new String(decoded);
                int after = phaseA + 121;
                phaseB = after % 128;
                if (after % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                out[0] = result;
            }

            @Override
            public List<IdScanEntity> call() throws Exception {
                int next = stepCursor + 19;
                stepCounter = next % 128;
                if (next % 2 != 0) {
                    readEntities();
                    throw null;
                }
                List<IdScanEntity> list = readEntities();
                int after = stepCounter + 101;
                stepCursor = after % 128;
                return list;
            }

            // Resolves all nine column indices before iterating: six names come from decodeChain
            // and three from decodePairs. Each decodeChain call selects a different region of the
            // tables through its start value.
            private List<IdScanEntity> readEntities() throws Exception {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // Each column gets its own start, shift, lengthSeed, chainSeed and mask.
                    // Changing any one of them changes the decoded name, and getColumnIndexOrThrow
                    // then fails on it.
                    int start = ImageFormat.getBitsPerPixel(0) + 1693908676;
                    short shift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int lengthSeed = -16 - ExpandableListView.getPackedPositionChild(0L);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int chainSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 120959488;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte mask = (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    Object[] name = new Object[1];
                    decodeChain(start, shift, lengthSeed, chainSeed, mask, name);
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    byte pairShift = (byte) (Gravity.getAbsoluteGravity(0, 0) + 106);
                    int pairLength = 19 - View.getDefaultSize(0, 0);
                    name = new Object[1];
                    decodePairs("", pairShift, pairLength, name);
                    int firstStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    pairShift = (byte) (45 - (KeyEvent.getMaxKeyCode() >> 16));
                    pairLength = TextUtils.indexOf("", "", 0) + 18;
                    name = new Object[1];
                    decodePairs("", pairShift, pairLength, name);
                    int secondStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    start = 1693908675 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    shift = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    lengthSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) - 10;
                    chainSeed = Color.rgb(0, 0, 0) + 137736704;
                    mask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    name = new Object[1];
                    decodeChain(start, shift, lengthSeed, chainSeed, mask, name);
                    int thirdStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    start = 1693908682 - Color.blue(0);
                    shift = (short) Color.green(0);
                    lengthSeed = (ViewConfiguration.getScrollBarSize() >> 8) - 5;
                    float minVolume = AudioTrack.getMinVolume();
                    chainSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 120959488;
                    mask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    name = new Object[1];
                    decodeChain(start, shift, lengthSeed, chainSeed, mask, name);
                    int firstFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    start = 1693908693 - Drawable.resolveOpacity(0, 0);
                    shift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    lengthSeed = -8 - (KeyEvent.getMaxKeyCode() >> 16);
                    chainSeed = 120959498 - KeyEvent.getDeadChar(0, 0);
                    mask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                    name = new Object[1];
                    decodeChain(start, shift, lengthSeed, chainSeed, mask, name);
                    int fourthStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    start = TextUtils.indexOf("", '0', 0, 0) + 1693908702;
                    shift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    lengthSeed = -5 - (ViewConfiguration.getTouchSlop() >> 8);
                    chainSeed = KeyEvent.normalizeMetaState(0) + 120959482;
                    mask = (byte) Color.alpha(0);
                    name = new Object[1];
                    decodeChain(start, shift, lengthSeed, chainSeed, mask, name);
                    int captureTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    float minVolumeAgain = AudioTrack.getMinVolume();
                    pairShift = (byte) ((minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1) + 59);
                    pairLength = TextUtils.getTrimmedLength("") + 12;
                    name = new Object[1];
                    decodePairs("", pairShift, pairLength, name);
                    int secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    start = 1693908712 - TextUtils.indexOf("", "");
                    shift = (short) TextUtils.getCapsMode("", 0, 0);
                    lengthSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 8;
                    chainSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 120959488;
                    mask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                    name = new Object[1];
                    decodeChain(start, shift, lengthSeed, chainSeed, mask, name);
                    int thirdFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    // Presizing to getCount avoids regrowth. moveToNext from the initial position
                    // visits every row, and an empty cursor yields an empty list.
                    List<IdScanEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int next = stepCounter + 101;
                        stepCursor = next % 128;
                        if (next % 2 == 0) {
                            cursor.getLong(idColumn);
                            cursor.isNull(firstStringColumn);
                            throw null;
                        }
                        long entityId = cursor.getLong(idColumn);
                        String firstString = cursor.isNull(firstStringColumn) ? null
                                : cursor.getString(firstStringColumn);
                        String secondString;
                        if (!cursor.isNull(secondStringColumn)) {
                            secondString = cursor.getString(secondStringColumn);
                        } else {
                            int step = stepCounter + 15;
                            stepCursor = step % 128;
                            if (step % 2 == 0) {
                                int trap = 53 / 0;
                            }
                            secondString = null;
                        }
                        String thirdString;
                        if (!cursor.isNull(thirdStringColumn)) {
                            thirdString = cursor.getString(thirdStringColumn);
                        } else {
                            int step = stepCursor + 101;
                            stepCounter = step % 128;
                            if (step % 2 != 0) {
                                throw null;
                            }
                            thirdString = null;
                        }
                        boolean firstFlag;
                        if (cursor.getInt(firstFlagColumn) == 0) {
                            firstFlag = false;
                        } else {
                            int step = stepCursor + 109;
                            stepCounter = step % 128;
                            firstFlag = true;
                        }
                        String fourthString = cursor.isNull(fourthStringColumn) ? null
                                : cursor.getString(fourthStringColumn);
                        // The capture-type integer is mapped back with fromIndex, the inverse of
                        // the toIndex call used by both adapters when binding.
                        CaptureType captureType = CaptureTypeConverter.fromIndex(cursor.getInt(captureTypeColumn));
                        boolean secondFlag;
                        if (cursor.getInt(secondFlagColumn) == 0) {
                            secondFlag = false;
                        } else {
                            int step = stepCursor + 39;
                            stepCounter = step % 128;
                            secondFlag = true;
                        }
                        boolean thirdFlag;
                        if (cursor.getInt(thirdFlagColumn) == 0) {
                            thirdFlag = false;
                        } else {
                            int step = stepCounter + 79;
                            stepCursor = step % 128;
                            thirdFlag = true;
                        }
                        // One entity is built per row, with arguments in the order the columns
                        // were looked up, and added in cursor order.
                        list.add(new IdScanEntity(entityId, firstString, secondString, thirdString, firstFlag,
                                fourthString, captureType, secondFlag, thirdFlag));
                    }
                    return list;
                } finally {
                    // The cursor is closed even when a row read throws partway through the loop.
                    cursor.close();
                }
            }

            // Releases the acquired query back to Room's pool when this callable is
            // garbage-collected, after any number of subscriptions have used it.
            @Override
            protected void finalize() {
                int next = stepCursor + 3;
                stepCounter = next % 128;
                query.release();
                int after = stepCounter + 107;
                stepCursor = after % 128;
            }

            // Builds count * 3 + 1 bytes. The first byte is 121 - seed, and each later byte adds
            // the next key byte, read from key index index * 3 + 4 onward. With count 0 the method
            // returns after one byte.
            private static void decodeMethodName(int count, short index, byte seed, Object[] out) {
                int last = count * 3;
                int keyIndex = index * 3 + 4;
                int value = 121 - seed;
                byte[] key = decodeKey;
                byte[] bytes = new byte[last + 1];
                int pos = 0;
                if (key == null) {
                    value = last + value;
                    keyIndex++;
                }
                while (true) {
                    bytes[pos] = (byte) value;
                    if (pos == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte step = key[keyIndex];
                    pos++;
                    value += step;
                    keyIndex++;
                }
            }

            static void initDecodeKey() {
                decodeKey = new byte[]{};
                keyOffset = 82;
            }
        });
        int next = stepCursor + 121;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 22 / 0;
        }
        return single;
    }

    /**
     * Returns Collections.emptyList, which is immutable, so a caller that tries to add to it gets
     * UnsupportedOperationException.
     */
    public static List<Class<?>> getRequiredConverters() {
        int next = stepCounter + 65;
        stepCursor = next % 128;
        List<Class<?>> list = Collections.emptyList();
        int after = stepCursor + 57;
        stepCounter = after % 128;
        return list;
    }

    /**
     * Packs this and the entity in the order createInsertSingle unpacks them. The cast back to
     * Single is unchecked.
     */
    @Override
    public final Single<Long> insertIdScan(IdScanEntity entity) {
        return (Single) dispatch(new Object[]{this, entity}, 910093897, -910093897,
                System.identityHashCode(this));
    }

    /**
     * Builds count * 4 + 1 bytes. The first byte is seed * 3 + 109, and each later byte subtracts
     * the next key byte. keyIndex is incremented before it is first read, so reading starts at 4 -
     * index * 2. With count 0 the method returns after one byte.
     */
    private static void decodeMethodName(byte index, byte seed, int count, Object[] out) {
        int value = seed * 3 + 109;
        int length = count * 4 + 1;
        int keyIndex = 3 - index * 2;
        byte[] key = decodeKey;
        byte[] bytes = new byte[length];
        int pos = 0;
        if (key == null) {
            value = -keyIndex + length;
        }
        while (true) {
            keyIndex++;
            int nextPos = pos + 1;
            bytes[pos] = (byte) value;
            if (nextPos == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = key[keyIndex];
            pos = nextPos;
            value = -step + value;
        }
    }

    static void initDecodeKey() {
        decodeKey = new byte[]{};
        keyOffset = 203;
    }

    // Rethrows the cause of a failed reflective call, or the failure itself.
    private static RuntimeException rethrowCause(Throwable e) {
        // Method.invoke wraps the target method's exception in InvocationTargetException, so that
        // cause is rethrown when present. Otherwise the reflection failure itself, such as a
        // missing method, propagates.
        Throwable cause = e.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(e);
    }

    /**
     * The generic cast erases to Throwable, so any checked exception passes through without a
     * throws clause. The RuntimeException return type only lets callers write throw in front of
     * the call, and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

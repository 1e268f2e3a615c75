/*
 * Implements the document-scan-result data access object on top of Room. It inserts one
 * DocumentScanResultEntity and returns its new row id, and it deletes every stored row; each write
 * runs inside a database transaction and is exposed as an RxJava Single or Completable that does
 * nothing until subscribed. The insert SQL, the delete SQL and the string stored for each
 * DocumentType are not kept as literals: private routines rebuild them at run time from static
 * tables. Those routines call helper methods found by reflection, cache each Method in
 * LayoutInfo.methodCache under a fixed integer key, and build the method names from
 * encodedKeyBytes, which initKeyData must fill first.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongCursor;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class DocumentScanResultDao_Impl implements DocumentScanResultDao {
    /**
     * Source bytes for decodeBytes: each byte read is added to a running value to form the next
     * character of a reflective method name. initKeyData assigns it in the static initializer
     * before any decoding can run.
     */
    private static byte[] encodedKeyBytes;
    private static int encodedKeyLength;
    private static int stateCounterA;
    private static int stateCounterB;
    private static int flagIndex;
    private static int flagNext;
    /**
     * Round-key material for decryptWords. Each word is passed through a reflective int transform
     * before use, and the transformed array supplies the round keys copied for every call.
     */
    private static int[] encodedWords;
    /**
     * Input to the reflective transform that yields the shift subtracted from every table
     * character in decryptChars.
     */
    private static int keySeed;
    /**
     * decryptChars checks useReverse before useForward, so while both keep their initial true
     * value only the reverse-byte path runs.
     */
    private static boolean useForward;
    private static boolean useReverse;
    /**
     * Substitution table for decryptChars. Each entry is transformed reflectively into a fresh
     * working table on every call, and the input values, moved by an offset, index into it.
     */
    private static char[] charTable;
    /**
     * Turns the entity's map fields into JSON text for columns 5 and 6 of the insert. It is the
     * shared INSTANCE, so the DAO needs no converter supplied from outside.
     */
    final MapStringStringTypeConverter converter = MapStringStringTypeConverter.INSTANCE;
    /**
     * Supplies the transactions that wrap each insert and delete.
     */
    final RoomDatabase database;
    /**
     * Binds an entity into the insert statement whose SQL comes from its createQuery.
     * insertDocumentScanResult uses it through insertAndReturnId.
     */
    final EntityInsertionAdapter<DocumentScanResultEntity> insertAdapter;
    /**
     * Reusable delete statement. deleteAll acquires it for each run and always releases it again.
     */
    final SharedSQLiteStatement deleteStatement;

    static {
        // Runs first, so encodedKeyBytes exists before any later static step or method call can
        // build a reflective name from it.
        initKeyData();
        stateCounterA = 0;
        stateCounterB = 1;
        flagIndex = 0;
        flagNext = 1;
        encodedWords = new int[]{};
        keySeed = -2034609761;
        useForward = true;
        useReverse = true;
        charTable = new char[]{};
    }

    /**
     * Creates both statement holders once per DAO. Room asks each holder for its SQL through
     * createQuery only when it first needs a compiled statement, so the decoding happens lazily,
     * not here.
     */
    public DocumentScanResultDao_Impl(RoomDatabase database) {
        this.database = database;
        // The anonymous adapter declares its own static key bytes, counters and initKeyData.
        // Inside its body these hide the outer class fields of the same names, so its decoding
        // never reads the outer tables.
        this.insertAdapter = new EntityInsertionAdapter<DocumentScanResultEntity>(database) {
            private static byte[] encodedKeyBytes = null;
            private static int encodedKeyLength = 0;
            private static int stateCounterA;
            private static int stateCounterB;
            private static int counterA;
            private static int counterB;
            // maskLong, maskInt and maskChar are each XORed with the same 64-bit constant inside
            // decodeQuery, and the results are folded into every output character.
            private static long maskLong;
            private static int maskInt;
            private static char maskChar;

            static {
                initKeyData();
                stateCounterA = 0;
                stateCounterB = 1;
                counterA = 0;
                counterB = 1;
                maskLong = -3092611259333762310L;
                maskInt = -351689990;
                maskChar = '\uffd6';
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DocumentScanResultEntity entity) {
                int step = counterB + 27;
                counterA = step % 128;
                int parity = step % 2;
                bindEntity(statement, entity);
                if (parity != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                int entryStep = counterA + 101;
                counterB = entryStep % 128;
                char seed = (char) (android.os.Process.myTid() >> 22);
                int shift = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 627246206;
                Object[] result = new Object[1];
                // decodeQuery returns nothing; the decoded text comes back in result[0].
                decodeQuery("",
                        seed, "", "", shift, result);
                String s = ((String) result[0]).intern();
                int exitStep = counterB + 121;
                counterA = exitStep % 128;
                if (exitStep % 2 != 0) {
                    throw null;
                }
                return s;
            }

            // Binds the seven parameters in a fixed order: id, documentScanId, the success flag,
            // the document type text, the data JSON, the JSON of the map returned by
            // DocumentScanResultEntity.dispatch, and the string returned by a second dispatch. The
            // positions must match the placeholder order in the decoded insert SQL. SQLite's
            // bindString does not accept null, so each nullable column is checked and bound with
            // bindNull instead.
            private void bindEntity(SupportSQLiteStatement statement, DocumentScanResultEntity entity) {
                long id = entity.getId();
                // SQLite has no boolean type, so the flag is stored as an integer. It starts at 1
                // and only the false branch clears it: isSuccessful() true binds 1, false binds 0.
                int successful = 1;
                statement.bindLong(1, id);
                statement.bindLong(2, entity.getDocumentScanId());
                if (entity.isSuccessful()) {
                    int step = counterA + 109;
                    int next = counterB = step % 128;
                    int nextStep = next + 23;
                    counterA = nextStep % 128;
                } else {
                    successful = 0;
                }
                statement.bindLong(3, successful);
                // Checked here because bindString cannot take the null that typeToString returns
                // for a null type.
                if (entity.getDocumentType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, DocumentScanResultDao_Impl.typeToString(entity.getDocumentType()));
                }
                // The converter may return null, and that case is bound as SQL NULL.
                String data = converter.toJson(entity.getData());
                if (data == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, data);
                    int step = counterA + 97;
                    counterB = step % 128;
                }
                // The dispatch result is cast to Map and serialized with the same converter as the
                // data column. The entity and its identity hash code are passed as arguments.
                String extra = converter.toJson((Map) DocumentScanResultEntity.dispatch(new Object[]{entity},
                        -687553543, 687553544, System.identityHashCode(entity)));
                if (extra == null) {
                    int step = counterA + 109;
                    counterB = step % 128;
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, extra);
                }
                // The string column is fetched through dispatch twice, once for the null test and
                // once for the value bound.
                if ((String) DocumentScanResultEntity.dispatch(new Object[]{entity}, 1520811324,
                        -1520811324, System.identityHashCode(entity)) == null) {
                    statement.bindNull(7);
                    return;
                }
                statement.bindString(7,
                        (String) DocumentScanResultEntity.dispatch(new Object[]{entity}, 1520811324,
                        -1520811324, System.identityHashCode(entity)));
            }

            // Decodes the obfuscated insert statement with a keyed character stream.
            private static void decodeQuery(String data, char seed, String keyText, String tableText, int shift, Object[] out) {
                // Every Throwable raised inside, checked or not, ends in the outer catch and is
                // rethrown unchanged through sneakyThrow.
                try {
                    int counter = stateCounterA;
                    int step = counter + 17;
                    stateCounterB = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Object tableSource;
                    // Each text argument becomes a char array. A null argument stays null.
                    if (tableText != null) {
                        counter += 99;
                        stateCounterB = counter % 128;
                        tableSource = tableText.toCharArray();
                    } else {
                        tableSource = tableText;
                    }
                    char[] table = (char[]) tableSource;
                    Object keySource;
                    if (keyText != null) {
                        keySource = keyText.toCharArray();
                        int nextStep = stateCounterA + 43;
                        stateCounterB = nextStep % 128;
                    } else {
                        keySource = keyText;
                    }
                    char[] key = (char[]) keySource;
                    Object dataSource;
                    if (data != null) {
                        int nextStep = stateCounterB + 91;
                        stateCounterA = nextStep % 128;
                        if (nextStep % 2 != 0) {
                            dataSource = data.toCharArray();
                            int trap = 47 / 0;
                        } else {
                            dataSource = data.toCharArray();
                        }
                    } else {
                        dataSource = data;
                    }
                    char[] input = (char[]) dataSource;
                    // The state object carries the running index and the keyChar produced by the
                    // reflective steps from one step to the next.
                    PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
                    // Working copies are made because the loop overwrites key and table entries as
                    // it goes. The source arrays stay as they were for the next call.
                    int keyLength = key.length;
                    char[] keyCopy = new char[keyLength];
                    int tableLength = table.length;
                    char[] tableCopy = new char[tableLength];
                    System.arraycopy(key, 0, keyCopy, 0, keyLength);
                    System.arraycopy(table, 0, tableCopy, 0, tableLength);
                    // The seed is mixed into the first key character and the shift into the third
                    // table character. The key therefore needs at least one entry, the table at
                    // least three, and the index % 4 read below needs at least four key
                    // characters.
                    keyCopy[0] ^= seed;
                    tableCopy[2] += (char) shift;
                    int inputLength = input.length;
                    char[] output = new char[inputLength];
                    state.index = 0;
                    // Each pass produces one output character. Two reflective calls derive a table
                    // index and a key index from the state, a third call feeds the state the key
                    // product and table character, and a fourth produces the character stored back
                    // into the table. The key character is then replaced and XORed with the input
                    // character.
                    while (state.index < inputLength) {
                        int loopStep = stateCounterB + 105;
                        stateCounterA = loopStep % 128;
                        Throwable e;
                        failed: {
                            int tableIndex;
                            int keyIndex;
                            try {
                                Object[] args = {state};
                                // The Method is looked up only while the cache has no entry for
                                // this key. Later calls skip loadClass and getMethod and invoke
                                // the cached Method directly.
                                Object cached = LayoutInfo.methodCache.get(2098027967);
                                if (cached == null) {
                                    Class clazz = (Class) LayoutInfo.loadClass((char) (20883
                                            - KeyEvent.getDeadChar(0, 0)), 1460 - (android.os.Process.myTid() >> 22),
                                            34 - TextUtils.indexOf("", ""));
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    // The method name is built from the inner class's key bytes;
                                    // see decodeName.
                                    decodeName(b, (byte) (b | 0x35), b, name);
                                    cached = clazz.getMethod((String) name[0], Object.class);
                                    LayoutInfo.methodCache.put(2098027967, cached);
                                }
                                tableIndex = (Integer) ((Method) cached).invoke(null, args);
                                Object[] nextArgs = {state};
                                Object nextCached = LayoutInfo.methodCache.get(445522824);
                                if (nextCached == null) {
                                    Class clazz = (Class) LayoutInfo.loadClass((char) (52230
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            1427 - TextUtils.indexOf("", ""), TextUtils.getOffsetBefore("", 0) + 33);
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(b, (byte) (b | 0x36), b, name);
                                    nextCached = clazz.getMethod((String) name[0], Object.class);
                                    LayoutInfo.methodCache.put(445522824, nextCached);
                                }
                                keyIndex = (Integer) ((Method) nextCached).invoke(null, nextArgs);
                            } catch (Throwable error) {
                                e = error;
                                break failed;
                            }
                            // The product is computed in int arithmetic from the key character at
                            // index % 4, so the key characters are cycled every four outputs.
                            int keyProduct = keyCopy[state.index % 4] * 32718;
                            char tableChar = tableCopy[tableIndex];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) tableChar;
                                args[1] = keyProduct;
                                args[0] = state;
                                Object cached = LayoutInfo.methodCache.get(353839383);
                                if (cached == null) {
                                    cached = ((Class) LayoutInfo.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                            >> 16), 96 - KeyEvent.keyCodeFromString(""),
                                            56 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("", Object.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(353839383, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break failed;
                            }
                            int keyProductAt = keyCopy[keyIndex] * 32718;
                            char tableCharAt = tableCopy[tableIndex];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) tableCharAt;
                                args[0] = keyProductAt;
                                Object cached = LayoutInfo.methodCache.get(-1751775216);
                                if (cached == null) {
                                    char classKey = (char) TextUtils.indexOf("", "");
                                    int classIndex = 3239 - KeyEvent.keyCodeFromString("");
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class clazz = (Class) LayoutInfo.loadClass(classKey, classIndex,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 31);
                                    byte b = (byte) 0;
                                    byte bCopy = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeName(b, bCopy, (byte) bCopy, name);
                                    cached = clazz.getMethod((String) name[0], int.class, int.class);
                                    LayoutInfo.methodCache.put(-1751775216, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break failed;
                            }
                            // The table slot at keyIndex takes the new character and the key slot
                            // takes state.keyChar, so later outputs depend on every earlier step.
                            tableCopy[keyIndex] = charValue;
                            keyCopy[keyIndex] = state.keyChar;
                            int position = state.index;
                            char inputChar = input[state.index];
                            // The casts to char keep only the low 16 bits, so the three masks
                            // affect only those bits of each output character.
                            long mixed = keyCopy[keyIndex] ^ inputChar ^ (maskLong ^ 0xd514d671eb09a2faL);
                            output[position] = (char) (int) ((int) (maskInt ^ 0xd514d671eb09a2faL) ^ mixed
                                    ^ (char) (int) (maskChar ^ 0xd514d671eb09a2faL));
                            state.index++;
                            continue;
                        }
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when there is one,
                        // which keeps the original exception type.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The decoded characters come back through out[0] because the method returns
                    // nothing.
                    out[0] = new String(output);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a reflective member name from the key bytes.
            private static void decodeName(int offset, int seed, byte lengthSeed, Object[] out) {
                int position = 3 - offset * 4;
                byte[] key = encodedKeyBytes;
                int scaled = lengthSeed * 3;
                int value = seed + 66;
                byte[] bytes = new byte[1 - scaled];
                int last = 0 - scaled;
                int index = -1;
                // When there are no key bytes, the start position is subtracted from the first
                // value instead.
                if (key == null) {
                    index = -1;
                    value = -position + value;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // The hibyte form of the String constructor turns each byte into a char
                        // whose high byte is 0, with no charset decoding.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    value = -key[position] + value;
                }
            }

            // Fills this adapter's own key bytes. Its static initializer calls it before anything
            // else runs.
            static void initKeyData() {
                encodedKeyBytes = new byte[]{};
                encodedKeyLength = 15;
            }
        };
        // Like the adapter, this anonymous statement holds its own key bytes, counters and
        // initKeyData, which hide the outer names inside its body.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            private static byte[] encodedKeyBytes = null;
            private static int encodedKeyLength = 0;
            private static int stateCounterA;
            private static int stateCounterB;
            private static int counterA;
            private static int counterB;
            // seedChars supplies the source characters that decryptLongs reads from a start
            // offset. seedLong is the fixed seed passed to the reflective mixing step for each
            // position.
            private static char[] seedChars;
            private static long seedLong;

            static {
                initKeyData();
                stateCounterA = 0;
                stateCounterB = 1;
                counterA = 0;
                counterB = 1;
                seedChars = new char[]{};
                seedLong = -959786071960373340L;
            }

            // Decodes the obfuscated delete statement from the seed characters.
            private static void decryptLongs(int start, int count, char mask, Object[] out) {
                // Works in two passes. The first fills a long per position from seedChars, and the
                // second narrows those longs to chars. Every failure is rethrown through
                // sneakyThrow.
                try {
                    LongCursor cursor = new LongCursor();
                    long[] values = new long[count];
                    cursor.index = 0;
                    Throwable e;
                    while (true) {
                        // The first pass is done, so the second turns each long into one
                        // character. The cast keeps the low 16 bits.
                        if (cursor.index >= count) {
                            char[] chars = new char[count];
                            cursor.index = 0;
                            while (true) {
                                if (cursor.index >= count) {
                                    String s = new String(chars);
                                    int step = stateCounterB + 61;
                                    stateCounterA = step % 128;
                                    if (step % 2 != 0) {
                                        throw null;
                                    }
                                    out[0] = s;
                                    return;
                                }
                                chars[cursor.index] = (char) (int) values[cursor.index];
                                try {
                                    Object[] args = new Object[2];
                                    // The reflective call receives the cursor in both argument
                                    // slots. Both loops end only because this call moves
                                    // cursor.index forward.
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object cached = LayoutInfo.methodCache.get(-1823624623);
                                    if (cached == null) {
                                        Class clazz = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                                >> 16), 2171 - TextUtils.indexOf("", '0', 0),
                                                79 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        byte b = (byte) 0;
                                        byte bCopy = (byte) b;
                                        Object[] name = new Object[1];
                                        decodeSeq(b, bCopy, (byte) bCopy, name);
                                        cached = clazz.getMethod((String) name[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(-1823624623, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable error) {
                                    e = error;
                                    break;
                                }
                            }
                            break;
                        }
                        // Both branches do the same three steps for one position and differ only
                        // in how the arguments for the class lookup are worked out. A seed
                        // character is converted to a long, mixed with the position, seedLong and
                        // mask, stored, and then the cursor is advanced.
                        int step = stateCounterA + 73;
                        stateCounterB = step % 128;
                        if (step % 2 == 0) {
                            int index = cursor.index;
                            // Reads seedChars[start + index], so start + count must not exceed the
                            // length of seedChars.
                            char seedChar = seedChars[start + cursor.index];
                            long longValue;
                            try {
                                Object[] args = {(int) seedChar};
                                Object cached = LayoutInfo.methodCache.get(-764543712);
                                if (cached == null) {
                                    Class clazz = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                            >> 16), ImageFormat.getBitsPerPixel(0) + 2090,
                                            TextUtils.getOffsetBefore("", 0) + 30);
                                    byte b = (byte) 0;
                                    byte bCopy = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeSeq(b, bCopy, (byte) (bCopy + 3), name);
                                    cached = clazz.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(-764543712, cached);
                                }
                                longValue = (Long) ((Method) cached).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break;
                            }
                            long position = cursor.index;
                            long seed = seedLong;
                            long mixedValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mask;
                                args[2] = seed;
                                args[1] = position;
                                args[0] = longValue;
                                Object cached = LayoutInfo.methodCache.get(1338015595);
                                if (cached == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char classKey = (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 41958);
                                    int classIndex = 2251 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class clazz = (Class) LayoutInfo.loadClass(classKey, classIndex,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28);
                                    byte b = (byte) 0;
                                    byte bCopy = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeSeq(b, bCopy, (byte) (bCopy + 2), name);
                                    cached = clazz.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                    LayoutInfo.methodCache.put(1338015595, cached);
                                }
                                mixedValue = (Long) ((Method) cached).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break;
                            }
                            // The value is stored at the index taken before the advance call, so
                            // each position is filled exactly once.
                            values[index] = mixedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object cached = LayoutInfo.methodCache.get(-1823624623);
                                if (cached == null) {
                                    char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                    int classIndex = 2171 - ImageFormat.getBitsPerPixel(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class clazz = (Class) LayoutInfo.loadClass(classKey, classIndex,
                                            80 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    byte b = (byte) 0;
                                    byte bCopy = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeSeq(b, bCopy, (byte) bCopy, name);
                                    cached = clazz.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1823624623, cached);
                                }
                                ((Method) cached).invoke(null, args);
                                continue;
                            } catch (Throwable error) {
                                e = error;
                            }
                        } else {
                            int index = cursor.index;
                            char seedChar = seedChars[start + cursor.index];
                            long longValue;
                            try {
                                Object[] args = {(int) seedChar};
                                Object cached = LayoutInfo.methodCache.get(-764543712);
                                if (cached == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class clazz = (Class) LayoutInfo.loadClass((char) (1
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            TextUtils.indexOf("", "", 0) + 2089, 29 - android.os.Process.getGidForName(""));
                                    byte b = (byte) 0;
                                    byte bCopy = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeSeq(b, bCopy, (byte) (bCopy + 3), name);
                                    cached = clazz.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(-764543712, cached);
                                }
                                longValue = (Long) ((Method) cached).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break;
                            }
                            long position = cursor.index;
                            long seed = seedLong;
                            long mixedValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mask;
                                args[2] = seed;
                                args[1] = position;
                                args[0] = longValue;
                                Object cached = LayoutInfo.methodCache.get(1338015595);
                                if (cached == null) {
                                    Class clazz = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                            >> 16) + 41959), 2251 - (KeyEvent.getMaxKeyCode() >> 16),
                                            29 - (ViewConfiguration.getTapTimeout() >> 16));
                                    byte b = (byte) 0;
                                    byte bCopy = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeSeq(b, bCopy, (byte) (bCopy + 2), name);
                                    cached = clazz.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                    LayoutInfo.methodCache.put(1338015595, cached);
                                }
                                mixedValue = (Long) ((Method) cached).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break;
                            }
                            values[index] = mixedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object cached = LayoutInfo.methodCache.get(-1823624623);
                                if (cached == null) {
                                    char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class clazz = (Class) LayoutInfo.loadClass(classKey,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2172,
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 79);
                                    byte b = (byte) 0;
                                    byte bCopy = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeSeq(b, bCopy, (byte) bCopy, name);
                                    cached = clazz.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1823624623, cached);
                                }
                                ((Method) cached).invoke(null, args);
                                continue;
                            } catch (Throwable error) {
                                e = error;
                            }
                        }
                        break;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public String createQuery() {
                int entryStep = counterB + 113;
                counterA = entryStep % 128;
                android.os.Process.getGidForName("");
                AudioTrack.getMinVolume();
                TextUtils.lastIndexOf("", '0', 0, 0);
                int start = ViewConfiguration.getScrollBarSize() >> 8;
                int count = 32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char mask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] result = new Object[1];
                decryptLongs(start, count, mask, result);
                // Interned so that each call returns the same canonical String instance.
                String s = ((String) result[0]).intern();
                int exitStep = counterB + 103;
                counterA = exitStep % 128;
                return s;
            }

            // Builds a reflective member name from the key bytes.
            private static void decodeSeq(int offset, int lengthSeed, short seed, Object[] out) {
                int position = offset * 2 + 4;
                int value = seed + 97;
                byte[] key = encodedKeyBytes;
                int last = lengthSeed * 2;
                byte[] bytes = new byte[last + 1];
                int index = -1;
                // With no key bytes, the first value is raised by the start position and reading
                // begins one byte later.
                if (key == null) {
                    int next = position;
                    next++;
                    index = -1;
                    value = position + value;
                    position = next;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = key[position];
                    position++;
                    value = delta + value;
                }
            }

            // Fills this statement's own key bytes before decryptLongs can build any name from
            // them.
            static void initKeyData() {
                encodedKeyBytes = new byte[]{};
                encodedKeyLength = 11;
            }
        };
    }

    @Override
    public final Single<Long> insertDocumentScanResult(DocumentScanResultEntity entity) {
        int zero = 2 % 2;
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int counterA = 1;
            private static int counterB;

            @Override
            public Long call() throws Exception {
                int entryStep = counterB + 111;
                counterA = entryStep % 128;
                if (entryStep % 2 == 0) {
                    runInsert();
                    throw null;
                }
                Long id = runInsert();
                int exitStep = counterA + 51;
                counterB = exitStep % 128;
                return id;
            }

            // The insert runs inside a transaction that is marked successful only after
            // insertAndReturnId returns. endTransaction runs in finally, so a failed insert is
            // rolled back and its exception passes on to the Single.
            private Long runInsert() throws Exception {
                int entryStep = counterA + 71;
                counterB = entryStep % 128;
                database.beginTransaction();
                Long id;
                try {
                    // Room binds the entity through the adapter's bind method and returns the row
                    // id of the new row.
                    long insertedId = insertAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    database.endTransaction();
                }
                int exitStep = counterB + 69;
                counterA = exitStep % 128;
                return id;
            }
        });
        int step = flagIndex + 85;
        flagNext = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    // Decodes an obfuscated string from packed words with a 16-round Feistel network.
    private static void decryptWords(int[] words, int length, Object[] out) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] output = new char[words.length * 2];
            int[] keys = encodedWords;
            Throwable e;
            failed: {
                // Each key word passes through the reflective int transform into a new array, and
                // keyCount is taken from that array.
                if (keys != null) {
                    int step = stateCounterB + 41;
                    stateCounterA = step % 128;
                    int keyCount;
                    int[] decoded;
                    int index;
                    if (step % 2 != 0) {
                        keyCount = keys.length;
                        decoded = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        decoded = new int[keyCount];
                        index = 0;
                    }
                    for (; index < keyCount; index++) {
                        int word = keys[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object cached = LayoutInfo.methodCache.get(346812283);
                            if (cached == null) {
                                char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 53942);
                                int classIndex = View.resolveSize(0, 0) + 751;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class clazz = (Class) LayoutInfo.loadClass(classKey, classIndex,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 65);
                                byte b = (byte) 0;
                                byte bCopy = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, bCopy, (byte) bCopy, name);
                                cached = clazz.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(346812283, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                        decoded[index] = value;
                    }
                    keys = decoded;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The round keys are copied from a second transformed pass over encodedWords,
                // keyCount entries long. The rounds read indices 0 to 17, so at least 18 round
                // keys are needed.
                int[] source = encodedWords;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int step = stateCounterA + 13;
                        stateCounterB = step % 128;
                        int word = source[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object cached = LayoutInfo.methodCache.get(346812283);
                            if (cached == null) {
                                Class clazz = (Class) LayoutInfo.loadClass((char) (53942
                                        - View.MeasureSpec.getMode(0)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 751,
                                        TextUtils.indexOf("", "", 0, 0) + 65);
                                byte b = (byte) 0;
                                byte bCopy = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, bCopy, (byte) bCopy, name);
                                cached = clazz.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(346812283, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                        decodedSource[index] = value;
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // state.index walks the word pairs. Writes go to output positions state.index * 2
                // up to state.index * 2 + 3, so the advance call at the end of each block must
                // move the index by two for the blocks to stay apart. With four words, the blocks
                // start at 0 and 2 and fill positions 0 to 3 and 4 to 7.
                rounds: while (true) {
                    if (state.index < words.length) {
                        block[0] = (char) (words[state.index] >> 16);
                        block[1] = (char) words[state.index];
                        block[2] = (char) (words[state.index + 1] >> 16);
                        block[3] = (char) words[state.index + 1];
                        // Splitting each word into two chars and joining them again gives back the
                        // original 32-bit halves of the block.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key array is passed to swapKeys before the rounds of each block and
                        // again after them.
                        BlockCipherState.swapKeys(roundKeys);
                        // Each of the 16 rounds XORs a round key into the left half, runs it
                        // through BlockCipherState.mix and then a reflective round function, and
                        // moves the halves on: left takes the old right and right takes the
                        // function's result.
                        for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
                            int step = stateCounterA + 119;
                            stateCounterB = step % 128;
                            state.left ^= roundKeys[roundIndex];
                            int mixed = BlockCipherState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object cached = LayoutInfo.methodCache.get(1128742273);
                                if (cached == null) {
                                    char classKey = (char) (51698 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class clazz = (Class) LayoutInfo.loadClass(classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2896,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29);
                                    byte b = (byte) 0;
                                    byte bCopy = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, bCopy, (byte) (bCopy + 2), name);
                                    cached = clazz.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    LayoutInfo.methodCache.put(1128742273, cached);
                                }
                                value = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the swap made by the last round, then XORs round keys 16 and 17
                        // into the right and left halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The unsigned shift splits each 32-bit half into two chars without
                        // carrying the sign bit into the upper char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.swapKeys(roundKeys);
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = LayoutInfo.methodCache.get(-446471101);
                            if (cached == null) {
                                Class clazz = (Class) LayoutInfo.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                        3147 - TextUtils.getOffsetBefore("", 0), 30 - TextUtils.indexOf("", '0', 0));
                                byte b = (byte) 0;
                                byte bCopy = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, bCopy, (byte) (bCopy + 3), name);
                                cached = clazz.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-446471101, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            e = error;
                            break;
                        }
                    }
                    // Trims the decoded characters to the requested length. Example: NONE gives
                    // one block of four chars, and when getLongPressTimeout() is below 65536 the
                    // shift adds zero and all four are kept.
                    out[0] = new String(output, 0, length);
                    return;
                }
            }
            // The unwrapping and rethrow below are reached only when a reflective step failed.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Completable deleteAll() {
        int zero = 2 % 2;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int counterA = 1;
            private static int counterB;

            @Override
            public Void call() throws Exception {
                int entryStep = counterB + 49;
                counterA = entryStep % 128;
                if (entryStep % 2 == 0) {
                    runDelete();
                    ((Object) null).hashCode();
                    throw null;
                }
                Void result = runDelete();
                int exitStep = counterB + 47;
                counterA = exitStep % 128;
                return result;
            }

            // The statement is acquired before the transaction begins. In finally, the transaction
            // is ended before the statement is released, so the shared statement goes back to the
            // holder even when the delete fails.
            private Void runDelete() throws Exception {
                int entryStep = counterB + 99;
                counterA = entryStep % 128;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                database.beginTransaction();
                try {
                    // The delete SQL takes no parameters, so nothing is bound before it runs.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteStatement.release(statement);
                }
                int exitStep = counterB + 17;
                counterA = exitStep % 128;
                if (exitStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
        });
        int step = flagIndex + 15;
        flagNext = step % 128;
        return completable;
    }

    /**
     * Returns an empty list, so no converter instances need to be supplied to this DAO; converter
     * uses MapStringStringTypeConverter.INSTANCE instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        int entryStep = flagNext + 59;
        flagIndex = entryStep % 128;
        List<Class<?>> list = Collections.emptyList();
        int exitStep = flagNext + 89;
        flagIndex = exitStep % 128;
        return list;
    }

    /**
     * Produces the column text for a DocumentType by decoding it on each call. Null gives null,
     * and any constant without a case throws IllegalArgumentException. Some cases decode packed
     * words through decryptWords and others decode through decryptChars with an offset. Each
     * result is interned, so equal calls return the same instance.
     */
    static String typeToString(DocumentType type) {
        int counter = DocumentScanResultDao_Impl.flagIndex;
        int step = counter + 57;
        flagNext = step % 128;
        // The null check must come before the switch, because switching on a null enum reference
        // throws NullPointerException.
        if (type == null) {
            counter += 77;
            flagNext = counter % 128;
            return null;
        }
        switch (type) {
            case NONE:
                {
                    int[] words = {-423552021, 1112150913};
                    // getLongPressTimeout() shifted right by 16 is zero for any timeout below
                    // 65536, giving a length of 4, the full output of the single block.
                    int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
                    Object[] result = new Object[1];
                    decryptWords(words, length, result);
                    return ((String) result[0]).intern();
                }
            case FRONT_ID:
                {
                    int[] words = {-759594467, -473059962, 975868401, 2117210806};
                    // Color.alpha(0) is 0, so the length is 8, matching the eight characters from
                    // the two blocks.
                    int length = Color.alpha(0) + 8;
                    Object[] result = new Object[1];
                    decryptWords(words, length, result);
                    return ((String) result[0]).intern();
                }
            case BACK_ID:
                {
                    int[] words = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = 8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decryptWords(words, length, result);
                    String s = ((String) result[0]).intern();
                    int exitStep = DocumentScanResultDao_Impl.flagIndex + 33;
                    flagNext = exitStep % 128;
                    return s;
                }
            case ADDRESS_STATEMENT:
                {
                    int[] words = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17;
                    Object[] result = new Object[1];
                    decryptWords(words, length, result);
                    return ((String) result[0]).intern();
                }
            case PAYMENT_PROOF:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // With a positive zoom-controls timeout the signum is 1 and the offset is 127.
                    // A zero timeout would give 128.
                    int offset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decryptChars(null, "", null, offset,
                            result);
                    return ((String) result[0]).intern();
                }
            case MEDICAL_DOC:
                {
                    int[] words = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 11;
                    Object[] result = new Object[1];
                    decryptWords(words, length, result);
                    return ((String) result[0]).intern();
                }
            case OTHER_DOCUMENT_1:
                {
                    int[] words = {};
                    int length = 16 - View.MeasureSpec.getSize(0);
                    Object[] result = new Object[1];
                    decryptWords(words, length, result);
                    return ((String) result[0]).intern();
                }
            case OTHER_DOCUMENT_2:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // elapsedRealtime() is positive once the device has been running any time, so
                    // the offset is 1 + 126, which is 127.
                    int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                    Object[] result = new Object[1];
                    decryptChars(null, "",
                            null, offset, result);
                    return ((String) result[0]).intern();
                }
            case OTHER_DOCUMENT_3:
                {
                    // lastIndexOf on an empty sequence finds nothing and returns -1, so the offset
                    // is 127.
                    int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                    Object[] result = new Object[1];
                    decryptChars(null, "",
                            null, offset, result);
                    return ((String) result[0]).intern();
                }
            case PASSPORT:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // A positive elapsed CPU time gives signum 1 and an offset of 127, the same as
                    // the other decryptChars cases.
                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
                    Object[] result = new Object[1];
                    decryptChars(null, "", null, offset, result);
                    return ((String) result[0]).intern();
                }
            default:
                {
                    StringBuilder builder = new StringBuilder();
                    int offset = 127 - Color.red(0);
                    Object[] result = new Object[1];
                    decryptChars(null, "",
                            null, offset, result);
                    // The exception message is a decoded prefix followed by the constant's
                    // toString.
                    String s = builder.append(((String) result[0]).intern()).append(type).toString();
                    throw new IllegalArgumentException(s);
                }
        }
    }

    // Decodes an obfuscated string through the substitution table.
    private static void decryptChars(int[] codes, String bytesText, String charsText, int offset, Object[] out) {
        // The substitution table is decoded, a shift is derived from keySeed, and then one of
        // three paths maps the input to characters, with useReverse checked first, then
        // useForward, then the code array. Each path reads its input from the last element to the
        // first, so the output order is the reverse of the input order.
        try {
            Object bytesSource = bytesText;
            int step = stateCounterB + 51;
            stateCounterA = step % 128;
            Object charsSource;
            if (step % 2 != 0) {
                int trap = 34 / 0;
                if (charsText == null) {
                    charsSource = charsText;
                } else {
                    charsSource = charsText.toCharArray();
                }
            } else if (charsText == null) {
                charsSource = charsText;
            } else {
                charsSource = charsText.toCharArray();
            }
            char[] chars = (char[]) charsSource;
            byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("") : bytesSource);
            CharCursor cursor = new CharCursor();
            char[] table = DocumentScanResultDao_Impl.charTable;
            Throwable e;
            failed: {
                // Each table entry passes through the reflective char transform into a new array,
                // so charTable itself is never changed.
                if (table != null) {
                    int tableStep = stateCounterB + 35;
                    stateCounterA = tableStep % 128;
                    int tableLength;
                    char[] decoded;
                    if (tableStep % 2 != 0) {
                        tableLength = table.length;
                        decoded = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decoded = new char[tableLength];
                    }
                    for (int index = 0; index < tableLength; index++) {
                        char tableChar = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) tableChar};
                            Object cached = LayoutInfo.methodCache.get(202437794);
                            if (cached == null) {
                                char classKey = (char) (54877 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class clazz = (Class) LayoutInfo.loadClass(classKey,
                                        2551 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte bCopy = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, bCopy, (byte) (bCopy + 5), name);
                                cached = clazz.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(202437794, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                        decoded[index] = charValue;
                    }
                    table = decoded;
                }
                // keySeed is turned reflectively into the shift subtracted from every character
                // the table yields.
                int seed = DocumentScanResultDao_Impl.keySeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object cached = LayoutInfo.methodCache.get(-1714181063);
                    if (cached == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char classKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 3105;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class clazz = (Class) LayoutInfo.loadClass(classKey, classIndex,
                                43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte b = (byte) 0;
                        byte bCopy = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, bCopy, (byte) (bCopy | 6), name);
                        cached = clazz.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-1714181063, cached);
                    }
                    shift = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable error) {
                    e = error;
                    break failed;
                }
                // The byte path maps result[i] to table[bytes[length - 1 - i] + offset] - shift.
                // Example: with three bytes, result[0] comes from bytes[2] and result[2] from
                // bytes[0].
                if (useReverse) {
                    int reverseStep = stateCounterA + 1;
                    stateCounterB = reverseStep % 128;
                    char[] result;
                    if (reverseStep % 2 == 0) {
                        cursor.length = bytes.length;
                        result = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = bytes.length;
                        result = new char[cursor.length];
                        cursor.index = 0;
                    }
                    // The loop ends only because the reflective advance call below moves
                    // cursor.index forward.
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[bytes[cursor.length
                                - 1 - cursor.index] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object cached = LayoutInfo.methodCache.get(-363288981);
                            if (cached == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class clazz = (Class) LayoutInfo.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) - 1), 542 - MotionEvent.axisFromString(""),
                                        30 - Color.argb(0, 0, 0, 0));
                                byte b = (byte) 0;
                                byte keyLength = (byte) encodedKeyBytes.length;
                                Object[] name = new Object[1];
                                decodeBytes(b, (byte) b, keyLength, name);
                                cached = clazz.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-363288981, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The char path uses the same reversed order as the byte path but subtracts the
                // offset from each input character before the table lookup.
                if (useForward) {
                    cursor.length = chars.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[chars[cursor.length
                                - 1 - cursor.index] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object cached = LayoutInfo.methodCache.get(-363288981);
                            if (cached == null) {
                                Class clazz = (Class) LayoutInfo.loadClass((char) (TextUtils.indexOf("", '0') + 1),
                                        543 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        TextUtils.indexOf("", "") + 30);
                                byte b = (byte) 0;
                                byte keyLength = (byte) encodedKeyBytes.length;
                                Object[] name = new Object[1];
                                decodeBytes(b, (byte) b, keyLength, name);
                                cached = clazz.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-363288981, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reached only when both flags are false. The input then comes from codes, which
                // must not be null.
                cursor.length = codes.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int codeStep = stateCounterB + 41;
                    stateCounterA = codeStep % 128;
                    int nextIndex;
                    if (codeStep % 2 != 0) {
                        result[cursor.index] = (char) (table[codes[cursor.length
                                >>> 1 >> cursor.index] + offset] >> shift);
                        nextIndex = cursor.index;
                    } else {
                        result[cursor.index] = (char) (table[codes[cursor.length
                                - 1 - cursor.index] - offset] - shift);
                        nextIndex = cursor.index + 1;
                    }
                    cursor.index = nextIndex;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from the key bytes.
    private static void decodeBytes(int offset, byte lengthSeed, int valueSeed, Object[] out) {
        int position = 4 - offset * 3;
        int value = valueSeed + 108;
        int length = 1 - lengthSeed * 3;
        byte[] key = encodedKeyBytes;
        byte[] bytes = new byte[length];
        int index;
        // With no key bytes, the first value is raised by the start position and reading begins
        // one byte later.
        if (key == null) {
            int next = position;
            next++;
            index = 0;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // The hibyte String constructor gives each byte a zero high byte, so the name is
                // plain 8-bit character codes.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[position];
            position++;
            index = nextIndex;
            value = delta + value;
        }
    }

    /**
     * Must run before any decodeBytes call or encodedKeyBytes.length read. The outer static
     * initializer calls it first.
     */
    static void initKeyData() {
        encodedKeyBytes = new byte[]{};
        encodedKeyLength = 181;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

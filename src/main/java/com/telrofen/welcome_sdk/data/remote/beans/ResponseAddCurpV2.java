/*
 * Turns an HTTP response body into a holder of one boolean flag, two strings and the whole JSON
 * object as a map. parse reads the body once, gets three lookup keys from decodeString, reads them
 * with lenient optBoolean and optString calls, and builds the instance. decodeString works through
 * a character table two characters at a time, getting each character mapping and some index
 * lookups from methods it resolves by reflection through LayoutInfo and caches in
 * LayoutInfo.methodCache under fixed integer ids; decodeName builds those method names from
 * nameBytes. The getters, parse and decodeString all read and write the same static counters, each
 * kept modulo 128, which pick branches in later calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are built only by the constructor, and no setter exists, so the four fields keep the
 * values given at construction.
 */
public class ResponseAddCurpV2 {
    private boolean valid;
    private String error;
    private String curp;
    /**
     * Holds the whole top-level JSON object converted by JSONUtils.toMap, so it also carries the
     * entries read into the three fields above.
     */
    private Map<String, Object> data;

    /**
     * Read by decodeName and set by initNameBytes in the static block, which runs before any
     * decoding can happen.
     */
    private static byte[] nameBytes = null;
    private static int nameOffset;
    /**
     * These four counters are shared by every instance and every thread; each update takes a sum
     * modulo 128, and only the parity of such sums picks a branch.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int accessCounter;
    private static int accessToggle;
    /**
     * Passed through the same reflective character mapping as the table, and the result becomes
     * the width used to turn a row and column into a table index.
     */
    private static char tableSizeSeed;
    /**
     * Each entry is mapped through the reflective character method before decodeString uses the
     * table, so the stored values are never read directly.
     */
    private static char[] cipherTable;

    static {
        // Runs first so that nameBytes is set before any later static code can call decodeName.
        initNameBytes();
        decodeCounter = 0;
        decodeToggle = 1;
        accessCounter = 0;
        accessToggle = 1;
        tableSizeSeed = '\uf35b';
        cipherTable = new char[]{};
    }

    /**
     * Stores the given references as they are; the map is not copied, so later changes to it show
     * through getData.
     */
    public ResponseAddCurpV2(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    public boolean isValid() {
        // Starting from accessCounter 0, next is 27 and accessToggle becomes 27; the second sum 0
        // + 47 = 47 is odd, so the stored flag is returned.
        int counter = accessCounter;
        int next = counter + 27;
        accessToggle = next % 128;
        int parity = next % 2;
        boolean valid = this.valid;
        if (parity == 0) {
            int trap = 15 / 0;
        }
        counter += 47;
        accessToggle = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return valid;
    }

    public String getError() {
        // With accessCounter 0, accessToggle becomes 33 and then 113; 113 is odd, so the stored
        // error string is returned.
        int counter = accessCounter;
        int next = counter + 33;
        accessToggle = next % 128;
        String error = this.error;
        int after = counter + 113;
        accessToggle = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return error;
    }

    public String getCurp() {
        // With accessCounter 0, next is 77 and accessToggle becomes 77; then accessCounter becomes
        // (77 + 57) % 128 = 6, and the next call starts from there.
        int next = accessCounter + 77;
        int toggle = next % 128;
        accessToggle = toggle;
        int parity = next % 2;
        String curp = this.curp;
        if (parity == 0) {
            int trap = 2 / 0;
        }
        toggle += 57;
        accessCounter = toggle % 128;
        if (toggle % 2 != 0) {
            int trap = 46 / 0;
        }
        return curp;
    }

    public Map<String, Object> getData() {
        // With accessCounter 0, accessToggle becomes 61 and accessCounter becomes (61 + 123) % 128
        // = 56; this getter always returns the map without any further check.
        int next = accessCounter + 61;
        int toggle = accessToggle = next % 128;
        Map<String, Object> data = this.data;
        int after = toggle + 123;
        accessCounter = after % 128;
        return data;
    }

    public static ResponseAddCurpV2 parse(ResponseBody body) throws IOException, JSONException {
        // ResponseBody.string reads and closes the body, so the caller cannot read the same body
        // again afterwards.
        String jsonString = body.string();
        // Throws JSONException when the text is not a JSON object, and parse passes it on to the
        // caller.
        JSONObject jsonObject = new JSONObject(jsonString);
        // Each key is decoded from a shift and a length, both built from platform calls added to
        // fixed constants, and the decoded string is interned before the lookup.
        byte validShift = (byte) ((android.os.Process.myTid() >> 22) + 112);
        int validLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
        Object[] validKey = new Object[1];
        decodeString("", validShift, validLength, validKey);
        // optBoolean gives false when the key is missing or its value cannot be read as a boolean,
        // so a missing flag reads as false and does not throw.
        boolean result = jsonObject.optBoolean(((String) validKey[0]).intern());
        byte errorShift = (byte) (TextUtils.getOffsetAfter("", 0) + 99);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position is mapped to -1, 0 or 1 and subtracted from 5; a packed
        // value of 0 gives a length of 5.
        int errorLength = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] errorKey = new Object[1];
        decodeString("", errorShift, errorLength, errorKey);
        // optString gives an empty string when the key is missing, so this field and the next one
        // are never null after parse.
        String errorMessage = jsonObject.optString(((String) errorKey[0]).intern());
        float maxVolume = AudioTrack.getMaxVolume();
        byte curpShift = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 88);
        int curpLength = 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] curpKey = new Object[1];
        decodeString("", curpShift, curpLength, curpKey);
        String curp = jsonObject.optString(((String) curpKey[0]).intern());
        // Converts the full object, not just the remaining keys, so data overlaps with the three
        // fields read above.
        Map<String, Object> data = JSONUtils.toMap(jsonObject);
        ResponseAddCurpV2 obj = new ResponseAddCurpV2(result, errorMessage, curp, data);
        // Updates the shared counters the same way the getters do before the new object is
        // returned.
        int next = accessCounter + 119;
        accessToggle = next % 128;
        if (next % 2 == 0) {
            int trap = 87 / 0;
        }
        return obj;
    }

    // Decodes an obfuscated key through a reflective pair-substitution table.
    private static void decodeString(String encoded, byte shift, int length, Object[] out) {
        try {
            // A null input leaves charArray null instead of throwing here.
            char[] charArray = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState decipheredData = new DecodeState();
            char[] table = ResponseAddCurpV2.cipherTable;
            Throwable failure;
            // Each reflective failure inside this labelled block jumps past the normal return to
            // the code that unwraps and rethrows the failure.
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    // Builds a new mapped copy of the table instead of changing cipherTable in
                    // place, so the static table stays as it was between calls.
                    for (int index = 0; index < tableLength; index++) {
                        int step = decodeToggle + 83;
                        decodeCounter = step % 128;
                        char source = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) source};
                            // The method is looked up once and cached under this id; later calls
                            // skip loadClass and decodeName and only invoke it.
                            Object method = LayoutInfo.methodCache.get(1555887860);
                            if (method == null) {
                                Class cls = (Class) LayoutInfo.loadClass((char) ((android.os.Process.myTid()
                                        >> 22) + 31626), Color.green(0) + 686,
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 65);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                LayoutInfo.methodCache.put(1555887860, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // The width is computed on every call from tableSizeSeed and the same cached
                // mapping method used for the table entries.
                char seed = tableSizeSeed;
                char width;
                try {
                    Object[] args = {(int) seed};
                    Object method = LayoutInfo.methodCache.get(1555887860);
                    if (method == null) {
                        Class cls = (Class) LayoutInfo.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 31627), 686 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                ExpandableListView.getPackedPositionGroup(0L) + 65);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class);
                        LayoutInfo.methodCache.put(1555887860, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairLimit;
                // An odd length leaves one character with no partner; it is decoded alone by
                // subtracting shift, and pairs stop before it. For a length of 5, pairLimit is 4,
                // index 4 is decoded here, and the loop below handles the pairs (0,1) and (2,3).
                if (length % 2 != 0) {
                    pairLimit = length - 1;
                    decoded[pairLimit] = (char) (charArray[pairLimit] - shift);
                } else {
                    pairLimit = length;
                }
                if (pairLimit > 1) {
                    decipheredData.position = 0;
                    int step = decodeCounter + 95;
                    decodeToggle = step % 128;
                    while (decipheredData.position < pairLimit) {
                        decipheredData.firstChar = charArray[decipheredData.position];
                        decipheredData.secondChar = charArray[decipheredData.position + 1];
                        // Two equal characters skip the table lookup, and the parity of
                        // decodeToggle + 65 decides which arithmetic both characters get.
                        if (decipheredData.firstChar == decipheredData.secondChar) {
                            int branchStep = decodeToggle + 65;
                            decodeCounter = branchStep % 128;
                            if (branchStep % 2 != 0) {
                                decoded[decipheredData.position] = (char) (decipheredData.firstChar >>> shift);
                                decoded[decipheredData.position + 1] = (char) (decipheredData.secondChar / shift);
                            } else {
                                decoded[decipheredData.position] = (char) (decipheredData.firstChar - shift);
                                decoded[decipheredData.position + 1] = (char) (decipheredData.secondChar - shift);
                            }
                        } else {
                            int located;
                            try {
                                // Passes the shared state object and the width in a fixed argument
                                // order that must match the parameter types given to getMethod
                                // below; the branches after this call read the row and column
                                // fields of decipheredData, which this method never sets itself.
                                Object[] args = new Object[13];
                                args[12] = decipheredData;
                                args[11] = (int) width;
                                args[10] = decipheredData;
                                args[9] = decipheredData;
                                args[8] = (int) width;
                                args[7] = decipheredData;
                                args[6] = decipheredData;
                                args[5] = (int) width;
                                args[4] = decipheredData;
                                args[3] = decipheredData;
                                args[2] = (int) width;
                                args[1] = decipheredData;
                                args[0] = decipheredData;
                                Object method = LayoutInfo.methodCache.get(-1754146101);
                                if (method == null) {
                                    char classKey = (char) (Color.argb(0, 0, 0, 0) + 51699);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class cls = (Class) LayoutInfo.loadClass(classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 2896, (ViewConfiguration.getLongPressTimeout() >> 16) + 29);
                                    byte first = (byte) nameBytes.length;
                                    byte second = (byte) (first - 4);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    LayoutInfo.methodCache.put(-1754146101, method);
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // When the returned value equals secondColumn, a second reflective
                            // call supplies the first index, while the second index is computed
                            // here as row times width plus column.
                            if (located == decipheredData.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = decipheredData;
                                    args[9] = (int) width;
                                    args[8] = decipheredData;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = decipheredData;
                                    args[4] = decipheredData;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = decipheredData;
                                    args[0] = decipheredData;
                                    Object method = LayoutInfo.methodCache.get(550220432);
                                    if (method == null) {
                                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                        int classOffset = 2119 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class cls = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                                53 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                        byte first = (byte) 3;
                                        byte second = (byte) (first - 3);
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        LayoutInfo.methodCache.put(550220432, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = decipheredData.secondRow * width + decipheredData.secondColumn;
                                decoded[decipheredData.position] = table[firstIndex];
                                decoded[decipheredData.position + 1] = table[secondIndex];
                            } else if (decipheredData.firstRow == decipheredData.secondRow) {
                                int branchStep = decodeToggle + 63;
                                decodeCounter = branchStep % 128;
                                decipheredData.firstColumn = (decipheredData.firstColumn + width
                                        - 1) % width;
                                decipheredData.secondColumn = (decipheredData.secondColumn + width - 1) % width;
                                int firstIndex = decipheredData.firstRow * width + decipheredData.firstColumn;
                                int secondIndex = decipheredData.secondRow * width + decipheredData.secondColumn;
                                decoded[decipheredData.position] = table[firstIndex];
                                decoded[decipheredData.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = decipheredData.firstRow * width + decipheredData.secondColumn;
                                int secondIndex = decipheredData.secondRow * width + decipheredData.firstColumn;
                                decoded[decipheredData.position] = table[firstIndex];
                                decoded[decipheredData.position + 1] = table[secondIndex];
                            }
                        }
                        // Moves to the next pair; pairLimit is even, so the loop ends exactly at
                        // pairLimit.
                        decipheredData.position += 2;
                    }
                }
                int index = 0;
                // A final pass over every decoded character in which the parity of decodeCounter +
                // 7 chooses the operation. From decodeCounter 0, step is 7, which is odd, so the
                // character is XORed with 0x359a, the index moves by one, and decodeCounter
                // becomes (7 + 83) % 128 = 90.
                while (index < length) {
                    int step = decodeCounter + 7;
                    int toggle = step % 128;
                    decodeToggle = toggle;
                    if (step % 2 == 0) {
                        decoded[index] &= 0x7fee;
                        index += 47;
                    } else {
                        decoded[index] ^= 0x359a;
                        index++;
                    }
                    toggle += 83;
                    decodeCounter = toggle % 128;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reflective invoke wraps any exception thrown by the target method, so the cause is
            // thrown when there is one, and the throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that does not declare them; the throw
            // keyword here only tells the compiler that the method ends.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from nameBytes.
    private static void decodeName(byte start, int offsetIndex, short lengthIndex, Object[] out) {
        // Both index arguments are multiplied by 4; the calls that pass (0, 0, 0) give a position
        // of 4, a starting value of 121 and a length of 1, so one byte is written and nameBytes is
        // never read.
        int position = 4 - offsetIndex * 4;
        byte[] source = nameBytes;
        int value = 121 - start;
        int nameLength = 1 - lengthIndex * 4;
        byte[] buffer = new byte[nameLength];
        int written;
        if (source == null) {
            value = nameLength + value;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        // Each pass writes the running value and then adds the next source byte to it, so every
        // character after the first is a sum of bytes from nameBytes.
        while (true) {
            int next = written + 1;
            buffer[written] = (byte) value;
            if (next == nameLength) {
                // This String constructor sets the high byte of each char to zero, so each char
                // holds one byte value.
                out[0] = new String(buffer, 0);
                return;
            }
            value += source[position];
            position++;
            written = next;
        }
    }

    static void initNameBytes() {
        nameBytes = new byte[]{};
        // nameOffset is set here, while decodeName works only from nameBytes and its own
        // arguments.
        nameOffset = 18;
    }

    /**
     * The unchecked cast to T makes the compiler treat a checked throwable as unchecked; the
     * declared return type only allows callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

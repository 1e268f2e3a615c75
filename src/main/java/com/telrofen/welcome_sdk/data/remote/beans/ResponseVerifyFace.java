/*
 * Holds the confidence score from a face-verification reply and builds it from an HTTP response
 * body. parse reads the body as JSON, looks for a key whose name decodeString produces at run
 * time, and stores its double value, or -1.0 when the key is absent; toString builds its text
 * prefix the same way. decodeString turns a range of encodedChars into a String through methods
 * found by reflection and kept in ReflectCache.methodCache, and decodeName produces those methods'
 * names. The flowCounter/flowState and decodeFlowCounter/decodeFlowState pairs are static counters
 * shared by all instances and threads, and they are updated without synchronization.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseVerifyFace {
    /**
     * Set by initNameTable during class initialization, so it is non-null whenever decodeName
     * reads it.
     */
    private static byte[] nameBytes = null;
    /**
     * initNameTable sets it to 37, and 37 & 3 = 1 gives decodeName its start value in the
     * per-character step of decodeString.
     */
    private static int nameKey;
    /**
     * Every update adds a constant and reduces the sum mod 128, so each of these counters stays
     * within 0..127.
     */
    private static int decodeFlowCounter;
    private static int decodeFlowState;
    private static int flowCounter;
    private static int flowState;
    /**
     * decodeString reads indexes offset through offset+length-1, so every range a caller passes
     * must lie inside this array.
     */
    private static char[] encodedChars;
    /**
     * Passed as the third argument of the reflective per-character call, together with the encoded
     * value, its position and the caller's key.
     */
    private static long decodeKey;
    /**
     * parse stores -1.0 here when the response has no score field.
     */
    private double confidence;

    static {
        // nameKey is zeroed first and then overwritten by initNameTable, which must run before any
        // decodeString call.
        nameKey = 0;
        initNameTable();
        decodeFlowCounter = 0;
        decodeFlowState = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{};
        decodeKey = -8075743739870089879L;
    }

    public ResponseVerifyFace(double confidence) {
        this.confidence = confidence;
    }

    public double getConfidence() {
        // Adds 75 to flowState and stores the sum mod 128 in flowCounter; the parity of the sum
        // picks the branch.
        int next = flowState + 75;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return confidence;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // lastIndexOf on an empty string returns -1, so offset = -1 - (-1) = 0.
        int offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        // For any tap timeout below 65536 ms the shift yields 0, so length is 32.
        int length = 32 - (ViewConfiguration.getTapTimeout() >> 16);
        char key = (char) (TextUtils.getCapsMode("", 0, 0) + 46946);
        Object[] objArr = new Object[1];
        // Decodes encodedChars[0..31] with key 46946 into the prefix that goes before the
        // confidence value.
        decodeString(offset, length, key, objArr);
        String str = stringBuilder.append(((String) objArr[0]).intern()).append(confidence).append('}').toString();
        int next = flowCounter + 67;
        flowState = next % 128;
        return str;
    }

    public static ResponseVerifyFace parse(ResponseBody responseBody) throws IOException, JSONException {
        // Reads the whole body into memory; I/O failures surface as IOException and invalid JSON
        // as JSONException.
        String body = responseBody.string();
        JSONObject jSONObject = new JSONObject(body);
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so offset = 0 + 32 = 32.
        int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 32;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive on a running device, so length = 11 - 1 = 10.
        int length = 11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        char key = (char) (54895 - TextUtils.indexOf("", '0'));
        Object[] objArr = new Object[1];
        decodeString(offset, length, key, objArr);
        double d;
        if (jSONObject.has(((String) objArr[0]).intern())) {
            int next = flowCounter + 95;
            flowState = next % 128;
            // These give 32, 10 and 54896, the same range and key as the has() check, so the
            // lookup decodes the same field name.
            int valueOffset = TextUtils.getCapsMode("", 0, 0) + 32;
            int valueLength = TextUtils.lastIndexOf("", '0', 0, 0) + 11;
            char valueKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 54897);
            Object[] valueArr = new Object[1];
            decodeString(valueOffset, valueLength, valueKey, valueArr);
            // getDouble throws JSONException when the field is present but not numeric.
            d = jSONObject.getDouble(((String) valueArr[0]).intern());
        } else {
            d = -1.0;
        }
        ResponseVerifyFace responseVerifyFace = new ResponseVerifyFace(d);
        int next = flowCounter + 83;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return responseVerifyFace;
    }

    // Decodes length chars of encodedChars starting at offset with the given key; the result is stored in result[0].
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // Phase one maps each encoded char to a long through two reflective calls and advances the
        // cursor; phase two narrows each long to a char. Each loop ends only once cursor.position
        // reaches length, and any throwable breaks out to the unwrapping code.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.position = 0;
            int next = decodeFlowCounter + 17;
            decodeFlowState = next % 128;
            if (next % 2 == 0) {
                int unused = 3 / 5;
            }
            // Holds the first throwable raised by a reflective step; every break out of the outer
            // loop has assigned it.
            Throwable error;
            while (true) {
                if (cursor.position >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true) {
                        if (cursor.position >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        int step = decodeFlowCounter + 5;
                        decodeFlowState = step % 128;
                        // The cast keeps only the low 16 bits of the decoded long.
                        chars[cursor.position] = (char) (int) values[cursor.position];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            // The method is looked up once and cached under this integer key; both
                            // phases use the same key, so they share one Method.
                            Object method = ReflectCache.methodCache.get(-1823624623);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class targetClass = (Class) ReflectCache.loadClass((char) (complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1), 2172 - Drawable.resolveOpacity(0, 0),
                                        79 - TextUtils.indexOf("", "", 0, 0));
                                byte start = (byte) 3;
                                byte count = (byte) (start - 3);
                                Object[] nameArr = new Object[1];
                                // With count 0 decodeName allocates 1 - 0 * 3 = 1 byte and returns
                                // after writing it, so the name depends on start alone and
                                // nameBytes is never indexed.
                                decodeName(start, count, (byte) count, nameArr);
                                method = targetClass.getMethod((String) nameArr[0], Object.class, Object.class);
                                ReflectCache.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable throwable) {
                            error = throwable;
                            break;
                        }
                    }
                    break;
                }
                // Captured before the advance call so the decoded value goes to the slot for this
                // iteration.
                int current = cursor.position;
                char encoded = ResponseVerifyFace.encodedChars[offset + cursor.position];
                long charValue;
                try {
                    Object[] charArgs = {(int) encoded};
                    Object method = ReflectCache.methodCache.get(-764543712);
                    if (method == null) {
                        Class targetClass = (Class) ReflectCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), Color.alpha(0) + 2089, 30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] nameArr = new Object[1];
                        decodeName(start, count, (byte) count, nameArr);
                        method = targetClass.getMethod((String) nameArr[0], int.class);
                        ReflectCache.methodCache.put(-764543712, method);
                    }
                    // The reflective result is unboxed as Long, so a different return type fails
                    // here and is rethrown.
                    charValue = (Long) ((Method) method).invoke(null, charArgs);
                } catch (Throwable throwable) {
                    error = throwable;
                    break;
                }
                long position = cursor.position;
                long keyValue = ResponseVerifyFace.decodeKey;
                long decodedValue;
                try {
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = keyValue;
                    decodeArgs[1] = position;
                    decodeArgs[0] = charValue;
                    Object method = ReflectCache.methodCache.get(1338015595);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class targetClass = (Class) ReflectCache.loadClass((char) (41960
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2250,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 29);
                        // With nameKey 37 this gives start 1 and count 0, again a one-byte name.
                        byte start = (byte) (nameKey & 3);
                        byte count = (byte) (start - 1);
                        Object[] nameArr = new Object[1];
                        decodeName(start, count, (byte) count, nameArr);
                        method = targetClass.getMethod((String) nameArr[0], long.class, long.class, long.class, int.class);
                        ReflectCache.methodCache.put(1338015595, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable throwable) {
                    error = throwable;
                    break;
                }
                values[current] = decodedValue;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object method = ReflectCache.methodCache.get(-1823624623);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class targetClass = (Class) ReflectCache.loadClass((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1), 2172 - (KeyEvent.getMaxKeyCode() >> 16),
                                78 - TextUtils.lastIndexOf("", '0'));
                        byte start = (byte) 3;
                        byte count = (byte) (start - 3);
                        Object[] nameArr = new Object[1];
                        decodeName(start, count, (byte) count, nameArr);
                        method = targetClass.getMethod((String) nameArr[0], Object.class, Object.class);
                        ReflectCache.methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // Only a successful advance continues the loop; a failure records the error
                    // and falls through to the break.
                    continue;
                } catch (Throwable throwable) {
                    error = throwable;
                }
                break;
            }
            // Method.invoke wraps target failures in InvocationTargetException, so the cause is
            // thrown when present to show the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflective method name from nameBytes; the result is stored in result[0].
    private static void decodeName(byte start, short count, byte index, Object[] result) {
        // Output length is 1 - 3 * count, so count must be zero or negative; count 0 yields one
        // byte and count -1 yields four.
        int position = index * 2 + 4;
        byte[] table = nameBytes;
        // The first byte written is 100 - start before the table is consulted.
        int value = 100 - start;
        int scaled = count * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        // This branch runs only when nameBytes is null; it shifts value and position once before
        // the loop.
        if (table == null) {
            value += position;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            int nextWritten = written + 1;
            // Stops after last + 1 = 1 - 3 * count bytes, which fills the array exactly.
            if (written == last) {
                // The deprecated hibyte constructor maps each byte b to the char (0 << 8) | (b &
                // 0xff).
                result[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the running sum of table entries starting at index * 2 + 4.
            value += table[position];
            position++;
            written = nextWritten;
        }
    }

    /**
     * Runs from the static initializer before any decodeString call.
     */
    static void initNameTable() {
        nameBytes = new byte[]{};
        nameKey = 37;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so any throwable passes through unchecked; the return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Wraps one integer read from a JSON HTTP response body. parse reads the body as text, recovers a
 * key name through decode and keeps json.getInt of that key in a new instance, while toString puts
 * a second string from decode in front of the value and ends with '}'. decode builds each String
 * from a slice of encodedChars by calling helper methods found by reflection and cached in
 * LayoutInfo.methodCache. decodeMethodName supplies those helpers' names from nameBytes, so the
 * static tables must be set before the first decode.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances hold a single int and are created only through parse, since the constructor is
 * private.
 */
public class ResponseAddToQueue {
    /**
     * Delta table that decodeMethodName walks to build helper method names; initNameTable assigns
     * it.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Source characters for decode, indexed from a caller-chosen offset, so offset plus length
     * must stay inside this array.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character mixing helper in decode.
     */
    private static long decodeKey;

    private int value;

    static {
        // Runs once when the class loads, so nameBytes, nameSeed and encodedChars are assigned
        // before parse or toString can reach decode.
        nameSeed = 0;
        initNameTable();
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        encodedChars = new char[]{};
        decodeKey = -2510405103567499804L;
    }

    private ResponseAddToQueue(int value) {
        this.value = value;
    }

    public final int getValue() {
        int seed = branchSeed;
        int step = seed + 59;
        branchCounter = step % 128;
        // The result is read from the field alone; the counter writes around it do not change what
        // is returned.
        int result = this.value;
        int nextStep = seed + 23;
        branchCounter = nextStep % 128;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // One minus the sign of the boot clock, which gives 0 whenever elapsedRealtime is
        // positive.
        int offset = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        // normalizeMetaState(0) yields 0, so 42 characters are decoded.
        int length = 42 - KeyEvent.normalizeMetaState(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        char key = (char) (53266 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        Object[] decoded = new Object[1];
        decode(offset, length, key, decoded);
        String str = (String) decoded[0];
        int current = this.value;
        // The decoded prefix is followed by the int and a closing brace, giving prefix, value,
        // '}'.
        sb.append(str.intern());
        sb.append(current);
        sb.append('}');
        String result = sb.toString();
        int step = branchCounter + 11;
        branchSeed = step % 128;
        return result;
    }

    public static ResponseAddToQueue parse(ResponseBody body) throws IOException, JSONException {
        // string() reads the whole body; a non-object payload makes the JSONObject constructor
        // throw JSONException.
        JSONObject json = new JSONObject(body.string());
        int offset = 41 - (byte) KeyEvent.getModifierMetaStateMask();
        // The shift yields 0 for any pid below 2^22, giving a length of 20.
        int length = 20 - (android.os.Process.myPid() >> 22);
        char key = (char) Color.green(0);
        Object[] decoded = new Object[1];
        decode(offset, length, key, decoded);
        // getInt throws JSONException when the key is missing or its value cannot be read as an
        // int, so no instance is built in that case.
        int queueValue = json.getInt(((String) decoded[0]).intern());
        ResponseAddToQueue responseAddToQueue = new ResponseAddToQueue(queueValue);
        int step = branchCounter + 5;
        branchSeed = step % 128;
        return responseAddToQueue;
    }

    // Decodes an obfuscated string from encodedChars into out[0] using reflectively resolved helpers.
    private static void decode(int offset, int length, char key, Object[] out) {
        // Two phases share one cursor: the first turns each encoded char into a long in decoded,
        // and once position reaches length the second narrows those longs to chars and builds the
        // String.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.position = 0;
            Throwable failure;
            // The labeled loop ends only by returning a result or by breaking with failure set,
            // which is then thrown after the loop.
            outer: while (true) {
                if (cursor.position >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        int step = decodeSeed + 87;
                        decodeCounter = step % 128;
                        // Casting the long through int to char keeps only the low 16 bits of each
                        // decoded value.
                        chars[cursor.position] = (char) (int) decoded[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Helpers are cached under fixed int keys, so class resolution and
                            // name building happen only on the first lookup for each key.
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                char classKey = (char) View.getDefaultSize(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                        2173 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        79 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                int seed = nameSeed;
                                byte base = (byte) seed;
                                Object[] name = new Object[1];
                                decodeMethodName(base, (byte) (base + 3), (byte) seed, name);
                                // The cursor-advance helper takes two Object parameters; both
                                // arguments are the same cursor.
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break outer;
                        }
                        int nextStep = decodeSeed + 79;
                        decodeCounter = nextStep % 128;
                        if (nextStep % 2 != 0) {
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                int index = cursor.position;
                // The index is offset plus the cursor, so the caller's offset selects which slice
                // of encodedChars becomes this string.
                char encoded = encodedChars[offset + cursor.position];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = LayoutInfo.methodCache.get(-764543712);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) View.MeasureSpec.getMode(0),
                                TextUtils.indexOf("", "", 0, 0) + 2089,
                                ExpandableListView.getPackedPositionChild(0L) + 31);
                        byte base = (byte) nameSeed;
                        byte second = (byte) base;
                        Object[] name = new Object[1];
                        decodeMethodName(base, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-764543712, method);
                    }
                    // The helper returns a boxed Long, which is unboxed here.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long position = cursor.position;
                long keyValue = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    // Arguments go in the order char value, position, decodeKey, key, matching the
                    // long, long, long, int signature looked up below.
                    args[0] = charValue;
                    Object method = LayoutInfo.methodCache.get(1338015595);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 41959), 2251 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29);
                        int seed = nameSeed;
                        byte base = (byte) seed;
                        Object[] name = new Object[1];
                        decodeMethodName(base, (byte) (base + 1), (byte) seed, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(1338015595, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Stored at the index captured before the cursor is advanced, so each slot is
                // written once.
                decoded[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = LayoutInfo.methodCache.get(-1823624623);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2172,
                                (android.os.Process.myTid() >> 22) + 79);
                        int seed = nameSeed;
                        byte base = (byte) seed;
                        Object[] name = new Object[1];
                        decodeMethodName(base, (byte) (base + 3), (byte) seed, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop repeats only after the advance call succeeds; any failure falls
                    // through to the break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
            // is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Routes any Throwable, checked or not, out of a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the nameBytes delta table.
    private static void decodeMethodName(byte start, byte shift, byte lengthSeed, Object[] out) {
        byte[] table = nameBytes;
        // The first output byte is 100 minus shift; each later byte adds the next signed delta
        // from the table.
        int current = 100 - shift;
        int tableIndex = 4 - start * 4;
        // Length is 1 - 3 * lengthSeed, so lengthSeed -1 gives a 4-byte name and lengthSeed 0
        // gives one byte.
        int length = 1 - lengthSeed * 3;
        byte[] chars = new byte[length];
        int written;
        // With no table, current is reset to tableIndex + length and tableIndex moves ahead by
        // one.
        if (table == null) {
            int next = tableIndex;
            next++;
            written = 0;
            current = tableIndex + length;
            tableIndex = next;
        } else {
            written = 0;
        }
        // A byte is written before each delta is read, so a name of n bytes consumes n - 1 table
        // entries.
        while (true) {
            int count = written + 1;
            chars[written] = (byte) current;
            if (count == length) {
                // This String constructor turns each byte into a char whose high byte is 0.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            written = count;
            current += delta;
        }
    }

    /**
     * Called from the static initializer; it replaces the table and resets nameSeed together.
     */
    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 0;
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds a map from ImageType to image strings taken from a JSON response body. parse reads the
 * whole body into a JSONObject and copies the entry for each ImageType whose key is present, then
 * wraps the map. toString builds its leading text at run time with decodeString. decodeString
 * reads chars from a static table and passes each one through static methods found by reflection
 * through LayoutInfo and cached in LayoutInfo.methodCache, using decodeName to build the method
 * names. The static initializer sets the tables, mask and the cursorA/cursorB counters, which
 * decodeString reads and updates on every call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.ImageType;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetImages {
    /**
     * Stays null when the no-argument constructor is used, so getImages can return null while
     * getImage guards against it.
     */
    private Map<ImageType, String> images;

    /**
     * Keeps the caller's map reference as given.
     */
    public ResponseGetImages(Map<ImageType, String> images) {
        this.images = images;
    }

    public ResponseGetImages() {
    }

    public Map<ImageType, String> getImages() {
        return images;
    }

    /**
     * Returns null both when there is no map and when the type has no entry.
     */
    public String getImage(ImageType imageType) {
        return images == null ? null : images.get(imageType);
    }

    @Override
    public String toString() {
        // A one-element array serves as an out-parameter, because decodeString writes its result
        // into prefix[0] instead of returning it.
        Object[] prefix = new Object[1];
        // The offset, length and key are computed from platform calls at run time rather than
        // written as literals.
        decodeString(Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25,
                (char) KeyEvent.normalizeMetaState(0), prefix);
        // The result is the decoded prefix followed by the map's own toString and a closing brace.
        return ((String) prefix[0]).intern() + this.images + '}';
    }

    /**
     * responseBody.string() reads the entire body, so the body is consumed here. Text that is not
     * a JSON object makes the JSONObject constructor throw JSONException.
     */
    public static ResponseGetImages parse(ResponseBody responseBody) throws IOException, JSONException {
        Map<ImageType, String> images = new HashMap<>();
        JSONObject json = new JSONObject(responseBody.string());
        for (ImageType imageType : ImageType.values()) {
            // The key is whatever ImageType.toString returns for each constant, and the null
            // fallback marks a missing key.
            String img = json.optString(imageType.toString(), null);
            // Absent keys are skipped, so an empty JSON object yields an empty map, not null.
            if (img != null) {
                images.put(imageType, img);
            }
        }
        return new ResponseGetImages(images);
    }

    /**
     * Passed unchanged, together with each char, to the mixing method in decodeString.
     */
    private static long mask;
    private static int decodeSeed;
    private static char[] encodedChars;
    /**
     * cursorA and cursorB are counters that decodeString recomputes modulo 128 as it runs.
     */
    private static int cursorB;
    /**
     * Table that decodeName subtracts from; set to an empty array by initDecodeKeys.
     */
    private static byte[] decodeKeys;
    private static int stateTwo;
    private static int cursorA;
    private static int stateOne;

    // Builds a method name from decodeKeys.
    private static void decodeName(int base, byte keyOffset, int length, Object[] out) {
        // value starts at base + 97, and each later byte subtracts the next table entry, starting
        // at keyOffset * 2 + 4. The method writes length * 3 + 1 bytes.
        byte[] keys = decodeKeys;
        int value = base + 97;
        int last = length * 3;
        int keyIndex = keyOffset * 2 + 4;
        byte[] bytes = new byte[last + 1];
        int index = 0;
        // With no table, the start value is lowered by keyIndex and the index moves on by one.
        if (keys == null) {
            value += -keyIndex;
            keyIndex++;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            // With length 0, last is 0, so the single byte comes from value alone and the table is
            // never read. Every call in decodeString passes length 0.
            if (index == last) {
                // The high-byte String constructor with 0 turns each byte into a char whose upper
                // eight bits are zero.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -keys[keyIndex];
            keyIndex++;
            index = next;
        }
    }

    static {
        // initDecodeKeys runs first so the key table exists before any other static state is set.
        initDecodeKeys();
        cursorA = 0;
        cursorB = 1;
        stateOne = 0;
        stateTwo = 1;
        encodedChars = new char[]{};
        mask = 3435039758745297413L;
    }

    static void initDecodeKeys() {
        decodeKeys = new byte[]{};
        decodeSeed = 136;
    }

    // Decodes a string from encodedChars starting at offset, transforming each char
    // through helper methods that are resolved reflectively and cached in LayoutInfo.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // Phase one turns each encoded char into a long in values. Phase two narrows those longs
        // to chars and builds the String.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                // Once phase one has filled every slot, cursor.index is reset to 0 for the second
                // pass.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            String decoded = new String(chars);
                            // cursorA is refreshed from cursorB only after a complete decode.
                            cursorA = (cursorB + 67) % 128;
                            out[0] = decoded;
                            return;
                        }
                        int step = cursorA + 101;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                // The cache is keyed by an int. On a miss, the owning class is
                                // resolved through LayoutInfo.resolveClass with arguments computed
                                // from platform calls, and the method is stored so later calls
                                // skip reflection.
                                Object method = LayoutInfo.methodCache.get(-1823624623);
                                if (method == null) {
                                    char classKey = (char) TextUtils.indexOf("", "");
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2171,
                                            79 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    Object[] name = new Object[1];
                                    decodeName(0, (byte) 0, 0, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            int unreachable = 90 / 0;
                            continue;
                        }
                        // The cast keeps the low 16 bits of the long.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                        2172 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        79 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                Object[] name = new Object[1];
                                decodeName(0, (byte) 0, 0, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // The counters are updated on each phase-one iteration, and the remainder stays
                // within 0..127 only while the sum is non-negative.
                int step = cursorA + 31;
                cursorB = step % 128;
                // The position is captured before the cursor call so that the later advance cannot
                // change the slot the result lands in.
                int position = cursor.index;
                // offset + length must stay within encodedChars, or this read throws.
                char encoded = encodedChars[offset + cursor.index];
                long transformed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = LayoutInfo.methodCache.get(-764543712);
                    if (method == null) {
                        char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                        int classId = 2089 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) LayoutInfo.resolveClass(classKey, classId,
                                30 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        Object[] name = new Object[1];
                        decodeName(3, (byte) 0, 0, name);
                        method = owner.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-764543712, method);
                    }
                    // The reflective call returns a boxed Long, which is unboxed here.
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long indexValue = cursor.index;
                long mixed;
                try {
                    // The transformed value is mixed with the char index, the static mask, and the
                    // key widened to int.
                    Object[] args = {transformed, indexValue, mask, (int) key};
                    Object method = LayoutInfo.methodCache.get(1338015595);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) LayoutInfo.resolveClass((char) (41958
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                2251 - (ViewConfiguration.getScrollBarSize() >> 8),
                                29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        Object[] name = new Object[1];
                        decodeName(2, (byte) 0, 0, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(1338015595, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                values[position] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = LayoutInfo.methodCache.get(-1823624623);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) (Color.rgb(0, 0, 0) + 16777216),
                                2172 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                ImageFormat.getBitsPerPixel(0) + 80);
                        Object[] name = new Object[1];
                        decodeName(0, (byte) 0, 0, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reflection wraps exceptions raised by the target in InvocationTargetException, so
            // its cause is thrown when present, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked exceptions unchanged, even though this method declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

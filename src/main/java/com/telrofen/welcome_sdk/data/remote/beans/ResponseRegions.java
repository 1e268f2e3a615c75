/*
 * Turns an HTTP response body into a list of Region objects and keeps that list for later reading.
 * parse reads the body as JSON and finds an array under a key that decode builds. For each element
 * it reads three string fields, whose names also come from decode, and adds one Region per
 * element. decode builds each char through a method found by reflection and cached in
 * ReflectionCache, then rotates the chars and can reverse them. The static counter, parity,
 * decodeCounter and decodeParity fields are moved by fixed amounts modulo 128 as the methods run,
 * and none of them feeds into the parsed data.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.extensions.JSONExtensionsKt;
import com.telrofen.welcome_sdk.data.local.Region;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ResponseRegions {
    /**
     * Byte table read by decodeMethodName; the static initializer sets it through initKeys before
     * any decode call can reach it.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * Advanced inside decode; each new value is an old counter plus a constant reduced modulo 128,
     * so it stays in 0..127.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int counter;
    private static int parity;
    /**
     * Passed as the second int argument to the reflected per-char method for every char that
     * decode produces.
     */
    private static int decodeKey;
    /**
     * Set once by the constructor and never reassigned.
     */
    private List<Region> regions;

    static {
        // initKeys runs first so that keyBytes is in place before the counters are set and before
        // any method can call decode.
        initKeys();
        decodeCounter = 0;
        decodeParity = 1;
        counter = 0;
        parity = 1;
        decodeKey = 1270198767;
    }

    /**
     * Private, so parse is the only way to get an instance.
     */
    private ResponseRegions(List<Region> regions) {
        this.regions = regions;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * instance. With counter at 0, parity becomes 75.
     */
    public final List<Region> getRegions() {
        int current = counter;
        int next = current + 75;
        parity = next % 128;
        List<Region> regions = this.regions;
        int after = current + 75;
        parity = after % 128;
        return regions;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is a decoded prefix, then the list's own toString, then a closing brace.
        int length = 24 - KeyEvent.getDeadChar(0, 0);
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The comparison turns the sign of the packed position into -1, 0 or 1, so offset falls in
        // 239..241.
        int offset = 240 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
        long uptime = SystemClock.uptimeMillis();
        // Uptime is never negative, so rotation is 0 or 1, and a value of 1 makes decode rotate
        // its output by one place.
        int rotation = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
        Object[] objArr = new Object[1];
        decode("",
                length, offset, false, rotation, objArr);
        String text = sb.append(((String) objArr[0]).intern())
                .append(regions)
                .append('}')
                .toString();
        // counter becomes parity plus 109, reduced modulo 128.
        int next = parity + 109;
        counter = next % 128;
        if (next % 2 != 0) {
            int quotient = 80 / 0;
        }
        return text;
    }

    /**
     * body.string() reads and consumes the whole body, so the ResponseBody cannot be read again.
     * The JSONObject constructor throws JSONException when the text is not a JSON object.
     */
    public static ResponseRegions parse(ResponseBody body) throws IOException, JSONException {
        String bodyTxt = body.string();
        JSONObject json = new JSONObject(bodyTxt);
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int keyLength = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 7;
        // For key repeat delays below 65536 the shifted term is 0, which gives a shift of 245.
        int keyShift = 245 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int keyRotation = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] objArr = new Object[1];
        decode("", keyLength, keyShift, false, keyRotation, objArr);
        JSONArray jsonRegionsArray = JSONExtensionsKt.getJsonArray(json, ((String) objArr[0]).intern());
        // Stays empty when the array has no elements, and parse then returns an instance holding
        // an empty list.
        List<Region> regions = new ArrayList<>();
        int next = parity + 15;
        counter = next % 128;
        // Each element is handled on its own, so one bad element does not stop the others from
        // being read.
        for (int index = 0; index < jsonRegionsArray.length(); index++) {
            try {
                JSONObject data = jsonRegionsArray.getJSONObject(index);
                Object[] objArr0 = new Object[1];
                // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so the
                // field name has length 5.
                decode("", 4 - TextUtils.lastIndexOf("", '0', 0, 0),
                        TextUtils.getOffsetBefore("", 0) + 239, false, 1 - KeyEvent.normalizeMetaState(0),
                        objArr0);
                // JSONObject.getString throws JSONException when the key is missing; the catch
                // below logs it and skips this element.
                String region_id = data.getString(((String) objArr0[0]).intern());
                int secondLength = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int secondOffset = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 240;
                int secondRotation = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] objArr1 = new Object[1];
                decode("", secondLength, secondOffset, false, secondRotation, objArr1);
                String register_id = data.getString(((String) objArr1[0]).intern());
                // getTrimmedLength of an empty string is 0, so thirdLength is 5.
                int thirdLength = TextUtils.getTrimmedLength("") + 5;
                int thirdOffset = 243 - KeyEvent.getDeadChar(0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Converting 0 quarter-seconds gives 0.0 degrees, so thirdRotation is 5.
                int thirdRotation = 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] objArr2 = new Object[1];
                // Unlike the first two names, this one is also reversed after rotation.
                decode("", thirdLength, thirdOffset, true, thirdRotation, objArr2);
                String response_uuid = data.getString(((String) objArr2[0]).intern());
                regions.add(new Region(region_id, register_id, response_uuid));
            } catch (IllegalArgumentException e) {
                Timber.e(e);
                continue;
            } catch (JSONException e) {
                Timber.e(e);
                continue;
            }
            // parity moves only for elements that were added to the list.
            int step = counter + 63;
            parity = step % 128;
        }
        ResponseRegions result = new ResponseRegions(regions);
        int last = parity + 3;
        counter = last % 128;
        if (last % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(String encoded, int length, int offset, boolean reverse, int rotation, Object[] result) {
        try {
            Object source;
            if (encoded != null) {
                int next = decodeParity + 47;
                decodeCounter = next % 128;
                if (next % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // length fixes the output size whatever the source length, so the source must hold at
            // least length chars.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decodeLoop:
            while (true) {
                // Once every position is filled, the result is rotated and then, if asked,
                // reversed.
                if (state.index >= length) {
                    // Rotates left by rotation places. For example, with length 5 and shift 2,
                    // "abcde" becomes "cdeab". A rotation larger than length makes arraycopy
                    // throw.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                        int next = decodeCounter + 19;
                        decodeParity = next % 128;
                    }
                    if (reverse) {
                        int next = decodeCounter + 125;
                        decodeParity = next % 128;
                        char[] reversed = new char[length];
                        state.index = 0;
                        // state.index is not changed by this loop itself, so the loop depends on
                        // the reflected call to move it on.
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The method is found once under a fixed key and cached, so later
                                // calls skip loadClass and getMethod.
                                Object method = ReflectionCache.methods.get(1424251102);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16), 485 - TextUtils.getCapsMode("", 0, 0), 29 - View.resolveSize(0, 0));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, same, (byte) same, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Leaves the outer loop so that the code after it can rethrow the
                                // failure.
                                failure = thrown;
                                break decodeLoop;
                            }
                            int step = decodeCounter + 59;
                            decodeParity = step % 128;
                        }
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                state.current = chars[state.index];
                // Each char first gets offset added, so a source value of 10 with offset 240 gives
                // 250. It is then replaced by the reflected (int, int) method's Character result,
                // computed with decodeKey.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = ResponseRegions.decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    Object method = ReflectionCache.methods.get(-1527143316);
                    if (method == null) {
                        char classKey = (char) (41959 - Color.green(0));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classKey,
                                2252 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                29 - TextUtils.getCapsMode("", 0, 0));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(one, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1527143316, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[position] = charValue;
                // Uses the same cached state method as the reversing loop; on success the loop
                // goes on to the next position.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1424251102);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), android.os.Process.getGidForName("") + 486, TextUtils.lastIndexOf("", '0') + 30);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to show callers the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // Lets checked throwables escape even though decode declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Builds a reflected method name from the key byte table.
    private static void decodeMethodName(int seed, short lengthSeed, byte start, Object[] result) {
        byte[] table = keyBytes;
        int position = start * 2 + 4;
        int count = lengthSeed * 3;
        int value = seed * 3 + 98;
        // out holds 1 - 3 * lengthSeed bytes. With lengthSeed 0, as in both callers, it holds one
        // byte, and the loop returns on its first pass without reading the table.
        byte[] out = new byte[1 - count];
        int last = 0 - count;
        int index = -1;
        if (table == null) {
            value = last + value;
            position++;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // This String constructor takes a high byte of 0, so each byte becomes one char
                // with a zero high byte.
                result[0] = new String(out, 0);
                return;
            }
            value += table[position];
            position++;
        }
    }

    /**
     * Called from the static initializer. It sets the table that decodeMethodName reads, along
     * with keyOffset.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 124;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged and no
        // RuntimeException is ever returned; the return type only lets callers write throw.
        throw (T) thrown;
    }
}

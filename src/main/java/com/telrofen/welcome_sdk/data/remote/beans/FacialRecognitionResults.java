/*
 * Holds the result of a facial recognition check: the text and ResultsStatus pair passed to
 * BaseResults, plus a flag for whether the user already exists. parse reads a nested object and a
 * boolean from a JSONObject, using key strings built at runtime by decode, and turns the nested
 * object into the pair through JSONUtils.dispatch. decode rebuilds a string one character at a
 * time and calls helper methods found by reflection. Those methods are cached in
 * LayoutInfo.methodCache, and decodeName supplies their names from nameBytes. toString builds its
 * labels the same way, and all calls share the static counters and key fields set in the static
 * initializer.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class FacialRecognitionResults extends BaseResults {
    /**
     * Byte source for decodeName, assigned by initData during static initialization.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * The four counters are moved on by adding a constant and taking the remainder by 128. Because
     * they start at 0 or 1 and only grow by positive steps, they stay within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int branchCounter;
    private static int branchState;
    /**
     * decode XORs keyMask, keySalt and keyChar with the same 64-bit constant before mixing them
     * into each output character, so these stored values are never used as they stand.
     */
    private static long keyMask;
    private static int keySalt;
    private static char keyChar;
    /**
     * Set once by the constructor from parse's optBoolean result, which is false when the key is
     * missing or not a boolean.
     */
    private boolean mExistingUser;

    static {
        // Runs first so that nameBytes is assigned before any decodeName call can read it.
        initData();
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        keyMask = -3092611259333762310L;
        keySalt = 1281107730;
        keyChar = '\ua2fa';
    }

    /**
     * Only parse creates instances. The pair is null when the JSON has no nested object under the
     * decoded key.
     */
    private FacialRecognitionResults(Pair<String, ResultsStatus> pair, boolean existingUser) {
        super(pair);
        this.mExistingUser = existingUser;
    }

    /**
     * Returns the stored flag, and also advances branchState and branchCounter as a side effect.
     */
    public boolean isExistingUser() {
        int step = branchCounter + 43;
        int state = branchState = step % 128;
        boolean existingUser = this.mExistingUser;
        int step2 = state + 59;
        branchCounter = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return existingUser;
    }

    /**
     * optJSONObject returns null when the key is absent or not an object, which leaves the pair
     * null. optBoolean falls back to false, so parse builds a result even from an empty
     * JSONObject.
     */
    public static FacialRecognitionResults parse(JSONObject jSONObject) {
        int step = branchState + 121;
        branchCounter = step % 128;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int. The offset
        // is therefore -1781589385 + 16777216 = -1764812169.
        int offset = -1781589385 - Color.rgb(0, 0, 0);
        char mask = (char) KeyEvent.getDeadChar(0, 0);
        Object[] objArr = new Object[1];
        decode(offset, "", "", "\0\0\0\0", mask, objArr);
        JSONObject optJSONObject = jSONObject.optJSONObject(((String) objArr[0]).intern());
        Pair<String, ResultsStatus> pair = null;
        if (optJSONObject != null) {
            int step2 = branchCounter + 123;
            branchState = step2 % 128;
            if (step2 % 2 == 0) {
                pair = (Pair) JSONUtils.dispatch(new Object[]{optJSONObject},
                        1484221854, -1484221854, (int) System.currentTimeMillis());
                ((Object) null).hashCode();
                throw null;
            }
            // JSONUtils.dispatch is called with the nested object and a fixed pair of ints, and
            // its result is cast to the Pair that BaseResults stores.
            pair = (Pair) JSONUtils.dispatch(new Object[]{optJSONObject}, 1484221854, -1484221854,
                    (int) System.currentTimeMillis());
        }
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        // The length of the vector (0, 0) is 0, so the sign expression below gives mask2 = 0.
        float length = PointF.length(0.0F, 0.0F);
        char mask2 = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] objArr2 = new Object[1];
        decode(offsetAfter, "", "", "\0\0\0\0", mask2, objArr2);
        // Interning returns the canonical instance of the decoded key before it is used in the
        // lookup.
        boolean optBoolean = jSONObject.optBoolean(((String) objArr2[0]).intern());
        return new FacialRecognitionResults(pair, optBoolean);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A scroll delay below 65536 shifts to 0, leaving the offset at -736805598.
        int offset = -736805598 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // indexOf of an empty string in an empty string is 0, so the mask is 9085.
        char mask = (char) (9085 - TextUtils.indexOf("", "", 0));
        Object[] objArr = new Object[1];
        decode(offset, "", "", "\0\0\0\0", mask, objArr);
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(mExistingUser);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive once the device is running, so its sign is 1 and offset2 is
        // 0.
        int offset2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so its sign is 1 and mask2 is 52035.
        char mask2 = (char) (52036 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] objArr2 = new Object[1];
        decode(offset2, "", "", "\0\0\0\0", mask2, objArr2);
        // The result is the first decoded label, then the flag, then the second label, then
        // getOverallScore, closed with a brace.
        String result = append.append(((String) objArr2[0]).intern()).append(getOverallScore()).append('}').toString();
        int step = branchCounter + 29;
        branchState = step % 128;
        return result;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decode(int offset, String keyText, String dataText, String tableText, char mask, Object[] out) {
        // Every throwable, checked ones included, is passed on through rethrow without being
        // wrapped. A null text argument leaves its array null, and the later length read then
        // fails inside this try.
        try {
            int step = decodeCounter + 23;
            int state = step % 128;
            decodeState = state;
            Object tableObj;
            if (tableText != null) {
                state += 91;
                decodeCounter = state % 128;
                tableObj = tableText.toCharArray();
                int step2 = decodeState + 93;
                decodeCounter = step2 % 128;
            } else {
                tableObj = tableText;
            }
            char[] table = (char[]) tableObj;
            Object dataObj;
            if (dataText != null) {
                int step2 = decodeState + 35;
                decodeCounter = step2 % 128;
                if (step2 % 2 != 0) {
                    dataObj = dataText.toCharArray();
                    int zero = 88 / 0;
                } else {
                    dataObj = dataText.toCharArray();
                }
            } else {
                dataObj = dataText;
            }
            char[] data = (char[]) dataObj;
            Object keyObj;
            if (keyText != null) {
                int step2 = decodeState + 109;
                decodeCounter = step2 % 128;
                if (step2 % 2 != 0) {
                    keyText.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                keyObj = keyText.toCharArray();
            } else {
                keyObj = keyText;
            }
            char[] key = (char[]) keyObj;
            // The cursor carries the loop index and a value field. It is handed to the reflective
            // helpers, and the value is read back after they run.
            PermissionOpenSettingsScreenKt cursor = new PermissionOpenSettingsScreenKt();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The working copies are changed at each step, so the key needs at least four
            // characters for the modulo-4 index. The table needs at least three characters because
            // of the offset added to its third.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            cursor.index = 0;
            while (cursor.index < dataLength) {
                int step2 = decodeState + 3;
                decodeCounter = step2 % 128;
                Throwable error;
                // If any reflective call fails, the labeled block is left early, and the error is
                // handled after the block instead of the character being written.
                failed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {cursor};
                        // Each helper is looked up once by an integer key. On a miss, its class
                        // comes from LayoutInfo.loadClass and its name from decodeName, and the
                        // Method is cached so later characters skip the lookup.
                        Object method = LayoutInfo.methodCache.get(2098027967);
                        if (method == null) {
                            Class<?> owner = (Class) LayoutInfo.loadClass((char) (20883
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    1460 - ExpandableListView.getPackedPositionGroup(0L),
                                    34 - Gravity.getAbsoluteGravity(0, 0));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class);
                            LayoutInfo.methodCache.put(2098027967, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cursor};
                        Object method2 = LayoutInfo.methodCache.get(445522824);
                        if (method2 == null) {
                            Class<?> owner = (Class) LayoutInfo.loadClass((char) (52231 - Color.red(0)),
                                    1427 - TextUtils.indexOf("", ""), (ViewConfiguration.getEdgeSlop() >> 16) + 33);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method2 = owner.getMethod((String) nameOut[0], Object.class);
                            LayoutInfo.methodCache.put(445522824, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // The key character is chosen by cursor.index % 4, so the key position repeats
                    // every four data characters.
                    int scaledKey = keyCopy[cursor.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = cursor;
                        Object method = LayoutInfo.methodCache.get(353839383);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) LayoutInfo.loadClass((char) (1
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    TextUtils.getTrimmedLength("") + 96,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 56))
                                    .getMethod("", Object.class, int.class, int.class);
                            LayoutInfo.methodCache.put(353839383, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    int scaledKey2 = keyCopy[keyIndex] * 32718;
                    char tableChar2 = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scaledKey2;
                        Object method = LayoutInfo.methodCache.get(-1751775216);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class<?> owner = (Class) LayoutInfo.loadClass((char) ((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) - 1),
                                    3238 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    30 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte second = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeName((byte) 54, second, (byte) second, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class, int.class);
                            LayoutInfo.methodCache.put(-1751775216, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // Writing the helper results back into the table and key makes each later
                    // character depend on every earlier step.
                    tableCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = cursor.value;
                    int position = cursor.index;
                    char dataChar = data[cursor.index];
                    // Each output character is the updated key character XOR the data character
                    // XOR the three static key fields, each XORed with the shared constant, and
                    // the result is cut to a char.
                    long mixed = keyCopy[keyIndex] ^ dataChar ^ (keyMask ^ 0xd514d671eb09a2faL);
                    decoded[position] = (char) (int) ((int) (keySalt ^ 0xd514d671eb09a2faL) ^ mixed
                            ^ (char) (int) (keyChar ^ 0xd514d671eb09a2faL));
                    cursor.index++;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException, so the underlying cause is thrown when there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(decoded);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Decodes a reflective method name from {@link #nameBytes} into {@code out[0]}.
     */
    private static void decodeName(short start, byte offset, int size, Object[] out) {
        // value starts at 120 - start and position at 4 - 2 * offset. The output holds 1 - 3 *
        // size bytes, and last is the index of the final one, so with size 0 exactly one byte is
        // written.
        int value = 120 - start;
        int position = 4 - offset * 2;
        byte[] source = nameBytes;
        int span = size * 3;
        byte[] bytes = new byte[1 - span];
        int last = 0 - span;
        int index;
        // When there is no source, value becomes its negation plus last and position moves forward
        // one.
        if (source == null) {
            value = -value + last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The two-argument String constructor with high byte 0 maps each byte b to the
                // character b & 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next source byte, a running
            // difference along nameBytes.
            value = -source[position] + value;
            position++;
            index = nextIndex;
        }
    }

    /**
     * Assigns the byte source and seed that the static initializer relies on before anything else
     * runs.
     */
    static void initData() {
        nameBytes = new byte[]{};
        nameSeed = 248;
    }

    /**
     * The unchecked cast to T erases to Throwable, so a checked exception passes through without
     * being declared. The return type lets callers write throw rethrow(t), which ends the method
     * for the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

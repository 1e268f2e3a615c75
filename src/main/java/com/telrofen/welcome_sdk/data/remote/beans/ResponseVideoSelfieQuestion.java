/*
 * Holds three string values read from a JSON object and hands them back through getters. fromJson
 * works out an offset for each field from runtime calls and passes it to decodeString, which
 * builds the JSON key string; optString then reads the field. decodeString maps characters through
 * methods looked up by reflection, whose names come from buildName reading keyBytes, and caches
 * those methods in LayoutInfo.methodCache. The static initializer must run initKeyBytes and
 * initState before any decode, because buildName and decodeString read the state they set. The
 * getters and fromJson also advance the shared counters stateA and stateB.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class ResponseVideoSelfieQuestion {
    /**
     * Bytes that buildName walks to build reflective method names; entries 2 and 3 seed each name.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset;
    /**
     * Passed through a reflective int method whose result is subtracted from every output
     * character.
     */
    private static int decodeKey;
    /**
     * Indexed by each input value plus or minus the offset, after each entry is first mapped
     * through a reflective char method.
     */
    private static char[] charTable;
    /**
     * Selects the byte-input branch of decodeString, which is tested before useStringInput.
     */
    private static boolean useReverse;
    private static boolean useStringInput;
    /**
     * Only assigned here, to 0, so every sum built from it in decodeString is a fixed number.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Rolling counters, kept between 0 and 127 by the % 128 on every update.
     */
    private static int stateA;
    private static int stateB;

    /**
     * Set only by the constructor; when a key is absent, fromJson stores optString's empty-string
     * default.
     */
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    static {
        // keyBytes must exist before initState and before any call reaches buildName.
        initKeyBytes();
        decodeCounter = 0;
        decodeParity = 1;
        stateA = 0;
        stateB = 1;
        initState();
        TextUtils.indexOf("", "");
        int i = stateB + 9;
        stateA = i % 128;
    }

    /**
     * Returns secondValue as the constructor stored it, and rewrites stateB and then stateA on the
     * way.
     */
    public final String getSecondValue() {
        int i2 = stateA + 39;
        int i3 = i2 % 128;
        stateB = i3;
        int i4 = i2 % 2;
        String str = this.secondValue;
        if (i4 == 0) {
            int i5 = 66 / 0;
        }
        i3 += 125;
        stateA = i3 % 128;
        return str;
    }

    /**
     * Returns thirdValue and updates stateB from the starting value of stateA.
     */
    public final String getThirdValue() {
        int i2 = stateA;
        int i3 = i2 + 61;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String str = this.thirdValue;
        int i4 = i2 + 125;
        stateB = i4 % 128;
        return str;
    }

    /**
     * Returns firstValue and updates stateA, then stateB.
     */
    public final String getFirstValue() {
        int i2 = stateB + 103;
        int i3 = i2 % 128;
        stateA = i3;
        String str = this.firstValue;
        int i5 = i3 + 9;
        stateB = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 24 / 0;
        }
        return str;
    }

    /**
     * Private, so fromJson is the only way to make an instance; the three strings are stored as
     * given.
     */
    private ResponseVideoSelfieQuestion(String str, String str2, String str3) {
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
    }

    public static ResponseVideoSelfieQuestion fromJson(JSONObject jSONObject) {
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis counts from boot and is normally positive, so its sign is 1 and the offset
        // is 128 - 1 = 127.
        int firstOffset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeString(null, "", null, firstOffset, objArr);
        // The built key is interned before lookup, and optString gives an empty string for a
        // missing key, so this never fails on absent fields.
        String optString = jSONObject.optString(((String) objArr[0]).intern());
        // indexOf finds no '0' in an empty string and returns -1, giving 126 - (-1) = 127.
        int secondOffset = 126 - TextUtils.indexOf("", '0', 0);
        Object[] objArr2 = new Object[1];
        decodeString(null, "", null, secondOffset, objArr2);
        String optString2 = jSONObject.optString(((String) objArr2[0]).intern());
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, so the sign term is 0 and the offset is 127.
        int thirdOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
        Object[] objArr3 = new Object[1];
        decodeString(null, "", null, thirdOffset, objArr3);
        String optString3 = jSONObject.optString(((String) objArr3[0]).intern());
        ResponseVideoSelfieQuestion responseVideoSelfieQuestion = new ResponseVideoSelfieQuestion(optString, optString2, optString3);
        // Advances stateA; the returned object does not depend on it.
        int i2 = stateB + 37;
        stateA = i2 % 128;
        return responseVideoSelfieQuestion;
    }

    /**
     * Writes its result into objArr[0] rather than returning it. Only the input matching the
     * branch chosen by useReverse and useStringInput is read, so the other inputs may be null.
     * Every branch reads its input from last to first, so the output reverses the input order.
     */
    private static void decodeString(String str, String str2, int[] iArr, int offset, Object[] objArr) {
        try {
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] chars = str != null ? str.toCharArray() : null;
            // Holds the position and length shared between the loop and the reflective method that
            // advances it.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Each table character is mapped through a reflectively resolved method.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The fixed cache key means class loading and name building happen
                            // only on the first miss; later calls reuse the cached Method.
                            Object method = LayoutInfo.methodCache.get(202437794);
                            if (method == null) {
                                char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54878);
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) LayoutInfo.loadClass(classKey,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2550,
                                        41 - Gravity.getAbsoluteGravity(0, 0));
                                // The name seed is keyBytes[2], with its negation as the start
                                // index and that plus one as the half-length given to buildName.
                                byte b = (byte) keyBytes[2];
                                byte b2 = (byte) -b;
                                Object[] nameOut = new Object[1];
                                buildName(b, b2, (byte) (b2 + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                LayoutInfo.methodCache.put(202437794, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    // From here on, lookups use the mapped copy, and charTable itself stays
                    // unchanged.
                    table = mapped;
                }
                // The reflective result intValue is computed once per call and subtracted from
                // every character.
                int keySeed = decodeKey;
                int intValue;
                try {
                    Object[] args = {keySeed};
                    Object method = LayoutInfo.methodCache.get(-1714181063);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                3105 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                41 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte[] key = keyBytes;
                        byte b = (byte) key[3];
                        byte b2 = (byte) -key[2];
                        Object[] nameOut = new Object[1];
                        buildName(b, b2, (byte) (b2 + 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        LayoutInfo.methodCache.put(-1714181063, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (useReverse) {
                    // Example: with 3 bytes, position 0 reads bytes[2], adds the offset to get a
                    // table index, and subtracts intValue from the table character found there.
                    cursor.length = bytes.length;
                    char[] cArr3 = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        cArr3[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = LayoutInfo.methodCache.get(-363288981);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float maxVolume = AudioTrack.getMaxVolume();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class owner = (Class) LayoutInfo.loadClass((char) ((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        544 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29);
                                byte b = keyBytes[2];
                                byte b2 = (byte) -b;
                                Object[] nameOut = new Object[1];
                                buildName((byte) (b - 1), b2, (byte) (b2 + 1), nameOut);
                                // Looked up with two Object parameters; both arguments are the
                                // same cursor.
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-363288981, method);
                            }
                            // Advances the cursor position.
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    objArr[0] = new String(cArr3);
                    return;
                }
                if (useStringInput) {
                    // With decodeCounter at 0, this stores 107 in decodeParity.
                    int i3 = decodeCounter + 107;
                    decodeParity = i3 % 128;
                    cursor.length = chars.length;
                    char[] cArr4 = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // Unlike the byte branch, this one subtracts the offset from each
                        // character to get the table index.
                        cArr4[cursor.position] = (char) (table[chars[cursor.length - 1 - cursor.position] - offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = LayoutInfo.methodCache.get(-363288981);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) LayoutInfo.loadClass((char) (minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1),
                                        543 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30);
                                byte b = keyBytes[2];
                                byte b2 = (byte) -b;
                                Object[] nameOut = new Object[1];
                                buildName((byte) (b - 1), b2, (byte) (b2 + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-363288981, method);
                            }
                            // Advances the cursor position.
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    objArr[0] = new String(cArr4);
                    return;
                }
                // Integer-array branch, reached only when both flags are false.
                cursor.length = iArr.length;
                char[] cArr5 = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    // With decodeCounter at 0, i3 is 115, which is odd, so the second branch below
                    // is the one taken.
                    int i3 = decodeCounter + 115;
                    decodeParity = i3 % 128;
                    int next;
                    if (i3 % 2 == 0) {
                        cArr5[cursor.position] = (char) (table[iArr[cursor.length
                                >>> cursor.position] >>> offset] + intValue);
                        next = cursor.position % 1;
                    } else {
                        // Same form as the character branch: read from the end, subtract the
                        // offset, subtract intValue, then advance the position by one.
                        cArr5[cursor.position] = (char) (table[iArr[cursor.length
                                - 1 - cursor.position] - offset] - intValue);
                        next = cursor.position + 1;
                    }
                    cursor.position = next;
                    int i5 = decodeCounter + 97;
                    decodeParity = i5 % 128;
                }
                objArr[0] = new String(cArr5);
                return;
            }
            // Method.invoke wraps a failure of the invoked method in InvocationTargetException, so
            // its cause is rethrown to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any throwable, including an unwrapped cause, leaves unchecked, so callers such as
            // fromJson declare no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Setting both flags to true means the useReverse branch always runs, because decodeString
     * tests it first.
     */
    static void initState() {
        decodeKey = -2034609778;
        useStringInput = true;
        useReverse = true;
        charTable = new char[]{};
    }

    /**
     * Builds a string of 2*s2+1 characters. The first character is i+112, and each later one adds
     * the next byte of keyBytes, starting at index s+5 because sourceIndex is raised before it is
     * read. For example, s2 = 2 gives 5 characters built from four added bytes.
     */
    private static void buildName(int i, short s, short s2, Object[] objArr) {
        int length = s2 * 2 + 1;
        byte[] source = keyBytes;
        int sourceIndex = s + 4;
        int value = i + 112;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = length + value;
        } else {
            index = 0;
        }
        while (true) {
            sourceIndex++;
            result[index] = (byte) value;
            if (++index == length) {
                // The hibyte form of the String constructor with 0 turns each byte into a
                // character from 0 to 255.
                objArr[0] = new String(result, 0);
                return;
            }
            value += source[sourceIndex];
        }
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 201;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no ClassCastException occurs and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}

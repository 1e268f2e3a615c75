/*
 * Produces and parses key records and supplies random bytes for encryption. createSecretKey goes
 * through dispatch to pick a random index below 99, pads it to two characters and pairs it with
 * the first 16 characters of the SecretsHolder secret at that index, as bytes. encodeSegments
 * Base64-encodes two byte arrays around a decoded separator, inserts a marker at a random cut
 * point and appends that cut point as two characters. decodeSegment0, decodeSegment1 and
 * decodeByIndex read those trailing two characters back as the cut point. Text such as algorithm
 * and charset names comes from decodeString, and most methods step the shared static counters as
 * (value + constant) % 128.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Helper class for encryption/decryption related operations
 */
public class EncryptHelper {

    /**
     * Byte table read by decodeName. initEncodedName sets it to an empty array, and the name
     * lookups shown never read it because each asks for a single byte.
     */
    private static byte[] compressedDataRLE = null;
    private static int decompressionOffset = 0;
    /**
     * Seed passed with each shifted character to the mixing method in decodeString; initCipherSeed
     * sets it in the static initializer.
     */
    private static int keyRotationIndex;
    /**
     * initialA and initialB are stepped only inside decodeString, while currentA and currentB are
     * stepped by the other methods. Each update stores a sum modulo 128, so the values stay in
     * 0..127 because every constant added is positive.
     */
    private static int initialA;
    private static int initialB;
    private static int currentA;
    private static int currentB;

    /**
     * Largest padding gap that buildKey hands to padTo and that padTo fills through dispatch.
     * Larger gaps take buildKey's cycling branch, so the two methods never call each other in a
     * loop.
     */
    private final int rawDataLength;

    private String salt;
    private String iv;

    static {
        // Runs first so compressedDataRLE is set before any decodeName call; initCipherSeed below
        // fixes keyRotationIndex before any decodeString call.
        initEncodedName();
        initialA = 0;
        initialB = 1;
        currentA = 0;
        currentB = 1;
        initCipherSeed();
        MotionEvent.axisFromString("");
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        int next = currentA + 13;
        currentB = next % 128;
    }

    /**
     * Routes to the secret key creation or to the repeated character builder,
     * depending on the three selector values.
     */
    public static Object dispatch(Object[] args, int magic1, int magic2, int magic3) {
        int notMagic2 = ~magic2;
        Object repeatChar;
        // The expression reduces bit by bit to magic1 + magic2, so the branch depends only on that
        // sum and the third selector has no effect. repeatChar and padTo pass 188063412 and
        // -188063412, which sum to 0 and build the repeated string; createSecretKey passes
        // -82080106 and 82080107, which sum to 1 and reach createSecretKeyInternal.
        if (magic1 * -300 + magic2 * 302 + ~(magic1 | magic2 | magic3) * -301
                + (~(notMagic2 | magic3) | ~(~magic3 | magic1)) * -301 + (~(~magic1 | magic3) | notMagic2) * 301
                != 1) {
            char charValue = (Character) args[0];
            int intValue = ((Number) args[1]).intValue();
            // A count of zero or less yields the empty string instead of a negative array size.
            if (intValue <= 0) {
                repeatChar = "";
            } else {
                char[] cArr = new char[intValue];
                // Fills from the last slot down to index 0, so ('x', 3) gives "xxx".
                while (--intValue >= 0) {
                    int next = currentB + 23;
                    currentA = next % 128;
                    cArr[intValue] = charValue;
                }
                repeatChar = new String(cArr);
                int next = currentB + 37;
                currentA = next % 128;
            }
        } else {
            repeatChar = createSecretKeyInternal(args);
        }
        return repeatChar;
    }

    public EncryptHelper() {
        // Fixed threshold for the padTo shortcut in buildKey and for padTo's hand-off back to
        // buildKey.
        rawDataLength = 8192;
        int length = 1 - ExpandableListView.getPackedPositionType(0L);
        int offset = Color.argb(0, 0, 0, 0) + 212;
        int rotation = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decodeString("", length, offset, true, rotation, decoded);
        salt = ((String) decoded[0]).intern();
        iv = "";
    }

    /**
     * Joins both segments as Base64 text, inserts the marker at a random position
     * and appends that position as two digits.
     */
    public final String encodeSegments(byte[] segment1, byte[] segment0, String marker)
            throws NoSuchAlgorithmException {
        // segment0 is encoded first, so it lands before the separator and decodeSegment0 gets it
        // back as split element 0. Flag 0 is Base64.DEFAULT.
        StringBuilder builder = new StringBuilder().append(Base64.encodeToString(segment0, 0));
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        long threadTime = SystemClock.currentThreadTimeMillis();
        int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 237;
        int rotation = KeyEvent.keyCodeFromString("") + 1;
        Object[] decoded = new Object[1];
        // The decoded separator goes between the two Base64 parts. decodeSegment0 and
        // decodeSegment1 split on a string decoded from the same kind of arguments.
        decodeString("", length, offset, true, rotation, decoded);
        String joined = builder.append(((String) decoded[0]).intern()).append(Base64.encodeToString(segment1, 0))
                .toString();
        // The random cut point lies in 0..min(99, length)-1 and is padded to two characters, so it
        // can be parsed back from the last two characters of the record.
        String position = randomSuffix(Math.min(99, joined.length()));
        String head = joined.substring(0, Integer.valueOf(position).intValue());
        String tail = joined.substring(Integer.valueOf(position).intValue());
        // Record layout is head, marker, tail, then position. For example, joined "ABCDEFGH",
        // marker "MM" and a position that parses to 3 give "ABCMMDEFGH" followed by the two
        // position characters.
        String record = new StringBuilder().append(head).append(marker).append(tail).append(position).toString();
        int next = currentA + 27;
        currentB = next % 128;
        return record;
    }

    public static byte[] decodeSegment0(String secureKey) {
        // Throws NumberFormatException if the last two characters do not parse as an integer.
        int saltIndexEnd = Integer.valueOf(secureKey.substring(secureKey.length() - 2));
        // Removes the two characters at the cut point and the two-character suffix. For a record
        // from encodeSegments, this strips the marker when the marker is two characters long.
        String noSuffixRecord = secureKey.substring(0,saltIndexEnd) + secureKey.substring(saltIndexEnd+2,secureKey.length()-2);
        long elapsed = SystemClock.elapsedRealtime();
        int length = elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1;
        int offset = 238 - TextUtils.getOffsetBefore("", 0);
        int rotation = View.MeasureSpec.getSize(0) + 1;
        Object[] decoded = new Object[1];
        decodeString("", length, offset, true, rotation, decoded);
        // split treats the separator as a regular expression. Element 0 is the Base64 text of
        // segment0.
        byte[] encryptedMessageBytes = Base64.decode(noSuffixRecord.split(((String) decoded[0]).intern())[0], Base64.DEFAULT);
        int next = currentB + 123;
        currentA = next % 128;
        return encryptedMessageBytes;
    }

    public static byte[] decodeSegment1(String secureKey) {
        int saltIndexEnd = Integer.valueOf(secureKey.substring(secureKey.length() - 2));
        String noSuffixRecord = secureKey.substring(0,saltIndexEnd) + secureKey.substring(saltIndexEnd+2,secureKey.length()-2);
        long elapsed = SystemClock.elapsedRealtime();
        int length = elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1;
        int offset = 238 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int rotation = -ExpandableListView.getPackedPositionChild(0L);
        Object[] decoded = new Object[1];
        decodeString("", length, offset, true, rotation, decoded);
        // Element 1 is segment1. Without a separator, split returns one element and index 1 throws
        // ArrayIndexOutOfBoundsException.
        byte[] encryptedMessageBytes = Base64.decode(noSuffixRecord.split(((String) decoded[0]).intern())[1], Base64.DEFAULT);
        int next = currentA + 107;
        currentB = next % 128;
        return encryptedMessageBytes;
    }

    public static byte[] decodeByIndex(String secureKey) {
        int next = currentB + 29;
        currentA = next % 128;
        int saltIndexBegin = Integer.valueOf(secureKey.substring(secureKey.length() - 2));
        // The two characters at the cut point are parsed as a SecretsHolder index. A record whose
        // marker is "42" returns keyBytes(42).
        byte[] aKeyBytes = keyBytes(Integer.valueOf(secureKey.substring(saltIndexBegin, saltIndexBegin + 2)).intValue());
        int nextAfter = currentB + 21;
        currentA = nextAfter % 128;
        return aKeyBytes;
    }

    public static byte[] randomBytes() throws NoSuchAlgorithmException {
        int next = currentA + 57;
        currentB = next % 128;
        byte[] bytes = new byte[16];
        int length = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 272;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int rotation = 4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeString("", length, offset, true, rotation, decoded);
        // getInstance throws NoSuchAlgorithmException when the decoded algorithm name is not
        // available; this method declares that exception.
        SecureRandom.getInstance(((String) decoded[0]).intern()).nextBytes(bytes);
        int nextAfter = currentA + 13;
        currentB = nextAfter % 128;
        return bytes;
    }

    private static Object createSecretKeyInternal(Object[] args) {
        try {
            EncryptHelper encryptHelper = (EncryptHelper) args[0];
            // A bound of 99 keeps the index in 0..98, so it has at most two digits and fits the
            // two-character padding.
            String randomSuffix = encryptHelper.randomSuffix(99);
            // The padded string is parsed back to the number used as the SecretsHolder index, and
            // SecretKeyInfo keeps the padded form alongside the key bytes.
            byte[] key = keyBytes(Integer.valueOf(randomSuffix).intValue());
            SecretKeyInfo secretKeyInfo = new SecretKeyInfo(randomSuffix, key);
            int next = currentB + 89;
            currentA = next % 128;
            if (next % 2 != 0) {
                int crash = 79 / 0;
            }
            return secretKeyInfo;
        } catch (Throwable throwable) {
            // rethrow lets NoSuchAlgorithmException and other checked exceptions leave this method
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    private String randomSuffix(int randomMax) throws NoSuchAlgorithmException {
        int next = currentB + 125;
        currentA = next % 128;
        int length = View.getDefaultSize(0, 0) + 10;
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 272;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int rotation = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3;
        Object[] decoded = new Object[1];
        decodeString("", length, offset, true, rotation, decoded);
        // nextInt(randomMax) returns 0..randomMax-1 and throws IllegalArgumentException when
        // randomMax is not positive.
        String val = String.valueOf(SecureRandom.getInstance(((String) decoded[0]).intern()).nextInt(randomMax));
        int padLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
        int padOffset = 228 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int padRotation = 1 - TextUtils.getTrimmedLength("");
        Object[] padDecoded = new Object[1];
        decodeString("", padLength, padOffset, true, padRotation, padDecoded);
        // Left-pads to two characters: a one-digit value gains one pad character, and a two-digit
        // value comes back unchanged.
        String suffix = buildKey(val, 2, ((String) padDecoded[0]).intern());
        int nextAfter = currentB + 75;
        currentA = nextAfter % 128;
        return suffix;
    }

    private static byte[] keyBytes(int index) {
        int next = currentA + 51;
        currentB = next % 128;
        // The secret needs at least 16 characters, otherwise substring throws
        // StringIndexOutOfBoundsException; only the first 16 become key bytes.
        String aKey = SecretsHolder.secretAt(index).substring(0, 16);
        int length = android.os.Process.getGidForName("") + 6;
        float friction = ViewConfiguration.getScrollFriction();
        int offset = 249 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
        int rotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
        Object[] decoded = new Object[1];
        decodeString("", length, offset, false, rotation, decoded);
        // The charset name is decoded here, and Charset.forName throws if that name is
        // unsupported.
        byte[] aKeyBytes = aKey.getBytes(Charset.forName(((String) decoded[0]).intern()));
        int nextAfter = currentA + 83;
        currentB = nextAfter % 128;
        return aKeyBytes;
    }

    /**
     * Left-pads rawValue up to totalLength with the characters of padWith.
     */
    private String buildKey(final String rawValue, int totalLength, String padWith) {
        int next = currentB + 45;
        currentA = next % 128;
        // A null value yields null before any padding.
        if (rawValue == null) return null;

        // A null or empty pad is replaced by a decoded default. The parity of the stepped counter
        // chooses which set of decode arguments is used.
        if (TextUtils.isEmpty(padWith)) {
            int emptyNext = currentB + 69;
            currentA = emptyNext % 128;
            Object decoded;
            if (emptyNext % 2 != 0) {
                int length = KeyEvent.getDeadChar(1, 1);
                int offset = 4813 - TextUtils.getOffsetBefore("", 0);
                int rotation = 0 / (ViewConfiguration.getMinimumFlingVelocity() * 54);
                Object[] out = new Object[1];
                decodeString("", length, offset, false, rotation, out);
                decoded = out[0];
            } else {
                int length = KeyEvent.getDeadChar(0, 0) + 1;
                int offset = TextUtils.getOffsetBefore("", 0) + 212;
                int rotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
                Object[] out = new Object[1];
                decodeString("", length, offset, true, rotation, out);
                decoded = out[0];
            }
            padWith = ((String) decoded).intern();
        }

        final int padLen = padWith.length();
        final int restLen = totalLength - rawValue.length();
        // A value already at or past totalLength is returned unchanged, not truncated.
        if (restLen <= 0) {
            return rawValue;
        }
        // With one pad character and a gap of up to rawDataLength, padTo does the work: "7", 2,
        // "x" gives "x7".
        if (padLen == 1 && restLen <= rawDataLength) {
            return padTo(rawValue, totalLength, padWith.charAt(0));
        } else if (restLen == padLen) {
            int equalNext = currentB + 59;
            currentA = equalNext % 128;
            if (equalNext % 2 != 0) {
                padWith.concat(rawValue);
                throw null;
            }
            return padWith.concat(rawValue);
        } else if (restLen < padLen) {
            // A pad longer than the gap contributes only its first restLen characters: "7", 2,
            // "ab" gives "a7".
            return padWith.substring(0, restLen).concat(rawValue);
        } else {
            // Otherwise the pad repeats cyclically: "7", 6, "ab" gives "ababa7".
            char[] filler = new char[restLen];
            char[] padChars = padWith.toCharArray();
            for (int i = 0; i < restLen; i++) {
                filler[i] = padChars[i % padLen];
            }
            return new String(filler).concat(rawValue);
        }
    }

    /**
     * Decodes an obfuscated string and stores the result in output[0].
     */
    private static void decodeString(String encoded, int length, int offset, boolean reverse, int rotation,
            Object[] output) {
        try {
            Object source;
            if (encoded != null) {
                int next = initialA + 105;
                initialB = next % 128;
                if (next % 2 == 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            Approval state = new Approval();
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            // Each pass handles one character. It adds offset, runs the sum and keyRotationIndex
            // through a reflectively found (int, int) method, stores that char, then passes state
            // to a second cached method. The loop never increments state.index itself, so it
            // relies on that call to advance.
            decode: while (true) {
                if (state.index >= length) {
                    if (rotation > 0) {
                        int next = initialA + 111;
                        initialB = next % 128;
                        // Rotates left by rotation, which must not exceed length or arraycopy
                        // throws. For example, "abcde" with rotation 2 becomes "cdeab".
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                    }
                    if (reverse) {
                        int next = initialB + 91;
                        initialA = next % 128;
                        char[] reversed;
                        if (next % 2 != 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (state.index < length) {
                            // Writes the characters in reverse order, so "cdeab" becomes "baedc".
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                // Each reflective method is looked up once and cached in
                                // LayoutInfo.methodCache under a fixed integer key. Its class
                                // comes from LayoutInfo.resolveClass and its name from decodeName.
                                Object method = LayoutInfo.methodCache.get(1424251102);
                                if (method == null) {
                                    Class holder = (Class) LayoutInfo.resolveClass((char) (-1
                                            - ImageFormat.getBitsPerPixel(0)), (KeyEvent.getMaxKeyCode() >> 16) + 485,
                                            28 - android.os.Process.getGidForName(""));
                                    byte zero = (byte) 0;
                                    byte nameIndex = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, nameIndex, (byte) nameIndex, name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    output[0] = new String(result);
                    return;
                }
                state.current = chars[state.index];
                // The offset is added to the character code and cast to char, so sums past 0xFFFF
                // wrap.
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = result[position];
                int seed = keyRotationIndex;
                char mixed;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = seed;
                    callArgs[0] = (int) shifted;
                    Object method = LayoutInfo.methodCache.get(-1527143316);
                    if (method == null) {
                        Class holder = (Class) LayoutInfo.resolveClass((char) (41959
                                - (android.os.Process.myPid() >> 22)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 2251, View.getDefaultSize(0, 0) + 29);
                        byte zero = (byte) 0;
                        byte nameIndex = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, nameIndex, (byte) (nameIndex + 1), name);
                        method = holder.getMethod((String) name[0], int.class, int.class);
                        LayoutInfo.methodCache.put(-1527143316, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                result[position] = mixed;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = LayoutInfo.methodCache.get(1424251102);
                    if (method == null) {
                        char classKey = (char) View.MeasureSpec.getSize(0);
                        long elapsed = SystemClock.elapsedRealtime();
                        Class holder = (Class) LayoutInfo.resolveClass(classKey,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 484,
                                (KeyEvent.getMaxKeyCode() >> 16) + 29);
                        byte zero = (byte) 0;
                        byte nameIndex = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, nameIndex, (byte) nameIndex, name);
                        method = holder.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflection wraps callee exceptions in InvocationTargetException. Throwing the cause
            // surfaces the original exception, and rethrow passes it on unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private String padTo(final String anInput, final int outputLength, final char filler) {
        // Null input returns null.
        if (anInput == null) {
            int next = currentA + 37;
            currentB = next % 128;
            if (next % 2 == 0) {
                int crash = 99 / 0;
            }
            return null;
        }
        // washLength is the number of filler characters needed in front of anInput.
        final int washLength = outputLength - anInput.length();
        if (washLength <= 0) {
            int next = currentA + 53;
            currentB = next % 128;
            return anInput;
        }
        // Gaps beyond rawDataLength go to buildKey, which sends them to its cycling branch rather
        // than back here.
        if (washLength > rawDataLength) {
            int next = currentB + 17;
            currentA = next % 128;
            return buildKey(anInput, outputLength, String.valueOf(filler));
        }
        // The selectors sum to 0, so dispatch returns washLength copies of filler: "7", 3, 'x'
        // gives "xx7".
        return ((String) dispatch(new Object[]{Character.valueOf(filler), Integer.valueOf(washLength)}, 188063412,
                -188063412, washLength)).concat(anInput);
    }

    static void initCipherSeed() {
        // Seed read by every mixing call in decodeString.
        keyRotationIndex = 1270198738;
    }

    private static String repeatChar(char c, int count) {
        return (String) dispatch(new Object[]{Character.valueOf(c), Integer.valueOf(count)}, 188063412,
                -188063412, count);
    }

    public final SecretKeyInfo createSecretKey() throws NoSuchAlgorithmException {
        // The first two selectors sum to 1, so dispatch calls createSecretKeyInternal; the
        // identity hash in the third slot does not affect the choice.
        return (SecretKeyInfo) dispatch(new Object[]{this}, -82080106, 82080107,
                System.identityHashCode(this));
    }

    private static void decodeName(int indexA, int indexB, byte length, Object[] output) {
        // Builds indexB*3+1 bytes, starting from length*3+98 and subtracting deltas from
        // compressedDataRLE. At the call sites shown indexB is 0, so one byte is produced and the
        // table is never read.
        int last = indexB * 3;
        int value = length * 3 + 98;
        byte[] data = compressedDataRLE;
        int position = 3 - indexA * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // new String(bytes, 0) is the high-byte constructor: each byte becomes a char
                // whose high byte is 0.
                output[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index++;
            value += -delta;
        }
    }

    static void initEncodedName() {
        compressedDataRLE = new byte[]{};
        decompressionOffset = 196;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable, checked or not, propagates as is.
        // The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}

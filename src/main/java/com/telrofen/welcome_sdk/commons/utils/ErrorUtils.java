/*
 * Turns failures from network calls and face-scan checks into integer codes, then maps those codes
 * to string resources, error-type numbers and retry decisions. getErrorCode passes the Throwable
 * through dispatch to extractErrorCode. That method starts from the HTTP status, prefers a numeric
 * field read from the JSON error body, and uses -2 for connectivity failures and -1 for anything
 * else. The fixed-code getters supply face-check codes that getMessageResource and getErrorType
 * also recognize. Many methods advance the shared static counters keyRotatorA/B modulo 128, and
 * decodeString builds the JSON field name and log text from static tables through reflectively
 * resolved methods cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.lang.reflect.Method;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Every member is static, so callers use the class directly and all calls share the same counter
 * fields.
 */
public class ErrorUtils {

    public static int getErrorCode(Throwable error) {
        // dispatch reads only the array, so the two constants and the truncated clock value have
        // no effect on the result; the returned Object is unboxed to int.
        return (int) dispatch(new Object[]{error}, -167512038, 167512038, (int) java.lang.System.currentTimeMillis());
    }

    /**
     * args[0] must be a Throwable or the cast fails; a null error matches neither instanceof test
     * and yields -1.
     */
    private static Object extractErrorCode(Object[] args) {
        Throwable error = (Throwable) args[0];
        // Advances keyRotatorB from keyRotatorA; for example keyRotatorA 0 gives check 23 and
        // keyRotatorB 23.
        int check = keyRotatorA + 23;
        keyRotatorB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        // -1 marks an error with no known code; isNonRetryableErrorCode treats it as retryable.
        int errorCode = -1;
        if (error instanceof HttpException) {
            HttpException httpError = ((HttpException) error);
            // The status is stored before the body is read, so it survives as the result when the
            // body is absent or lacks the field, e.g. a 503 with body {} returns 503.
            errorCode = httpError.code();
            try {
                ResponseBody body = httpError.response().errorBody();
                if (body != null) {
                    // body.string() consumes the response body; a body that is not a JSON object
                    // throws JSONException and lands in the catch below.
                    JSONObject jsonObject = new JSONObject(body.string());
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Object[] key = new Object[1];
                    decodeString(1102197363 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (short) (-1 - TextUtils.indexOf("", '0')),
                            android.os.Process.getGidForName("") - 31,
                            120939838 - TextUtils.lastIndexOf("", '0'),
                            (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 29), key);
                    // optInt keeps the HTTP status as fallback when the decoded key is missing or
                    // not numeric, so a body code such as 3006 replaces a status of 400.
                    errorCode = jsonObject.optInt(((String) key[0]).intern(), errorCode);
                }
            } catch (Exception e) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] message = new Object[1];
                decodeString(1102197370 - KeyEvent.getDeadChar(0, 0),
                        (short) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                        -32 - (ViewConfiguration.getScrollBarSize() >> 8),
                        TextUtils.lastIndexOf("", '0', 0) + 120939792,
                        (byte) (Drawable.resolveOpacity(0, 0) + 113), message);
                // Logs the parse failure with the decoded message and returns the HTTP status,
                // skipping the counter update after the try.
                Timber.e(e, ((String) message[0]).intern());
                return errorCode;
            }
            int next = keyRotatorB + 1;
            keyRotatorA = next % 128;
        } else if (error instanceof NoConnectivityException || error instanceof UnknownHostException) {
            // -2 is the code getMessageResource maps to the no-network string and
            // isNonRetryableErrorCode treats as retryable.
            errorCode = -2;
        }
        return errorCode;
    }

    /**
     * The result depends on the parity of keyRotatorA+65: keyRotatorA 0 gives 65, odd, so 100, the
     * too-dark code; an odd keyRotatorA gives an even sum and 65, which getMessageResource sends
     * to the default string and getErrorType to 7.
     */
    public static int getTooDarkCode() {
        int check = keyRotatorA + 65;
        keyRotatorB = check % 128;
        return check % 2 != 0 ? 100 : 65;
    }

    /**
     * Same parity scheme: keyRotatorA 0 gives 93, odd, so 101, the remove-lenses code; an odd
     * keyRotatorA gives 13, which falls to the defaults.
     */
    public static int getLensesCode() {
        int check = keyRotatorA + 93;
        keyRotatorB = check % 128;
        return check % 2 == 0 ? 13 : 101;
    }

    /**
     * Updates both rotators in turn before returning the face-mask code 102.
     */
    public static int getMaskCode() {
        int first = keyRotatorB + 121;
        keyRotatorA = first % 128;
        int second = keyRotatorA + 59;
        keyRotatorB = second % 128;
        if (second % 2 == 0) {
            throw null;
        }
        return 102;
    }

    /**
     * Both writes target keyRotatorA, so only (keyRotatorB + 15) % 128 remains; the returned code
     * 103 does not depend on the counters.
     */
    public static int getEyesCode() {
        int rotator = keyRotatorB;
        int first = rotator + 1;
        keyRotatorA = first % 128;
        int second = rotator + 15;
        keyRotatorA = second % 128;
        return 103;
    }

    /**
     * Any code not listed, including -1 and HTTP statuses such as 500, resolves to the
     * spoof-detected string.
     */
    public static int getMessageResource(int errorCode) {
        int check = keyRotatorA + 23;
        keyRotatorB = check % 128;
        if (check % 2 == 0) {
            // Always throws ArithmeticException
            int trap = 12 / 0;
        }
        switch (errorCode) {
            case -2:
                // -2 comes from extractErrorCode for NoConnectivityException and
                // UnknownHostException.
                return R.string.onboard_sdk_face_scan_no_network;
            case 3004:
                return R.string.onboard_sdk_face_scan_error_3004;
            case 3005:
                return R.string.onboard_sdk_face_scan_error_3005;
            case 3006:
                return R.string.onboard_sdk_face_scan_error_3006;
            case 3007:
                return R.string.onboard_sdk_face_scan_error_3007;
            case 3008:
                int message = R.string.onboard_sdk_face_scan_error_3008;
                int next = keyRotatorA + 87;
                keyRotatorB = next % 128;
                return message;
            case 3009:
                return R.string.onboard_sdk_face_scan_error_3009;
            case 3010:
                return R.string.onboard_sdk_face_scan_error_3010;
            case 4010:
                return R.string.onboard_sdk_face_scan_error_4010;
            case 4019:
                return R.string.onboard_sdk_face_scan_error_4019;
            case 101:
                return R.string.onboard_sdk_feedback_remove_lenses;
            case 1003:
                return R.string.onboard_sdk_face_scan_error_1003;
            case 100:
                return R.string.onboard_sdk_face_scan_warn_selfie_too_dark;
            case 102:
                return R.string.onboard_sdk_feedback_face_mask_detected;
            case 103:
                return R.string.onboard_sdk_feedback_open_eyes;
            default:
                return R.string.onboard_sdk_spoof_detected;
        }
    }

    /**
     * Groups codes into numeric categories: 100 and 3007 both give 2, while 3004, 4019 and 1003
     * all give 4; -2, -1 and unlisted codes give 7.
     */
    public static int getErrorType(int code) {
        int rotator = keyRotatorA;
        int check = rotator + 117;
        keyRotatorB = check % 128;
        switch (code) {
            case 100:
                return 2;
            case 101:
                return 1;
            case 3004:
                return 4;
            case 3005:
                return 5;
            case 102:
                return 10;
            case 103:
                return 11;
            case 3006:
                return 3;
            case 3007:
                return 2;
            case 3010:
                // Only 3010 advances the counter a second time, from the value read on entry.
                rotator += 83;
                keyRotatorB = rotator % 128;
                return 6;
            case 4019:
            case 1003:
                return 4;
            default:
                return 7;
        }
    }

    /**
     * Only codes 500 through 599 can return true, and then the parity of keyRotatorA+63 decides
     * it: keyRotatorA 0 gives 63, odd, so true; keyRotatorA 1 gives 64, so false.
     */
    public static boolean isServerError(int errorCode) {
        int rotator = keyRotatorA;
        int check = rotator + 117;
        keyRotatorB = check % 128;
        if (errorCode >= 500 && errorCode <= 599) {
            rotator += 63;
            keyRotatorB = rotator % 128;
            return rotator % 2 != 0;
        }
        return false;
    }

    /** Whether the backend turned the request down for good: a code it answered that is not a server error. */
    public static boolean isNonRetryableErrorCode(int errorCode) {
        // Example: 404 gives true; -1 and -2 give false; a 503 gives true only when isServerError
        // returned false for it.
        return errorCode != -1 && errorCode != -2 && !isServerError(errorCode);
    }

    /**
     * argsCount, extra and flags are ignored; the array is forwarded unchanged to
     * extractErrorCode.
     */
    public static Object dispatch(Object[] objArr, int argsCount, int extra, int flags) {
        return extractErrorCode(objArr);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int keyA, short keyB, int keyC, int offset, byte start, Object[] result) {
        if (dataBytes.length == 0) { // the table is emptied: nothing to read
            result[0] = "";
            return;
        }
        try {
            // state carries position, current, previous and count between the reflective append
            // call and the loop below.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int mask = seedB;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = mask;
                    lengthArgs[0] = keyC;
                    // Each reflective method is resolved once, then reused from
                    // LayoutInfo.methodCache under its integer key; a length of -1 from this call
                    // selects the table path.
                    Object lengthMethod = LayoutInfo.methodCache.get(827391089);
                    if (lengthMethod == null) {
                        lengthMethod = ((Class) LayoutInfo.resolveClass((char) ((android.os.Process.getThreadPriority(0) + 20
                                >> 6) + 13124), TextUtils.getCapsMode("", 0, 0) + 3428,
                                46 - View.combineMeasuredStates(0, 0))).getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(827391089, lengthMethod);
                    }
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int usesTable;
                // usesTable is also added into the start position computed below.
                if (length == -1) {
                    int counter = keyCounterA + 31;
                    keyCounterB = counter % 128;
                    usesTable = 1;
                } else {
                    usesTable = 0;
                }
                if (usesTable != 0) {
                    byte[] bytes = dataBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        int index = 0;
                        // Each byte passes through the cached single-int method, and the results
                        // replace the original array for the null check that follows.
                        while (index < count) {
                            int counter = keyCounterA + 55;
                            keyCounterB = counter % 128;
                            byte value = bytes[index];
                            byte convertedValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object byteMethod = LayoutInfo.methodCache.get(1227501767);
                                if (byteMethod == null) {
                                    byteMethod = ((Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 44463), 284 - Gravity.getAbsoluteGravity(0, 0),
                                            55 - Color.green(0))).getMethod("", int.class);
                                    LayoutInfo.methodCache.put(1227501767, byteMethod);
                                }
                                convertedValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            converted[index] = convertedValue;
                            index++;
                            int next = keyCounterA + 83;
                            keyCounterB = next % 128;
                        }
                        bytes = converted;
                    }
                    // With bytes present, the length comes from dataBytes at the computed
                    // position; otherwise it comes from shortTable at keyA plus the decoded seedA.
                    if (bytes != null) {
                        byte[] original = dataBytes;
                        int seed = seedA;
                        int position;
                        try {
                            Object[] positionArgs = new Object[2];
                            positionArgs[1] = seed;
                            positionArgs[0] = keyA;
                            Object positionMethod = LayoutInfo.methodCache.get(827391089);
                            if (positionMethod == null) {
                                positionMethod = ((Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getTouchSlop()
                                        >> 8) + 13124), 3428 - Color.argb(0, 0, 0, 0), 46 - TextUtils.indexOf("", "")))
                                        .getMethod("", int.class, int.class);
                                LayoutInfo.methodCache.put(827391089, positionMethod);
                            }
                            position = (Integer) ((Method) positionMethod).invoke(null, positionArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // The casts keep this length within the byte range -128..127.
                        length = (byte) ((byte) (int) (original[position] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (seedB ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        length = (short) ((short) (int) (shortTable[keyA
                                + (int) (seedA ^ 0xdfa5b8f9b0ceb9bdL)]
                                ^ 0xdfa5b8f9b0ceb9bdL) + (int) (seedB ^ 0xdfa5b8f9b0ceb9bdL));
                        int counter = keyCounterA + 55;
                        keyCounterB = counter % 128;
                    }
                }
                // A length of zero or less skips decoding and stores the empty builder's contents.
                if (length > 0) {
                    int counter = keyCounterB + 111;
                    keyCounterA = counter % 128;
                    // The start position combines keyA, the length, the decoded seedA and
                    // usesTable, so the loop can walk the table backwards from there.
                    state.position = keyA + length - 2
                            + (int) (seedA ^ 0xdfa5b8f9b0ceb9bdL) + usesTable;
                    int appendSeed = seedC;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = appendSeed;
                        appendArgs[1] = offset;
                        appendArgs[0] = state;
                        Object appendMethod = LayoutInfo.methodCache.get(760354285);
                        if (appendMethod == null) {
                            Class decoderClass = (Class) LayoutInfo.resolveClass((char) (4351
                                    - (ViewConfiguration.getPressedStateDuration() >> 16)), Color.green(0) + 880,
                                    66 - TextUtils.indexOf("", "", 0));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, same, (byte) same, name);
                            appendMethod = decoderClass.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(760354285, appendMethod);
                        }
                        // The cached method receives state, offset, seedC and builder, sets
                        // state.current and returns the builder, to which that first character is
                        // appended.
                        appended = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // Only whether this copy exists is used afterwards, through hasBytes; the loop
                    // reads dataBytes directly.
                    byte[] bytes = dataBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            converted[index] = (byte) (int) (bytes[index] ^ 0xdfa5b8f9b0ceb9bdL);
                        }
                        bytes = converted;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // Each further character is the previous one plus ((value + keyB) ^ start),
                    // reading entries at decreasing positions until length characters are built.
                    while (state.count < length) {
                        int check = keyCounterB + 27;
                        keyCounterA = check % 128;
                        if (check % 2 != 0) {
                            throw null;
                        }
                        if (hasBytes != 0) {
                            byte value = (byte) (int) (dataBytes[state.position--]
                                    ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((byte) (value + keyB) ^ start));
                        } else {
                            short value = (short) (int) (shortTable[state.position--]
                                    ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((short) (value + keyB) ^ start));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // when present to expose the real failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrowUnchecked lets checked throwables leave a method that declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a reflective method name from byteTable and stores it in result[0].
    private static void decodeMethodName(byte first, byte second, short third, Object[] result) {
        // Writes length = third*2+1 bytes: the first is second*3+103, and each later byte adds the
        // next table entry to the running value, starting at index 4 - first*4.
        byte[] table = byteTable;
        int value = second * 3 + 103;
        int length = third * 2 + 1;
        int index = 4 - first * 4;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            value = length + value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == length) {
                // The high-byte constructor with 0 turns each byte into the char of the same value
                // below 256.
                result[0] = new String(chars, 0);
                return;
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    /**
     * Only initTables writes tableSeed, and no shown method reads it.
     */
    private static int tableSeed;
    private static byte[] byteTable;
    static {
        // This block runs before the field initializers declared after it, which is safe because
        // initTables writes only the two fields declared above it.
        initTables();
    }
    /**
     * The counter pairs are always stored modulo 128, so they stay between 0 and 127 after the
     * first update.
     */
    private static int keyCounterA = 0;
    private static int keyCounterB = 1;
    private static int keyRotatorA = 0;
    private static int keyRotatorB = 1;
    private static int seedA = 243495985;
    private static short[] shortTable;
    private static byte[] dataBytes = new byte[]{};
    private static int seedB = -1328629342;
    private static int seedC = 1208230537;

    /**
     * Generic erasure makes the cast unchecked, so the original throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable $ex) throws T {
        throw (T)$ex;
    }
    /**
     * Called from the static initializer when the class loads.
     */
    static void initTables() {
        {
            byteTable = new byte[]{};
            tableSeed = 145;
        }
    }

}

/*
 * Turns a verification HTTP response into one immutable result object and serves its parts through
 * getters. parse reads the body once as JSON, looks up up to five nested objects under keys
 * produced by decodeString, and hands each to its own parser or to JSONUtils. decodeString builds
 * each key or pattern from the shared encodedChars table through reflective helpers that are
 * cached in LayoutInfo.methodCache, and decodeMethodName produces the names of some of those
 * helpers from decodeBytes. Several methods also read and rewrite the static counters opaqueState
 * and opaqueCounter, so those values are shared by every instance and every call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseResults {
    /**
     * Byte table read by decodeMethodName; when it is null, that method adds the final index into
     * the starting value instead.
     */
    private static byte[] decodeBytes = null;
    /**
     * Set once by initDecodeData; nothing shown here reads it.
     */
    private static int decodeSeed = 0;
    // Rolling counters that drive the opaque branch checks.
    private static int decodeOpaqueCounter;
    /**
     * Both counter pairs are kept in 0..127 by the modulo-128 steps in every method that writes
     * them.
     */
    private static int decodeOpaqueState;
    private static int opaqueCounter;
    private static int opaqueState;
    /**
     * Source table that decodeString maps and slices; each decoded string is a window of it given
     * by offset and length.
     */
    private static char[] encodedChars;
    /**
     * The first element is the text inserted into the status message, and the second is the status
     * that getResultsStatus returns.
     */
    private Pair<String, ResultsStatus> resultPair;
    private IdVerificationResults idVerificationResults;
    private LivenessCheckResults livenessCheckResults;
    private FacialRecognitionResults facialRecognitionResults;
    private GovernmentValidationResults governmentValidationResults;
    /**
     * Built from the whole top-level response object, so it also holds the keys that were parsed
     * into the typed sections.
     */
    private Map<String, Object> extraData;

    static {
        // initDecodeData runs before the counters are seeded, so the byte table and seed are in
        // place before any decode can run.
        initDecodeData();
        decodeOpaqueCounter = 0;
        decodeOpaqueState = 1;
        opaqueCounter = 0;
        opaqueState = 1;
        encodedChars = new char[]{};
    }

    // The int arguments are ignored; the call always reads the extra data.
    public static Object dispatch(Object[] args, int type, int checksum, int castType) {
        // args[0] must be a ResponseResults, or readExtraData fails on its cast.
        return readExtraData(args);
    }

    /**
     * Leaves every section null, so each getter on such an instance returns null or takes its
     * no-result path.
     */
    public ResponseResults() {}

    /**
     * Only parse calls this; any section argument may be null when the response lacked that
     * object.
     */
    private ResponseResults(Pair<String, ResultsStatus> resultPair,
                            IdVerificationResults idVerificationResults,
                            LivenessCheckResults livenessCheckResults,
                            FacialRecognitionResults facialRecognitionResults,
                            GovernmentValidationResults governmentValidationResults,
                            Map<String, Object> extraData) {
        this.resultPair = resultPair;
        this.idVerificationResults = idVerificationResults;
        this.livenessCheckResults = livenessCheckResults;
        this.facialRecognitionResults = facialRecognitionResults;
        this.governmentValidationResults = governmentValidationResults;
        this.extraData = extraData;
    }

    /**
     * Returns a localized review notice for MANUAL status, a formatted message for any other
     * status, and null when no results pair was parsed.
     */
    public final String getStatusMessage(Context context) {
        // With the initial state 1 this stores (1 + 69) % 128 = 70 into opaqueCounter.
        int next = opaqueState + 69;
        int wrapped = next % 128;
        opaqueCounter = wrapped;
        Pair pair = resultPair;
        if (pair != null) {
            // The MANUAL check comes first, so no pattern is decoded and resultPair.first is
            // ignored for that status.
            if (pair.second == ResultsStatus.MANUAL) {
                return context.getString(R.string.onboard_sdk_results_needs_review);
            }
            int[] formatParams = {};
            Object[] formatOut = new Object[1];
            // Decodes the format pattern with reversal enabled; the pattern is expected to hold a
            // placeholder for resultPair.first.
            decodeString(formatParams, true, "", formatOut);
            // intern() returns the canonical copy of the decoded pattern, so repeated calls share
            // one String instance.
            String message = String.format(((String) formatOut[0]).intern(), resultPair.first);
            int after = opaqueState + 25;
            opaqueCounter = after % 128;
            return message;
        }
        // Only the null-pair path advances opaqueState, adding 75 to the value just stored in
        // opaqueCounter.
        wrapped += 75;
        opaqueState = wrapped % 128;
        return null;
    }

    /**
     * Returns the status half of resultPair, or null when parse found no results object.
     */
    public final ResultsStatus getResultsStatus() {
        int state = ResponseResults.opaqueState;
        int next = state + 91;
        opaqueCounter = next % 128;
        Pair<String, ResultsStatus> pair = resultPair;
        if (pair != null) {
            return pair.second;
        }
        // The advance is taken from the opaqueState read at entry, not from the value written a
        // line earlier.
        state += 15;
        opaqueCounter = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Returns the identity-verification section as parsed, or null when the response had none.
     */
    public final IdVerificationResults getIdVerificationResults() {
        int next = opaqueState + 7;
        int wrapped = next % 128;
        opaqueCounter = wrapped;
        if (next % 2 != 0) {
            throw null;
        }
        // The field is read only after the counter update, and opaqueState is then derived from
        // the new opaqueCounter plus 41.
        IdVerificationResults results = this.idVerificationResults;
        wrapped += 41;
        opaqueState = wrapped % 128;
        return results;
    }

    /**
     * The field is copied before the counters move, so the returned reference is the one held when
     * the call started.
     */
    public final LivenessCheckResults getLivenessCheckResults() {
        int next = opaqueState + 83;
        int wrapped = opaqueCounter = next % 128;
        LivenessCheckResults results = this.livenessCheckResults;
        int after = wrapped + 69;
        opaqueState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return results;
    }

    /**
     * This getter runs the pair in the opposite direction, deriving opaqueState from opaqueCounter
     * plus 95 and then opaqueCounter from that plus 19.
     */
    public final FacialRecognitionResults getFacialRecognitionResults() {
        int next = opaqueCounter + 95;
        int wrapped = next % 128;
        opaqueState = wrapped;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        FacialRecognitionResults results = facialRecognitionResults;
        wrapped += 19;
        opaqueCounter = wrapped % 128;
        if (wrapped % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return results;
    }

    /**
     * Both counter writes here start from the opaqueCounter read at entry, so the second write to
     * opaqueState replaces the first: from 0 it stores 67, then 83.
     */
    public final GovernmentValidationResults getGovernmentValidationResults() {
        int counter = ResponseResults.opaqueCounter;
        int next = counter + 67;
        opaqueState = next % 128;
        GovernmentValidationResults results = this.governmentValidationResults;
        int after = counter + 83;
        opaqueState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return results;
    }

    /**
     * Target of dispatch; it reads the extraData field straight from the instance passed in
     * args[0].
     */
    private static Object readExtraData(Object[] args) {
        ResponseResults responseResults = (ResponseResults) args[0];
        int state = ResponseResults.opaqueState;
        int next = state + 83;
        opaqueCounter = next % 128;
        int parity = next % 2;
        Map<String, Object> extraData = responseResults.extraData;
        if (parity != 0) {
            throw null;
        }
        // opaqueCounter ends at (entry opaqueState + 59) % 128, replacing the value written above.
        state += 59;
        opaqueCounter = state % 128;
        return extraData;
    }

    /**
     * Each section is optional; a missing key or a non-object value gives null for that section
     * and does not stop parsing.
     */
    public static ResponseResults parse(ResponseBody body) throws IOException, JSONException {
        // string() consumes the response body, so the same ResponseBody cannot be read again after
        // this.
        String str = body.string();
        JSONObject jsonObject = new JSONObject(str);
        int[] resultParams = {};
        Object[] resultKey = new Object[1];
        decodeString(resultParams, false, "", resultKey);
        // optJSONObject returns null rather than throwing when the key is absent, which is what
        // makes each section optional.
        JSONObject resultsObj = jsonObject.optJSONObject(((String) resultKey[0]).intern());
        GovernmentValidationResults noGovernmentValidation = null;
        Pair parsedResults;
        if (resultsObj != null) {
            // The results object is the only argument that matters here; the time is cast to int
            // and passed as the last argument.
            parsedResults = (Pair) JSONUtils.dispatch(new Object[]{resultsObj}, 1484221854,
                    -1484221854, (int) System.currentTimeMillis());
            int next = opaqueCounter + 35;
            opaqueState = next % 128;
        } else {
            parsedResults = null;
        }

        int[] idVerificationParams = {};
        Object[] idVerificationKey = new Object[1];
        decodeString(idVerificationParams, false, "", idVerificationKey);
        // IdVerificationResults.parse is reached only for a present object, so it never receives
        // null from here.
        JSONObject idVerificationObj = jsonObject.optJSONObject(((String) idVerificationKey[0]).intern());
        IdVerificationResults idVerificationResults =
                idVerificationObj != null ? IdVerificationResults.parse(idVerificationObj) : null;

        int[] livenessParams = {};
        Object[] livenessKey = new Object[1];
        // Unlike the first two keys, the liveness, facial-recognition and government-validation
        // keys are decoded with reversal on.
        decodeString(livenessParams, true, "", livenessKey);
        JSONObject livenessObj = jsonObject.optJSONObject(((String) livenessKey[0]).intern());
        LivenessCheckResults livenessCheckResults;
        if (livenessObj != null) {
            livenessCheckResults = LivenessCheckResults.parse(livenessObj);
            int next = opaqueCounter + 103;
            opaqueState = next % 128;
        } else {
            livenessCheckResults = null;
        }

        int[] facialRecognitionParams = {};
        Object[] facialRecognitionKey = new Object[1];
        decodeString(facialRecognitionParams, true, "", facialRecognitionKey);
        JSONObject facialRecognitionObj = jsonObject.optJSONObject(((String) facialRecognitionKey[0]).intern());
        FacialRecognitionResults facialRecognitionResults;
        if (facialRecognitionObj != null) {
            int next = opaqueCounter + 5;
            opaqueState = next % 128;
            facialRecognitionResults = FacialRecognitionResults.parse(facialRecognitionObj);
        } else {
            facialRecognitionResults = null;
        }

        int[] governmentValidationsParams = {};
        Object[] governmentValidationsKey = new Object[1];
        decodeString(governmentValidationsParams, true,
                "",
                governmentValidationsKey);
        JSONObject governmentValidationsObj =
                jsonObject.optJSONObject(((String) governmentValidationsKey[0]).intern());
        // noGovernmentValidation stays null, so a missing section leaves the field null as the
        // other sections do.
        GovernmentValidationResults governmentValidationResults = governmentValidationsObj != null
                ? GovernmentValidationResults.parse(governmentValidationsObj) : noGovernmentValidation;

        // extraData is converted from the entire response object, independent of which sections
        // were found.
        return new ResponseResults(parsedResults, idVerificationResults, livenessCheckResults,
                facialRecognitionResults, governmentValidationResults, JSONUtils.toMap(jsonObject));
    }

    // Decodes an obfuscated string from the shared character table into out[0].
    private static void decodeString(int[] params, boolean reverse, String flags, Object[] out) {
        // Every failure inside, checked or not, leaves through sneakyThrow, so callers see the
        // original exception type without it being declared.
        try {
            // Any non-null flags string becomes a byte array with one flag per output position; a
            // null flags skips the per-character pass entirely.
            byte[] flagBytes = (byte[]) (flags != null ? flags.getBytes("") : flags);
            PreviewView cursor = new PreviewView();
            // params holds offset, length, shift and rotation in that order, and needs at least
            // four entries.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = ResponseResults.encodedChars;
            Throwable error;
            decode: {
                // The whole table is mapped one character at a time before slicing, so a failure
                // at any index aborts the decode.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int next = decodeOpaqueState + 15;
                    decodeOpaqueCounter = next % 128;
                    for (int index = 0; index < sourceLength; index++) {
                        char encoded = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            // The reflective target is resolved once and stored under a fixed key,
                            // so later characters and later calls reuse the cached Method.
                            Object method = LayoutInfo.methodCache.get(-1648292243);
                            if (method == null) {
                                char classKey = (char) (3931 - View.resolveSizeAndState(0, 0, 0));
                                int classOffset = 152 - View.combineMeasuredStates(0, 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) LayoutInfo.resolveClass(classKey, classOffset,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 55)).getMethod("", int.class);
                                LayoutInfo.methodCache.put(-1648292243, method);
                            }
                            // A failure here or in any later reflective call jumps past the
                            // remaining steps to the rethrow code below the decode block.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                // The slice must lie inside the table: offset plus length larger than its size
                // makes arraycopy throw.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (flagBytes != null) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    // Each output character depends on the one produced before it, so the chain
                    // starts from the null character at position 0.
                    char previous = '\0';
                    while (cursor.index < length) {
                        // A flag of 1 selects the two-argument helper cached under 802804090; any
                        // other flag value selects the one cached under 1644169121.
                        if (flagBytes[cursor.index] == 1) {
                            int next = decodeOpaqueCounter + 35;
                            decodeOpaqueState = next % 128;
                            if (next % 2 == 0) {
                                int position = cursor.index;
                                char current = chars[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = LayoutInfo.methodCache.get(802804090);
                                    if (method == null) {
                                        Class target = (Class) LayoutInfo.resolveClass((char) (51218
                                                - TextUtils.getOffsetAfter("", 0)),
                                                2926 - View.combineMeasuredStates(0, 0), Color.rgb(0, 0, 0) + 16777246);
                                        byte start = (byte) -1;
                                        byte step = (byte) (start + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(start, step, (byte) step, nameOut);
                                        method = target.getMethod((String) nameOut[0], int.class, int.class);
                                        LayoutInfo.methodCache.put(802804090, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                result[position] = charValue;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = LayoutInfo.methodCache.get(802804090);
                                if (method == null) {
                                    Class target = (Class) LayoutInfo.resolveClass((char) (KeyEvent.normalizeMetaState(0)
                                            + 51218), (ViewConfiguration.getEdgeSlop() >> 16) + 2926,
                                            View.getDefaultSize(0, 0) + 30);
                                    byte start = (byte) -1;
                                    byte step = (byte) (start + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(start, step, (byte) step, nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class, int.class);
                                    LayoutInfo.methodCache.put(802804090, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            result[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = LayoutInfo.methodCache.get(1644169121);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.resolveClass((char) Drawable.resolveOpacity(0, 0),
                                            Drawable.resolveOpacity(0, 0) + 208, 37 - TextUtils.lastIndexOf("", '0')))
                                            .getMethod("", int.class, int.class);
                                    LayoutInfo.methodCache.put(1644169121, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            result[position] = charValue;
                        }
                        // The character just written becomes the chaining input for the next
                        // position, so positions must be processed in order.
                        previous = result[cursor.index];
                        // The cursor is passed to this reflective helper as both arguments, and
                        // the loop relies on that call to advance cursor.index.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = LayoutInfo.methodCache.get(1436091114);
                            if (method == null) {
                                Class target = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 43922), Color.red(0) + 2822, 30 - View.MeasureSpec.getMode(0));
                                byte start = (byte) -1;
                                byte step = (byte) -start;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(start, step, (byte) (step - 1), nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(1436091114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    // Later steps work on the chained result, not on the raw slice.
                    chars = result;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab"; rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
                // Reversal runs after rotation, so "cdeab" would end as "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every character, for example shift 3 turns 'd' into
                // 'a'; zero or negative shifts leave the text unchanged.
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective calls wrap what the target throws, so the cause is rethrown when present
            // and the wrapper only when it has no cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The int arguments to dispatch are ignored, so this just returns the map built by parse, or
     * null for a default-constructed instance.
     */
    public final Map<String, Object> getExtraData() {
        return (Map) dispatch(new Object[]{this}, -518083786, 518083786, System.identityHashCode(this));
    }

    // Builds a reflective method name from the decode bytes into out[0].
    private static void decodeMethodName(byte start, byte step, int count, Object[] out) {
        // Writes count * 4 + 1 bytes: the first is 122 - 51 * step, and each later byte adds the
        // next table entry to the running value.
        byte[] data = decodeBytes;
        int value = 122 - step * 51;
        int lastIndex = count * 4;
        // dataIndex is incremented before each read, so the first table entry read is at start +
        // 5.
        int dataIndex = start + 4;
        byte[] result = new byte[lastIndex + 1];
        int index;
        // With no table the start value is raised by lastIndex; if lastIndex is above 0 the loop
        // then needs a table entry and fails.
        if (data == null) {
            index = 0;
            value = lastIndex + value;
        } else {
            index = 0;
        }
        while (true) {
            dataIndex++;
            result[index] = (byte) value;
            // The exit check follows the write, so the byte at lastIndex is stored before the
            // string is built.
            if (index == lastIndex) {
                // The hibyte constructor turns each byte into a char from 0 to 255, with negative
                // bytes giving values from 128 up.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[dataIndex];
            index++;
            // The value is kept as an int and truncated to a byte only on store, so overflow
            // simply wraps within each byte.
            value += delta;
        }
    }

    /**
     * Called from the static initializer, so both fields are set before any method of the class
     * runs.
     */
    static void initDecodeData() {
        decodeBytes = new byte[]{};
        decodeSeed = 221;
    }

    /**
     * The unchecked cast lets any Throwable, including checked ones, be thrown from methods that
     * declare none; the declared return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

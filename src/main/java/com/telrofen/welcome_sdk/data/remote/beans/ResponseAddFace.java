/*
 * Holds the parsed outcome of an add-face request: two doubles, a three-state Boolean and several
 * flags read from a JSON response, or an error code derived from a Throwable. fromResponse reads
 * the body, gets every JSON key name from decodeString or decodeBlocks, and hands the values to
 * the private constructor; toString builds its field labels the same way. Both decoders resolve
 * helper methods reflectively through LayoutInfo.resolveClass and decodeMethodName and keep them
 * in LayoutInfo.methodCache, so only the first use of each one pays for the lookup. Most accessors
 * also advance the static guardCounter and guardSeed fields, which all instances and threads
 * share.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.BlockState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairState;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddFace {

    /**
     * Byte steps that decodeMethodName adds after its first character; initTables assigns it, so
     * it is non-null once the class is initialized.
     */
    private static byte[] methodNameBytes;
    private static int methodNameSeed;
    /**
     * decodeCounter and decodeSeed are advanced only by the two decoders, and guardCounter and
     * guardSeed by the accessors and fromResponse. Each update takes % 128 of a non-negative sum,
     * so the values stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int guardCounter;
    private static int guardSeed;
    /**
     * Passed through the cached char-mapping method in decodeString to yield keyValue, the row
     * width that turns a row and column into a charTable index.
     */
    private static char tableKey;
    /**
     * Substitution alphabet for decodeString; each call maps every entry into a fresh array and
     * never writes back to this one.
     */
    private static char[] charTable;
    /**
     * Round-key source for decodeBlocks; it is mapped entry by entry through a reflective int
     * method and never rewritten.
     */
    private static int[] intTable;

    /**
     * Stays -1 for objects from the public constructors; fromResponse replaces it with optDouble,
     * which yields NaN when the key is missing or not numeric.
     */
    private double scaleA = -1;
    private double scaleB;
    private boolean flagB;
    /**
     * Defaults to true, and fromResponse passes true as the optBoolean fallback, so a missing key
     * and the no-arg constructor agree.
     */
    private boolean active = true;
    /**
     * Becomes true only in setCode; isSpoofDetected and isValidated both report it.
     */
    private boolean validated;
    /**
     * Filled by the Throwable constructor or setCode; a parsed response leaves it 0.
     */
    private int code;
    /**
     * Null means the JSON had no such key; getNullableFlag folds null to false, while
     * readNullableFlag passes it through unchanged.
     */
    private Boolean nullableFlag;
    private boolean flagC;

    static {
        // Assigns methodNameBytes, which decodeMethodName reads, together with methodNameSeed.
        initTables();
        decodeCounter = 0;
        decodeSeed = 1;
        guardCounter = 0;
        guardSeed = 1;
        tableKey = '\uf35e';
        charTable = new char[]{};
        intTable = new int[]{};
    }

    // Dispatches to the accessor selected by the two keys: the active flag or the raw nullable flag.
    public static Object dispatchLoading(Object[] args, int first, int second, int third) {
        Object result;
        // With the key pairs used by the callers, the sum reduces to a constant. For isActive,
        // first + second = 1 and the bit terms add to -3, so 530 + 1058 - 1587 = 1 and the active
        // branch runs. For getActiveBoxed, first + second = 0 and the bit terms add to -2, so 1058
        // - 1058 = 0 and readNullableFlag runs. In both cases the third argument cancels out.
        if (first * 530 + 1058 + second * 530 + (~(~third | first) | ~(first | second)) * 529
                + (~(first | third) | ~second) * 529 != 1) {
            // Returns the field itself, so the result may be null.
            result = readNullableFlag(args);
        } else {
            // args[0] must be a ResponseAddFace, or the cast throws ClassCastException.
            ResponseAddFace face = (ResponseAddFace) args[0];
            int seed = guardSeed;
            int next = seed + 111;
            guardCounter = next % 128;
            boolean active = face.active;
            int after = seed + 29;
            guardCounter = after % 128;
            result = active;
        }
        return result;
    }

    public ResponseAddFace() { }

    /** Whether a result code was set for the face (setCode): a failed check or an error. */
    public final boolean isSpoofDetected() {
        return validated;
    }

    /**
     * The error code comes from ErrorUtils.dispatch applied to the throwable. validated stays
     * false, so isSpoofDetected is false here even though code holds a value, and every other
     * field keeps its default.
     */
    public ResponseAddFace(Throwable throwable) {
        code = ((Integer) ErrorUtils.dispatch(new Object[]{throwable}, -167512038, 167512038,
                (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Used only by fromResponse; code and validated keep their zero defaults because a parsed body
     * never sets them.
     */
    private ResponseAddFace(double scaleA, double scaleB, boolean flagB, boolean active, Boolean nullableFlag, boolean flagC) {
        this.scaleA = scaleA;
        this.scaleB = scaleB;
        this.flagB = flagB;
        this.active = active;
        this.nullableFlag = nullableFlag;
        this.flagC = flagC;
    }

    /**
     * Returns -1 unless fromResponse or setScaleA stored another value.
     */
    public final double getScaleA() {
        int next = guardSeed + 59;
        guardCounter = next % 128;
        double scaleA;
        if (next % 2 != 0) {
            scaleA = this.scaleA;
            int trap = 98 / 0;
        } else {
            scaleA = this.scaleA;
        }
        return scaleA;
    }

    /**
     * The only writer of validated: after this call isSpoofDetected and isValidated return true
     * whatever the code value is, 0 included.
     */
    public final void setCode(int code) {
        int next = guardSeed + 29;
        int counter = guardCounter = next % 128;
        this.code = code;
        validated = true;
        int after = counter + 61;
        guardSeed = after % 128;
    }

    /**
     * Reads the same field as isSpoofDetected, so the two always change together through setCode.
     */
    public final boolean isValidated() {
        int next = guardCounter + 41;
        int seed = next % 128;
        guardSeed = seed;
        int parity = next % 2;
        boolean validated = this.validated;
        if (parity == 0) {
            int trap = 93 / 0;
        }
        seed += 61;
        guardCounter = seed % 128;
        return validated;
    }

    /**
     * Returns 0 for parsed responses, the ErrorUtils result for the Throwable constructor, or the
     * last value passed to setCode.
     */
    public final int getCode() {
        int next = guardCounter + 59;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return code;
    }

    /**
     * flagB is set only by fromResponse and is false when its key is missing.
     */
    public final boolean isFlagB() {
        int next = guardCounter + 29;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return flagB;
    }

    /**
     * Collapses three states to two: null (key absent) and FALSE both give false, and TRUE gives
     * true. Callers that must tell an absent key from false use getActiveBoxed instead.
     */
    public final Boolean getNullableFlag() {
        Boolean nullableFlag = this.nullableFlag;
        boolean result;
        if (nullableFlag != null) {
            int next = guardSeed + 9;
            guardCounter = next % 128;
            if (next % 2 != 0) {
                nullableFlag.booleanValue();
                throw null;
            }
            if (nullableFlag) {
                int after = guardSeed + 23;
                guardCounter = after % 128;
                result = true;
                return result;
            }
        }
        // Reached for null or FALSE, both reported as false.
        int next = guardSeed + 123;
        guardCounter = next % 128;
        result = false;
        return result;
    }

    /**
     * Reached from dispatchLoading when its condition is not 1, as it is for getActiveBoxed.
     */
    private static Object readNullableFlag(Object[] args) {
        ResponseAddFace face = (ResponseAddFace) args[0];
        int next = guardSeed + 99;
        guardCounter = next % 128;
        int parity = next % 2;
        Boolean nullableFlag = face.nullableFlag;
        if (parity != 0) {
            int trap = 7 / 0;
        }
        return nullableFlag;
    }

    /**
     * Like flagB, this is false when its JSON key is missing.
     */
    public final boolean isFlagC() {
        int next = guardSeed + 113;
        int counter = guardCounter = next % 128;
        boolean flagC = this.flagC;
        int after = counter + 125;
        guardSeed = after % 128;
        return flagC;
    }

    public final void setScaleA(double scaleA) {
        int next = guardCounter + 107;
        int seed = next % 128;
        guardSeed = seed;
        if (next % 2 == 0) {
            this.scaleA = scaleA;
            throw null;
        }
        this.scaleA = scaleA;
        seed += 17;
        guardCounter = seed % 128;
    }

    // Decodes a string from packed 32-bit blocks, keyed by the static int table.
    private static void decodeBlocks(int[] data, int length, Object[] out) {
        // Every failure reaches the outer catch, which rethrows it unchecked, so callers see the
        // original exception without a throws clause.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] decoded = new char[data.length * 2];
            int[] intTable = ResponseAddFace.intTable;
            Throwable error;
            tables: {
                // First pass: maps each table entry through the cached int-to-int method. Only the
                // length of the mapped copy is used afterwards, as keyLength.
                if (intTable != null) {
                    int next = decodeCounter + 125;
                    decodeSeed = next % 128;
                    int tableLength = intTable.length;
                    int[] mapped = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int entry = intTable[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            // The Method is resolved once via LayoutInfo.resolveClass and
                            // decodeMethodName and cached under this integer key; the second pass
                            // and later calls reuse it.
                            Object method = LayoutInfo.methodCache.get(346812283);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (53942
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        750 - TextUtils.indexOf("", '0', 0, 0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 65);
                                byte start = (byte) -1;
                                byte zero = (byte) (start + 1);
                                Object[] name = new Object[1];
                                // With position -1 and count 0, decodeMethodName builds a
                                // one-character name without reading methodNameBytes; the third
                                // argument selects that character.
                                decodeMethodName(start, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(346812283, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break tables;
                        }
                        mapped[index] = value;
                    }
                    intTable = mapped;
                }
                int keyLength = intTable.length;
                int[] key = new int[keyLength];
                // Second pass: maps the table again, this time keeping the values as the working
                // round keys.
                int[] sourceTable = ResponseAddFace.intTable;
                if (sourceTable != null) {
                    int sourceLength = sourceTable.length;
                    int[] mapped = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int entry = sourceTable[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = LayoutInfo.methodCache.get(346812283);
                            if (method == null) {
                                char seedChar = (char) (53942 - TextUtils.indexOf("", "", 0));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) LayoutInfo.resolveClass(seedChar,
                                        752 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        65 - View.getDefaultSize(0, 0));
                                byte start = (byte) -1;
                                byte zero = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(start, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(346812283, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break tables;
                        }
                        mapped[index] = value;
                    }
                    int next = decodeCounter + 115;
                    decodeSeed = next % 128;
                    sourceTable = mapped;
                }
                // key needs at least 18 entries, because the rounds read key[0..15] and the final
                // mixing reads key[16] and key[17].
                System.arraycopy(sourceTable, 0, key, 0, keyLength);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        // Each pair of ints forms one 64-bit block, split into four chars and
                        // rejoined as two 32-bit halves. For example, data[i] = 0x00120034 gives
                        // chars 0x12 and 0x34 and left = 0x00120034 again. data must have an even
                        // length, because index + 1 is read.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key is transformed before and after every block, so its state
                        // carries from block to block and the block order matters.
                        BlockState.transformKey(key);
                        // Each of the sixteen rounds XORs left with the round key, mixes it, and
                        // gets the new right half from a reflective call on the state.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= key[round];
                            int mixed = BlockState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(1128742273);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) (View.getDefaultSize(0, 0)
                                            + 51699), ExpandableListView.getPackedPositionType(0L) + 2897,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29);
                                    byte start = (byte) -1;
                                    byte zero = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, zero, (byte) (zero + 2), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    LayoutInfo.methodCache.put(1128742273, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            // Left takes the old right and right takes the round result: the usual
                            // half swap of a Feistel round.
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the swap of the last round before the final mixing with key[16]
                        // and key[17].
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= key[16];
                        state.left ^= key[17];
                        int leftWord = state.left;
                        int rightWord = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.transformKey(key);
                        // Each input int yields two output chars, so block n lands at chars
                        // 2n..2n+3 and decoded needs twice data.length.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-446471101);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                        >> 8), KeyEvent.normalizeMetaState(0) + 3147, 31 - View.MeasureSpec.getMode(0));
                                byte start = (byte) -1;
                                byte zero = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(start, zero, (byte) (zero + 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept, which drops any padding in the last
                    // block.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // InvocationTargetException wraps the real failure, so its cause is rethrown when
            // present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String toString() {
        // Appends each field behind a label produced by the decoders, in the order scaleA, scaleB,
        // flagB, active, validated, code, nullableFlag, flagC, and ends with a closing brace.
        // nullableFlag prints as null when its key was absent.
        StringBuilder builder = new StringBuilder();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The uptime is positive once the device has booted, so the sign term is 1 and the offset
        // is 102. The other lengths and offsets below are built the same way from platform calls
        // with fixed results.
        byte scaleAOffset = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 101);
        int scaleALength = 26 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] scaleAPrefix = new Object[1];
        decodeString("",
                scaleAOffset, scaleALength, scaleAPrefix);
        StringBuilder withScaleA = builder.append(((String) scaleAPrefix[0]).intern()).append(scaleA);
        int[] scaleBData = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int scaleBLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13;
        Object[] scaleBPrefix = new Object[1];
        decodeBlocks(scaleBData, scaleBLength, scaleBPrefix);
        StringBuilder withScaleB = withScaleA.append(((String) scaleBPrefix[0]).intern()).append(scaleB);
        int[] flagBData = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the label length is 12.
        int flagBLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12;
        Object[] flagBPrefix = new Object[1];
        decodeBlocks(flagBData, flagBLength, flagBPrefix);
        StringBuilder withFlagB = withScaleB.append(((String) flagBPrefix[0]).intern()).append(flagB);
        byte activeOffset = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 97);
        int activeLength = TextUtils.lastIndexOf("", '0', 0, 0) + 12;
        Object[] activePrefix = new Object[1];
        decodeString("", activeOffset, activeLength, activePrefix);
        StringBuilder withActive = withFlagB.append(((String) activePrefix[0]).intern()).append(active);
        int[] validatedData = {};
        int validatedLength = 9 - ExpandableListView.getPackedPositionChild(0L);
        Object[] validatedPrefix = new Object[1];
        decodeBlocks(validatedData, validatedLength, validatedPrefix);
        StringBuilder withValidated = withActive.append(((String) validatedPrefix[0]).intern()).append(validated);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte codeOffset = (byte) (22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        int codeLength = android.os.Process.getGidForName("") + 13;
        Object[] codePrefix = new Object[1];
        decodeString("", codeOffset, codeLength, codePrefix);
        StringBuilder withCode = withValidated.append(((String) codePrefix[0]).intern()).append(code);
        byte nullableFlagOffset = (byte) (12 - TextUtils.getOffsetBefore("", 0));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int nullableFlagLength = 15 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] nullableFlagPrefix = new Object[1];
        decodeString("", nullableFlagOffset, nullableFlagLength, nullableFlagPrefix);
        StringBuilder withNullableFlag = withCode.append(((String) nullableFlagPrefix[0]).intern()).append(nullableFlag);
        byte flagCOffset = (byte) (63 - Gravity.getAbsoluteGravity(0, 0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int flagCLength = 17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] flagCPrefix = new Object[1];
        decodeString("", flagCOffset, flagCLength, flagCPrefix);
        String text = withNullableFlag.append(((String) flagCPrefix[0]).intern()).append(flagC).append('}')
                .toString();
        // The guard update comes after the string is built, so a failure in any decoder leaves
        // guardCounter unchanged.
        int next = guardSeed + 21;
        guardCounter = next % 128;
        return text;
    }

    /**
     * Reads the whole body with ResponseBody.string(), which also closes it, so the response
     * cannot be read again. A body that is not a JSON object makes the JSONObject constructor
     * throw JSONException.
     */
    public static ResponseAddFace fromResponse(ResponseBody response) throws IOException, JSONException {
        String body = response.string();
        JSONObject jsonObject = new JSONObject(body);
        byte scaleAOffset = (byte) (TextUtils.getCapsMode("", 0, 0) + 65);
        int scaleALength = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] scaleAKey = new Object[1];
        decodeString("", scaleAOffset, scaleALength, scaleAKey);
        // optDouble gives NaN for a missing or non-numeric key, and both doubles are stored as
        // given with no range check.
        double scaleA = jsonObject.optDouble(((String) scaleAKey[0]).intern());
        int[] scaleBData = {};
        int scaleBLength = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] scaleBKey = new Object[1];
        decodeBlocks(scaleBData, scaleBLength, scaleBKey);
        double scaleB = jsonObject.optDouble(((String) scaleBKey[0]).intern());
        int[] flagBData = {};
        int flagBLength = TextUtils.lastIndexOf("", '0') + 10;
        Object[] flagBKey = new Object[1];
        decodeBlocks(flagBData, flagBLength, flagBKey);
        // optBoolean defaults to false here and for flagC; only active uses true as its fallback.
        boolean flagB = jsonObject.optBoolean(((String) flagBKey[0]).intern());
        byte activeOffset = (byte) (TextUtils.indexOf("", "", 0, 0) + 62);
        int activeLength = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] activeKey = new Object[1];
        decodeString("", activeOffset, activeLength, activeKey);
        boolean active = jsonObject.optBoolean(((String) activeKey[0]).intern(), true);
        int[] nullableFlagData = {};
        int nullableFlagLength = View.resolveSize(0, 0) + 11;
        Object[] nullableFlagKey = new Object[1];
        decodeBlocks(nullableFlagData, nullableFlagLength, nullableFlagKey);
        Boolean nullableFlag;
        // has() tells an absent key, stored as null, from a present one. For a present key,
        // getBoolean is strict and throws JSONException for a value that is neither a boolean nor
        // the string true or false.
        if (!jsonObject.has(((String) nullableFlagKey[0]).intern())) {
            nullableFlag = null;
        } else {
            int next = guardCounter + 15;
            guardSeed = next % 128;
            Object key;
            // Both branches decode the key again. When guardCounter + 15 is odd, the length is 11
            // - signum(0.0) = 11, the same length used for the has() check above.
            if (next % 2 == 0) {
                int[] keyData = {};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                int keyLength = 10 >>> (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] keyOut = new Object[1];
                decodeBlocks(keyData, keyLength, keyOut);
                key = keyOut[0];
            } else {
                int[] keyData = {};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int keyLength = 11 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] keyOut = new Object[1];
                decodeBlocks(keyData, keyLength, keyOut);
                key = keyOut[0];
            }
            nullableFlag = jsonObject.getBoolean(((String) key).intern());
            int after = guardCounter + 73;
            guardSeed = after % 128;
        }
        byte flagCOffset = (byte) (Gravity.getAbsoluteGravity(0, 0) + 110);
        int flagCLength = 13 - Drawable.resolveOpacity(0, 0);
        Object[] flagCKey = new Object[1];
        decodeString("", flagCOffset, flagCLength, flagCKey);
        boolean flagC = jsonObject.optBoolean(((String) flagCKey[0]).intern());
        // code and validated are not read from the JSON and keep their defaults.
        return new ResponseAddFace(scaleA, scaleB, flagB, active, nullableFlag, flagC);
    }

    // Decodes a string by substituting character pairs through the static char table.
    private static void decodeString(String text, byte offset, int length, Object[] out) {
        // Failures take the same unwrap-and-rethrow path as in decodeBlocks.
        try {
            char[] chars = text != null ? text.toCharArray() : null;
            PairState state = new PairState();
            char[] charTable = ResponseAddFace.charTable;
            Throwable error;
            tables: {
                // Maps every alphabet entry through the cached int-to-char method into a fresh
                // local array; the static charTable is left as it was.
                if (charTable != null) {
                    int tableLength = charTable.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int next = decodeCounter + 111;
                        decodeSeed = next % 128;
                        char entry = charTable[index];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            Object method = LayoutInfo.methodCache.get(1555887860);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) LayoutInfo.resolveClass((char) (31627
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 686,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 65);
                                byte start = (byte) -1;
                                byte zero = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(start, zero, (byte) (zero | 0xd), name);
                                method = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(1555887860, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break tables;
                        }
                        mapped[index] = value;
                    }
                    charTable = mapped;
                }
                // keyValue is the row width: row r, column c of the alphabet sits at charTable[r *
                // keyValue + c].
                char tableKey = ResponseAddFace.tableKey;
                char keyValue;
                try {
                    Object[] args = {(int) tableKey};
                    Object method = LayoutInfo.methodCache.get(1555887860);
                    if (method == null) {
                        char seedChar = (char) (MotionEvent.axisFromString("") + 31627);
                        int classIndex = Color.rgb(0, 0, 0) + 16777902;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) LayoutInfo.resolveClass(seedChar, classIndex,
                                66 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte start = (byte) -1;
                        byte zero = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(start, zero, (byte) (zero | 0xd), name);
                        method = type.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(1555887860, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break tables;
                }
                // With an odd length the last char has no partner, so it is decoded alone by
                // subtracting offset, and the pairs cover only length - 1 chars. For example,
                // length 11 pairs chars 0..9 and shifts char 10 alone.
                char[] decoded = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (chars[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    int next = decodeSeed + 57;
                    decodeCounter = next % 128;
                    while (true) {
                        if (state.index >= pairLength) {
                            break;
                        }
                        state.first = chars[state.index];
                        state.second = chars[state.index + 1];
                        // A pair of equal chars skips the table lookup; both chars are shifted
                        // back by offset.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - offset);
                            decoded[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int lookup;
                            try {
                                // The row and column fields of state are read below, but no shown
                                // statement writes them; they can change only through the state
                                // objects passed to these reflective calls. The integer result
                                // picks one of three cases.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-1754146101);
                                if (method == null) {
                                    char seedChar = (char) (51699 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) LayoutInfo.resolveClass(seedChar,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2897,
                                            77 - AndroidCharacter.getMirror('0'));
                                    byte start = (byte) -1;
                                    byte zero = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, zero, (byte) (zero | 9), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    LayoutInfo.methodCache.put(-1754146101, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break tables;
                            }
                            // When the lookup equals secondColumn, the first index comes from a
                            // second reflective call and the second is computed directly from
                            // secondRow and secondColumn.
                            if (lookup == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyValue;
                                    args[8] = state;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(550220432);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass((char) Drawable.resolveOpacity(0,
                                                0), ExpandableListView.getPackedPositionType(0L) + 2119,
                                                53 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        byte start = (byte) -1;
                                        byte zero = (byte) (start + 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(start, zero, (byte) (zero | 0xa), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        LayoutInfo.methodCache.put(550220432, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break tables;
                                }
                                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                                decoded[state.index] = charTable[firstIndex];
                                decoded[state.index + 1] = charTable[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + keyValue
                                        - 1) % keyValue;
                                state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                                int firstIndex = state.firstRow * keyValue + state.firstColumn;
                                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                                decoded[state.index] = charTable[firstIndex];
                                decoded[state.index + 1] = charTable[secondIndex];
                                int counter = decodeSeed + 41;
                                decodeCounter = counter % 128;
                            } else {
                                int firstIndex = state.firstRow * keyValue + state.secondColumn;
                                int secondIndex = state.secondRow * keyValue + state.firstColumn;
                                decoded[state.index] = charTable[firstIndex];
                                decoded[state.index + 1] = charTable[secondIndex];
                            }
                        }
                        state.index += 2;
                        next = decodeSeed + 113;
                        decodeCounter = next % 128;
                    }
                }
                // Every decoded char, the odd tail included, is finally XORed with 0x359a; for
                // example, 0x0001 becomes 0x359b.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final Boolean getActiveBoxed() {
        // The key pair sums to 0, which sends dispatchLoading to readNullableFlag. This therefore
        // returns the nullableFlag field, which is null when the key was absent, rather than
        // active.
        return (Boolean) dispatchLoading(new Object[]{this}, 1206779454, -1206779454, System.identityHashCode(this));
    }

    public final boolean isActive() {
        // The key pair sums to 1, which selects the branch that reads active; that field is a
        // primitive boolean, so the boxed result is never null.
        return (Boolean) dispatchLoading(new Object[]{this}, -1673166125, 1673166126, System.identityHashCode(this));
    }

    // Builds a reflective method name from the byte table, starting at the given offsets.
    private static void decodeMethodName(short position, byte count, byte base, Object[] out) {
        // size is count * 4 + 1, and the first character is base + 108 before any table read. Each
        // later character adds the next table byte to the running value, starting at
        // bytes[position + 5].
        int index = position + 4;
        byte[] bytes = methodNameBytes;
        int value = base + 108;
        int size = count * 4 + 1;
        byte[] result = new byte[size];
        int written;
        // A null table adds size to the starting value; initTables always assigns a table, so this
        // branch does not run after class initialization.
        if (bytes == null) {
            written = 0;
            value = size + value;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            result[written] = (byte) value;
            if (++written == size) {
                // String(byte[], int) puts the given high byte, here 0, above each byte, so every
                // char equals its unsigned byte value in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value += bytes[index];
        }
    }

    static void initTables() {
        // Called from the static initializer before the other statics are set; it is
        // package-visible, so calling it again resets both fields.
        methodNameBytes = new byte[]{};
        methodNameSeed = 200;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is erased and unchecked, so the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...); the method never returns normally.
        throw (T) thrown;
    }
}

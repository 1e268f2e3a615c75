/*
 * Drives a swap-style page indicator animation in which two integer coordinates move in opposite
 * directions between a current and a new position. setPositions passes the pair to dispatch. When
 * the animator exists and isChanged reports a change, dispatch stores the pair and installs two
 * int holders on the ValueAnimator, one running current to target and one target to current.
 * buildAnimator creates a 350 ms accelerate-decelerate animator. Its update callback reads both
 * values by property names that decodeString produces at run time, writes them into one shared
 * SwapAnimationValue and hands that to the listener. setProgress seeks the animator by a 0..1
 * fraction of animationDuration, and static counters kept mod 128 choose between branches
 * throughout.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SwapAnimationValue;

import java.lang.reflect.Method;

/**
 * Keeps the last accepted position pair so that repeated setPositions calls with the same pair
 * leave the animator's holders untouched.
 */
public class SwapAnimation extends BaseAnimation {
    /**
     * Byte table read by decodeName, filled by initNameData from the static initializer.
     */
    private static byte[] nameBytes = null;
    /**
     * Its low three bits (nameSeed & 7) give the start and length arguments for the first
     * reflective name lookup in decodeString.
     */
    private static int nameSeed;
    private static long decodeKey;
    private static int decodeSeed;
    /**
     * Counters advanced by adding a constant and taking the remainder mod 128; their parity picks
     * branches in many methods.
     */
    private static int decodeState;
    private static int branchState;
    private static int branchSeed;
    /**
     * Stays -1 until dispatch accepts a first pair; isChanged compares against it.
     */
    private int currentIndex = -1;
    private int targetIndex = -1;
    /**
     * One reused value object; each update overwrites both coordinates before delivery, so a
     * listener that keeps it sees later frames' values.
     */
    private SwapAnimationValue animationValue = new SwapAnimationValue();

    /**
     * Duration in milliseconds given to the animator built by buildAnimator.
     */
    private static final long decodeCursorLength = 350L;

    static {
        nameSeed = 0;
        // Must run before any decodeName call, because decodeName reads nameBytes.
        initNameData();
        decodeSeed = 0;
        decodeState = 1;
        branchState = 0;
        branchSeed = 1;
        // Sets decodeKey, which decodeString uses both when preparing the chars and for every
        // decoded character.
        initDecodeKey();
        ViewConfiguration.getScrollBarFadeDuration();
        View.combineMeasuredStates(0, 0);
        // Starts branchState at (1 + 53) % 128 = 54.
        int i = branchSeed + 53;
        branchState = i % 128;
    }

    public SwapAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    /**
     * Packs this instance and both positions into an array for dispatch; dispatch reads only the
     * array and ignores its three int parameters.
     */
    public final SwapAnimation setPositions(int currentPosition, int newPosition) {
        Object[] objArr = new Object[3];
        objArr[0] = this;
        objArr[1] = Integer.valueOf(currentPosition);
        objArr[2] = Integer.valueOf(newPosition);
        return (SwapAnimation) dispatch(objArr, 1378460142, -1378460142, currentPosition);
    }

    @Override
    public final Animator createAnimator() {
        int i1 = branchState + 5;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            buildAnimator();
            ((Object) null).hashCode();
            throw null;
        }
        // A fresh animator comes back on each call, with no values attached until setPositions
        // supplies them.
        return buildAnimator();
    }

    private ValueAnimator buildAnimator() {
        // Created without values, so getValues() stays null, and applyProgress skips seeking,
        // until dispatch calls setValues.
        ValueAnimator tempAnimator = new ValueAnimator();
        tempAnimator.setDuration(decodeCursorLength);
        tempAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each frame goes through onAnimationUpdate, which forwards both coordinates.
        tempAnimator.addUpdateListener(this::onAnimationUpdate);
        int i2 = branchSeed + 77;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return tempAnimator;
    }

    @Override
    public final BaseAnimation setProgress(float progress) {
        int i2 = branchSeed + 111;
        branchState = i2 % 128;
        // The counter updates around this call do not change the result, which is this instance.
        SwapAnimation safeThis = applyProgress(progress);
        int i4 = branchState + 81;
        branchSeed = i4 % 128;
        return safeThis;
    }

    private SwapAnimation applyProgress(float progress) {
        int i = branchSeed + 35;
        branchState = i % 128;
        if (animator != null) {
            // Turns the fraction into milliseconds; for example 0.5 with an animationDuration of
            // 350 gives 175.
            long playTime = (long) (progress * animationDuration);
            // Seeking needs holders, so nothing moves until setPositions has installed them.
            if (((ValueAnimator) animator).getValues() != null) {
                int i3 = branchSeed + 31;
                branchState = i3 % 128;
                if (i3 % 2 != 0) {
                    int length = ((ValueAnimator) animator).getValues().length;
                    int i4 = 54 / 0;
                    if (length > 0) {
                        ((ValueAnimator) animator).setCurrentPlayTime(playTime);
                    }
                } else if (((ValueAnimator) animator).getValues().length > 0) {
                    ((ValueAnimator) animator).setCurrentPlayTime(playTime);
                }
            }
        }
        // Returns this so calls can be chained.
        return this;
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        int i2 = branchState + 9;
        branchSeed = i2 % 128;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of uptimeMillis (-1, 0 or 1) becomes the seed for decodeString, so the property
        // name read here depends on it.
        int uptimeSign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
        Object[] objArr = new Object[1];
        decodeString("",
                uptimeSign, objArr);
        // The name must match the first holder's name from dispatch; the int cast relies on
        // createHolder building the holders with ofInt.
        int coordinate = (int) animation.getAnimatedValue(((String) objArr[0]).intern());
        // getJumpTapTimeout() >> 16 is 0 for any timeout below 65536 ms, which gives a seed of 1.
        int jumpSeed = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] objArr2 = new Object[1];
        decodeString("",
                jumpSeed, objArr2);
        int coordinateReverse = (int) animation.getAnimatedValue(((String) objArr2[0]).intern());
        animationValue.setCoordinate(coordinate);
        animationValue.setCoordinateReverse(coordinateReverse);
        // Without a listener the shared value is still updated but not delivered.
        if (listener != null) {
            int i4 = branchSeed + 97;
            branchState = i4 % 128;
            listener.onValueUpdated(animationValue);
        }
    }

    /**
     * A change in the current index always reports true; when only the target differs, the result
     * is true only if branchState + 47 is odd, so with branchState 10 the sum is 57 and the result
     * is true.
     */
    private boolean isChanged(int currentIndex, int targetIndex) {
        if (this.currentIndex != currentIndex) {
            int seed = SwapAnimation.branchSeed;
            int i = seed + 89;
            branchState = i % 128;
            int i3 = seed + 91;
            branchState = i3 % 128;
            return true;
        }
        if (this.targetIndex != targetIndex) {
            int i5 = branchState + 47;
            branchSeed = i5 % 128;
            return i5 % 2 != 0;
        }
        return false;
    }

    /**
     * Builds an int holder with an explicit IntEvaluator; for start 2 and end 5 the animated value
     * moves from 2 to 5 over the run.
     */
    private static PropertyValuesHolder createHolder(String propertyName, int start, int end) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, start, end);
        holder.setEvaluator(new IntEvaluator());
        int i2 = branchSeed + 121;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }

    /**
     * Does nothing unless the animator exists and isChanged reports a change, and returns the same
     * instance either way.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        SwapAnimation animation = (SwapAnimation) args[0];
        int currentPosition = ((Number) args[1]).intValue();
        int newPosition = ((Number) args[2]).intValue();
        int i5 = branchSeed + 75;
        branchState = i5 % 128;
        if (animation.animator != null && animation.isChanged(currentPosition, newPosition)) {
            int i7 = branchState + 81;
            branchSeed = i7 % 128;
            // The pair is stored first, so an identical later call fails the isChanged check.
            animation.currentIndex = currentPosition;
            animation.targetIndex = newPosition;
            long uptimeMillis = SystemClock.uptimeMillis();
            int uptimeSign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
            Object[] objArr = new Object[1];
            decodeString("",
                    uptimeSign, objArr);
            PropertyValuesHolder currentToTarget = createHolder(((String) objArr[0]).intern(), currentPosition, newPosition);
            int indexOf = 1 - TextUtils.indexOf("", "");
            Object[] objArr2 = new Object[1];
            decodeString("",
                    indexOf, objArr2);
            // The second holder runs from the new position back to the current one, so the two
            // coordinates cross.
            PropertyValuesHolder targetToCurrent = createHolder(((String) objArr2[0]).intern(), newPosition, currentPosition);
            ((ValueAnimator) animation.animator).setValues(currentToTarget, targetToCurrent);
        }
        return animation;
    }

    static void initDecodeKey() {
        // Key material, which decodeString XORs with a constant before prepare and passes
        // unchanged to each per-character call.
        decodeKey = -7703100521996935035L;
    }

    // Decodes an obfuscated string and stores the result in result[0].
    private static void decodeString(String encoded, int seed, Object[] result) {
        // DecoderState.prepare gives the working array. Each char after the first four is XORed
        // with decoded[position % 4] and sent, with its offset and decodeKey, to a static method
        // found by reflection, and the char that comes back replaces it; a second reflective call
        // then advances the state.
        try {
            Object source;
            if (encoded != null) {
                int i2 = decodeSeed + 19;
                decodeState = i2 % 128;
                if (i2 % 2 == 0) {
                    source = encoded.toCharArray();
                    int i3 = 12 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecoderState state = new DecoderState();
            char[] decoded = DecoderState.prepare(SwapAnimation.decodeKey ^ 0x302514204edeeaaaL, chars, seed);
            // Decoding begins after the four leading chars, which serve as the repeating mask.
            state.position = 4;
            int i2 = decodeSeed + 1;
            decodeState = i2 % 128;
            while (true) {
                // The loop ends only when position reaches the array's end, and only the second
                // reflective call changes position, so that call must advance it.
                if (state.position >= decoded.length) {
                    break;
                }
                int i4 = decodeState + 47;
                decodeSeed = i4 % 128;
                state.offset = state.position - 4;
                int index = state.position;
                long mixed = decoded[state.position] ^ decoded[state.position % 4];
                long offset = state.offset;
                long key = SwapAnimation.decodeKey;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = offset;
                        callArgs[0] = mixed;
                        // The method is looked up once per cache key and reused from LayoutInfo's
                        // static methodCache.
                        Object method = LayoutInfo.methodCache.get(691594898);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 53941);
                            int i7 = AndroidCharacter.getMirror('0') + 703;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class decoderClass = (Class) LayoutInfo.loadClass(c, i7,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 65);
                            byte b = (byte) (nameSeed & 7);
                            byte b1 = (byte) (b - 1);
                            Object[] nameResult = new Object[1];
                            decodeName(b, b1, (byte) b1, nameResult);
                            method = decoderClass.getMethod((String) nameResult[0], long.class, long.class, long.class);
                            LayoutInfo.methodCache.put(691594898, method);
                        }
                        // Invoking with a null receiver means the target method is static.
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = LayoutInfo.methodCache.get(-252687825);
                        if (method == null) {
                            char c = (char) TextUtils.getOffsetAfter("", 0);
                            int i7 = TextUtils.indexOf("", "", 0, 0) + 3208;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class advanceClass = (Class) LayoutInfo.loadClass(c, i7,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 30);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameResult = new Object[1];
                            decodeName(b, b1, (byte) b1, nameResult);
                            method = advanceClass.getMethod((String) nameResult[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-252687825, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                    i2 = decodeState + 9;
                    decodeSeed = i2 % 128;
                    continue;
                }
                // Reflective invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown when there is one, letting callers see the underlying error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four mask chars, so the result has decoded.length - 4 characters.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets any throwable leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from nameBytes and stores it in result[0].
    private static void decodeName(short start, byte length, short index, Object[] result) {
        // Starts the first byte at start + 115; each next byte subtracts nameBytes[i] from the
        // previous value, with i beginning at index * 3 + 4.
        int i = index * 3 + 4;
        int i1 = start + 115;
        int i2 = length * 4;
        byte[] bs = nameBytes;
        // Holds length * 4 + 1 bytes; with length 0 only the first byte is written and no table
        // entry is read.
        byte[] bs1 = new byte[i2 + 1];
        int i3;
        if (bs == null) {
            i1 = -i1 + i2;
            i++;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            bs1[i3] = (byte) i1;
            if (i3 == i2) {
                // String(byte[], int hibyte) maps each byte to one char, using 0 as the high byte.
                result[0] = new String(bs1, 0);
                return;
            }
            i3++;
            i1 = -bs[i] + i1;
            i++;
        }
    }

    static void initNameData() {
        // Sets the table and the seed together, both before any decodeName call.
        nameBytes = new byte[]{};
        nameSeed = 193;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable escape a caller with no throws clause, and
        // the method never returns normally.
        throw (T) thrown;
    }
}

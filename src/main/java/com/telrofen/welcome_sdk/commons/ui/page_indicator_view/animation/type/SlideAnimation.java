/*
 * Builds and drives a slide animation that moves a page indicator. setRange stores a from/to pair
 * and, only when it changes, puts an int property holder on the animator. createAnimator goes
 * through dispatch to build a 350 ms accelerate-decelerate ValueAnimator. Its update callback
 * writes each animated int into one shared SlideAnimationValue and hands it to the listener.
 * setProgress seeks the animator to progress times animationDuration once values exist. The
 * holder's property name comes from decodeString, whose round and index functions are found by
 * reflection and cached in LayoutInfo.methodCache. The static counters are kept mod 128 and shared
 * by all instances.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SlideAnimationValue;

import java.lang.reflect.Method;

public class SlideAnimation extends BaseAnimation {
    /**
     * Set by initKeyBytes in the static initializer; decodeName reads keyBytes by index.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * Set by initKeyChars; decodeString masks A and C into the round mix and passes B and D to the
     * reflected round function.
     */
    private static char xorKeyA;
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;
    /**
     * Each pair stays in 0..127 because of the % 128 after every addition. The tempSeed pair is
     * used by decodeString and the cycleSeed pair by the instance methods. Being static, they are
     * shared by every instance.
     */
    private static int tempSeed;
    private static int tempSeedNext;
    private static int cycleSeed;
    private static int cycleSeedNext;

    /**
     * -1 means no range is stored yet, so the first setRange call with any other pair installs
     * values.
     */
    private int fromValue = -1;
    private int toValue = -1;

    /**
     * Created once and reused on every frame, so the listener gets the same object each time with
     * a new coordinate.
     */
    private SlideAnimationValue animationValue;

    public SlideAnimation(ValueController.UpdateListener listener) {
        super(listener);
        this.animationValue = new SlideAnimationValue();
    }

    @Override
    public final BaseAnimation setProgress(float progress) {
        int entry = cycleSeed + 39;
        cycleSeedNext = entry % 128;
        // scaleToProgress does the seek and returns this for chaining.
        SlideAnimation result = scaleToProgress(progress);
        int exit = cycleSeed + 87;
        cycleSeedNext = exit % 128;
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public final Animator createAnimator() {
        // dispatch reads only element 0 of the array and ignores the three ints, so this yields a
        // new animator from createValueAnimator.
        return (Animator) dispatch(new Object[]{this}, -1110009988, 1110009988, System.identityHashCode(this));
    }

    private ValueAnimator createValueAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        // Only duration and interpolator are set here; the animator has no values until setRange
        // installs a holder.
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(this::onValueUpdate);
        int next = cycleSeedNext + 55;
        cycleSeed = next % 128;
        return valueAnimator;
    }

    private SlideAnimation scaleToProgress(float progress) {
        // Nothing happens before the inherited animator has been assigned.
        if (animator != null) {
            // For example, progress 0.5 with a duration of 350 gives 175 ms; the cast truncates
            // toward zero.
            long dummyDelay = (long) (progress * animationDuration);
            // The seek runs only after setRange has put at least one holder on the animator.
            if (((ValueAnimator) animator).getValues() != null) {
                int next = cycleSeed + 33;
                cycleSeedNext = next % 128;
                if (((ValueAnimator) animator).getValues().length > 0) {
                    int inner = cycleSeed + 79;
                    cycleSeedNext = inner % 128;
                    ((ValueAnimator) animator).setCurrentPlayTime(dummyDelay);
                }
            }
        }
        int exit = cycleSeed + 65;
        cycleSeedNext = exit % 128;
        return this;
    }

    /**
     * Returns this for chaining. With no animator, the stored range is also left untouched.
     */
    public final SlideAnimation setRange(int fromValue, int toValue) {
        if (animator != null) {
            int next = cycleSeed + 25;
            cycleSeedNext = next % 128;
            // Setting the same pair again leaves the animator's current holder in place.
            if (isPositionChanged(fromValue, toValue)) {
                this.fromValue = fromValue;
                this.toValue = toValue;

                PropertyValuesHolder positionHolder = createPositionHolder();
                ((ValueAnimator) animator).setValues(positionHolder);
                int inner = cycleSeed + 5;
                cycleSeedNext = inner % 128;
            }
        }

        return this;
    }

    private PropertyValuesHolder createPositionHolder() {
        // Color.green(0) is 0, so the requested name length is 20.
        int nameLength = 20 - Color.green(0);
        Object[] deobfObjectArr = new Object[1];
        decodeString("", nameLength, deobfObjectArr);
        // onValueUpdate must look up the animated value under this same name.
        PropertyValuesHolder dummyHolder = PropertyValuesHolder.ofInt(((String) deobfObjectArr[0]).intern(), fromValue, toValue);
        // Interpolates linearly; for example, 0 to 100 at fraction 0.25 gives 25.
        dummyHolder.setEvaluator(new IntEvaluator());
        int next = cycleSeedNext + 97;
        cycleSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return dummyHolder;
    }

    private void onValueUpdate(ValueAnimator valueAnimator) {
        int branch = cycleSeed + 31;
        cycleSeedNext = branch % 128;
        if (branch % 2 == 0) {
            int nameLength = 34 - (ViewConfiguration.getDoubleTapTimeout() >>> 33);
            Object[] deobfObjectArr = new Object[1];
            decodeString("", nameLength, deobfObjectArr);
            int position = (int) valueAnimator.getAnimatedValue(((String) deobfObjectArr[0]).intern());

            // The shared value is overwritten before notifying, so a listener should read it
            // during the callback.
            animationValue.setCoordinate(position);
            if (listener != null) {
                listener.onValueUpdated(animationValue);
            }
        } else {
            // The timeout >> 16 is 0 for any timeout below 65536, giving length 20, the same
            // length as the holder's name.
            int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20;
            Object[] deobfObjectArr = new Object[1];
            decodeString("", nameLength, deobfObjectArr);
            // A name that matches no holder returns null, which fails when unboxed to int.
            int position = (int) valueAnimator.getAnimatedValue(((String) deobfObjectArr[0]).intern());

            animationValue.setCoordinate(position);
            if (listener != null) {
                listener.onValueUpdated(animationValue);
            }
        }
        int exit = cycleSeed + 7;
        cycleSeedNext = exit % 128;
    }

    // Decodes an encrypted string in two-char blocks; the round function and the
    // index advance are resolved through reflection and cached in LayoutInfo.
    private static void decodeString(String cipherText, int outputLength, Object[] out2) {
        try {
            int entry = tempSeed + 105;
            tempSeedNext = entry % 128;
            if (entry % 2 == 0) {
                throw null;
            }
            Object source;
            if (cipherText != null) {
                source = cipherText.toCharArray();
                int next = tempSeedNext + 5;
                tempSeed = next % 128;
            } else {
                source = cipherText;
            }
            char[] charData = (char[]) source;
            IndexHolder holder = new IndexHolder();
            // The buffer matches the input length; outputLength later decides how much of it
            // becomes the result.
            char[] tempChars = new char[charData.length];
            holder.index = 0;
            char[] blockData = new char[2];
            // Reads two chars per pass. holder.index changes only through the reflected call at
            // the end of each pass, so that call must move it for the loop to end.
            while (holder.index < charData.length) {
                blockData[0] = charData[holder.index];
                blockData[1] = charData[holder.index + 1];
                // summation drops by 40503 in each of 16 rounds and is never wrapped to 16 bits;
                // after round one it is 58224 - 40503 = 17721.
                int summation = 58224;
                for (int round = 0; round < 16; ++round) {
                    char c1 = blockData[1];
                    char c2 = blockData[0];
                    // Since + binds tighter than ^, this is (c2 + summation) ^ ((c2 << 4) + key),
                    // where key is the low 16 bits of xorKeyA XOR the long constant.
                    int mixedVal = c2 + summation ^ (c2 << 4) + (char) (int) (xorKeyA ^ 0x8b3dd43dc87da944L);
                    int shifted = c2 >>> 5;
                    char keyB = xorKeyB;
                    char firstResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyB;
                        args[2] = shifted;
                        args[1] = mixedVal;
                        args[0] = (int) c1;
                        // Both halves of every round share cache id 693029573, so the class is
                        // resolved only once and every later call reuses the cached method.
                        Object method = LayoutInfo.methodCache.get(693029573);
                        if (method == null) {
                            Class roundClass = (Class) LayoutInfo.resolveClass((char) (31626
                                    - View.MeasureSpec.getSize(0)), 685 - TextUtils.indexOf("", '0', 0),
                                    View.MeasureSpec.getMode(0) + 65);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, methodName);
                            // The four int parameters accept the boxed Integers in args through
                            // reflective unboxing.
                            method = roundClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            LayoutInfo.methodCache.put(693029573, method);
                        }
                        firstResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable cause) {
                        Throwable e = cause.getCause();
                        if (e != null) {
                            throw e;
                        }
                        throw cause;
                    }
                    // The second char is replaced first, and the next half mixes from this new
                    // value, so the two halves must run in this order.
                    blockData[1] = firstResult;
                    char c3 = blockData[0];
                    int mixedVal2 = firstResult + summation
                            ^ (firstResult << 4) + (char) (int) (xorKeyC ^ 0x8b3dd43dc87da944L);
                    int shifted2 = firstResult >>> 5;
                    char keyD = xorKeyD;
                    char secondResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shifted2;
                        args[1] = mixedVal2;
                        args[0] = (int) c3;
                        Object method = LayoutInfo.methodCache.get(693029573);
                        if (method == null) {
                            char classKey = (char) (31626 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int classOffset = KeyEvent.keyCodeFromString("") + 686;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class roundClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                    66 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, methodName);
                            method = roundClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            LayoutInfo.methodCache.put(693029573, method);
                        }
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable cause) {
                        Throwable e = cause.getCause();
                        if (e != null) {
                            throw e;
                        }
                        throw cause;
                    }
                    // Writing the first char completes one round.
                    blockData[0] = secondResult;
                    summation -= 40503;
                }
                // Each processed pair is stored at the positions it was read from.
                tempChars[holder.index] = blockData[0];
                tempChars[holder.index + 1] = blockData[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    // Cache id 1611344572 holds the two-Object method that receives the holder in
                    // both slots.
                    Object method = LayoutInfo.methodCache.get(1611344572);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) LayoutInfo.resolveClass((char) (31652
                                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                339 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                77 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        LayoutInfo.methodCache.put(1611344572, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                    Throwable e = cause.getCause();
                    if (e != null) {
                        throw e;
                    }
                    throw cause;
                }
                int v55 = tempSeed + 9;
                tempSeedNext = v55 % 128;
                if (v55 % 2 == 0) {
                    int v57 = 3 / 4;
                }
            }
            // Keeps the first outputLength chars; a length larger than the buffer throws
            // StringIndexOutOfBoundsException.
            out2[0] = new String(tempChars, 0, outputLength);
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective calls leave without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true if either end differs; toValue is compared only when fromValue matches.
     */
    private boolean isPositionChanged(int fromValue, int toValue) {
        int entry = cycleSeedNext + 73;
        int entryMod = entry % 128;
        cycleSeed = entryMod;
        if (this.fromValue != fromValue) {
            return true;
        }
        if (this.toValue != toValue) {
            entryMod += 43;
            int next = cycleSeedNext = entryMod % 128;
            int exit = next + 61;
            cycleSeed = exit % 128;
            return true;
        }
        return false;
    }

    /**
     * Runs in the static initializer after the counters have been reset.
     */
    static void initKeyChars() {
        xorKeyA = (char) 38818;
        xorKeyB = (char) 44552;
        xorKeyC = (char) 10630;
        xorKeyD = (char) 47648;
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 241;
    }

    /**
     * Writes nameValue as a byte, then subtracts keyBytes[charBudget] and moves on, until
     * targetLen + 1 bytes are written. charBudget starts at 4 minus four times decodedStart.
     */
    private static void decodeName(short decodedStart, int charCount, short keyIndex, Object[] out) {
        int targetLen = charCount * 3;
        int nameIndex = 0;
        int charBudget = 4 - decodedStart * 4;
        int nameValue = keyIndex * 3 + 109;
        byte[] keysRef = keyBytes;
        byte[] outBytes = new byte[targetLen + 1];
        byte[] localKeys = keysRef;
        // With no key array, the start value and the index are adjusted once before the loop.
        if (localKeys == null) {
            nameValue -= charBudget++;
        }
        while (true) {
            outBytes[nameIndex] = (byte) nameValue;
            int advance = charBudget;
            if (nameIndex == targetLen) {
                // This String constructor sets each char's high byte to 0, so each byte maps to
                // one char from 0 to 255.
                out[0] = new String(outBytes, 0);
                return;
            }
            ++nameIndex;
            charBudget = advance + 1;
            nameValue -= localKeys[advance];
        }
    }

    static {
        // keyBytes is set first so decodeName has an array, then the counters are reset and the
        // key chars set.
        initKeyBytes();
        tempSeed = 0;
        tempSeedNext = 1;
        cycleSeed = 0;
        cycleSeedNext = 1;
        initKeyChars();
        MotionEvent.axisFromString("");
        int next = cycleSeed + 1;
        cycleSeedNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * The cast is unchecked and erased, so the original throwable is thrown unchanged; the return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }

    /**
     * mBase, methodId and callId are unused; the first array element must be a SlideAnimation or
     * the cast fails.
     */
    public static Object dispatch(Object[] bridgeObj, int mBase, int methodId, int callId) {
        SlideAnimation slideAnim = (SlideAnimation) bridgeObj[0];
        int entry = cycleSeedNext + 43;
        cycleSeed = entry % 128;
        ValueAnimator valueAnimator = slideAnim.createValueAnimator();
        int exit = cycleSeed + 27;
        cycleSeedNext = exit % 128;
        return valueAnimator;
    }
}

/*
 * Animates a pair of colors for a page indicator and reports each frame to an update listener.
 * setColors routes through dispatch, which, once an animator exists and the colors differ, stores
 * the new start and end colors and installs two ARGB holders on the ValueAnimator: one running
 * start to end and one running end to start. On each animation frame, onColorAnimationUpdate reads
 * both animated ints back, writes them into a single ColorAnimationValue and hands it to the
 * listener. setProgress seeks the animator to a fraction of the duration instead of letting it
 * run. Property names and reflective method names are produced at run time by decodeString and
 * decodeBytes from the static key data set up in the static initializer.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ColorAnimationValue;

import java.lang.reflect.Method;

public class ColorAnimation extends BaseAnimation {

    private static byte[] keyBytes;
    private static int keyOffset;
    private static int[] keys;
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    /**
     * Start color from the last accepted setColors call, compared in isChanged and used as the
     * forward holder's first value.
     */
    int startValue;
    /**
     * End color from the last accepted setColors call, used as the forward holder's last value and
     * the reverse holder's first value.
     */
    int endValue;
    /**
     * Created once in the constructor and mutated in place on every frame, so the listener always
     * receives this same object.
     */
    private ColorAnimationValue colorValue;

    public ColorAnimation(ValueController.UpdateListener listener) {
        super(listener);
        colorValue = new ColorAnimationValue();
    }

    /**
     * Packs the receiver and both colors into an array for dispatch, which reads only elements 0
     * to 2 and returns the receiver.
     */
    public final ColorAnimation setColors(int startColor, int endColor) {
        return (ColorAnimation) dispatch(new Object[]{this, Integer.valueOf(startColor), Integer.valueOf(endColor)},
                1484781159, -1484781159, startColor);
    }

    /**
     * Delegates to applyFraction, so a call before setColors has installed values leaves the
     * animator untouched.
     */
    @Override
    public final BaseAnimation setProgress(float fraction) {
        int step = stateB + 113;
        stateA = step % 128;
        // The returned object is this instance, so callers can chain further calls.
        ColorAnimation animation = applyFraction(fraction);
        int next = stateA + 15;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return animation;
    }

    @Override
    public Animator createAnimator() {
        int step = stateB + 57;
        stateA = step % 128;
        if (step % 2 != 0) {
            createValueAnimator();
            throw null;
        }
        ValueAnimator valueAnimator = createValueAnimator();
        int next = stateA + 25;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return valueAnimator;
    }

    /**
     * Builds a 350 ms animator with accelerate-decelerate easing and no values yet. The values are
     * added later by dispatch, and until then applyFraction skips seeking.
     */
    public ValueAnimator createValueAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each frame goes to onColorAnimationUpdate, which turns the animated values into listener
        // callbacks.
        valueAnimator.addUpdateListener(this::onColorAnimationUpdate);
        int step = stateB + 79;
        stateA = step % 128;
        return valueAnimator;
    }

    /**
     * Converts a progress fraction into a play time and seeks the animator there. For example, a
     * fraction of 0.5 with an animationDuration of 350 gives a play time of 175 ms.
     */
    private ColorAnimation applyFraction(float fraction) {
        int step = stateA + 69;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null animator, or one with no holders, means there is nothing to seek, and the method
        // just returns this.
        if (animator != null) {
            // The cast truncates toward zero, so a play time of 87.5 becomes 87.
            long playTime = (long) (fraction * animationDuration);
            if (((ValueAnimator) animator).getValues() != null) {
                int next = stateB + 121;
                stateA = next % 128;
                // Checking the length guards against an animator whose values array exists but
                // holds no holder.
                if (((ValueAnimator) animator).getValues().length > 0) {
                    int playStep = stateB + 49;
                    stateA = playStep % 128;
                    if (playStep % 2 != 0) {
                        ((ValueAnimator) animator).setCurrentPlayTime(playTime);
                        int trap = 5 / 0;
                    } else {
                        ((ValueAnimator) animator).setCurrentPlayTime(playTime);
                    }
                }
            }
        }
        return this;
    }

    /**
     * The reverse holder swaps the endpoints, so while one value runs from start to end the other
     * runs back from end to start over the same play time.
     */
    final PropertyValuesHolder createColorHolder(boolean reverse) {
        // With a start of red and an end of blue, reverse gives a holder from blue to red, while
        // false gives red to blue.
        int start = reverse ? endValue : startValue;
        int end = reverse ? startValue : endValue;
        String propertyName = null;
        if (reverse) {
            int step = stateA + 15;
            stateB = step % 128;
            int[] data = {};
            Object[] result = new Object[1];
            // The reverse holder's property name comes from a different length argument than the
            // forward one, so the two holders carry different names on the same animator.
            decodeString(data, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23, result);
            propertyName = ((String) result[0]).intern();
            int next = stateB + 113;
            stateA = next % 128;
        } else {
            int[] data = {};
            Object[] result = new Object[1];
            decodeString(data, (ViewConfiguration.getWindowTouchSlop() >> 8) + 15, result);
            propertyName = ((String) result[0]).intern();
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, start, end);
        // ArgbEvaluator blends each channel on its own. Plain int interpolation would carry bits
        // between the alpha, red, green and blue bytes and produce unrelated colors.
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }

    /**
     * Returns true as soon as the start color differs from the stored one, and false when both
     * colors match the stored pair, so resetting the same colors rebuilds no holders.
     */
    private boolean isChanged(int start, int end) {
        int state = stateA;
        int step = state + 9;
        int next = step % 128;
        stateB = next;
        if (startValue != start) {
            return true;
        }
        if (endValue != end) {
            next += 97;
            stateA = next % 128;
            return next % 2 == 0;
        }
        state += 77;
        stateB = state % 128;
        return false;
    }

    /**
     * Reads two animated ints by their decoded property names, one for each holder that dispatch
     * installed, and stores them as the color and the reverse color before notifying the listener.
     */
    private void onColorAnimationUpdate(ValueAnimator valueAnimator) {
        int step = stateA + 109;
        stateB = step % 128;
        int[] data = {};
        Object[] result = new Object[1];
        decodeString(data, 15 - ExpandableListView.getPackedPositionType(0L), result);
        // getAnimatedValue returns an Object, and the unboxing cast needs an Integer, which the
        // ofInt holders supply.
        int color = (Integer) valueAnimator.getAnimatedValue(((String) result[0]).intern());
        int[] reverseData = {};
        Object[] reverseResult = new Object[1];
        decodeString(reverseData, Color.red(0) + 23, reverseResult);
        int colorReverse = (Integer) valueAnimator.getAnimatedValue(((String) reverseResult[0]).intern());
        colorValue.setColor(color);
        colorValue.setColorReverse(colorReverse);
        // Without a listener, colorValue is still updated but nobody is told.
        if (listener != null) {
            int next = stateA + 103;
            stateB = next % 128;
            if (next % 2 == 0) {
                listener.onValueUpdated(colorValue);
                throw null;
            }
            listener.onValueUpdated(colorValue);
        }
    }

    /**
     * Does the work behind setColors: args[0] is the animation, args[1] the start color and
     * args[2] the end color. Both colors go through Number, so any boxed numeric type is accepted.
     */
    public static Object dispatch(Object[] args, int tag, int tagComplement, int hint) {
        ColorAnimation colorAnimation = (ColorAnimation) args[0];
        int startColor = ((Number) args[1]).intValue();
        int endColor = ((Number) args[2]).intValue();
        int step = stateB + 125;
        stateA = step % 128;
        // Before an animator exists, the colors are not stored at all, so a setColors call made
        // too early is dropped rather than kept for later.
        if (colorAnimation.animator != null) {
            int next = stateA + 21;
            stateB = next % 128;
            if (colorAnimation.isChanged(startColor, endColor)) {
                int update = stateA + 49;
                stateB = update % 128;
                // The colors must be stored before the holders are built, because
                // createColorHolder reads startValue and endValue and not the arguments.
                colorAnimation.startValue = startColor;
                colorAnimation.endValue = endColor;
                PropertyValuesHolder holder = colorAnimation.createColorHolder(false);
                // setValues replaces any earlier holders, so the animator always carries exactly
                // the forward and reverse pair for the latest colors.
                PropertyValuesHolder reverseHolder = colorAnimation.createColorHolder(true);
                ((ValueAnimator) colorAnimation.animator).setValues(holder, reverseHolder);
            }
        }
        return colorAnimation;
    }

    // Decodes an obfuscated string of the given length into result[0].
    private static void decodeString(int[] data, int length, Object[] result) {
        // Runs a 16-round cipher over data two ints at a time and returns the first length chars
        // of the output in result[0]. The round keys come from the static keys table, after each
        // entry is passed through a static int-to-int method found by reflection.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // The first pass maps keys through the reflective method only to learn how many
            // decoded keys there are. The second pass below repeats the mapping and supplies the
            // actual values.
            int[] keyTable = ColorAnimation.keys;
            Throwable error;
            decode: {
                if (keyTable != null) {
                    int count = keyTable.length;
                    int[] decodedKeys = new int[count];
                    int index = 0;
                    while (index < count) {
                        int key = keyTable[index];
                        int value;
                        try {
                            Object[] args = {key};
                            // The resolved Method is cached in LayoutInfo.methodCache under a
                            // fixed id, so the class lookup and name building happen only on the
                            // first call.
                            Object method = LayoutInfo.methodCache.get(346812283);
                            if (method == null) {
                                Class target = (Class) LayoutInfo.resolveClass((char) (53942
                                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        KeyEvent.keyCodeFromString("") + 751,
                                        65 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                int offset = keyOffset;
                                byte first = (byte) (offset - 4);
                                Object[] name = new Object[1];
                                decodeBytes(first, (byte) (first + 1), (byte) offset, name);
                                method = target.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(346812283, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            // A failed lookup or invoke leaves the labelled block, skipping all
                            // decoding, and ends in the rethrow code at the bottom.
                            break decode;
                        }
                        decodedKeys[index] = value;
                        index++;
                        int step = cursorB + 75;
                        cursorA = step % 128;
                    }
                    keyTable = decodedKeys;
                }
                int keyCount = keyTable.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = ColorAnimation.keys;
                if (sourceKeys != null) {
                    int step = cursorA + 105;
                    cursorB = step % 128;
                    int count = sourceKeys.length;
                    int[] decodedKeys = new int[count];
                    for (int index = 0; index < count; index++) {
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = LayoutInfo.methodCache.get(346812283);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class target = (Class) LayoutInfo.resolveClass((char) (53943
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        752 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 65);
                                int offset = keyOffset;
                                byte first = (byte) (offset - 4);
                                Object[] name = new Object[1];
                                decodeBytes(first, (byte) (first + 1), (byte) offset, name);
                                method = target.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(346812283, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        decodedKeys[index] = value;
                    }
                    sourceKeys = decodedKeys;
                }
                // roundKeys takes keyCount entries, which is the length from the first pass.
                // Rounds use indexes 0 to 15, and the final step also uses 16 and 17, so at least
                // 18 keys are needed.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks:
                while (true) {
                    if (state.index < data.length) {
                        int step = cursorA + 85;
                        cursorB = step % 128;
                        // Each int is split into its high and low 16 bits as chars, and every pair
                        // of ints makes one 64-bit block held as left and right halves.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // toggleKeys runs on roundKeys both before and after each block, so the
                        // key order at the start of every block is the same.
                        CipherState.toggleKeys(roundKeys);
                        int next = cursorB + 59;
                        cursorA = next % 128;
                        for (int round = 0; round < 16; round++) {
                            int roundStep = cursorB + 13;
                            cursorA = roundStep % 128;
                            // Each round XORs the left half with that round's key, mixes it
                            // through roundFunction and the reflective four-argument call, then
                            // moves the old right half to the left and stores the result on the
                            // right.
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(1128742273);
                                if (method == null) {
                                    Class target = (Class) LayoutInfo.resolveClass((char) (Drawable.resolveOpacity(0,
                                            0) + 51699), View.resolveSizeAndState(0, 0, 0) + 2897,
                                            29 - TextUtils.getOffsetAfter("", 0));
                                    byte first = (byte) (keyOffset - 4);
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) (second + 1), name);
                                    method = target.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    LayoutInfo.methodCache.put(1128742273, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // This swap undoes the exchange made by the last round, and keys 16 and 17
                        // are then XORed into the halves as a final whitening step.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.toggleKeys(roundKeys);
                        // Each block of two ints yields four chars written at offset index times
                        // two, so chars is sized at twice data.length.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-446471101);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int classId = TextUtils.getCapsMode("", 0, 0) + 3147;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class target = (Class) LayoutInfo.resolveClass(seed, classId,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31);
                                byte first = (byte) (keyOffset - 4);
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-446471101, method);
                            }
                            // advances state.index to the next block
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Only the first length chars are kept, which lets the output be shorter than
                    // the decoded buffer.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Method.invoke wraps failures from the called method, so the cause is thrown when
            // present and the bare error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow passes the throwable on unchanged, so checked exceptions escape without
            // being declared or wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the bytes and offset that decodeBytes reads. It runs from the static initializer,
     * before any decoding can take place.
     */
    static void initKeyData() {
        keyBytes = new byte[]{};
        keyOffset = 3;
    }

    static void initKeys() {
        keys = new int[]{};
    }

    // Builds a name from keyBytes as a running sum and stores it in result[0].
    private static void decodeBytes(int offset, byte lengthCode, short seed, Object[] result) {
        byte[] source = keyBytes;
        int value = 111 - seed;
        int length = 1 - lengthCode * 3;
        int position = offset + 4;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes the char from 0 to 255 with that unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
            index = next;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause. The
     * RuntimeException return type exists only so callers can write throw rethrow(...) and the
     * compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // These counters are set here and then only ever replaced by a value modulo 128 of a
        // non-negative sum, which keeps them between 0 and 127.
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        // The key data and keys are set up during class initialization, so they are in place
        // before any static or instance method can call decodeString or decodeBytes.
        initKeyData();
        initKeys();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getFadingEdgeLength();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getTapTimeout();
        int step = stateA + 47;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 98 / 0;
        }
    }
}

/*
 * Builds the animation for a page-indicator dot that changes color and radius together. setScale
 * stores the two color endpoints, a base radius and a scale factor, then loads four integer
 * PropertyValuesHolders (color, reverse color, radius, reverse radius) into the inherited
 * animator. It changes nothing while that inherited animator field is null. On every frame,
 * applyAnimatedValues reads the four values back by property name, copies them into one reused
 * ScaleAnimationValue and passes it to the update listener. Property names are produced at run
 * time by decryptString, which resolves its per-character helpers by reflection and caches them in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ScaleAnimationValue;

import java.lang.reflect.Method;

public class ScaleAnimation extends ColorAnimation {

    /**
     * Passed as the second argument to the reflected per-character transform in decryptString;
     * initStateHash sets it once during class initialization.
     */
    private static int stateHash;
    private static int decodeCounter;
    private static int decodeCounterShadow;
    private static int flowCounter;
    private static int flowCounterShadow;

    /**
     * Together with baseRadius this fixes the radius range used by createRadiusHolder, and
     * hasChanged compares against both to decide whether to rebuild.
     */
    float scaleFactor;
    int baseRadius;
    /**
     * One instance is reused for every frame, so the listener receives the same object each time
     * with its fields overwritten.
     */
    private ScaleAnimationValue value = new ScaleAnimationValue();

    static {
        // init$0 and initStateHash run here, before any method of the class can run, so
        // stringData, stringKey and stateHash are set before decodeString or decryptString read
        // them.
        init$0();
        decodeCounter = 0;
        decodeCounterShadow = 1;
        flowCounter = 0;
        flowCounterShadow = 1;
        initStateHash();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getScrollBarSize();
        View.combineMeasuredStates(0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getEdgeSlop();
        int step = flowCounter + 71;
        flowCounterShadow = step % 128;
    }

    /**
     * Neither this field nor stringData has an initializer, so the values init$0 assigns from the
     * earlier static block are not reset when initialization reaches these declarations.
     */
    private static int stringKey;

    private static byte[] stringData;

    /**
     * Returns whatever createValueAnimator builds, so each call yields a new, separately
     * configured animator.
     */
    @Override
    public final Animator createAnimator() {
        int step = flowCounter + 27;
        flowCounterShadow = step % 128;
        ValueAnimator createValueAnimator = createValueAnimator();
        int next = flowCounter + 31;
        flowCounterShadow = next % 128;
        return createValueAnimator;
    }

    public ScaleAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    @Override
    public final ValueAnimator createValueAnimator() {
        // invokeDispatch reads only the array holding this; the two opcode integers and the
        // identity hash are ignored.
        return (ValueAnimator) invokeDispatch(new Object[]{this}, -2116448830, 2116448830, System.identityHashCode(this));
    }

    public final ScaleAnimation setScale(
            int radiusX,
            int radiusY,
            int baseRadius,
            float scaleFactor) {
        int step = flowCounter + 57;
        flowCounterShadow = step % 128;

        // Rebuilding is skipped when nothing differs, which keeps a running animation from being
        // reset by repeated calls with the same arguments.
        if (animator != null && hasChanged(radiusX, radiusY, baseRadius, scaleFactor)) {
            int next = flowCounter + 97;
            flowCounterShadow = next % 128;
            this.startValue = radiusX;
            this.endValue = radiusY;
            this.baseRadius = baseRadius;
            this.scaleFactor = scaleFactor;

            // All four holders are set in one setValues call, which replaces any values the
            // animator held before, so the set always stays consistent.
            PropertyValuesHolder colorHolder = createColorHolder(false);
            PropertyValuesHolder colorReverseHolder = createColorHolder(true);

            PropertyValuesHolder radiusHolder = createRadiusHolder(false);
            PropertyValuesHolder radiusReverseHolder = createRadiusHolder(true);

            ((ValueAnimator) animator).setValues(colorHolder, colorReverseHolder, radiusHolder, radiusReverseHolder);
        }

        return this;
    }

    /**
     * Called from the update listener on every frame; the names it reads must match the property
     * names used when the holders were built, because getAnimatedValue returns null for an unknown
     * name and unboxing that null throws.
     */
    private void applyAnimatedValues(ValueAnimator animator) {
        int step = flowCounter + 81;
        flowCounterShadow = step % 128;
        int colorStart;
        int colorEnd;
        Object[] objArr2 = new Object[1];
        decryptString(5 + TextUtils.getCapsMode("", 0, 0), 168 + TextUtils.getTrimmedLength(""), "", true, 15 - Color.alpha(0), objArr2);
        colorStart = (Integer) animator.getAnimatedValue(((String) objArr2[0]).intern());

        Object[] objArr3 = new Object[1];
        decryptString(23 - View.MeasureSpec.getMode(0), 169 - TextUtils.indexOf("", "", 0), "", true, 24 + ImageFormat.getBitsPerPixel(0), objArr3);
        colorEnd = (Integer) animator.getAnimatedValue(((String) objArr3[0]).intern());
        int radiusStart;
        int radiusEnd;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] objArr4 = new Object[1];
        decryptString(3 - (elapsedRealtimeNanos < 0 ? -1 : (elapsedRealtimeNanos == 0 ? 0 : 1)), 167 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", false, 15 + TextUtils.getOffsetBefore("", 0), objArr4);
        radiusStart = (Integer) animator.getAnimatedValue(((String) objArr4[0]).intern());

        float maxVolume = AudioTrack.getMaxVolume();
        Object[] objArr5 = new Object[1];
        decryptString(6 + (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), 168 + (ViewConfiguration.getScrollDefaultDelay() >> 16), "", false, 23 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), objArr5);
        radiusEnd = (Integer) animator.getAnimatedValue(((String) objArr5[0]).intern());

        // The reverse fields carry the values animating in the opposite direction, so the listener
        // can draw the outgoing and incoming dots from one update.
        value.setColor(colorStart);
        value.setColorReverse(colorEnd);
        value.setRadius(radiusStart);
        value.setRadiusReverse(radiusEnd);

        if (listener != null) {
            listener.onValueUpdated(value);
            int next = flowCounterShadow + 5;
            flowCounter = next % 128;
        }
    }

    /**
     * Builds an integer holder between baseRadius and baseRadius * scaleFactor, with the product
     * truncated toward zero by the int cast; reverse only swaps which end is the start.
     */
    protected PropertyValuesHolder createRadiusHolder(boolean reverse) {
        int previous = flowCounterShadow;
        int step = previous + 97;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        PropertyValuesHolder holder;
        if (reverse) {
            previous += 49;
            flowCounter = previous % 128;

            Object[] objArr = new Object[1];
            decryptString(7 + (ViewConfiguration.getJumpTapTimeout() >> 16), 168 + (android.os.Process.myTid() >> 22), "", false, 24 + TextUtils.lastIndexOf("", '0', 0), objArr);
            // Reverse runs from the base radius to the scaled one: baseRadius 10 and scaleFactor
            // 0.75 give 10*0.75 = 7.5, cast to 7, so it animates 10 to 7.
            holder = PropertyValuesHolder.ofInt(((String) objArr[0]).intern(), baseRadius, (int) (baseRadius * scaleFactor));
        } else {
            Object[] objArr = new Object[1];
            decryptString(2 + View.MeasureSpec.getMode(0), 167 + TextUtils.getCapsMode("", 0, 0), "", false, 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), objArr);
            String intern = ((String) objArr[0]).intern();
            int i = baseRadius;
            // Forward runs from the scaled radius back to the base radius, for example 7 to 10
            // with the same inputs.
            holder = PropertyValuesHolder.ofInt(intern, (int) (i * scaleFactor), i);
            int next = flowCounter + 3;
            flowCounterShadow = next % 128;
        }
        // An explicit IntEvaluator keeps the interpolated values as Integer, which the casts in
        // applyAnimatedValues rely on.
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    // Decodes an obfuscated string into _output[0], using reflectively resolved helpers.
    private static void decryptString(int _limit, int _min, String _str, boolean _shouldReverse, int _length, Object[] _output) {
        // Any Throwable, including checked ones raised by reflection, ends in rethrow$, so callers
        // see it without a throws clause.
        try {
            char[] source = _str != null ? _str.toCharArray() : null;
            Approval approval = new Approval();
            // The output always has _length characters, no matter how long _str is.
            char[] result = new char[_length];
            approval.index = 0;
            Throwable error;
            decode:
            while (true) {
                // After every character is transformed, the result is rotated and optionally
                // reversed, in that order, before it is stored in _output[0].
                if (approval.index >= _length) {
                    if (_limit > 0) {
                        int step = decodeCounterShadow + 89;
                        decodeCounter = step % 128;
                        // This is a left rotation by _limit. For length 5 and shift 2, copy
                        // positions 0 to 1 move to 3 to 4 and positions 2 to 4 move to 0 to 2, so
                        // abcde becomes cdeab.
                        approval.shift = _limit;
                        char[] copy = new char[_length];
                        System.arraycopy(result, 0, copy, 0, _length);
                        System.arraycopy(copy, 0, result, _length - approval.shift, approval.shift);
                        System.arraycopy(copy, approval.shift, result, 0, _length - approval.shift);
                    }
                    // Inside this loop approval.index is only read; the loop relies on the
                    // reflected call for any change to it.
                    if (_shouldReverse) {
                        char[] reversed = new char[_length];
                        approval.index = 0;
                        while (approval.index < _length) {
                            int step = decodeCounter + 81;
                            decodeCounterShadow = step % 128;
                            reversed[approval.index] = result[_length - approval.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = approval;
                                args[0] = approval;
                                // The Method is looked up once under this integer key and reused
                                // from LayoutInfo.methodCache on later calls.
                                Object method = LayoutInfo.methodCache.get(1424251102);
                                if (method == null) {
                                    Class cls = (Class) LayoutInfo.resolveClass((char) View.combineMeasuredStates(0, 0),
                                            Color.rgb(0, 0, 0) + 16777701,
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 29);
                                    byte b = (byte) 0;
                                    byte b2 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    decodeString(b, b2, (byte) b2, nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A failure inside the reversal leaves the labeled loop, so the
                                // shared error handling below runs instead of returning a partial
                                // string.
                                error = e;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    _output[0] = new String(result);
                    return;
                }
                int step = decodeCounter + 71;
                decodeCounterShadow = step % 128;
                approval.current = source[approval.index];
                // Each character is first offset by _min and then replaced by the reflected
                // transform of that value and stateHash.
                result[approval.index] = (char) (_min + approval.current);
                int position = approval.index;
                char shifted = result[position];
                int key = stateHash;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object method = LayoutInfo.methodCache.get(-1527143316);
                    if (method == null) {
                        char classKey = (char) (Color.alpha(0) + 41959);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) LayoutInfo.resolveClass(classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2250,
                                View.resolveSizeAndState(0, 0, 0) + 29);
                        byte b = (byte) (stringKey & 3);
                        byte b2 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeString(b, b2, (byte) b2, nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class, int.class);
                        LayoutInfo.methodCache.put(-1527143316, method);
                    }
                    // The reflected method has to return a Character, or this cast fails and is
                    // rethrown like any other error.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                result[position] = charValue;
                // The second cached helper receives approval twice; the loop continues only when
                // it returns normally.
                try {
                    Object[] args = new Object[2];
                    args[1] = approval;
                    args[0] = approval;
                    Object method = LayoutInfo.methodCache.get(1424251102);
                    if (method == null) {
                        char classKey = (char) (android.os.Process.getGidForName("") + 1);
                        int classOffset = 485 - Color.red(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class cls = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeString(b, b2, (byte) b2, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // When the failure wraps a cause, as Method.invoke does with
            // InvocationTargetException, the cause is thrown so the caller sees the original
            // exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow$ never returns; the throw keyword is there only to satisfy the compiler's
            // flow analysis.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The comparisons run in a fixed order and return true at the first field that differs.
     */
    private boolean hasChanged(int radiusX, int radiusY, int baseRadius, float scaleFactor) {
        if (this.startValue != radiusX) {
            int step = flowCounterShadow + 121;
            flowCounter = step % 128;
            return true;
        } else if (this.endValue != radiusY) {
            return true;
        } else if (this.baseRadius != baseRadius) {
            int step = flowCounter + 115;
            flowCounterShadow = step % 128;
            return true;
        }
        // The float is compared with !=, so a NaN scaleFactor always counts as changed and makes
        // setScale rebuild on every call.
        return this.scaleFactor != scaleFactor;
    }

    static void initStateHash() {
        stateHash = 1270198586;
    }

    /**
     * Forwards only args to buildValueAnimator; the other parameters do not affect the result.
     */
    public static Object invokeDispatch(Object[] args, int opcode, int opcode2, int instanceHash) {
        return buildValueAnimator(args);
    }

    private static Object buildValueAnimator(Object[] args) {
        ScaleAnimation scaleAnimation = (ScaleAnimation) args[0];
        ValueAnimator animator = new ValueAnimator();
        // Each animator lasts 350 ms and eases in and out with an
        // AccelerateDecelerateInterpolator.
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The anonymous listener holds the ScaleAnimation taken from args[0], so every frame is
        // routed to that instance's applyAnimatedValues.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                scaleAnimation.applyAnimatedValues(valueAnimator);
            }
        });
        int step = flowCounter + 13;
        flowCounterShadow = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return animator;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes a reflectively looked-up member name into objArr[0].
    private static void decodeString(byte b, short s, byte b2, Object[] objArr) {
        // The first byte is b * 3 + 98, and each further byte adds the next stringData entry to
        // the running value, starting after index 3 - s * 3.
        int current = b * 3 + 98;
        int dataIndex = 3 - s * 3;
        byte[] data = stringData;
        // The output always has an odd length, 2 * b2 + 1 bytes. With b2 = 0 the loop stores one
        // byte and returns before it reads stringData at all.
        int length = b2 * 2 + 1;
        byte[] bytes = new byte[length];
        int pos = 0;
        // When no data table exists, the starting value comes from the length and start index
        // instead.
        if (data == null) {
            current = length + dataIndex;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) current;
            dataIndex++;
            if (next == length) {
                // This String constructor uses 0 as the high byte, so each byte maps to the
                // character with code byte & 0xFF.
                objArr[0] = new String(bytes, 0);
                return;
            }
            current += data[dataIndex];
            pos = next;
        }
    }

    static void init$0() {
        // Runs first in the static initializer; decodeString reads stringData, and stringKey & 3
        // picks the b argument for one of the name lookups.
        stringData = new byte[]{};
        stringKey = 237;
    }
}

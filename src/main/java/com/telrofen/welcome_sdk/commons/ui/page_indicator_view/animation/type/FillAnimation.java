/*
 * Drives a fill-style indicator animation in which a 350 ms ValueAnimator interpolates six int
 * properties: color and reverse color, radius and reverse radius, and stroke and reverse stroke.
 * On each frame, handleAnimationUpdate copies those six values into one shared FillAnimationValue
 * and hands it to the update listener. configure stores colors, radius and stroke, and it rebuilds
 * the property holders only when an animator already exists and some input changed. The property
 * names used to build the holders and to read them back each frame come from decodeString.
 * decodeString shifts characters, mixes each one through a reflectively loaded static method
 * cached in ReflectionCache, then rotates the result and optionally reverses it.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.FillAnimationValue;

import java.lang.reflect.Method;

/**
 * Uses startValue, endValue, animator, listener and createColorHolder from ColorAnimation, and
 * adds radius and stroke pairs on top of its color pair.
 */
public class FillAnimation extends ColorAnimation {

    /**
     * A single instance is reused for every frame, so listeners receive the same object changed in
     * place and must copy any values they keep after onValueUpdated returns.
     */
    private FillAnimationValue animationValue = new FillAnimationValue();
    /**
     * Radius set by configure; both the radius holders and the stroke holders use it as their
     * upper bound.
     */
    private int fillValue;
    /**
     * Compared in hasChanges, while the stroke holders themselves animate up to fillValue rather
     * than up to this value.
     */
    private int strokeValue;
    /**
     * Byte table that decodeName walks to build method names; initNameTable sets it.
     */
    private static byte[] nameTable;
    private static int nameSeed;
    /**
     * Key passed with every shifted character to the reflective mixing method in decodeString.
     */
    private static int charKey;
    /**
     * These counters are always stored modulo 128, so they stay within 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int flowCounterA;
    private static int flowCounterB;

    static {
        // The table and key are set here, before any decodeString or decodeName call can read
        // them; the platform calls that follow discard their results.
        nameSeed = 0;
        initNameTable();
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        initCharKey();
        KeyEvent.normalizeMetaState(0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.getOffsetAfter("", 0);
        Color.argb(0, 0, 0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getEdgeSlop();
        int counter = flowCounterB + 25;
        flowCounterA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 151;
    }

    static void initCharKey() {
        charKey = 1270198646;
    }

    public FillAnimation(ValueController.UpdateListener updateListener) {
        super(updateListener);
    }

    /**
     * Returns this so calls can be chained. If animator is null, nothing is stored, so later
     * holders keep the old radius; if no input changed, the animator keeps its current holders.
     */
    public final FillAnimation configure(
            int unselectedColor,
            int selectedColor,
            int radius,
            int stroke) {
        if (this.animator != null) {
            int counter = flowCounterB + 59;
            flowCounterA = counter % 128;
            if (hasChanges(unselectedColor, selectedColor, radius, stroke)) {
                int nextCounter = flowCounterA + 41;
                flowCounterB = nextCounter % 128;
                this.startValue = unselectedColor;
                this.endValue = selectedColor;
                this.fillValue = radius;
                this.strokeValue = stroke;

                // Holders come in forward and reverse pairs, and each name used here must be the
                // exact string handleAnimationUpdate reads back, so adding or renaming a holder
                // means changing both places.
                PropertyValuesHolder colorHolder = createColorHolder(false);
                PropertyValuesHolder colorReverseHolder = createColorHolder(true);
                PropertyValuesHolder radiusHolder = createRadiusHolder(false);
                PropertyValuesHolder radiusReverseHolder = createRadiusHolder(true);
                PropertyValuesHolder strokeHolder = createStrokeHolder(false);
                PropertyValuesHolder strokeReverseHolder = createStrokeHolder(true);

                ((ValueAnimator) animator).setValues(
                        colorHolder, colorReverseHolder, radiusHolder,
                        radiusReverseHolder, strokeHolder, strokeReverseHolder
                );
            }
        }
        return this;
    }

    /**
     * Returns a fresh animator from createValueAnimator; it carries no property values until
     * configure calls setValues on it.
     */
    @Override
    public final Animator createAnimator() {
        int counter = flowCounterB + 55;
        flowCounterA = counter % 128;
        if (counter % 2 != 0) {
            createValueAnimator();
            throw null;
        }
        ValueAnimator valueAnimator = createValueAnimator();
        int nextCounter = flowCounterB + 89;
        flowCounterA = nextCounter % 128;
        return valueAnimator;
    }

    @Override
    public final ValueAnimator createValueAnimator() {
        // Sets a fixed 350 ms run with ease-in-out timing; every frame calls onAnimationUpdate on
        // this instance.
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(this::onAnimationUpdate);
        int counter = flowCounterA + 71;
        flowCounterB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return valueAnimator;
    }

    /**
     * Checks the stored copies in order (start color, end color, then radius) and returns true at
     * the first one that differs from its argument.
     */
    private boolean hasChanges(
            int unselectedColor,
            int selectedColor,
            int radius,
            int stroke) {
        if (this.startValue != unselectedColor) {
            int counter = flowCounterB + 19;
            flowCounterA = counter % 128;
            return true;
        }
        if (this.endValue != selectedColor) {
            int counter = flowCounterB + 15;
            flowCounterA = counter % 128;
            return true;
        }
        if (this.fillValue != radius) {
            int counter = flowCounterA + 33;
            flowCounterB = counter % 128;
            return true;
        }
        if (this.strokeValue != stroke) {
            int counter = flowCounterB + 23;
            flowCounterA = counter % 128;
            return counter % 2 == 0;
        }
        return false;
    }

    /**
     * The forward holder runs from fillValue down to half of it, and the reverse holder runs back
     * up. Halving uses integer division, so a radius of 10 gives 10 to 5 and 5 to 10, and a radius
     * of 7 gives 7 to 3 and 3 to 7.
     */
    private PropertyValuesHolder createRadiusHolder(boolean reverse) {
        int counter = flowCounterB + 3;
        flowCounterA = counter % 128;
        String propertyName;
        int from;
        int to;
        if (counter % 2 != 0) {
            int trap = 71 / 0;
        }
        if (reverse) {
            int offset = View.combineMeasuredStates(0, 0) + 11;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int shift = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 92;
            int length = 24 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] result = new Object[1];
            // decodeString builds this name from numeric arguments, and the matching lookup in
            // handleAnimationUpdate must produce the same string or that frame read fails.
            decodeString(offset, shift, "", false, length, result);
            propertyName = ((String) result[0]).intern();
            to = this.fillValue;
            from = to / 2;
        } else {
            int offset = View.combineMeasuredStates(0, 0) + 11;
            int shift = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 92;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17;
            Object[] result = new Object[1];
            decodeString(offset, shift, "", false, length, result);
            propertyName = ((String) result[0]).intern();
            from = this.fillValue;
            to = from / 2;
            int nextCounter = flowCounterA + 99;
            flowCounterB = nextCounter % 128;
        }
        // IntEvaluator keeps each frame value as an Integer, which handleAnimationUpdate casts to;
        // a holder of another type would break that cast.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, from, to);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    /**
     * The forward holder grows the stroke from 0 to fillValue, and the reverse holder shrinks it
     * from fillValue to 0, so a radius of 8 gives 0 to 8 and 8 to 0.
     */
    private PropertyValuesHolder createStrokeHolder(boolean reverse) {
        int counter = flowCounterA + 33;
        flowCounterB = counter % 128;
        int from = 0;
        String propertyName;
        int to;
        if (reverse) {
            int offset = TextUtils.indexOf("", '0', 0, 0) + 18;
            int shift = 93 - ImageFormat.getBitsPerPixel(0);
            int length = 24 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, shift, "", false, length, result);
            propertyName = ((String) result[0]).intern();
            from = this.fillValue;
            int nextCounter = flowCounterB + 13;
            flowCounterA = nextCounter % 128;
            if (nextCounter % 2 != 0) {
            }
            to = 0;
        } else {
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = 3 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
            int shift = 92 - ExpandableListView.getPackedPositionChild(0L);
            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 16;
            Object[] result = new Object[1];
            // Unlike the reverse branch, this name is built with reversed set to true, so its
            // characters are flipped after the rotation step.
            decodeString(offset, shift, "", true, length, result);
            propertyName = ((String) result[0]).intern();
            to = this.fillValue;
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, from, to);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    /**
     * onAnimationUpdate calls this with args[0] as the animation and args[1] as the animator.
     * getAnimatedValue returns null for any name that no holder was created with, and unboxing
     * that null throws NullPointerException, so every name here must match one set in configure.
     * Always returns null.
     */
    public static Object handleAnimationUpdate(Object[] args, int seed, int mask, int hash) {
        FillAnimation animation = (FillAnimation) args[0];
        ValueAnimator valueAnimator = (ValueAnimator) args[1];
        int counter = flowCounterB + 53;
        flowCounterA = counter % 128;

        int colorOffset = TextUtils.indexOf("", "") + 11;
        int colorShift = View.getDefaultSize(0, 0) + 92;
        int colorLength = 15 - KeyEvent.keyCodeFromString("");
        Object[] colorName = new Object[1];
        decodeString(colorOffset, colorShift, "", true, colorLength, colorName);
        int color = ((Integer) valueAnimator.getAnimatedValue(((String) colorName[0]).intern())).intValue();

        int colorReverseOffset = Color.rgb(0, 0, 0) + 16777233;
        int colorReverseShift = 93 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int colorReverseLength = TextUtils.getCapsMode("", 0, 0) + 23;
        Object[] colorReverseName = new Object[1];
        decodeString(colorReverseOffset, colorReverseShift, "", true, colorReverseLength, colorReverseName);
        int colorReverse = ((Integer) valueAnimator.getAnimatedValue(((String) colorReverseName[0]).intern())).intValue();

        int radiusOffset = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int radiusShift = 92 - TextUtils.getOffsetBefore("", 0);
        int radiusLength = Color.red(0) + 16;
        Object[] radiusName = new Object[1];
        decodeString(radiusOffset, radiusShift, "", false, radiusLength, radiusName);
        int radius = ((Integer) valueAnimator.getAnimatedValue(((String) radiusName[0]).intern())).intValue();

        // Every name is rebuilt by decodeString on each frame; only the reflective method lookups
        // are cached, while the per-character work repeats.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int radiusReverseOffset = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int radiusReverseShift = (KeyEvent.getMaxKeyCode() >> 16) + 93;
        int radiusReverseLength = 24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] radiusReverseName = new Object[1];
        decodeString(radiusReverseOffset, radiusReverseShift, "", false, radiusReverseLength, radiusReverseName);
        int radiusReverse = ((Integer) valueAnimator.getAnimatedValue(((String) radiusReverseName[0]).intern())).intValue();

        int strokeOffset = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
        float pointLength = PointF.length(0.0F, 0.0F);
        int strokeShift = 93 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int strokeLength = 17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] strokeName = new Object[1];
        decodeString(strokeOffset, strokeShift, "", true, strokeLength, strokeName);
        int stroke = ((Integer) valueAnimator.getAnimatedValue(((String) strokeName[0]).intern())).intValue();

        int strokeReverseOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int strokeReverseShift = 94 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        int strokeReverseLength = 24 - View.combineMeasuredStates(0, 0);
        Object[] strokeReverseName = new Object[1];
        decodeString(strokeReverseOffset, strokeReverseShift, "", false, strokeReverseLength, strokeReverseName);
        int strokeReverse = ((Integer) valueAnimator.getAnimatedValue(((String) strokeReverseName[0]).intern())).intValue();

        // All six values are written before the listener is called, so the listener never sees a
        // half-updated frame.
        animation.animationValue.setColor(color);
        animation.animationValue.setColorReverse(colorReverse);
        animation.animationValue.setRadius(radius);
        animation.animationValue.setRadiusReverse(radiusReverse);
        animation.animationValue.setStroke(stroke);
        animation.animationValue.setStrokeReverse(strokeReverse);
        // With no listener the value object is still updated, just not delivered.
        if (animation.listener != null) {
            int nextCounter = flowCounterB + 23;
            flowCounterA = nextCounter % 128;
            animation.listener.onValueUpdated(animation.animationValue);
        }
        return null;
    }

    /**
     * Packs this instance and the animator into an Object array, the shape handleAnimationUpdate
     * unpacks.
     */
    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        handleAnimationUpdate(new Object[]{this, valueAnimator}, 2111935018, -2111935018, System.identityHashCode(this));
    }

    // Decodes an obfuscated string of the given length into result[0].
    private static void decodeString(int rotation, int charShift, String encoded, boolean reversed, int length, Object[] result) {
        // Builds the string in three passes. First, for each character, it adds charShift to the
        // source char and mixes the sum with charKey through a reflective call. Then it rotates
        // the whole array left by rotation places. Finally, if reversed is true, it flips the
        // order. The output goes into result[0] instead of a return value.
        try {
            Object source;
            if (encoded != null) {
                int counter = decodeCounterA + 125;
                decodeCounterB = counter % 128;
                source = encoded.toCharArray();
                int nextCounter = decodeCounterB + 65;
                decodeCounterA = nextCounter % 128;
            } else {
                source = encoded;
            }
            char[] encodedChars = (char[]) source;
            // state holds index, current character and rotation, and the reflective step method
            // receives state as both of its arguments.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            // Nothing in this loop changes state.index directly; moving to the next character
            // depends on the reflective step call. A Throwable from either reflective call leaves
            // the loop with failure set.
            decoding: while (true) {
                if (state.index >= length) {
                    // Left rotation moves copy[0..rotation) to the tail and copy[rotation..length)
                    // to the front, so length 5 with rotation 2 turns abcde into cdeab. A rotation
                    // larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        int counter = decodeCounterA + 17;
                        decodeCounterB = counter % 128;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                    }
                    // Copies from the end backward, so cdeab becomes baedc; the step call again
                    // advances state.index.
                    if (reversed) {
                        int counter = decodeCounterA + 65;
                        decodeCounterB = counter % 128;
                        char[] reversedChars = new char[length];
                        state.index = 0;
                        int nextCounter = decodeCounterB + 125;
                        decodeCounterA = nextCounter % 128;
                        while (state.index < length) {
                            reversedChars[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = state;
                                stepArgs[0] = state;
                                // Method lookups are cached in ReflectionCache.methods under a
                                // fixed int key. Only the first miss loads the class, builds the
                                // method name with decodeName and resolves it with two Object
                                // parameters.
                                Object stepMethod = ReflectionCache.methods.get(1424251102);
                                if (stepMethod == null) {
                                    char classKey = (char) KeyEvent.keyCodeFromString("");
                                    int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 485;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class stepClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                            30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    byte base = (byte) 0;
                                    byte start = (byte) base;
                                    Object[] methodName = new Object[1];
                                    decodeName(base, start, (byte) start, methodName);
                                    stepMethod = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(1424251102, stepMethod);
                                }
                                ((Method) stepMethod).invoke(null, stepArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                        decoded = reversedChars;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                state.current = encodedChars[state.index];
                decoded[state.index] = (char) (charShift + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int key = FillAnimation.charKey;
                char charValue;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = key;
                    mixArgs[0] = (int) shifted;
                    // Uses the same caching pattern under another key, resolving a static method
                    // with two int parameters.
                    Object mixMethod = ReflectionCache.methods.get(-1527143316);
                    if (mixMethod == null) {
                        Class mixClass = (Class) ReflectionCache.loadClass((char) (View.resolveSize(0, 0) + 41959),
                                2250 - TextUtils.indexOf("", '0'), (ViewConfiguration.getJumpTapTimeout() >> 16) + 29);
                        byte base = (byte) (nameSeed & 1);
                        byte start = (byte) (base - 1);
                        Object[] methodName = new Object[1];
                        decodeName(base, start, (byte) start, methodName);
                        mixMethod = mixClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(-1527143316, mixMethod);
                    }
                    // The cast expects the invoked method to return a Character; any other result
                    // type fails here and is rethrown below.
                    charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object stepMethod = ReflectionCache.methods.get(1424251102);
                    if (stepMethod == null) {
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 485;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class stepClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                30 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte base = (byte) 0;
                        byte start = (byte) base;
                        Object[] methodName = new Object[1];
                        decodeName(base, start, (byte) start, methodName);
                        stepMethod = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1424251102, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps errors thrown by the target in InvocationTargetException, so the
            // cause is thrown in place of the wrapper when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable escape this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes count = 1 - size*3 bytes. The first byte is base*3 + 98, plus count when table is
     * null. Before each later write, position advances and the table byte at that position is
     * added to value. Callers always pass size equal to start, and a count of zero or less makes
     * the allocation or the first write throw.
     */
    private static void decodeName(short base, short start, int size, Object[] result) {
        int count = 1 - size * 3;
        int position = 3 - start * 4;
        int value = base * 3 + 98;
        byte[] table = nameTable;
        byte[] bytes = new byte[count];
        int written;
        if (table == null) {
            written = 0;
            value = count + value;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            bytes[written] = (byte) value;
            if (++written == count) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte becomes a char in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat any Throwable as unchecked. The method
     * always throws, and the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Derives a square face crop from the two eye landmarks, optionally cuts it out of a decoded
 * frame, and classifies whether the face fits inside the frame and is large enough. The
 * constructor does all the geometry and cropping once, and the getters only read the stored
 * results, so they can be called in any order. Log messages pass through decode, which calls
 * helper methods looked up by reflection and cached in LayoutInfo.methodCache. Failures from those
 * calls are rethrown unwrapped.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Arrays;

import timber.log.Timber;

public class MagicCrop {
    /**
     * The crop side is derived from the eye distance: unit = eyeDistance / 0.3849. The crop is
     * then placed relative to the right eye and enlarged 1.2 times around its centre.
     * MIN_FACE_SIZE is the lowest crop width ever accepted.
     */
    private static final float EYE_DISTANCE_RATIO = 0.3849f,
            CROP_REL_LEFT = 0.3075f, CROP_REL_TOP = 0.397f, CROP_REL_SIZE = 1.2f, MIN_FACE_SIZE = 270f;

    // Key passed to the character transform used when decoding log messages
    private static final int CHAR_KEY = 1270198618;

    // Source bytes for the names of the reflectively resolved decoding helpers
    private static byte[] methodNameData = new byte[]{};

    /**
     * Raw landmark coordinates, stored only so the constructor can derive the crop from them.
     */
    private float leftEyeY, rightEyeY, leftEyeX, rightEyeX;
    private float eyeY, eyeX, eyeDistance, eyeDistanceUnit;
    private float faceSize;
    private float cropW, cropH;
    private float cropLeft, cropTop;
    private float minFaceSize;
    private Bitmap croppedBitmap;
    /**
     * When false, no cropped bitmap is built, and getCroppedBitmap logs a warning and returns
     * null.
     */
    private boolean needsCroppedBitmap;
    private boolean hasBitmap;
    private Rect cropRect;
    /**
     * These stay 0 when no bitmap is given, which affects the bounds test in getFaceState.
     */
    private int decodedWidth, decodedHeight;

    public MagicCrop(FaceProcessingUtils.FaceLandmarksState faceLandmarksState,
              Bitmap decodedBitmap,
              boolean needsCroppedBitmap,
              float minFaceSize) {
        rightEyeX = faceLandmarksState.rightEye.x;
        rightEyeY = faceLandmarksState.rightEye.y;
        leftEyeX = faceLandmarksState.leftEye.x;
        leftEyeY = faceLandmarksState.leftEye.y;

        // Worked example: left eye at (100,200) and right eye at (176.98,200) give eyeDistance
        // 76.98 and unit 200. cropLeft is then 176.98 - 61.5 = 115.48, cropTop is 200 - 79.4 =
        // 120.6, and cropW and cropH are both 240.
        eyeX = (rightEyeX - leftEyeX);
        eyeY = (rightEyeY - leftEyeY);
        eyeDistance = (float) Math.sqrt(eyeX * eyeX + eyeY * eyeY);
        eyeDistanceUnit = (float) eyeDistance / EYE_DISTANCE_RATIO;
        faceSize = eyeDistanceUnit;

        cropLeft = rightEyeX - eyeDistanceUnit * CROP_REL_LEFT;
        cropTop = rightEyeY - eyeDistanceUnit * CROP_REL_TOP;
        cropW = CROP_REL_SIZE * eyeDistanceUnit;
        cropH = CROP_REL_SIZE * eyeDistanceUnit;

        // This subtracts half of the extra 0.2 unit, so the enlarged square keeps the same centre.
        // In the example, 20 comes off each coordinate, giving cropLeft 95.48 and cropTop 100.6.
        cropLeft -= (cropW - eyeDistanceUnit) / 2;
        cropTop -= (cropH - eyeDistanceUnit) / 2;

        // The int casts truncate toward zero, so the rect can differ by a pixel from the float
        // crop that getFaceState checks.
        this.cropRect = new Rect((int) cropLeft, (int) cropTop, (int) (cropLeft + cropW), (int) (cropTop + cropH));

        this.needsCroppedBitmap = needsCroppedBitmap;
        if (decodedBitmap != null) {
            this.hasBitmap = true;
            decodedWidth = decodedBitmap.getWidth();
            decodedHeight = decodedBitmap.getHeight();
            if (needsCroppedBitmap) {
                croppedBitmap = cropBitmap(decodedBitmap, (int) cropLeft, (int) cropTop, (int) cropW, (int) cropH);
            }
        }

        // The caller's threshold can only raise the floor. For example, passing 200 still yields
        // 270.
        this.minFaceSize = Math.max(minFaceSize, MIN_FACE_SIZE);
    }
    
    public final Bitmap getCroppedBitmap() {
        if (!needsCroppedBitmap) {
            Timber.w(decode("", 70, 152, false, 46).intern());
        } else if (!hasBitmap) {
            Timber.w(decode("", 55, 151, true, 2).intern());
        }
        return croppedBitmap;
    }

    /**
     * The field is not cleared, so callers must not use a bitmap from getCroppedBitmap after this
     * runs.
     */
    public final void recycleCroppedBitmap() {
        Bitmap bitmap = croppedBitmap;
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        croppedBitmap.recycle();
    }

    public final FaceProcessingUtils.FaceProcessingState getFaceState() {
        if (!hasBitmap) {
            Timber.w(decode("", 63, 151, true, 26).intern());
        }

        float f = cropLeft;
        // With no bitmap, decodedWidth and decodedHeight are 0, so any crop whose right edge is
        // above 0 reports FACE_TOO_CLOSE. The bounds test runs first, so an out-of-frame crop
        // never reaches the size check.
        if (f < 0 || cropTop < 0 || f + cropW > decodedWidth || cropTop + cropH > decodedHeight) {
            Timber.d(decode("", 14, 153, false, 13).intern());
            return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE;
        }
        // Size is judged by crop width alone. Because width equals height, that covers both sides.
        if (cropW < minFaceSize) {
            Timber.d(decode("", 12, 150, true, 5).intern());
            return FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE;
        }
        return FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
    }

    private static Bitmap cropBitmap(Bitmap bitmap, int offsetX, int offsetY, int width, int height) {
        int currentW;
        int currentH;
        Bitmap bitmapRes;
        boolean isLeftExceedRight = offsetX >= 0;
        boolean isRightExceedRight = offsetX + width <= bitmap.getWidth();
        boolean isTopExceedBottom = offsetY >= 0;
        boolean isBottomExceedBottom = offsetY + height <= bitmap.getHeight();
        bitmapRes = null;
        // A crop that goes past any edge returns null rather than a partial image.
        if (isLeftExceedRight && isTopExceedBottom && isRightExceedRight && isBottomExceedBottom) {
            bitmapRes = Bitmap.createBitmap(width, height, bitmap.getConfig());
            // These clamps only take effect when the crop overhangs the source. Inside this branch
            // the bounds already hold, so they give 0, width and height.
            int pixelOffsetX = Math.abs(Math.min(0, offsetX)); // abs(min(0,offsetX))
            currentW = width - Math.abs(Math.min(0, bitmap.getWidth() - (offsetX + width))); // width - abs(min(0, bitmap.width - (offsetX + width)))
            currentH = height - Math.abs(Math.min(0, bitmap.getHeight() - (offsetY + height))); // height - abs(min(0, bitmap.height - (offsetY + height)))

            if (currentW > 0 && currentH > 0) {
                int[] pixels = new int[bitmapRes.getWidth() * bitmapRes.getHeight()];
                // The array is prefilled so that any pixel not copied from the source keeps this
                // fixed value.
                Arrays.fill(pixels, -2147483647);
                bitmap.getPixels(pixels, pixelOffsetX, bitmapRes.getWidth(), offsetX, offsetY, currentW, currentH);
                bitmapRes.setPixels(pixels, 0, bitmapRes.getWidth(), 0, 0, bitmapRes.getWidth(), bitmapRes.getHeight());
            }
        } else {
            Timber.d(decode("", 15, 154, false, 1).intern());
        }

        return bitmapRes;
    }

    public final Rect getCropRect() {
        return cropRect;
    }

    // Decodes an obfuscated log message: offsets and transforms each char, then optionally rotates and reverses
    private static String decode(String encoded, int length, int offset, boolean reverse, int shift) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        // A null input gives length 0 and an empty result. The length is also capped at the input
        // size, so the loop never reads past the source.
        length = Math.min(length, source == null ? 0 : source.length);
        Approval state = new Approval();
        char[] result = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = source[state.index];
            result[state.index] = (char) (offset + state.current);
            int position = state.index;
            result[position] = transformChar(result[position]);
            advance(state);
        }
        // This rotates left by shift. For example, "abcde" with shift 2 becomes "cdeab", and
        // reversing then yields "baedc".
        if (shift > 0 && shift <= length) {
            state.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, result, 0, length - state.shift);
        }
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1];
                advance(state);
            }
            result = reversed;
        }
        return new String(result);
    }

    // Applies the reflectively resolved character transform, caching the resolved method
    private static char transformChar(char c) {
        try {
            // The lookup happens once per process. Later calls reuse the cached Method under this
            // key.
            Object method = LayoutInfo.methodCache.get(-1527143316);
            if (method == null) {
                Class<?> helper = (Class<?>) LayoutInfo.resolveClass((char) 41959, 2251, 29);
                method = helper.getMethod(decodeMethodName((byte) 0, (byte) 0, (byte) 0), int.class, int.class);
                LayoutInfo.methodCache.put(-1527143316, method);
            }
            // The char is widened to int and paired with CHAR_KEY. The boxed Character result is
            // unboxed back into the output array.
            return (Character) ((Method) method).invoke(null, (int) c, CHAR_KEY);
        } catch (Throwable e) {
            // Reflection wraps failures from the target method. Unwrapping the cause rethrows the
            // helper's own exception instead of the wrapper.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Advances the decoding state through the reflectively resolved helper, caching the resolved method
    private static void advance(Approval state) {
        try {
            Object method = LayoutInfo.methodCache.get(1424251102);
            if (method == null) {
                Class<?> helper = (Class<?>) LayoutInfo.resolveClass((char) 0, 485, 29);
                method = helper.getMethod(decodeMethodName((byte) 0, (byte) 1, (byte) 0), Object.class, Object.class);
                LayoutInfo.methodCache.put(1424251102, method);
            }
            ((Method) method).invoke(null, state, state);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    private static String decodeMethodName(int lengthUnits, short valueBase, byte indexBase) {
        // The result has lengthUnits*4+1 bytes. The first byte is the seed value, and each later
        // byte subtracts the next data entry from the previous value. Callers pass 0 units, so
        // lastIndex is 0 and the result is the single seed byte.
        int dataIndex = 4 - indexBase * 2;
        int lastIndex = lengthUnits * 4;
        int value = 101 - valueBase * 3;
        byte[] data = methodNameData;
        byte[] bytes = new byte[lastIndex + 1];
        int position;
        int step;
        // Without data, the loop starts at position 0 using lastIndex as its only step.
        if (data == null) {
            step = lastIndex;
            position = 0;
        } else {
            bytes[0] = (byte) value;
            position = 1;
            if (lastIndex == 0) {
                // The two-argument String constructor maps each byte to a char with a zero high
                // byte.
                return new String(bytes, 0);
            }
            step = data[dataIndex];
        }
        while (true) {
            dataIndex++;
            value -= step;
            bytes[position] = (byte) value;
            if (position == lastIndex) {
                break;
            }
            position++;
            step = data[dataIndex];
        }
        return new String(bytes, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

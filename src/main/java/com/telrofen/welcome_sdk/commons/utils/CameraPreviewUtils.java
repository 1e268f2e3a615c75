/*
 * Chooses camera preview and picture size pairs for the legacy android.hardware.Camera API, checks
 * for continuous focus support, tests for portrait rotations and computes a preview scale once a
 * view has been laid out. selectSize packs its arguments and passes them through dispatch to
 * selectSizeFromArgs. That method derives the orientation, builds candidate pairs in
 * chooseOptimalSizes and then picks one in pickBestSize, which ranks candidates with scoreSize.
 * Log messages and the focus mode name come from decodeString, which runs characters of the shared
 * static encodedChars table through methods resolved by reflection and cached in
 * LayoutInfo.methodCache. The static counters are shared by all these methods and are stepped
 * modulo 128 as they run.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import androidx.core.util.Consumer;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class CameraPreviewUtils {

    /**
     * Byte table that decodeName reads once a name is longer than one byte; the static initializer
     * sets it through decodeInit.
     */
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    /**
     * stateA and stateB are stepped only by decodeString; each assignment takes a value modulo
     * 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Shared step counters for the size and focus methods, kept in 0..127 because every update is
     * a non-negative sum taken modulo 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Character table that decodeString reads from at offset plus cursor position; its length sets
     * the upper bound for every clamped decode.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged to the reflective mixing call as its third argument for every decoded
     * character.
     */
    private static long decodeKey;

    static {
        try {
            // Runs first so that decodeTable is non-null before any static method can reach
            // decodeName.
            decodeInit();
            stateA = 0;
            stateB = 1;
            counterA = 0;
            counterB = 1;
            // Reads the bytes as ISO-8859-1 and views them as chars, so every two bytes form one
            // char in the buffer's default big-endian order.
            java.nio.CharBuffer packed = ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer();
            // Taking the minimum with remaining() keeps get() from throwing
            // BufferUnderflowException when fewer than 1038 chars are available.
            char[] chars = new char[Math.min(1038, packed.remaining())];
            packed.get(chars);
            encodedChars = chars;
            decodeKey = 4290929626343582540L;
        } catch (Throwable undeclared) {
            // rethrow throws the original throwable unchanged, and the throw keyword keeps the
            // compiler satisfied that the initializer never completes normally.
            throw rethrow(undeclared);
        }
    }

    /**
     * Camera picture/preview sizes container.
     * Just a helper container object for readability.
     */
    static public class SizePair {
        /**
         * These counters belong to the nested class and are separate from the outer class's
         * counterA and counterB.
         */
        private static int counterA;
        private static int counterB = 1;

        /**
         * Package-private so that pickBestSize can read the preview size directly in its log
         * calls, without going through getPreview.
         */
        Camera.Size preview;
        private Camera.Size picture;

        /**
         * Stores both sizes exactly as given; no check is made that their aspect ratios match.
         */
        SizePair(Camera.Size preview, Camera.Size picture) {
            this.preview = preview;
            this.picture = picture;
        }

        /**
         * Returns the stored preview size and advances the nested class's counters.
         */
        public final Camera.Size getPreview() {
            int counter = counterA;
            int step = counter + 91;
            counterB = step % 128;
            Camera.Size size = this.preview;
            int nextStep = counter + 45;
            counterB = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return size;
        }

        /**
         * Returns the stored picture size; counterB takes (counterA + 53) mod 128 and counterA
         * takes (counterB + 15) mod 128.
         */
        public final Camera.Size getPicture() {
            int step = counterA + 53;
            int counter = counterB = step % 128;
            Camera.Size size = this.picture;
            int nextStep = counter + 15;
            counterA = nextStep % 128;
            return size;
        }
    }

    /**
     * Reads Camera.CameraInfo for the given id; the orientation it returns goes to
     * isPortraitRotation in selectSizeFromArgs.
     */
    private static int getDisplayOrientation(int cameraId, int reserved) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            int step = counterB + 37;
            counterA = step % 128;
            if (step % 2 != 0) {
                return cameraInfo.orientation - 10495;
            }
            return cameraInfo.orientation % 360;
        }
        // For a back-facing camera, adding 360 before the modulo keeps the result in 0..359 for
        // any reported value from -360 up. For example, 90 gives 450 % 360 = 90.
        int orientation = (cameraInfo.orientation + 360) % 360;
        int step = counterA + 75;
        counterB = step % 128;
        return orientation;
    }

    /**
     * Returns true only when the camera's supported focus modes include the mode name decoded
     * here; a null mode list goes straight to the false path.
     */
    public static boolean supportsContinuousFocus(Camera camera) {
        int step = counterA + 55;
        counterB = step % 128;
        focusCheck: {
            List<String> supportedFocusModes;
            if (step % 2 == 0) {
                supportedFocusModes = camera.getParameters().getSupportedFocusModes();
                int trap = 95 / 0;
                if (supportedFocusModes == null) {
                    break focusCheck;
                }
            } else {
                // Calls getParameters on the camera each time; there is no caching between calls.
                supportedFocusModes = camera.getParameters().getSupportedFocusModes();
                if (supportedFocusModes == null) {
                    break focusCheck;
                }
            }
            // The offset, length and key that tell decodeString which entry to produce are built
            // from the results of platform calls.
            int offset = -16776182 - Color.rgb(0, 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            float minVolume = AudioTrack.getMinVolume();
            char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] text = new Object[1];
            decodeString(offset, length, key, text);
            // List.contains compares with equals, so the match depends on the decoded text and not
            // on interning.
            if (supportedFocusModes.contains(((String) text[0]).intern())) {
                int matchStep = counterB + 17;
                counterA = matchStep % 128;
                return true;
            }
        }
        // Reached when the mode list is null or does not contain the decoded mode.
        int endStep = counterA + 25;
        counterB = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Registers a global layout listener on the view. After the first layout pass it hands the
     * consumer the smaller of two values: the available width divided by the product of the
     * preview scale and camera scale, and 90 percent of the relevant preview side.
     */
    public static void applyPreviewScaleOnLayout(final View view, final CameraPreview cameraPreview, final Consumer<Float> consumer) {
        // Computes the preview scale once the view has been laid out, then stops listening.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The anonymous listener has its own static counters, separate from those of the
            // enclosing class.
            private static int counterA = 1;
            private static int counterB;

            @Override
            public void onGlobalLayout() {
                int step = counterA + 45;
                counterB = step % 128;
                float availableWidth;
                float previewSide;
                if (step % 2 != 0) {
                    // The listener removes itself through this before doing its work, so a later
                    // layout pass cannot call the consumer a second time.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    availableWidth = view.getMeasuredWidth() + view.getPaddingLeft()
                            - view.getPaddingRight() - 0.55F;
                    if (CameraPreviewUtils.isPortraitRotation(cameraPreview.getCameraRotation())) {
                        previewSide = cameraPreview.getPreviewSize().height;
                        float min = Math.min(availableWidth * previewSide / (cameraPreview.getCameraPreviewScale() * previewSide * cameraPreview.getCameraScale()),
                                previewSide * 0.9F);
                        consumer.accept(min);
                        return;
                    }
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Available width is the measured width minus both paddings, times 0.55. For
                    // example, 1000 px with no padding gives 550.
                    availableWidth = (view.getMeasuredWidth() - view.getPaddingLeft()
                            - view.getPaddingRight()) * 0.55F;
                    // For rotations of 90 or 270 the preview height is the side used, because the
                    // preview is displayed turned.
                    if (CameraPreviewUtils.isPortraitRotation(cameraPreview.getCameraRotation())) {
                        previewSide = cameraPreview.getPreviewSize().height;
                        // previewSide appears in both the numerator and the denominator, so the
                        // first term reduces to availableWidth / (previewScale * cameraScale).
                        // With 550, scales of 1 and a height of 480, min(550, 432) gives 432.
                        float min = Math.min(availableWidth * previewSide / (cameraPreview.getCameraPreviewScale() * previewSide * cameraPreview.getCameraScale()),
                                previewSide * 0.9F);
                        consumer.accept(min);
                        return;
                    }
                }
                // Other rotations use the preview width as the side, and the same min formula
                // follows.
                previewSide = cameraPreview.getPreviewSize().width;
                int nextStep = counterA + 25;
                counterB = nextStep % 128;
                if (nextStep % 2 != 0) {
                }
                float min = Math.min(availableWidth * previewSide / (cameraPreview.getCameraPreviewScale() * previewSide * cameraPreview.getCameraScale()),
                        previewSide * 0.9F);
                // Reached only for non-portrait rotations; the portrait branches return after
                // their own accept call.
                consumer.accept(min);
            }
        });
        // Steps the outer class's counters after registration; this does not wait for the listener
        // to run.
        int endStep = counterA + 57;
        CameraPreviewUtils.counterB = endStep % 128;
        if (endStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Pairs preview sizes of at least 400 px with picture sizes of the same aspect ratio.
    private static List<SizePair> chooseOptimalSizes(Camera camera, Resources resources, boolean portrait, boolean scaleToDisplay,
            int maxDimension, int minDimension, boolean acceptAllPictureSizes) {
        // Advances the shared counters on entry, like the other size methods.
        int next = counterA + 57;
        counterB = next % 128;
        float scale;
        // With scaleToDisplay, scale is heightPixels / (widthPixels * 0.86 / 0.6279). For a
        // 1080x2340 display, 1080 * 0.86 = 928.8, divided by 0.6279 gives about 1479.2, so the
        // scale is about 1.58. Without it, the scale is 1.
        if (scaleToDisplay) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            scale = displayMetrics.heightPixels / (widthPixels * 0.86F / 0.6279F);
        } else {
            scale = 1.0F;
        }
        // Reads the parameters once; both supported size lists come from this same snapshot.
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        int pictureCount = supportedPictureSizes.size();
        // The lists are copied into arrays so they can be sorted with Arrays.sort while the lists
        // returned by the camera stay as they are.
        Camera.Size[] pictureSizes = new Camera.Size[pictureCount];
        supportedPictureSizes.toArray(pictureSizes);
        // On an odd step the comparator returns rhs area minus lhs area, which puts the largest
        // picture area first.
        Arrays.sort(pictureSizes, (lhs, rhs) -> {
            int step = counterA + 107;
            counterB = step % 128;
            int stepParity = step % 2;
            int width = rhs.width;
            int height = rhs.height;
            return stepParity == 0 ? width / height << (lhs.width >>> lhs.height)
                    : width * height - lhs.width * lhs.height;
        });
        int previewCount = supportedPreviewSizes.size();
        Camera.Size[] previewSizes = new Camera.Size[previewCount];
        supportedPreviewSizes.toArray(previewSizes);
        // The preview comparator returns the Integer from dispatch. When dispatch routes to
        // areaDifference, the result is second area minus first area, which also puts the largest
        // area first.
        Arrays.sort(previewSizes,
                (lhs, rhs) -> ((Integer) dispatch(new Object[]{lhs, rhs}, 2128630881, -2128630881,
                (int) System.currentTimeMillis())).intValue());
        List<SizePair> list = new ArrayList<>();
        // The fallback pair starts as the first element of each sorted array, so an empty preview
        // or picture list makes this indexing throw ArrayIndexOutOfBoundsException.
        Camera.Size fallbackPreview = previewSizes[0];
        Camera.Size fallbackPicture = pictureSizes[0];
        // Tracks the smallest qualifying side among matching pictures that reach maxSide, so the
        // fallback can be narrowed down to the closest oversized pair.
        float smallestSide = Float.MAX_VALUE;
        int previewIndex = 0;
        while (previewIndex < previewCount) {
            int step = counterB + 61;
            counterA = step % 128;
            Object[] previewArgs = new Object[2];
            Camera.Size preview = previewSizes[previewIndex];
            // The decodeString parameters for the per-preview log message are built from platform
            // call results.
            int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
            int length = 52 - TextUtils.indexOf("", "");
            char key = (char) View.MeasureSpec.getMode(0);
            Object[] text = new Object[1];
            decodeString(offset, length, key, text);
            String message = ((String) text[0]).intern();
            previewArgs[0] = preview.width;
            previewArgs[1] = preview.height;
            Timber.d(message, previewArgs);
            // Previews whose shorter side is under 400 px are skipped. For example, 640x480 passes
            // on 480, while 320x240 never reaches the picture scan.
            if (Math.min(preview.width, preview.height) >= 400) {
                // Float division is used so that ratios such as 1280/720 = 1.7778 keep their
                // fractional part.
                float previewRatio = (float) preview.width / preview.height;
                int pictureIndex = 0;
                Camera.Size picture;
                // Scans pictures in sorted order. A break with picture still set adds a pair after
                // the loop, while every path that reaches the final assignment leaves picture null
                // and adds nothing.
                while (true) {
                    if (pictureIndex < pictureCount) {
                        picture = pictureSizes[pictureIndex];
                        // Without acceptAllPictureSizes, each picture must match the preview's
                        // aspect ratio and fall inside the scaled dimension range.
                        if (!acceptAllPictureSizes) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int pictureOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 140;
                            int pictureLength = 56 - TextUtils.getCapsMode("", 0, 0);
                            char pictureKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            Object[] pictureText = new Object[1];
                            decodeString(pictureOffset, pictureLength, pictureKey, pictureText);
                            Timber.d(((String) pictureText[0]).intern(), Integer.valueOf(picture.width),
                                    Integer.valueOf(picture.height));
                            // A picture is skipped unless its ratio is within 0.01 of the
                            // preview's. For example, 1920x1080 matches 1280x720 (both 1.7778),
                            // but 640x480 (1.3333) does not.
                            if (!(Math.abs(previewRatio - (float) picture.width / picture.height) < 0.01F)) {
                                pictureIndex++;
                                continue;
                            }
                            int matchStep = counterB + 101;
                            counterA = matchStep % 128;
                            int matchOffset = View.resolveSize(0, 0) + 196;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int matchLength = 53 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char matchKey = (char) (MotionEvent.axisFromString("") + 31767);
                            Object[] matchText = new Object[1];
                            decodeString(matchOffset, matchLength, matchKey, matchText);
                            Timber.d(((String) matchText[0]).intern());
                            // The checked side is the picture width in portrait and the height
                            // otherwise. Both bounds are multiplied by the display scale, so a
                            // minDimension of 720 at scale 1.58 needs at least about 1138.
                            float side = portrait ? picture.width : picture.height;
                            float minSide = minDimension * scale;
                            if (!(side < minSide)) {
                                float maxSide = maxDimension * scale;
                                // The first matching picture with a side at or above minSide and
                                // below maxSide ends the scan, and after the loop it is paired
                                // with the preview.
                                if (side < maxSide) {
                                    int acceptStep = counterB + 93;
                                    counterA = acceptStep % 128;
                                    int logOffset = 248 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int logLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 36;
                                    char logKey = (char) (21832 - View.resolveSizeAndState(0, 0, 0));
                                    Object[] logText = new Object[1];
                                    decodeString(logOffset, logLength, logKey, logText);
                                    Timber.d(((String) logText[0]).intern(), Float.valueOf(maxSide));
                                    int closeStep = counterA + 37;
                                    counterB = closeStep % 128;
                                    break;
                                }
                                // A matching picture at or above maxSide is not paired. If its
                                // side is the smallest seen so far, it becomes the fallback
                                // together with this preview.
                                if (side < smallestSide) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int logOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 284;
                                    int logLength = 56 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char logKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 33098);
                                    Object[] logText = new Object[1];
                                    decodeString(logOffset, logLength, logKey, logText);
                                    Timber.d(((String) logText[0]).intern(), Float.valueOf(maxSide));
                                    smallestSide = side;
                                    fallbackPicture = picture;
                                    fallbackPreview = preview;
                                }
                                // Oversized matches continue the scan, so a smaller picture
                                // further down the sorted array can still fall inside the range.
                                pictureIndex++;
                                continue;
                            }
                            // A matching picture below minSide is logged and the scan for this
                            // preview stops with no pair, because control falls through to the
                            // assignment that sets picture to null.
                            int logOffset = Color.argb(0, 0, 0, 0) + 248;
                            int logLength = TextUtils.indexOf("", '0', 0) + 37;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char logKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21831);
                            Object[] logText = new Object[1];
                            decodeString(logOffset, logLength, logKey, logText);
                            Timber.d(((String) logText[0]).intern(), Float.valueOf(minSide));
                        } else {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int logOffset = 52 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            int logLength = KeyEvent.keyCodeFromString("") + 88;
                            char logKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            Object[] logText = new Object[1];
                            decodeString(logOffset, logLength, logKey, logText);
                            Timber.d(((String) logText[0]).intern(), Integer.valueOf(picture.width),
                                    Integer.valueOf(picture.height));
                            list.add(new SizePair(preview, picture));
                        }
                    }
                    // Running out of pictures, or leaving through any non-break path, clears
                    // picture so the check below adds no duplicate pair.
                    picture = null;
                    break;
                }
                if (picture != null) {
                    list.add(new SizePair(preview, picture));
                }
            }
            // The loop counter is advanced by hand here because the loop is written as a while.
            previewIndex++;
            int loopStep = counterA + 35;
            counterB = loopStep % 128;
        }
        // When no preview produced a pair, the list gets one fallback pair: either the first
        // sorted sizes or the closest oversized match recorded above.
        if (list.isEmpty()) {
            int fallbackOffset = ExpandableListView.getPackedPositionChild(0L) + 341;
            int fallbackLength = TextUtils.getTrimmedLength("") + 101;
            float maxVolume = AudioTrack.getMaxVolume();
            char fallbackKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] fallbackText = new Object[1];
            decodeString(fallbackOffset, fallbackLength, fallbackKey, fallbackText);
            Timber.w(((String) fallbackText[0]).intern());
            list.add(new SizePair(fallbackPreview, fallbackPicture));
        }
        // These two log calls report the fallback sizes, whether or not the fallback was added to
        // the list.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int previewLogOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 442;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int previewLogLength = 39 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char previewLogKey = (char) (ExpandableListView.getPackedPositionType(0L) + 29241);
        Object[] previewLogText = new Object[1];
        decodeString(previewLogOffset, previewLogLength, previewLogKey, previewLogText);
        Timber.d(((String) previewLogText[0]).intern(), Integer.valueOf(fallbackPreview.width), Integer.valueOf(fallbackPreview.height));
        int pictureLogOffset = 479 - TextUtils.indexOf("", "");
        int pictureLogLength = 38 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char pictureLogKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 31317);
        Object[] pictureLogText = new Object[1];
        decodeString(pictureLogOffset, pictureLogLength, pictureLogKey, pictureLogText);
        Timber.d(((String) pictureLogText[0]).intern(), Integer.valueOf(fallbackPicture.width), Integer.valueOf(fallbackPicture.height));
        // The list is in preview order and may hold several pairs for different previews.
        return list;
    }

    /**
     * Comparator body used through dispatch: returns second area minus first area. For example,
     * 1280x720 against 1920x1080 gives 2073600 - 921600 = 1152000, which is positive, so the
     * larger size sorts first.
     */
    private static Object areaDifference(Object[] args) {
        Camera.Size first = (Camera.Size) args[0];
        Camera.Size second = (Camera.Size) args[1];
        int step = counterB + 29;
        counterA = step % 128;
        // The int product can overflow only for sizes whose area exceeds Integer.MAX_VALUE, which
        // is far beyond camera dimensions.
        int difference = second.width * second.height - first.width * first.height;
        int nextStep = counterB + 1;
        counterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 14 / 0;
            return difference;
        }
        return difference;
    }

    /**
     * Returns true for 270 and for the second value the condition compares on the current step,
     * and false for any other rotation.
     */
    public static boolean isPortraitRotation(int rotation) {
        int counter = CameraPreviewUtils.counterB;
        int step = counter + 51;
        counterA = step % 128;
        if ((step % 2 != 0 ? rotation != 98 : rotation != 90) && rotation != 270) {
            counter += 85;
            counterA = counter % 128;
            if (counter % 2 != 0) {
                int trap = 16 / 0;
            }
            return false;
        }
        return true;
    }

    /**
     * Unpacks the arguments in the exact order selectSize packs them: camera, resources, cameraId,
     * width, height, scaleToDisplay, maxDimension, minDimension, exactMatch. A different order
     * would fail with a ClassCastException.
     */
    private static Object selectSizeFromArgs(Object[] args) {
        Camera camera = (Camera) args[0];
        Resources resources = (Resources) args[1];
        Object[] portraitArgs = new Object[1];
        int cameraId = ((Number) args[2]).intValue();
        int firstSide = ((Number) args[3]).intValue();
        int secondSide = ((Number) args[4]).intValue();
        boolean scaleToDisplay = (Boolean) args[5];
        int maxDimension = ((Number) args[6]).intValue();
        int minDimension = ((Number) args[7]).intValue();
        boolean exactMatch = (Boolean) args[8];
        // Orientation comes from the camera's own CameraInfo for cameraId, not from the device's
        // current display rotation.
        boolean portrait = isPortraitRotation(getDisplayOrientation(cameraId, 0));
        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 517;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 32;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 52067);
        Object[] text = new Object[1];
        decodeString(offset, length, key, text);
        String message = ((String) text[0]).intern();
        portraitArgs[0] = portrait;
        Timber.d(message, portraitArgs);
        int targetWidth;
        // In portrait the requested width and height are swapped before matching; otherwise they
        // are kept. For example, a 1080x1920 request in portrait becomes a target of 1920x1080.
        if (portrait) {
            int counter = CameraPreviewUtils.counterB;
            int step = counter + 23;
            counterA = step % 128;
            int secondStep = counter + 29;
            counterA = secondStep % 128;
            targetWidth = secondSide;
        } else {
            targetWidth = firstSide;
            firstSide = secondSide;
        }
        // The same exactMatch flag is passed as acceptAllPictureSizes, so exact-match callers get
        // each large enough preview paired with the first sorted picture, whatever its ratio.
        SizePair pickBestSize = pickBestSize(chooseOptimalSizes(camera, resources, portrait, scaleToDisplay, maxDimension, minDimension,
                exactMatch), targetWidth, firstSide, 0.12F, exactMatch);
        // A null pick is only logged as an error; the null is still returned to the caller of
        // selectSize.
        if (pickBestSize == null) {
            int errorOffset = 550 - KeyEvent.getDeadChar(0, 0);
            int errorLength = 61 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char errorKey = (char) (TextUtils.indexOf("", "", 0, 0) + 52361);
            Object[] errorText = new Object[1];
            decodeString(errorOffset, errorLength, errorKey, errorText);
            Timber.e(((String) errorText[0]).intern());
        } else {
            // On success, the chosen preview and picture dimensions are logged before returning.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int previewOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 610;
            float minVolume = AudioTrack.getMinVolume();
            int previewLength = 36 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char previewKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            Object[] previewText = new Object[1];
            decodeString(previewOffset, previewLength, previewKey, previewText);
            Timber.d(((String) previewText[0]).intern(), Integer.valueOf(pickBestSize.getPreview().width), Integer.valueOf(pickBestSize.getPreview().height));
            int pictureOffset = 647 - TextUtils.getOffsetBefore("", 0);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int pictureLength = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 35;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char pictureKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] pictureText = new Object[1];
            decodeString(pictureOffset, pictureLength, pictureKey, pictureText);
            Timber.d(((String) pictureText[0]).intern(), Integer.valueOf(pickBestSize.getPicture().width), Integer.valueOf(pickBestSize.getPicture().height));
        }
        int endStep = CameraPreviewUtils.counterB + 83;
        counterA = endStep % 128;
        if (endStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return pickBestSize;
    }

    /**
     * When exactMatch is set, it tries two filtered copies in turn: pairs whose preview exactly
     * equals width by height, then pairs whose preview fits within both bounds. The first survivor
     * of whichever copy is non-empty is returned, in list order. Otherwise it scores candidates.
     */
    private static SizePair pickBestSize(List<SizePair> list, int width, int height, float tolerance, boolean exactMatch) {
        int offset = 683 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int length = 32 - (ViewConfiguration.getEdgeSlop() >> 16);
        char key = (char) (17532 - (ViewConfiguration.getPressedStateDuration() >> 16));
        Object[] text = new Object[1];
        decodeString(offset, length, key, text);
        Timber.d(((String) text[0]).intern(), Integer.valueOf(width), Integer.valueOf(height));
        if (exactMatch) {
            // Filtering works on a copy, so the caller's list keeps all its pairs for the later
            // steps.
            List exactSizes = new ArrayList<>(list);
            for (int index = 0; index < exactSizes.size(); index++) {
                SizePair sizePair = (SizePair) exactSizes.get(index);
                if (sizePair.getPreview().width == width) {
                    int step = CameraPreviewUtils.counterB + 97;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        int previewHeight = sizePair.getPreview().height;
                        throw null;
                    }
                    if (sizePair.getPreview().height == height) {
                        continue;
                    }
                }
                // After a removal, stepping the index back makes the next iteration look at the
                // element that moved into this slot.
                exactSizes.remove(index);
                index--;
            }
            if (!exactSizes.isEmpty()) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int logOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 715;
                int logLength = TextUtils.indexOf("", '0') + 36;
                char logKey = (char) (34432 - KeyEvent.getDeadChar(0, 0));
                Object[] logText = new Object[1];
                decodeString(logOffset, logLength, logKey, logText);
                Timber.d(((String) logText[0]).intern(),
                        Integer.valueOf(((SizePair) exactSizes.get(0)).preview.width),
                        Integer.valueOf(((SizePair) exactSizes.get(0)).preview.height));
                return (SizePair) exactSizes.get(0);
            }
            // Second exact-match stage: keeps previews no wider than width and no taller than
            // height.
            List smallerSizes = new ArrayList<>(list);
            for (int index = 0; index < smallerSizes.size(); index++) {
                SizePair sizePair = (SizePair) smallerSizes.get(index);
                if (sizePair.getPreview().width <= width) {
                    int step = counterA + 39;
                    CameraPreviewUtils.counterB = step % 128;
                    if (sizePair.getPreview().height <= height) {
                        continue;
                    }
                }
                smallerSizes.remove(index);
                index--;
            }
            if (!smallerSizes.isEmpty()) {
                int logOffset = Color.blue(0) + 750;
                int logLength = TextUtils.indexOf("", "") + 35;
                char logKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] logText = new Object[1];
                decodeString(logOffset, logLength, logKey, logText);
                Timber.d(((String) logText[0]).intern(),
                        Integer.valueOf(((SizePair) smallerSizes.get(0)).preview.width),
                        Integer.valueOf(((SizePair) smallerSizes.get(0)).preview.height));
                return (SizePair) smallerSizes.get(0);
            }
        }
        // Target ratio used to filter candidates in the scoring pass. For example, 1920x1080 gives
        // 1.7778.
        float targetRatio = (float) width / height;
        float bestFallbackScore = 0.0F;
        SizePair best = null;
        float bestScore = 0.0F;
        for (SizePair sizePair : list) {
            Camera.Size preview = sizePair.getPreview();
            // A preview is a candidate when either of its sides is within the target, not only
            // when both are.
            if (preview.width <= width || preview.height <= height) {
                // This point with exactMatch is reached only after both filters came up empty, and
                // the first candidate here is returned without any scoring.
                if (exactMatch) {
                    int logOffset = ImageFormat.getBitsPerPixel(0) + 786;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int logLength = 39 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char logKey = (char) TextUtils.getCapsMode("", 0, 0);
                    Object[] logText = new Object[1];
                    decodeString(logOffset, logLength, logKey, logText);
                    Timber.d(((String) logText[0]).intern(), Integer.valueOf(sizePair.preview.width),
                            Integer.valueOf(sizePair.preview.height));
                    return sizePair;
                }
                double ratio = (double) preview.width / preview.height;
                int logOffset = TextUtils.indexOf("", "", 0, 0) + 823;
                int logLength = Drawable.resolveOpacity(0, 0) + 35;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char logKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                Object[] logText = new Object[1];
                decodeString(logOffset, logLength, logKey, logText);
                Timber.d(((String) logText[0]).intern(), Integer.valueOf(preview.width), Integer.valueOf(preview.height));
                // Only candidates whose ratio is within 0.12 of the target are scored here, with
                // equal weights of 0.5 for area and ratio.
                if (!(Math.abs(ratio - targetRatio) > 0.11999999731779099)) {
                    Object[] scoreArgs = new Object[1];
                    float scoreSize = scoreSize(preview.width, preview.height, width, height, 0.5F, 0.5F);
                    int scoreOffset = 858 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int scoreLength = TextUtils.indexOf("", '0', 0, 0) + 50;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char scoreKey = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 22547);
                    Object[] scoreText = new Object[1];
                    decodeString(scoreOffset, scoreLength, scoreKey, scoreText);
                    String scoreMessage = ((String) scoreText[0]).intern();
                    scoreArgs[0] = scoreSize;
                    Timber.d(scoreMessage, scoreArgs);
                    // The strict comparison keeps the earliest pair when two candidates have the
                    // same score.
                    if (scoreSize > bestScore) {
                        bestScore = scoreSize;
                        best = sizePair;
                    }
                }
            }
        }
        // If nothing passed the size and ratio filters, every pair is rescored without filters,
        // with weights of 0.3 for area and 0.7 for ratio, so aspect ratio counts more in the
        // fallback. An empty list returns null.
        if (best == null) {
            int step = CameraPreviewUtils.counterB + 13;
            counterA = step % 128;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int warnOffset = 908 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int warnLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 55;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char warnKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] warnText = new Object[1];
            decodeString(warnOffset, warnLength, warnKey, warnText);
            Timber.w(((String) warnText[0]).intern());
            Iterator<SizePair> iterator = list.iterator();
            while (iterator.hasNext()) {
                Object[] scoreArgs = new Object[3];
                SizePair sizePair = iterator.next();
                Camera.Size preview = sizePair.getPreview();
                float scoreSize = scoreSize(preview.width, preview.height, width, height, 0.3F, 0.7F);
                double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int scoreOffset = (quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1) + 990;
                int scoreLength = 44 - View.resolveSizeAndState(0, 0, 0);
                char scoreKey = (char) View.resolveSizeAndState(0, 0, 0);
                Object[] scoreText = new Object[1];
                decodeString(scoreOffset, scoreLength, scoreKey, scoreText);
                String scoreMessage = ((String) scoreText[0]).intern();
                scoreArgs[0] = preview.width;
                scoreArgs[1] = preview.height;
                scoreArgs[2] = scoreSize;
                Timber.d(scoreMessage, scoreArgs);
                // Each score is positive for positive sizes, so starting at 0 means the first pair
                // of a non-empty list is always taken as a starting point.
                if (scoreSize > bestFallbackScore) {
                    bestFallbackScore = scoreSize;
                    best = sizePair;
                }
            }
            return best;
        }
        return best;
    }

    /**
     * Adds two terms: areaWeight over the area mismatch factor and ratioWeight over the ratio
     * mismatch factor, where each factor divides the larger value by the smaller. For 1280x720
     * against 1920x1080 with weights of 0.5, the area factor is 2073600 / 921600 = 2.25, giving
     * 0.222, and the ratio factor is 1, giving 0.5, for a total of 0.722.
     */
    private static float scoreSize(int width, int height, int targetWidth, int targetHeight, float areaWeight, float ratioWeight) {
        int counter = counterA;
        int step = counter + 23;
        counterB = step % 128;
        float targetRatio = (float) targetWidth / targetHeight;
        float area = width * height;
        float ratio = (float) width / height;
        float targetArea = targetWidth * targetHeight;
        float areaFactor;
        if (area > targetArea) {
            int areaStep = counter + 65;
            counterB = areaStep % 128;
            areaFactor = areaStep % 2 == 0 ? area % targetArea : area / targetArea;
        } else {
            // Area at or below the target divides the target by it, so the factor is at least 1
            // and the area term is at most areaWeight.
            areaFactor = targetArea / area;
        }
        float areaScore = 1.0F / areaFactor * areaWeight;
        float ratioFactor;
        // The ratio factor is likewise at least 1, so a perfect ratio match adds the full
        // ratioWeight.
        if (ratio > targetRatio) {
            ratioFactor = ratio / targetRatio;
        } else {
            ratioFactor = targetRatio / ratio;
            counter += 29;
            counterB = counter % 128;
        }
        return areaScore + 1.0F / ratioFactor * ratioWeight;
    }

    /**
     * Public entry point: packs the arguments and sends them through dispatch to the size
     * selection. It returns the chosen pair, or null when pickBestSize finds none.
     */
    public static SizePair selectSize(Camera camera, Resources resources, int cameraId, int width, int height, boolean scaleToDisplay,
            int maxDimension, int minDimension, boolean exactMatch) {
        return (SizePair) dispatch(new Object[]{camera, resources, cameraId, width, height, scaleToDisplay, maxDimension, minDimension,
                exactMatch}, 433557897, -433557896, cameraId);
    }

    // Routes to the area comparison or to the size selection, depending on the encoded selector values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // By De Morgan, ~(~first | second) equals first & ~second. The weighted sum of the bit
        // expressions wraps in int arithmetic and is compared with 1: exactly 1 selects
        // selectSizeFromArgs, and any other value selects areaDifference.
        int mixed = ~(~first | second);
        int notSecond = ~second;
        return first * 450 + second * -448 + (~(notSecond | first | third) | mixed) * 449 + mixed * -1347
                + (~(first | (notSecond | ~third)) | mixed) * 449 != 1
                ? areaDifference(args) : selectSizeFromArgs(args);
    }

    // Decodes a string from the encoded character table into out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // Clamps the length so that offset plus index stays inside encodedChars; an offset at or
        // past the end gives length 0 and produces an empty result.
        length = Math.min(length, Math.max(0, encodedChars.length - offset));
        try {
            // The cursor holds the shared index, which is advanced by a reflective call given the
            // cursor in both argument slots; the loops rely on that call to end.
            DecodeCursor cursor = new DecodeCursor();
            // The first pass fills decoded with one long per character; the second pass turns each
            // long into a char.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            String result = new String(chars);
                            int step = stateB + 73;
                            stateA = step % 128;
                            if (step % 2 != 0) {
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        // Second pass: the cast to char keeps only the low 16 bits of each decoded
                        // long.
                        int step = stateA + 123;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            chars[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                // Reflective methods are looked up once and cached in
                                // LayoutInfo.methodCache under fixed integer keys, so later calls
                                // skip resolveClass and getMethod.
                                Object method = LayoutInfo.methodCache.get(-1823624623);
                                if (method == null) {
                                    char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) LayoutInfo.resolveClass(classKey,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2171,
                                            78 - ExpandableListView.getPackedPositionChild(0L));
                                    byte seed = (byte) 0;
                                    byte shift = (byte) seed;
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, shift, (byte) shift, nameOut);
                                    // Looks up a public static method with two Object parameters;
                                    // invoke is then called with a null receiver.
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                // Any reflective failure is recorded and leaves the loop, and the
                                // code after the loops rethrows it.
                                failure = thrown;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Converts the decoded value at the current index, then advances the
                        // cursor by reflection.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Object method = LayoutInfo.methodCache.get(-1823624623);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int classOffset = 2171 - TextUtils.indexOf("", '0');
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                        80 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte seed = (byte) 0;
                                byte shift = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, shift, (byte) shift, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // First pass: each character goes through a mapping call from int to long, then a
                // mixing call with its position, decodeKey and the key, and the result is stored
                // before the cursor is advanced.
                int step = stateB + 55;
                stateA = step % 128;
                if (step % 2 != 0) {
                    int slot = cursor.index;
                    char encoded = CameraPreviewUtils.encodedChars[offset % cursor.index];
                    long mapped;
                    try {
                        Object[] mapArgs = {(int) encoded};
                        Object method = LayoutInfo.methodCache.get(-764543712);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) LayoutInfo.resolveClass((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1),
                                    2089 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    TextUtils.getTrimmedLength("") + 30);
                            byte seed = (byte) 0;
                            byte shift = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeName(seed, shift, (byte) (shift + 3), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            LayoutInfo.methodCache.put(-764543712, method);
                        }
                        // The mapping method takes an int and returns a Long, which is unboxed
                        // here.
                        mapped = (Long) ((Method) method).invoke(null, mapArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = cursor.index;
                    long seedKey = CameraPreviewUtils.decodeKey;
                    long value;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) key;
                        mixArgs[2] = seedKey;
                        mixArgs[1] = position;
                        mixArgs[0] = mapped;
                        Object method = LayoutInfo.methodCache.get(1338015595);
                        if (method == null) {
                            char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 41959);
                            float minVolume = AudioTrack.getMinVolume();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) LayoutInfo.resolveClass(classKey,
                                    2251 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 28);
                            byte seed = (byte) 0;
                            byte shift = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeName(seed, shift, (byte) (shift + 2), nameOut);
                            // The mixing method takes three longs and an int, and receives the
                            // mapped value, position, decodeKey and key in that order.
                            method = type.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(1338015595, method);
                        }
                        value = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The result is stored at the index captured before advancing, so it goes into
                    // the slot of the character it came from.
                    decoded[slot] = value;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object method = LayoutInfo.methodCache.get(-1823624623);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
                                    Color.rgb(0, 0, 0) + 16779388, 79 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte seed = (byte) 0;
                            byte shift = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeName(seed, shift, (byte) shift, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int slot = cursor.index;
                    // Reads the encoded character at offset plus the current index, which the
                    // clamp above keeps inside the table.
                    char encoded = CameraPreviewUtils.encodedChars[offset + cursor.index];
                    long mapped;
                    try {
                        Object[] mapArgs = {(int) encoded};
                        Object method = LayoutInfo.methodCache.get(-764543712);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int classOffset = View.MeasureSpec.getMode(0) + 2089;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                    31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte seed = (byte) 0;
                            byte shift = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeName(seed, shift, (byte) (shift + 3), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            LayoutInfo.methodCache.put(-764543712, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, mapArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = cursor.index;
                    long seedKey = CameraPreviewUtils.decodeKey;
                    long value;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) key;
                        mixArgs[2] = seedKey;
                        mixArgs[1] = position;
                        mixArgs[0] = mapped;
                        Object method = LayoutInfo.methodCache.get(1338015595);
                        if (method == null) {
                            char classKey = (char) (AndroidCharacter.getMirror('0') + 41911);
                            int classOffset = 2251 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                    30 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte seed = (byte) 0;
                            byte shift = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeName(seed, shift, (byte) (shift + 2), nameOut);
                            method = type.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(1338015595, method);
                        }
                        value = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[slot] = value;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object method = LayoutInfo.methodCache.get(-1823624623);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.resolveClass((char) Color.alpha(0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2172,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 79);
                            byte seed = (byte) 0;
                            byte shift = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeName(seed, shift, (byte) shift, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps the target's exception in an InvocationTargetException, so the
            // cause is thrown when present so that callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes everything on unchecked through rethrow, including the causes thrown above.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the decode table into out[0].
    private static void decodeName(byte lengthSeed, int start, byte base, Object[] out) {
        int position = 3 - start * 2;
        byte[] table = decodeTable;
        int length = 1 - lengthSeed * 2;
        int current = base + 97;
        byte[] result = new byte[length];
        int index;
        // A null table changes the starting byte to position + length; once decodeInit has run,
        // the table is never null.
        if (table == null) {
            current = position + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) current;
            if (nextIndex == length) {
                // The String(byte[], int hibyte) constructor builds each char as hibyte << 8
                // joined with the byte, so a hibyte of 0 maps each byte straight to a char.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            current += table[position];
            index = nextIndex;
        }
    }

    /**
     * Called from the static initializer before any decoding; decodeSeed is set here as well.
     */
    static void decodeInit() {
        decodeTable = new byte[]{};
        decodeSeed = 145;
    }

    /**
     * Because of generic erasure the cast is unchecked, so any Throwable, checked ones included,
     * is thrown without being declared. The RuntimeException return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

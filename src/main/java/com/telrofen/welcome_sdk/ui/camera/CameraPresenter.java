/*
 * Base for camera presenters. It holds the repository, a processing flag and the last preview
 * geometry reported by the preview. The flag is an AtomicBoolean, because enableProcessing can be
 * called on one thread while skipProcessingFrame is read on the frame-processing thread.
 * Subclasses also get a device environment check wrapped in a Single, plus darkness and blur
 * checks that sample a grid of pixels from a frame bitmap.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.DeviceEnvironmentChecker;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the camera presenters: the repository, whether preview frames are processed, and the
 * preview size the camera is asked for.
 */
public abstract class CameraPresenter extends BaseModulePresenter implements CameraContract.Presenter {

    private final CameraContract.View cameraView;
    private final IncodeWelcomeRepository repository;
    /**
     * Starts as true, so frames are processed until a subclass disables processing.
     */
    private final AtomicBoolean processingEnabled = new AtomicBoolean(true);
    protected int previewWidth;
    protected int previewHeight;
    protected CropUtils.CropDimension cropDimension;

    public CameraPresenter(CameraContract.View view, IncodeWelcomeRepository repository) {
        super(view);
        this.cameraView = view;
        this.repository = repository;
    }

    public IncodeWelcomeRepository getRepository() {
        return repository;
    }

    @Override
    public Point getDesiredPreviewSize(boolean useDoubleFont) {
        // Ignores its argument and always asks for 1280x720; subclasses override it to request
        // another size.
        return new Point(1280, 720);
    }

    @Override
    public void onCameraSizeParamsChanged(int width, int height, int screenWidth, int screenHeight,
                                          CropUtils.CropDimension cropDimension, int screenOrientation) {
        // Overwrites the last reported geometry each time, so subclasses see only the most recent
        // layout.
        this.previewWidth = width;
        this.previewHeight = height;
        this.cropDimension = cropDimension;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean skipProcessingFrame() {
        return !processingEnabled.get();
    }

    @Override
    public void enableProcessing(boolean enabled) {
        processingEnabled.set(enabled);
    }

    @Override
    public boolean isProcessingEnabled() {
        return processingEnabled.get();
    }

    /** Emits true when the device is a safe place for the capture, an error when it is not (rooted). */
    protected Single<Boolean> isDeviceEnvironmentSafe() {
        // fromCallable runs the check only when the Single is subscribed. If
        // checkDeviceEnvironment throws, the Single emits that error; otherwise it emits true.
        return Single.fromCallable(() -> {
            IncodeWelcome welcome = IncodeWelcome.getInstance();
            new DeviceEnvironmentChecker(welcome.getInternalConfig(), welcome.getContext()).checkDeviceEnvironment();
            return true;
        });
    }

    /** Mean luminance (0 to 255) below the threshold; a threshold of 0 turns the check off. */
    protected boolean isTooDark(Bitmap bitmap, float threshold) {
        // A null bitmap, or a threshold of zero or below, never counts as too dark.
        if (bitmap == null || threshold <= 0f) {
            return false;
        }
        return meanLuminance(bitmap) < threshold;
    }

    /** Too little contrast between neighbouring pixels; a threshold of 0 turns the check off. */
    protected boolean isBlurred(Bitmap bitmap, float threshold) {
        if (bitmap == null || threshold <= 0f) {
            return false;
        }
        // Samples every step-th pixel. For a 1280x720 frame, step is 720 / 64 = 11; frames whose
        // shorter side is under 128 pixels use every pixel.
        int step = Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 64);
        double sum = 0;
        int count = 0;
        // Starting one step in and stopping one step before the edge keeps all four neighbours
        // inside the bitmap.
        for (int y = step; y < bitmap.getHeight() - step; y += step) {
            for (int x = step; x < bitmap.getWidth() - step; x += step) {
                // Discrete Laplacian of luminance: four times the centre minus its four
                // neighbours. It is 0 on flat areas and large across sharp edges, so a low mean
                // square means few edges.
                double laplacian = 4 * luminance(bitmap.getPixel(x, y)) - luminance(bitmap.getPixel(x - step, y))
                        - luminance(bitmap.getPixel(x + step, y)) - luminance(bitmap.getPixel(x, y - step))
                        - luminance(bitmap.getPixel(x, y + step));
                sum += laplacian * laplacian;
                count++;
            }
        }
        // When the bitmap is too small for any interior sample, count stays 0 and the frame is not
        // treated as blurred.
        return count > 0 && sum / count < threshold;
    }

    private static double meanLuminance(Bitmap bitmap) {
        int step = Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 64);
        double sum = 0;
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += step) {
            for (int x = 0; x < bitmap.getWidth(); x += step) {
                sum += luminance(bitmap.getPixel(x, y));
                count++;
            }
        }
        // Guards the division; an empty grid reports a mean of 0.
        return count == 0 ? 0 : sum / count;
    }

    private static double luminance(int color) {
        // Weighted RGB sum with weights adding to 1, so white gives 255 and black gives 0.
        return 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
    }
}

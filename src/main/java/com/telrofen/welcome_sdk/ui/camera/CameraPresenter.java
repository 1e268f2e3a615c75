package com.telrofen.welcome_sdk.ui.camera;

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
        return new Point(1280, 720);
    }

    @Override
    public void onCameraSizeParamsChanged(int width, int height, int screenWidth, int screenHeight,
                                          CropUtils.CropDimension cropDimension, int screenOrientation) {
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
        return Single.fromCallable(() -> {
            IncodeWelcome welcome = IncodeWelcome.getInstance();
            new DeviceEnvironmentChecker(welcome.getInternalConfig(), welcome.getContext()).checkDeviceEnvironment();
            return true;
        });
    }
}

/*
 * Ties one android.hardware.Camera to the screen's lifecycle. onResume checks the CAMERA
 * permission and opens the camera if none is held, while onPause and safeOnDestroy release it.
 * startCameraSource asks the presenter for a preview size, sets it on the camera, works out frame
 * rotation from the display and sensor orientation, and adds a FixedWidthCameraPreview to the
 * cameraPreview container, which then feeds frames to the presenter. safeOnCreate must run before
 * onResume, because the lifecycle callbacks use the presenter it stores. Subclasses supply the
 * layout, camera id and permission-denied handling, and the other members carry streaming,
 * screen-reader and no-network retry state.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import androidx.core.content.ContextCompat;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;

/**
 * Base of the camera screens: opens the camera the screen asks for, puts its preview into the
 * view with id cameraPreview and hands the frames to the screen's presenter.
 */
public abstract class CameraActivity extends BaseActivity implements CameraContract.View {

    /**
     * Public so a streaming session can be handed in from outside; isStreamingEnabled is true only
     * when this is non-null and frameStreamingAllowed is also set.
     */
    public VideoStreamingManager videoStreamingManager;
    protected CameraPreview cameraSource;
    protected Camera camera;
    /**
     * Built by startCameraSource as width, "x", height and the facing, for example "1280x720
     * back", and only used in the creation log.
     */
    protected String cameraConfig;
    private CameraContract.Presenter cameraPresenter;
    private boolean streamAudioEnabled;
    private boolean frameStreamingAllowed;
    private boolean activityRunning;
    /**
     * Stays null until setNoNetworkSnackbarRetryAction is called; showNoNetworkMessage passes
     * whatever is stored, null included.
     */
    private Function0<Unit> noNetworkRetryAction;

    public abstract void setContentView();

    public abstract int getDefaultCameraId();

    public abstract CameraPreviewType getCameraType();

    public boolean isDelayedOnboardingSupported() {
        return false;
    }

    /**
     * Stores the presenter that onResume, onPause and safeOnDestroy call without a null check,
     * then lets the subclass inflate a layout that must hold the cameraPreview container used by
     * startCameraSource.
     */
    public void safeOnCreate(Bundle savedInstanceState, CameraContract.Presenter presenter) {
        super.safeOnCreate(savedInstanceState);
        this.cameraPresenter = presenter;
        setContentView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityRunning = true;
        cameraPresenter.onResume();
        // Without the permission, the subclass handler gets a SecurityException carrying the
        // permission name and no camera is opened, although the presenter has already been
        // resumed.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            handlePermissionDenied(new SecurityException(Manifest.permission.CAMERA));
            return;
        }
        // onPause releases the camera and sets it to null, so a normal resume reopens it here; a
        // camera still held is not opened twice.
        if (camera == null) {
            startCameraSource();
        }
    }

    @Override
    protected void onPause() {
        activityRunning = false;
        cameraPresenter.onPause();
        // Frees the camera on every pause so it is not held while the screen is hidden.
        stopCameraSource();
        super.onPause();
    }

    @Override
    public void safeOnDestroy() {
        // stopCameraSource checks both fields for null, so calling it again after onPause has
        // already released everything does nothing.
        stopCameraSource();
        cameraPresenter.onDestroy();
        super.safeOnDestroy();
    }

    private void startCameraSource() {
        try {
            // A RuntimeException from open, such as the camera being busy or refused, goes to the
            // same handler as a missing permission; camera stays null, so the next onResume tries
            // again.
            camera = Camera.open(getDefaultCameraId());
        } catch (RuntimeException e) {
            handlePermissionDenied(e);
            return;
        }
        // One size serves as the camera preview size, the preview view's dimensions and the frame
        // size; with the base presenter it is 1280x720.
        Point size = cameraPresenter.getDesiredPreviewSize(false);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(size.x, size.y);
        camera.setParameters(parameters);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(getDefaultCameraId(), info);
        boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Example: a back camera with sensor orientation 90 on a display at ROTATION_0 gives (90 -
        // 0 + 360) % 360 = 90, so frames are turned 90 degrees.
        int rotation = getDisplayRotation(info);
        cameraConfig = size.x + "x" + size.y + (front ? " front" : " back");
        ViewGroup container = findViewById(R.id.cameraPreview);
        // Frames are processed on the computation scheduler, which keeps detection work off the
        // main thread.
        cameraSource = new FixedWidthCameraPreview(this, cameraPresenter, camera, Schedulers.computation(),
                size.x, size.y, size.x, size.y, rotation, front, size.x, size.y, true);
        container.addView(cameraSource, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // start subscribes the presenter before the camera begins delivering frames.
        cameraSource.start();
        onCameraSourceCreated();
    }

    private void stopCameraSource() {
        // The preview is stopped and detached before the camera is released, because stop() still
        // calls into the camera.
        if (cameraSource != null) {
            cameraSource.stop();
            ((ViewGroup) cameraSource.getParent()).removeView(cameraSource);
            cameraSource = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private int getDisplayRotation(Camera.CameraInfo info) {
        int degrees;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras are mirrored, so the sum is negated. For example, orientation 270 with
            // the display at 90 gives (360 - 360 % 360) % 360 = 0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /** Runs once the preview is in place and sends frames to the presenter. */
    public void onCameraSourceCreated() {
        // Runs right after start(), when cameraConfig has just been set; subclasses override it to
        // act on the new preview.
        Timber.d("camera source created: %s", cameraConfig);
    }

    /** The head angle measured in the last frame; screens may move their guides with it. */
    public void onCameraAngleMeasured(float eulerAngle, boolean isFaceInFrame) {
    }

    @Override
    public void onPreviewLayoutChanged(int width, int height, int widthFit, int heightFit) {
    }

    @Override
    public CameraPreview getCameraPreview() {
        return cameraSource;
    }

    public abstract void handlePermissionDenied(Exception exception);

    public void setStreamAudioEnabled(boolean enabled) {
        this.streamAudioEnabled = enabled;
    }

    protected boolean isAccessibilityVoiceOverActive() {
        AccessibilityManager manager = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
        // Counts a screen reader as active only when accessibility is enabled and touch
        // exploration is on. A missing service counts as not active.
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    @Override
    public boolean isVoiceOverActive() {
        return isAccessibilityVoiceOverActive();
    }

    /** True between onResume and onPause. */
    public boolean isActivityRunning() {
        return activityRunning;
    }

    public void closeTheScreen() {
        finish();
    }

    /** The action the no-network message offers as retry. */
    public void setNoNetworkSnackbarRetryAction(Function0<Unit> retryAction) {
        this.noNetworkRetryAction = retryAction;
    }

    @Override
    public void showNoNetworkMessage() {
        showNoNetworkMessage(noNetworkRetryAction);
    }

    /** Speaks the text when a screen reader is on. */
    public void talkBackAccessibilityText(int textResId) {
        // Announces only when a screen reader is active, so sighted users get no spoken text.
        if (isAccessibilityVoiceOverActive()) {
            getWindow().getDecorView().announceForAccessibility(getString(textResId));
        }
    }

    /** True when the screen streams its video (a streaming session was handed in). */
    public boolean isStreamingEnabled() {
        // Both a handed-in session and the allowed flag are needed, so setting only one of them
        // keeps streaming off.
        return videoStreamingManager != null && frameStreamingAllowed;
    }

    public void setFrameStreamingAllowed(boolean allowed) {
        this.frameStreamingAllowed = allowed;
    }
}

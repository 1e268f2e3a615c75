/*
 * Builds the QR scan screen on top of the shared camera base class. safeOnCreate creates the
 * presenter from the repository component's repository and barcode detector and passes it to the
 * base class, which feeds it preview frames. A decoded and uploaded code, a denied camera
 * permission and the back button all end the screen through the presenter, each publishing a
 * result on the QR scan bus.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;

import android.os.Bundle;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;

/**
 * Scans a QR code with the back camera ({@link QRCodeScanPresenter}); the result goes on
 * IncodeWelcome's qrScanBus.
 */
public class QRCodeScanActivity extends CameraActivity implements QRCodeScanContract.View {

    /**
     * The presenter reference that safeOnCreate passes to super.safeOnCreate and that the
     * permission and back handlers call.
     */
    QRCodeScanPresenter getObbDir;

    /** Opens the QR scan, after its tips screen when {@code displayHint}. */
    public static void start(Context context, boolean displayHint) {
        // With displayHint the tips screen opens first instead of the camera.
        Intent intent = new Intent(context, displayHint ? QRCodeScanTipsActivity.class : QRCodeScanActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, and throws without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.QR_TUTORIAL;
    }

    @Override
    public Modules getModule() {
        return Modules.QR_SCAN;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        // The video streaming manager and the presenter are injected before super.safeOnCreate,
        // which receives getObbDir as its argument.
        IncodeWelcomeRepositoryComponent component = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent();
        CameraActivity_MembersInjector.injectVideoStreamingManager(this, IncodeWelcome.getInstance().getVideoStreamingManager());
        QRCodeScanActivity_MembersInjector.injectQrCodeScanPresenter(this, QRCodeScanPresenter_Factory.newInstance(
                component.getIncodeRepository(), component.getBarcodeDetector(),
                new QRCodeScanPresenterModule(this).provideQRCodeScanView()));
        super.safeOnCreate(savedInstanceState, getObbDir);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.onboard_sdk_activity_qr_code_scan);
    }

    @Override
    public int getDefaultCameraId() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    @Override
    public CameraPreviewType getCameraType() {
        return CameraPreviewType.FIXED_WIDTH;
    }

    @Override
    public void handlePermissionDenied(Exception exception) {
        // A denied camera permission is treated as a detection error, so the module ends with an
        // ERROR result that carries the exception.
        getObbDir.onDetectionError(exception);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. Instead, back publishes USER_CANCELLED on the QR scan
        // bus.
        getObbDir.publishResult(IncodeWelcome.getInstance().getQrScanBus(), new BaseResult(ResultCode.USER_CANCELLED));
    }
}

/*
 * The capture screen implements View and BaseValidationPresenter implements Presenter. The
 * presenter pushes state to the screen through onValidationStateChanged, onImageTaken, the upload
 * callbacks and the manual-mode calls. The screen calls back into the presenter for taps, camera
 * readiness and review outcomes. In the screen shown here, init(Intent) runs before the phase is
 * forced and before validation starts.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;

/**
 * What the ID and document capture screen and its presenter offer each other.
 */
public interface BaseValidationContract {

    interface View extends CameraContract.View {
        Activity getActivity();

        /**
         * padding is in preview pixels; in the screen shown here, it widens the crop on each side
         * before the box is scaled to the bitmap.
         */
        Bitmap getCroppedBitmap(Bitmap bitmap, int padding);

        void enteredManualCaptureMode();

        void showAutocaptureUI(int durationMillis);

        void hideAutocaptureUI();

        void showCaptureHint();

        /**
         * The screen sets hint text and view visibility from each state it receives.
         */
        void onValidationStateChanged(ValidationState validationState);

        void onIdOrientationChanged(IdOrientation orientation);

        void onUploadStarted(ValidationPhase validationPhase);

        void setUploadProgress(int progress);

        void onDocumentValidationCompleted(DocumentValidationResult result);

        void showNoNetworkSnackbar();

        void showReviewActivity(DocumentType documentType);

        void onImageTaken(Bitmap bitmap);
    }

    interface Presenter extends CameraContract.Presenter {
        /**
         * The screen calls this once in safeOnCreate, after the base class has the presenter and
         * before setIdCaptureStarted.
         */
        void init(Intent intent);

        /**
         * Read by the screen to choose the result bus for an early exit and the module it reports.
         */
        ValidationPhase getValidationPhase();

        ValidationState getCurrentValidationState();

        IdCategory getIdCategory();

        IdScan.IdType getIdType();

        IdScan.AutocaptureUXMode getAutocaptureUXMode();

        DocumentType getDocumentType();

        boolean isIdAutoCaptureEnabled();

        void setIdAutoCaptureEnabled(boolean enabled);

        void userSelectedManualCapture();

        void autoShutterTimerElapsed();

        boolean hasClassifierFoundID();

        void onPictureTaken(Bitmap bitmapTaken);

        void uploadSavedScan();

        boolean showIdOverlay();

        boolean isManualCaptureMode();

        void setIdCaptureStarted();

        void onIdealCaptureEnvironmentFound();

        void saveUnsafeEnvironmentResult(int result);

        IdScanResult getIdScanResult();

        void skipCurrentPhase();

        boolean isBlurred(Bitmap bitmap);
    }
}

/*
 * Pairs the selfie screen's view and presenter. The presenter is configured through setters for
 * mode, face recognition, face auth, liveness, customer, capture attempts, auto-capture timeout,
 * minimum face width and the face box, and it starts and stops face detection. The view receives
 * detection states, the paths of captured images and the outcome of enrollment, login or mask
 * checks. The view also evaluates frames for the capture-environment test on the presenter's
 * behalf.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.Single;

/**
 * What the selfie screen and its presenter offer each other.
 */
public interface SelfieContract {

    interface View extends CameraContract.View {
        void enteredManualCaptureMode();

        void onDetectionResult(FaceProcessingUtils.FaceProcessingState state);

        void onEnrollError(int errorType);

        void onFaceScanFailed(Throwable cause);

        void onInternetUnavailable();

        /**
         * Reports two paths: the cropped face image and the full-size frame.
         */
        void onSelfieCaptureComplete(String facePath, String fullSizeImagePath);

        /**
         * hasFaceMask is a boxed Boolean here and may be null, unlike the primitive in
         * onMaskCheckComplete.
         */
        void onEnrollComplete(double livenessPercent, Boolean hasFaceMask, String croppedImgPath,
                              String fullFrameImgPath, int status, int attemptFailedMessageRes);

        void onLoginComplete(boolean isFaceMatched, boolean isSpoofAttempt, Boolean hasFaceMask,
                             String croppedImgPath, String fullFrameImgPath, FaceLoginResult faceLoginResult);

        void onMaskCheckComplete(boolean hasFaceMask, String croppedImgPath, String fullFrameImgPath);

        void setShutterButtonVisible(boolean visible);

        void showInfo(int infoResourceId);

        /**
         * Evaluates one numbered frame and may throw. The Single below gives an integer result
         * asynchronously instead.
         */
        IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int frameNumber) throws Exception;

        Single<Integer> evaluateFrameForIdealCaptureEnvironmentTestFallbackSingle();
    }

    interface Presenter extends CameraContract.Presenter {
        void setIntent(Intent intent);

        void setMode(SelfieScan.Mode mode);

        void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode);

        void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode);

        void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessMode);

        void setCustomerUUID(String customerUuid);

        void setAllowFaceAuthModeFallback(boolean allowFaceAuthModeFallback);

        void setAutoCaptureTimeout(int autoCaptureTimeout);

        void setCaptureAttempts(int captureAttempts);

        void setFacePositionConstraint(FacePositionConstraint constraint);

        void prepare();

        /**
         * The flag tells the presenter whether to reset its count of auto-capture attempts when
         * detection starts again.
         */
        void startFaceDetection(boolean resetAutoCaptureAttempts);

        void stopFaceDetection();

        void checkDeviceEnvironmentInCaptureOnlyMode();

        boolean isAutoCaptureEnabled();

        void setAutoCaptureEnabled(boolean autoCaptureEnabled);

        int getProcessingText();

        boolean isManualCaptureMode();

        /**
         * Works on the frame it is given, while getDetectionData takes no frame.
         */
        FaceProcessingUtils.DetectionData getSelfieDetectionResultNoConstraints(Bitmap frame);

        FaceProcessingUtils.DetectionData getDetectionData();

        void publishResult(SelfieScanResult result);

        void setMinFaceWidth(float minFaceWidth);

        void onIdealCaptureEnvironmentFound();

        void saveUnsafeEnvironmentResult(int errorCode);
    }
}

/*
 * Defines the two sides of a camera screen. The camera preview uses the Presenter side: it calls
 * getDesiredPreviewSize when the camera opens, calls processPreviewFrame once to wrap the frame
 * stream, calls skipProcessingFrame for each frame, and calls onDetectionError when the stream
 * fails. The screen's View side gives access to the preview, layout changes and screen-reader
 * state.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import io.reactivex.Observable;

/**
 * What a camera screen and its presenter offer each other: the screen shows the preview, the
 * presenter gets its frames.
 */
public interface CameraContract {

    interface View extends BaseView {
        CameraPreview getCameraPreview();

        void onPreviewLayoutChanged(int width, int height, int widthFit, int heightFit);

        boolean isVoiceOverActive();
    }

    interface Presenter extends BasePresenter {
        Point getDesiredPreviewSize(boolean useDoubleFont);

        void onCameraSizeParamsChanged(int width, int height, int screenWidth, int screenHeight,
                CropUtils.CropDimension cropDimension, int screenOrientation);

        void onResume();

        void onPause();

        /**
         * Checked for each frame after it moves to the processing scheduler; a true result drops
         * that frame before processPreviewFrame sees it.
         */
        boolean skipProcessingFrame();

        /**
         * Called once per preview start. The returned stream's results are ignored, and its error
         * ends frame processing until the preview is started again.
         */
        Observable<Object> processPreviewFrame(Observable<Bitmap> frames, Runnable callOnDoneFrameProcessing);

        void onDetectionError(Throwable throwable);

        void takePicture();

        void enableProcessing(boolean enabled);

        boolean isProcessingEnabled();
    }
}

/*
 * Dagger module that keeps the view given to its constructor and supplies that same instance
 * whenever the graph needs a VideoRecordingContract.View.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.Provides;

@dagger.Module
public class VideoRecordingPresenterModule {
    private static int counter = 1;
    private static int lastCounter;
    private final VideoRecordingContract.View mView;

    public VideoRecordingPresenterModule(VideoRecordingContract.View view) {
        this.mView = view;
    }

    @Provides
    VideoRecordingContract.View providesVideoSelfieView() {
        int i2 = counter + 59;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return this.mView;
    }
}

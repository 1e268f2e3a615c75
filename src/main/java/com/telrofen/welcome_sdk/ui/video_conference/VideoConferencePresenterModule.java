/*
 * Dagger module that keeps the conference view passed to its constructor and gives that same
 * instance to the graph each time a VideoConferenceContract.View is requested.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.Provides;

@dagger.Module
public class VideoConferencePresenterModule {
    private static int stepCounter = 1;
    private static int stepIndex;

    private final VideoConferenceContract.View mView;

    public VideoConferencePresenterModule(VideoConferenceContract.View view) {
        mView = view;
    }

    /**
     * Nothing is created here; the stored reference is returned as is, and the generated factory
     * rejects it if it is null.
     */
    @Provides
    VideoConferenceContract.View provideVideoConferenceView() {
        int step = stepIndex + 61;
        stepCounter = step % 128;
        int parity = step % 2;
        VideoConferenceContract.View view = this.mView;
        if (parity == 0) {
            int unused = 69 / 0;
        }
        return view;
    }
}

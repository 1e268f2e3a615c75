/*
 * Dagger factory that supplies the conference view by delegating to a
 * VideoConferencePresenterModule. Both get and getView end in the static
 * provideVideoConferenceView, which asks the module for its view and rejects a null result. The
 * constructor and create only store the module, so nothing is resolved until get is called.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoConferencePresenterModule_ProvideVideoConferenceViewFactory implements Factory {
    private static int stepCounter = 1;
    private static int stepIndex;
    private final VideoConferencePresenterModule module;

    @Override
    public final Object get() {
        int step = stepIndex + 21;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            getView();
            throw null;
        }
        return getView();
    }

    public VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(VideoConferencePresenterModule videoConferencePresenterModule) {
        this.module = videoConferencePresenterModule;
    }

    /**
     * Typed form of get. Each call asks the module again, and nothing is cached here, so the
     * result is whatever the module currently holds.
     */
    public final VideoConferenceContract.View getView() {
        int step = stepCounter + 111;
        stepIndex = step % 128;
        VideoConferenceContract.View view = provideVideoConferenceView(module);
        int next = stepIndex + 5;
        stepCounter = next % 128;
        return view;
    }

    /**
     * Wraps the given module in a new factory without calling it, so a module problem only shows
     * up at the first get.
     */
    public static VideoConferencePresenterModule_ProvideVideoConferenceViewFactory create(VideoConferencePresenterModule videoConferencePresenterModule) {
        VideoConferencePresenterModule_ProvideVideoConferenceViewFactory factory = new VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(videoConferencePresenterModule);
        int step = stepCounter + 39;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            int unused = 77 / 0;
        }
        return factory;
    }

    /**
     * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
     * null, so callers never receive a null view.
     */
    public static VideoConferenceContract.View provideVideoConferenceView(VideoConferencePresenterModule videoConferencePresenterModule) {
        int step = stepIndex + 115;
        stepCounter = step % 128;
        VideoConferenceContract.View view = Preconditions.checkNotNullFromProvides(videoConferencePresenterModule.provideVideoConferenceView());
        int next = stepCounter + 13;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 5 / 0;
        }
        return view;
    }

}

/*
 * Supplies the VideoSelfieContract.View from a VideoSelfiePresenterModule as a Dagger Factory.
 * get() delegates to provideView, which passes the stored module to the static
 * provideVideoSelfieView. That method calls the module and runs the result through
 * Preconditions.checkNotNullFromProvides, so a null view raises an exception rather than being
 * returned. Nothing is cached; each request asks the module again.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory implements Factory {
    // Counters updated on every call; their parity guards the branches below.
    private static int flowCounterB = 0;
    private static int flowCounterA = 1;
    /**
     * Consulted on every request; it is not checked for null when stored.
     */
    private final VideoSelfiePresenterModule module;

    public VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(VideoSelfiePresenterModule videoSelfiePresenterModule) {
        this.module = videoSelfiePresenterModule;
    }

    public final VideoSelfieContract.View provideView() {
        int i = flowCounterA + 93;
        flowCounterB = i % 128;
        if (i % 2 != 0) {
            provideVideoSelfieView(this.module);
            Object obj = null;
            obj.hashCode();
        }
        VideoSelfieContract.View provideVideoSelfieView = provideVideoSelfieView(this.module);
        int i3 = flowCounterA + 91;
        flowCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return provideVideoSelfieView;
    }

    /**
     * Only wraps the module; no view is requested until get() or provideView() runs.
     */
    public static VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory create(VideoSelfiePresenterModule videoSelfiePresenterModule) {
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory videoSelfiePresenterModule_ProvideVideoSelfieViewFactory = new VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(videoSelfiePresenterModule);
        int i = flowCounterB + 99;
        flowCounterA = i % 128;
        return videoSelfiePresenterModule_ProvideVideoSelfieViewFactory;
    }

    public static VideoSelfieContract.View provideVideoSelfieView(VideoSelfiePresenterModule videoSelfiePresenterModule) {
        int i = flowCounterA + 31;
        flowCounterB = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides returns a non-null argument unchanged and throws
        // NullPointerException for null.
        VideoSelfieContract.View checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(videoSelfiePresenterModule.provideVideoSelfieView());
        if (i2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = flowCounterA + 11;
        flowCounterB = i3 % 128;
        return checkNotNullFromProvides;
    }

    /**
     * Typed as Object because the raw Factory interface is implemented; callers cast the result to
     * VideoSelfieContract.View.
     */
    @Override
    public final Object get() {
        int i = flowCounterB + 69;
        flowCounterA = i % 128;
        if (i % 2 != 0) {
            return provideView();
        }
        provideView();
        Object[] objArr = null;
        int length = objArr.length;
        return null;
    }
}

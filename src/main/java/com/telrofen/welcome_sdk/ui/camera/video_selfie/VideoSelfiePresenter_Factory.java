/*
 * Builds VideoSelfiePresenter objects for Dagger from a Provider of VideoSelfieContract.View.
 * get() calls createPresenter, which takes one view from the provider and passes it to the static
 * newInstance. newInstance is the only place here that calls the presenter constructor. Each call
 * yields a new presenter, and none is cached.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSelfiePresenter_Factory implements Factory {
    // Counters updated on every call; their parity guards the branches below.
    private static int flowCounterB = 0;
    private static int flowCounterA = 1;
    /**
     * Asked once per presenter created, so each presenter gets whatever view the provider returns
     * at that moment.
     */
    private final Provider<VideoSelfieContract.View> viewProvider;

    public VideoSelfiePresenter_Factory(Provider<VideoSelfieContract.View> provider) {
        this.viewProvider = provider;
    }

    public final VideoSelfiePresenter createPresenter() {
        int i = flowCounterB + 41;
        flowCounterA = i % 128;
        VideoSelfiePresenter newInstance = newInstance(this.viewProvider.get());
        int i3 = flowCounterA + 51;
        flowCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return newInstance;
    }

    /**
     * Construction only; the provider is not touched until a presenter is requested.
     */
    public static VideoSelfiePresenter_Factory create(Provider<VideoSelfieContract.View> provider) {
        VideoSelfiePresenter_Factory videoSelfiePresenter_Factory = new VideoSelfiePresenter_Factory(provider);
        int i = flowCounterB + 73;
        flowCounterA = i % 128;
        return videoSelfiePresenter_Factory;
    }

    /**
     * Builds a presenter from a view the caller already holds, without going through the provider.
     */
    public static VideoSelfiePresenter newInstance(VideoSelfieContract.View view) {
        VideoSelfiePresenter videoSelfiePresenter = new VideoSelfiePresenter(view);
        int i = flowCounterA + 69;
        flowCounterB = i % 128;
        if (i % 2 != 0) {
            int i2 = 68 / 0;
        }
        return videoSelfiePresenter;
    }

    /**
     * Returns Object because Factory is used raw; the value is a VideoSelfiePresenter.
     */
    @Override
    public final Object get() {
        int i = flowCounterB + 21;
        flowCounterA = i % 128;
        if (i % 2 == 0) {
            VideoSelfiePresenter createPresenter = createPresenter();
            Object obj = null;
            obj.hashCode();
            return createPresenter;
        }
        VideoSelfiePresenter createPresenter = createPresenter();
        int i2 = flowCounterA + 33;
        flowCounterB = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return createPresenter;
    }
}

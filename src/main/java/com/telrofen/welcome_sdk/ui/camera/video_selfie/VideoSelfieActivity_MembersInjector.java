/*
 * Injects a VideoSelfiePresenter into a VideoSelfieActivity through Dagger's MembersInjector
 * contract. On each injectMembers call, the Provider given at construction supplies one presenter.
 * The static injectPresenter then writes that presenter into the activity's OverlayImagePainter
 * field. The static counters are shared by all instances of this class.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSelfieActivity_MembersInjector implements MembersInjector<VideoSelfieActivity> {
    // Counters updated on every call; their parity guards the branches below.
    private static int flowCounterB = 0;
    private static int flowCounterA = 1;
    /**
     * Asked once per injectMembers call, so a provider that returns new objects gives each
     * activity its own presenter.
     */
    private final Provider<VideoSelfiePresenter> presenterProvider;

    public VideoSelfieActivity_MembersInjector(Provider<VideoSelfiePresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<VideoSelfieActivity> create(Provider<VideoSelfiePresenter> provider) {
        VideoSelfieActivity_MembersInjector videoSelfieActivity_MembersInjector = new VideoSelfieActivity_MembersInjector(provider);
        int i = flowCounterA + 109;
        flowCounterB = i % 128;
        if (i % 2 == 0) {
            return videoSelfieActivity_MembersInjector;
        }
        int i2 = 30 / 0;
        return videoSelfieActivity_MembersInjector;
    }

    @Override
    public final void injectMembers(VideoSelfieActivity videoSelfieActivity) {
        int i = flowCounterB + 75;
        flowCounterA = i % 128;
        // The provider is called before the field is written, so an exception from get() leaves
        // the activity unchanged.
        injectPresenter(videoSelfieActivity, this.presenterProvider.get());
        int i3 = flowCounterA + 3;
        flowCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Needs no injector instance; it stores a null presenter as is and throws NullPointerException
     * when the activity is null.
     */
    public static void injectPresenter(VideoSelfieActivity videoSelfieActivity, VideoSelfiePresenter videoSelfiePresenter) {
        int i = flowCounterB + 59;
        flowCounterA = i % 128;
        videoSelfieActivity.OverlayImagePainter = videoSelfiePresenter;
        int i3 = flowCounterB + 117;
        flowCounterA = i3 % 128;
    }
}

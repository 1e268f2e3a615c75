/*
 * Dagger factory that builds a VideoConferencePresenter from two providers, one for the repository
 * and one for the view. Each successful get asks both providers, repository first, then passes the
 * results to newInstance, which calls the presenter constructor. No presenter is cached here, so
 * every get builds a new presenter, even if the providers return the same objects each time.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoConferencePresenter_Factory implements Factory {
    private static int stepCounter = 1;
    private static int stepIndex;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<VideoConferenceContract.View> viewProvider;

    @Override
    public final Object get() {
        int step = stepIndex + 111;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            getPresenter();
            ((Object) null).hashCode();
            throw null;
        }
        VideoConferencePresenter presenter = getPresenter();
        int next = stepCounter + 69;
        stepIndex = next % 128;
        return presenter;
    }

    public VideoConferencePresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<VideoConferenceContract.View> provider2) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    /**
     * Both providers are asked before the presenter is built, so an exception from either provider
     * stops the call before the constructor runs.
     */
    public final VideoConferencePresenter getPresenter() {
        int step = stepIndex + 25;
        stepCounter = step % 128;
        int parity = step % 2;
        IncodeWelcomeRepository repository = incodeWelcomeRepositoryProvider.get();
        VideoConferenceContract.View view = viewProvider.get();
        if (parity == 0) {
            newInstance(repository, view);
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance(repository, view);
    }

    public static VideoConferencePresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<VideoConferenceContract.View> provider2) {
        VideoConferencePresenter_Factory factory = new VideoConferencePresenter_Factory(provider, provider2);
        int step = stepCounter + 123;
        stepIndex = step % 128;
        return factory;
    }

    /**
     * Static entry point that builds a presenter from dependencies that are already resolved,
     * without going through the providers.
     */
    public static VideoConferencePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, VideoConferenceContract.View view) {
        VideoConferencePresenter presenter = new VideoConferencePresenter(incodeWelcomeRepository, view);
        int step = stepIndex + 113;
        stepCounter = step % 128;
        return presenter;
    }

}

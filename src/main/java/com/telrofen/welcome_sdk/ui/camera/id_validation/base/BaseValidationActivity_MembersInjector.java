/*
 * Fills the dependencies of a BaseValidationActivity for Dagger: each instance keeps one provider
 * for the video streaming manager and one for the validation presenter, and each injection call
 * asks both providers and writes the results into the activity. The untyped injectMembers casts
 * its argument and hands off to the typed one. That method sets the streaming manager through
 * CameraActivity_MembersInjector, then the presenter through the static setter here. The two
 * static counters are shared by every method and every instance of this class.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseValidationActivity_MembersInjector implements MembersInjector {
    private final Provider<BaseValidationPresenter> mBaseValidationPresenterProvider;
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;
    // Counters stepped on every call; their parity picks the branches that throw.
    private static int sequence = 1;
    /**
     * Both counters are reduced modulo 128 after each step, so they stay within 0 to 127; for
     * example, sequence 1 plus 119 gives 120 for lastSequence in injectMembers(Object).
     */
    private static int lastSequence = 0;

    @Override
    public final void injectMembers(final Object obj) {
        int i2 = sequence + 119;
        lastSequence = i2 % 128;
        injectMembers((BaseValidationActivity) obj);
        int i4 = lastSequence + 1;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 22 / 0;
        }
    }

    /**
     * The streaming manager provider comes first and the presenter provider second, the same order
     * create uses.
     */
    public BaseValidationActivity_MembersInjector(final Provider<VideoStreamingManager> videoStreamingManagerProvider, final Provider<BaseValidationPresenter> mBaseValidationPresenterProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
        this.mBaseValidationPresenterProvider = mBaseValidationPresenterProvider;
    }

    public static MembersInjector<BaseValidationActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<BaseValidationPresenter> mBaseValidationPresenterProvider) {
        BaseValidationActivity_MembersInjector baseValidationActivity_MembersInjector = new BaseValidationActivity_MembersInjector(videoStreamingManagerProvider, mBaseValidationPresenterProvider);
        int i2 = lastSequence + 43;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return baseValidationActivity_MembersInjector;
    }


    public final void injectMembers(final BaseValidationActivity baseValidationActivity) {
        int i2 = lastSequence + 89;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            CameraActivity_MembersInjector.injectVideoStreamingManager(baseValidationActivity, this.videoStreamingManagerProvider.get());
            injectMBaseValidationPresenter(baseValidationActivity, this.mBaseValidationPresenterProvider.get());
            Object obj = null;
            obj.hashCode();
            return;
        }
        // The streaming manager goes in first, through the camera activity's injector, then the
        // presenter; if the streaming manager provider throws, the presenter field stays unset.
        CameraActivity_MembersInjector.injectVideoStreamingManager(baseValidationActivity, this.videoStreamingManagerProvider.get());
        injectMBaseValidationPresenter(baseValidationActivity, this.mBaseValidationPresenterProvider.get());
    }

    /**
     * Being static, it sets the field without an injector instance; the direct assignment needs
     * mBaseValidationPresenter to be reachable from this package, and a null presenter is stored
     * as given.
     */
    public static void injectMBaseValidationPresenter(final BaseValidationActivity baseValidationActivity, final BaseValidationPresenter baseValidationPresenter) {
        int i2 = sequence + 29;
        lastSequence = i2 % 128;
        baseValidationActivity.mBaseValidationPresenter = baseValidationPresenter;
        int i4 = lastSequence + 83;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}

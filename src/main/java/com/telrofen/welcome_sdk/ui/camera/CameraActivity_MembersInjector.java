/*
 * A Dagger members injector for CameraActivity that fills the activity's videoStreamingManager
 * field from a Provider. The generic injectMembers(Object) casts and delegates to the typed
 * overload, which asks the provider for an instance and hands it to the static
 * injectVideoStreamingManager for the field write. create is the factory that wraps a provider in
 * a new injector. Every method also adds constants to a static counter and keeps the sum modulo
 * 128, and the parity of some sums picks a branch.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector {
    private static int seed = 1;
    private static int lastSeed;
    /**
     * Queried once per typed injectMembers call, so each injection receives whatever instance the
     * provider returns at that moment.
     */
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

    @Override
    public final void injectMembers(Object instance) {
        int step = seed + 85;
        lastSeed = step % 128;
        this.injectMembers(((CameraActivity) instance));
        // Unlike the other methods, this writes back into seed, so later sums depend on earlier
        // injections. Starting from seed 1, the typed call leaves lastSeed at 94, so nextStep is
        // 215 and seed becomes 87.
        int nextStep = lastSeed + 121;
        seed = nextStep % 128;
        if(nextStep % 2 == 0) {
            int trap = 70 / 0;
        }
    }

    public CameraActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider) {
        super();
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    }

    public static MembersInjector<CameraActivity> create(Provider<VideoStreamingManager> provider) {
        CameraActivity_MembersInjector injector = new CameraActivity_MembersInjector(provider);
        int step = seed + 11;
        lastSeed = step % 128;
        return injector;
    }

    public final void injectMembers(CameraActivity activity) {
        int step = seed + 27;
        lastSeed = step % 128;
        CameraActivity_MembersInjector.injectVideoStreamingManager(activity, this.videoStreamingManagerProvider.get());
        int nextStep = seed + 93;
        lastSeed = nextStep % 128;
        if(nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

    }

    public static void injectVideoStreamingManager(CameraActivity activity, VideoStreamingManager videoStreamingManager) {
        int step = seed + 125;
        lastSeed = step % 128;
        if(step % 2 != 0) {
            activity.videoStreamingManager = videoStreamingManager;
            int trap = 68 / 0;
        }
        else {
            // When seed is 1, step is 126, which is even, so this plain assignment is the path
            // taken.
            activity.videoStreamingManager = videoStreamingManager;
        }
    }
}

/*
 * Fills the presenter field of a video recording fragment using a presenter provider, in the
 * injector form defined by Dagger's MembersInjector interface. The untyped injectMembers casts its
 * argument and hands off to the typed overload. That overload gets one presenter from the provider
 * per call and passes it to the static injectPresenter. Each method other than the constructor
 * also advances two static counters that stay within 0 to 127 through the modulo.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoRecordingFragment_MembersInjector implements MembersInjector {
  /**
   * Both counters are static, so every injector instance and the static methods read and write the
   * same pair.
   */
  private static int counter = 1;
  private static int lastCounter;
  private final Provider<VideoRecordingPresenter> presenterProvider;

  public VideoRecordingFragment_MembersInjector(Provider<VideoRecordingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

    public static MembersInjector<VideoRecordingFragment> create(Provider<VideoRecordingPresenter> presenterProvider) {
    VideoRecordingFragment_MembersInjector videoRecordingFragment_MembersInjector = new VideoRecordingFragment_MembersInjector(presenterProvider);
    int i2 = lastCounter + 9;
    counter = i2 % 128;
    return videoRecordingFragment_MembersInjector;
  }

    @Override
    public final void injectMembers(Object instance) {
    int i2 = counter + 51;
    lastCounter = i2 % 128;
    injectMembers((VideoRecordingFragment) instance);
    int i4 = lastCounter + 113;
    counter = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
  }

    /**
     * A presenter is requested from the provider on each call, so whether fragments share one
     * depends on the provider's scope.
     */
    public final void injectMembers(VideoRecordingFragment videoRecordingFragment) {
    int i2 = counter + 69;
    lastCounter = i2 % 128;
    injectPresenter(videoRecordingFragment, this.presenterProvider.get());
    int i4 = lastCounter + 81;
    counter = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
  }

  public static void injectPresenter(VideoRecordingFragment videoRecordingFragment, VideoRecordingPresenter videoRecordingPresenter) {
    int i2 = counter + 115;
    lastCounter = i2 % 128;
    if (i2 % 2 != 0) {
      videoRecordingFragment.presenter = videoRecordingPresenter;
      throw null;
    }
    videoRecordingFragment.presenter = videoRecordingPresenter;
    int i3 = lastCounter + 49;
    counter = i3 % 128;
  }
}

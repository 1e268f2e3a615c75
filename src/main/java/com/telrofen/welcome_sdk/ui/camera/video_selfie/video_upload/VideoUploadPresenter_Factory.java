/*
 * Builds VideoUploadPresenter instances from two providers, one for the IncodeWelcomeRepository
 * and one for the upload screen's view. create stores both providers in a new factory. Each get
 * call pulls one value from each provider and passes them to newInstance, which calls the
 * presenter's constructor. The static counters are shared across every factory instance.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoUploadPresenter_Factory implements Factory<VideoUploadPresenter> {
  // Call counters; with these start values the parity checks below never fail.
  private static int inputState = 0;
  private static int outputState = 1;
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<VideoUploadContract.View> viewProvider;

  public VideoUploadPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<VideoUploadContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoUploadPresenter get() {
    if (2 % 2 != 0) {
    }
    outputState = (inputState + 93) % 128;
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // view provider. Because newInstance uses new, each call returns a distinct presenter rather
    // than a cached one.
    VideoUploadPresenter videoUploadPresenter = newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
    outputState = (inputState + 37) % 128;
    if (outputState % 2 != 0) {
      return videoUploadPresenter;
    }
    Object obj = null;
    obj.hashCode();
    return videoUploadPresenter;
  }

  public static VideoUploadPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<VideoUploadContract.View> viewProvider) {
    if (2 % 2 != 0) {
    }
    VideoUploadPresenter_Factory videoUploadPresenter_Factory = new VideoUploadPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
    // outputState starts at 1 and is only ever set to even-plus-odd sums, so adding 65 always
    // leaves inputState even. With inputState even, every later outputState update stays odd.
    inputState = (outputState + 65) % 128;
    if (inputState % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
    return videoUploadPresenter_Factory;
  }

  public static VideoUploadPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, VideoUploadContract.View view) {
    if (2 % 2 != 0) {
    }
    VideoUploadPresenter videoUploadPresenter = new VideoUploadPresenter(incodeWelcomeRepository, view);
    outputState = (inputState + 35) % 128;
    if (outputState % 2 != 0) {
      return videoUploadPresenter;
    }
    int i = 46 / 0;
    return videoUploadPresenter;
  }
}

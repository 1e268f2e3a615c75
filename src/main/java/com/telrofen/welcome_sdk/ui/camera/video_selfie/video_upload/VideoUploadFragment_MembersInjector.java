/*
 * Injects a VideoUploadPresenter into a VideoUploadFragment. create wraps a presenter provider in
 * an injector, and injectMembers asks that provider for a presenter on each call and passes it to
 * injectMPresenter, which stores it in the fragment's cancel field. The static counters are shared
 * by every injector instance.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoUploadFragment_MembersInjector implements MembersInjector<VideoUploadFragment> {
  // Call counters; with these start values the parity checks below never fail.
  private static int inputState = 1;
  private static int outputState = 0;
  /**
   * Queried once per injectMembers call, so whether fragments get separate or shared presenters
   * depends on this provider.
   */
  private final Provider<VideoUploadPresenter> mPresenterProvider;

  public VideoUploadFragment_MembersInjector(Provider<VideoUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoUploadFragment> create(
      Provider<VideoUploadPresenter> mPresenterProvider) {
    if (2 % 2 == 0) {
    }
    MembersInjector<VideoUploadFragment> create = new VideoUploadFragment_MembersInjector(mPresenterProvider);
    outputState = (inputState + 105) % 128;
    return create;
  }

  @Override
  public void injectMembers(VideoUploadFragment instance) {
    if (2 % 2 == 0) {
    }
    outputState = (inputState + 15) % 128;
    injectMPresenter(instance, mPresenterProvider.get());
    outputState = (inputState + 117) % 128;
    if (outputState % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
  }

  public static void injectMPresenter(VideoUploadFragment instance,
      VideoUploadPresenter mPresenter) {
    if (2 % 2 == 0) {
    }
    // Direct field write, so instance must be non-null.
    instance.cancel = mPresenter;
    // inputState is never reassigned in this class and stays 1, so outputState becomes 68 here,
    // which is even.
    outputState = (inputState + 67) % 128;
    if (outputState % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
  }
}

/*
 * Supplies the upload screen's view object by delegating to a VideoUploadPresenterModule. get
 * passes its stored module to the static provideVideoUploadView, which calls the module's own
 * provider method and rejects a null result. create builds the factory around one module.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoUploadPresenterModule_ProvideVideoUploadViewFactory implements Factory<VideoUploadContract.View> {
  private final VideoUploadPresenterModule module;
  // Call counters; with these start values the parity checks below never fail.
  private static int inputState = 1;
  private static int outputState;

  public VideoUploadPresenterModule_ProvideVideoUploadViewFactory(VideoUploadPresenterModule module) {
    this.module = module;
  }

  @Override
  public VideoUploadContract.View get() {
    if (2 % 2 == 0) {
    }
    outputState = (inputState + 33) % 128;
    VideoUploadContract.View instance = provideVideoUploadView(module);
    // Traced from the start values: outputState becomes 34, then 17 and 4 inside
    // provideVideoUploadView, so inputState ends at 31, which is odd.
    inputState = (outputState + 27) % 128;
    if (inputState % 2 == 0) {
      Object obj = null;
      obj.hashCode();
    }
    return instance;
  }

  public static VideoUploadPresenterModule_ProvideVideoUploadViewFactory create(
      VideoUploadPresenterModule module) {
    if (2 % 2 == 0) {
    }
    VideoUploadPresenterModule_ProvideVideoUploadViewFactory create = new VideoUploadPresenterModule_ProvideVideoUploadViewFactory(module);
    outputState = (inputState + 21) % 128;
    return create;
  }

  public static VideoUploadContract.View provideVideoUploadView(VideoUploadPresenterModule instance) {
    if (2 % 2 == 0) {
    }
    // checkNotNullFromProvides throws a NullPointerException rather than returning null, so
    // callers never receive a null view.
    VideoUploadContract.View proxyInstance = Preconditions.checkNotNullFromProvides(instance.provideVideoUploadView());
    inputState = (outputState + 111) % 128;
    outputState = (inputState + 115) % 128;
    return proxyInstance;
  }
}

/*
 * Dagger factory that produces the video recording view by asking the module it wraps. get
 * delegates to getView, which passes the stored module to the static providesVideoSelfieView. That
 * method calls the module's provides method and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null view ends in an exception instead of reaching
 * the caller. The static create method builds the factory. Each method other than the constructor
 * updates the two static counters, which a modulo keeps under 128.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory implements Factory {
  private static int counter = 1;
  private static int lastCounter;
  private final VideoRecordingPresenterModule module;

  public VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(VideoRecordingPresenterModule videoRecordingPresenterModule) {
    this.module = videoRecordingPresenterModule;
  }

    public final VideoRecordingContract.View getView() {
    int i2 = counter + 57;
    lastCounter = i2 % 128;
    int i3 = i2 % 2;
    VideoRecordingPresenterModule module = this.module;
    if (i3 != 0) {
      providesVideoSelfieView(module);
      throw null;
    }
    return providesVideoSelfieView(module);
  }

    @Override
    public final Object get() {
    int i2 = lastCounter + 3;
    counter = i2 % 128;
    if (i2 % 2 == 0) {
      getView();
      throw null;
    }
    return getView();
  }

  public static VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory create(VideoRecordingPresenterModule videoRecordingPresenterModule) {
    VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory videoRecordingPresenterModule_ProvidesVideoSelfieViewFactory = new VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(videoRecordingPresenterModule);
    int i2 = lastCounter + 31;
    counter = i2 % 128;
    return videoRecordingPresenterModule_ProvidesVideoSelfieViewFactory;
  }

  public static VideoRecordingContract.View providesVideoSelfieView(VideoRecordingPresenterModule videoRecordingPresenterModule) {
    int i2 = lastCounter + 43;
    counter = i2 % 128;
    int i3 = i2 % 2;
    // The result is the module's stored view, and the check throws if the module returns null.
    VideoRecordingContract.View view = Preconditions.checkNotNullFromProvides(videoRecordingPresenterModule.providesVideoSelfieView());
    if (i3 == 0) {
      throw null;
    }
    int i4 = lastCounter + 11;
    counter = i4 % 128;
    return view;
  }
}

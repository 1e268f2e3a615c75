/*
 * Dagger factory that builds a VideoRecordingPresenter from five providers: the welcome
 * repository, an observable of the capture kit, the selfie face detector, the view and the
 * recognition manager. get calls createPresenter, which pulls one value from each provider and
 * hands them to the static newInstance, where the constructor runs. Each get therefore yields a
 * new presenter and calls get on every provider again. Each method other than the constructor
 * advances static counters that all instances share and that modulo keeps within 0 to 127.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VideoRecordingPresenter_Factory implements Factory {
  private static int counter = 1;
  private static int lastCounter;
  /**
   * Each provider field is set at construction and read only by createPresenter.
   */
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;

  private final Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider;

  private final Provider<VideoRecordingContract.View> viewProvider;

  private final Provider<RecogManager> recogManagerProvider;

  public VideoRecordingPresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider, Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider, Provider<VideoRecordingContract.View> viewProvider, Provider<RecogManager> recogManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
    this.selfieFaceDetectorProvider = selfieFaceDetectorProvider;
    this.viewProvider = viewProvider;
    this.recogManagerProvider = recogManagerProvider;
  }

    public final VideoRecordingPresenter createPresenter() {
    int i2 = counter + 17;
    lastCounter = i2 % 128;
    // Arguments are fetched left to right, so the repository provider is called first and the
    // recognition manager last. This order must match the constructor's parameter order in
    // newInstance.
    VideoRecordingPresenter newInstance = newInstance(this.repositoryProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.selfieFaceDetectorProvider.get(), this.viewProvider.get(), this.recogManagerProvider.get());
    int i4 = counter + 101;
    lastCounter = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 63 / 0;
    }
    return newInstance;
  }

    @Override
    public final Object get() {
    int i2 = lastCounter + 37;
    counter = i2 % 128;
    VideoRecordingPresenter createPresenter = createPresenter();
    int i4 = counter + 89;
    lastCounter = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
    return createPresenter;
  }

  /**
   * Static entry point that builds the factory. The parameters map in order to the repository, the
   * capture kit observable, the face detector, the view and the recognition manager.
   */
  public static VideoRecordingPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<Observable<IdCaptureKitAndroid>> provider2, Provider<IncodeSelfieFaceDetector> provider3, Provider<VideoRecordingContract.View> provider4, Provider<RecogManager> provider5) {
    VideoRecordingPresenter_Factory videoRecordingPresenter_Factory = new VideoRecordingPresenter_Factory(provider, provider2, provider3, provider4, provider5);
    int i2 = lastCounter + 61;
    counter = i2 % 128;
    return videoRecordingPresenter_Factory;
  }

  /**
   * Constructs the presenter directly from values that are already resolved, without calling any
   * provider.
   */
  public static VideoRecordingPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, Observable<IdCaptureKitAndroid> observable, IncodeSelfieFaceDetector incodeSelfieFaceDetector, VideoRecordingContract.View view, RecogManager recogManager) {
    VideoRecordingPresenter videoRecordingPresenter = new VideoRecordingPresenter(incodeWelcomeRepository, observable, incodeSelfieFaceDetector, view, recogManager);
    int i2 = lastCounter + 69;
    counter = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 4 / 0;
    }
    return videoRecordingPresenter;
  }
}

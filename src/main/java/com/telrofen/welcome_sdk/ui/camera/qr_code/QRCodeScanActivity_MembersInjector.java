/*
 * Injects dependencies into a QRCodeScanActivity, Dagger-style. Each injection calls get() on both
 * stored providers and writes the results in fixed order: the video streaming manager goes through
 * the camera activity's injector, then the presenter goes into the activity's getObbDir field. The
 * untyped injectMembers casts its argument and delegates to the typed overload. The two static
 * counters are shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeScanActivity_MembersInjector implements MembersInjector {
  // Counter arithmetic is control-flow padding; the counters keep opposite parities.
  private static int interleaveCounter = 0;
  private static int guardCounter = 1;
  /**
   * Providers are kept rather than their values, so each injection receives whatever the provider
   * supplies at that moment.
   */
  private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

  private final Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider;

  @Override
  public final void injectMembers(Object o) {
    int i1 = interleaveCounter + 79;
    guardCounter = i1 % 128;
    // Casting here means any argument that is not a QRCodeScanActivity fails with
    // ClassCastException before any field is written.
    injectMembers((QRCodeScanActivity) o);
    int i3 = interleaveCounter + 49;
    guardCounter = i3 % 128;
  }

  public QRCodeScanActivity_MembersInjector(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider) {
    this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    this.qrCodeScanPresenterProvider = qrCodeScanPresenterProvider;
  }

  public static MembersInjector<QRCodeScanActivity> create(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider) {
    // The constructor only stores the providers; neither is called until injection.
    QRCodeScanActivity_MembersInjector qRCodeScanActivity_MembersInjector = new QRCodeScanActivity_MembersInjector(videoStreamingManagerProvider, qrCodeScanPresenterProvider);
    int i1 = guardCounter + 67;
    interleaveCounter = i1 % 128;
    if ((i1 % 2) != 0) {
      throw null;
    }
    return qRCodeScanActivity_MembersInjector;
  }

  public final void injectMembers(QRCodeScanActivity qRCodeScanActivity) {
    int i1 = guardCounter + 15;
    interleaveCounter = i1 % 128;
    // The inherited camera member is injected before the subclass presenter.
    CameraActivity_MembersInjector.injectVideoStreamingManager(qRCodeScanActivity, this.videoStreamingManagerProvider.get());
    injectQrCodeScanPresenter(qRCodeScanActivity, this.qrCodeScanPresenterProvider.get());
    int i3 = guardCounter + 93;
    interleaveCounter = i3 % 128;
    if ((i3 % 2) != 0) {
      int i4 = 17 / 0;
    }
  }

        /**
         * Assigns the presenter directly to the activity's getObbDir field, so that field must be
         * visible within this package.
         */
        public static void injectQrCodeScanPresenter(QRCodeScanActivity qRCodeScanActivity, QRCodeScanPresenter qRCodeScanPresenter) {
            int i1 = guardCounter + 95;
            interleaveCounter = i1 % 128;
            if ((i1 % 2) != 0) {
                qRCodeScanActivity.getObbDir = qRCodeScanPresenter;
                throw null;
            }
            qRCodeScanActivity.getObbDir = qRCodeScanPresenter;
        }
}

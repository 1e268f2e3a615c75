/*
 * Builds QR code scan presenters from three Dagger providers: a repository, a barcode detector and
 * the scan view. Each get call pulls one value from every provider, in repository, detector, view
 * order, and passes them to newInstance, which calls the presenter's constructor directly.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeScanPresenter_Factory implements Factory<QRCodeScanPresenter> {
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  private final Provider<BarcodeDetector> detectorProvider;

  private final Provider<QRCodeScanContract.View> viewProvider;

  public QRCodeScanPresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider,
                                               Provider<BarcodeDetector> detectorProvider,
                                               Provider<QRCodeScanContract.View> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.detectorProvider = detectorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QRCodeScanPresenter get() {
    // This factory does not decide whether these are new or shared instances; each provider's
    // scope does.
    return newInstance(repositoryProvider.get(), detectorProvider.get(), viewProvider.get());
  }

  public static QRCodeScanPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider,
                                                             Provider<BarcodeDetector> detectorProvider,
                                                             Provider<QRCodeScanContract.View> viewProvider) {
    return new QRCodeScanPresenter_Factory(repositoryProvider, detectorProvider, viewProvider);
  }

  /**
   * Because this is static, a caller that already holds all three values can build the presenter
   * without a factory or providers.
   */
  public static QRCodeScanPresenter newInstance(IncodeWelcomeRepository repository,
                                                          BarcodeDetector detector, QRCodeScanContract.View view) {
    return new QRCodeScanPresenter(repository, detector, view);
  }
}

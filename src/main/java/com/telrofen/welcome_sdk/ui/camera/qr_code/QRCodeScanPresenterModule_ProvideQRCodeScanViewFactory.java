/*
 * Supplies the QR scan view as a Dagger factory: get and the static provideQRCodeScanView both
 * call the module's own provideQRCodeScanView, so each call returns whatever the module holds.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory implements Factory<QRCodeScanContract.View> {
  private final QRCodeScanPresenterModule module;

  public QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(
    QRCodeScanPresenterModule module) {
    this.module = module;
  }

  @Override
  public QRCodeScanContract.View get() {
    return provideQRCodeScanView(module);
  }

  public static QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory create(
    QRCodeScanPresenterModule module) {
    return new QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(module);
  }

  public static QRCodeScanContract.View provideQRCodeScanView(QRCodeScanPresenterModule instance) {
    // If the module returns null, checkNotNullFromProvides throws instead of passing null on to
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideQRCodeScanView());
  }
}

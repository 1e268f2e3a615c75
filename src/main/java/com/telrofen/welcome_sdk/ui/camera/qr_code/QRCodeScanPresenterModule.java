/*
 * Dagger module that keeps the scan view given at construction and supplies that same instance
 * whenever the graph asks for a QRCodeScanContract.View.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.Provides;

@dagger.Module
public class QRCodeScanPresenterModule {
   private static int displayHintState;
   private static int sequenceSeed = 1;
   private final QRCodeScanContract.View mView;

   public QRCodeScanPresenterModule(QRCodeScanContract.View view) {
      this.mView = view;
   }

   @Provides
   QRCodeScanContract.View provideQRCodeScanView() {
      // With sequenceSeed at 1, next is 118, so displayHintState becomes 118 and parity is 0.
      int next = sequenceSeed + 117;
      displayHintState = next % 128;
      int parity = next % 2;
      QRCodeScanContract.View view = this.mView;
      // Throws ArithmeticException when the counter is odd
      if (parity != 0) {
         int trap = 73 / 0;
      }

      return view;
   }
}

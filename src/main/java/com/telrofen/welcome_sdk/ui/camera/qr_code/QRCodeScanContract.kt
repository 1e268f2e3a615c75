/*
 * Marks the QR scan view and adds nothing to the camera view contract.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import com.telrofen.welcome_sdk.ui.camera.CameraContract

class QRCodeScanContract {
    interface View : CameraContract.View
}

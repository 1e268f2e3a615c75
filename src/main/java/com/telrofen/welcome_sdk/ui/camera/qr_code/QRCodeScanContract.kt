package com.telrofen.welcome_sdk.ui.camera.qr_code

import com.telrofen.welcome_sdk.ui.BaseView

class QRCodeScanContract {
    interface View : BaseView
}

/*
 * Shows the QR-scan tips screen and hands off to the scanner when its button is tapped.
 * safeOnCreate inflates the layout and wires the button, whose click goes through
 * onTipsButtonClicked to openQrScan, which starts QRCodeScanActivity and finishes this activity so
 * it is not left on the back stack.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityQrTipBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class QRCodeScanTipsActivity : BaseActivity() {

    private lateinit var binding: OnboardSdkActivityQrTipBinding

    override val screenName: ScreenName = ScreenName.QR_TUTORIAL
    override val module: Modules = Modules.QR_SCAN

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityQrTipBinding.inflate(layoutInflater)
        setContentView(binding.root);

        binding.tipsButton.setOnClickListener { onTipsButtonClicked(this, it) }
    }

    private fun openQrScan() {
        // Disabling the button before starting the scanner stops a second quick tap from launching
        // it twice.
        binding.tipsButton.isEnabled = false
        startActivity(Intent(this, QRCodeScanActivity::class.java))
        finish()
    }

    private fun onTipsButtonClicked(activity: QRCodeScanTipsActivity, view: View): Unit {
        activity.openQrScan()
    }
}

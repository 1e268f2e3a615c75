/*
 * Opens the QR flow through QRCodeScanActivity.start with displayHint true and builds the tips
 * screen from the started intent. Clicking the tips button finishes that screen and starts the
 * scan, which is built from the intent the tips screen started. Because the camera permission is
 * never granted, the scan publishes one ERROR result on qrScanBus, carrying a SecurityException,
 * and finishes.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.app.Application
import android.os.Looper
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.backend.OnboardingBackend
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The QR scan as the flow opens it: QRCodeScanActivity.start(context, displayHint). The QR reader (Play services'
 * barcode detector) can't run here, so the scan itself is not driven; the way in through the tips screen and the
 * refused camera are.
 */
@RunWith(RobolectricTestRunner::class)
class QRCodeScanActivityTest {

    /**
     * Started when the test instance is created, so each test gets its own backend. It is stopped
     * again after the test.
     */
    private val backend = OnboardingBackend().start()
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun tipsLeadToTheScanWhichEndsWithAnErrorWhenTheCameraIsRefused() {
        // init comes before the subscription and the start call, which both go through
        // IncodeWelcome.
        IncodeWelcome.getInstance().init(app, backend.url(), "qr-test-key")
        val results = mutableListOf<BaseResult>()
        val subscription = IncodeWelcome.getInstance().qrScanBus.subscribe { results += it }

        QRCodeScanActivity.start(app, true)
        val tips = Robolectric.buildActivity(QRCodeScanTipsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        tips.findViewById<Button>(R.id.tipsButton)!!.performClick()
        assertTrue(tips.isFinishing)

        val scan = Robolectric.buildActivity(QRCodeScanActivity::class.java, shadowOf(tips).nextStartedActivity).setup().get()
        // Idling lets the scan react to the refused camera and publish its result.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ResultCode.ERROR, results.single().resultCode)
        assertTrue(results.single().error is SecurityException)
        assertTrue(scan.isFinishing)
        subscription.dispose()
    }
}

package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.ResultCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCaptureActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    private fun shown(id: Int) = compose.shows(text(id))

    @Test
    fun capturesTheFrontByItselfAndTheBackByHandAndPublishesBothSides() {
        val idScan = IdScan.Builder()
            .setIdType(IdScan.IdType.ID)
            .setScanStep(IdScan.ScanStep.BOTH)
            .setShowIdTutorials(false)
            .build()
        val (session, scenario) = launchIdCapture(idScan)
        scenario.use {
            val front = IncodeWelcome.getInstance().frontIdScanBus.test()
            val back = IncodeWelcome.getInstance().backIdScanBus.test()

            // front: the analyzer takes the picture as a capture candidate, the countdown runs, the photo is uploaded
            keepShowing(documentPicture()) { shown(R.string.onboard_sdk_id_capture_btn_scan_back) }
            front.assertValueCount(1)
            assertEquals(ResultCode.SUCCESS, front.values()[0].resultCode)

            // back: by hand, from the help screen (closed once, then opened again)
            compose.onNodeWithText(text(R.string.onboard_sdk_id_capture_btn_scan_back)).performClick()
            waitFor { !shown(R.string.onboard_sdk_id_capture_turn_your_id) }
            compose.onNodeWithText(text(R.string.onboard_sdk_id_capture_help)).performClick()
            compose.onNodeWithText(text(R.string.onboard_sdk_id_capture_help_close)).performClick()
            waitFor { !shown(R.string.onboard_sdk_id_capture_help_title) }
            compose.onNodeWithText(text(R.string.onboard_sdk_id_capture_help)).performClick()
            compose.onNodeWithText(text(R.string.onboard_sdk_id_capture_help_manual_photo_button_text)).performClick()
            waitFor { shown(R.string.onboard_sdk_id_capture_btn_take_photo) }
            compose.onNodeWithText(text(R.string.onboard_sdk_id_capture_btn_take_photo)).performClick()
            keepShowing(documentPicture()) { shown(R.string.onboard_sdk_id_capture_btn_continue) }
            back.assertValueCount(1)
            assertEquals(ResultCode.SUCCESS, back.values()[0].resultCode)

            compose.onNodeWithText(text(R.string.onboard_sdk_id_capture_btn_continue)).performClick()
            scenario.onActivity { assertTrue(it.isFinishing) }
            assertEquals(2, session.uploads.size)
        }
    }
}

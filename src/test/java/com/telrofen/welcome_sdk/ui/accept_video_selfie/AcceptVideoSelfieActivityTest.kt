package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.widget.Button
import androidx.test.core.app.ActivityScenario
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.ScreensSession
import com.telrofen.welcome_sdk.ui.firstValueAfter
import com.telrofen.welcome_sdk.ui.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AcceptVideoSelfieActivityTest {
    private val session = ScreensSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun confirmPublishesSuccessAndBackCancels() {
        ActivityScenario.launch(AcceptVideoSelfieActivity::class.java).onActivity { activity ->
            val result = IncodeWelcome.getInstance().acceptVideoSelfieBus.firstValueAfter {
                activity.findViewById<Button>(R.id.confirmButton).tap()
            }
            assertEquals(ResultCode.SUCCESS, result.resultCode)
            assertTrue(activity.isFinishing)
        }
        ActivityScenario.launch(AcceptVideoSelfieActivity::class.java).onActivity { activity ->
            val result = IncodeWelcome.getInstance().acceptVideoSelfieBus.firstValueAfter {
                activity.onBackPressed()
            }
            assertEquals(ResultCode.USER_CANCELLED, result.resultCode)
        }
    }
}

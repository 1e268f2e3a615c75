package com.telrofen.welcome_sdk.ui.government_validation

import androidx.test.core.app.ActivityScenario
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.ScreensSession
import com.telrofen.welcome_sdk.ui.firstValueAfter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GovernmentValidationActivityTest {
    private val session = ScreensSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun openingTheScreenRunsTheValidationAndPublishesItsResult() {
        val result = IncodeWelcome.getInstance().governmentValidationBus.firstValueAfter {
            ActivityScenario.launch(GovernmentValidationActivity::class.java)
        }
        assertTrue(result.resultCode == ResultCode.SUCCESS || result.resultCode == ResultCode.ERROR)
        assertTrue(session.calls().any { it.contains("government") })
    }
}

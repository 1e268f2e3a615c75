package com.telrofen.welcome_sdk.ui.custom_watchlist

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
class CustomWatchlistActivityTest {
    private val session = ScreensSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun openingTheScreenRunsTheCheckAndPublishesItsResult() {
        val result = IncodeWelcome.getInstance().customWatchlistBus.firstValueAfter {
            ActivityScenario.launch(CustomWatchlistActivity::class.java)
        }
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertTrue(session.calls().any { it.contains("watchlist") })
    }
}

/*
 * Opens CustomWatchlistActivity through its start method, waits for its one result on
 * customWatchlistBus, and checks three things: the result is SUCCESS, the session saw a
 * process-custom-watchlist call, and the screen finished.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomWatchlistActivityTest {

    @Test
    fun opensProcessesTheWatchlistAtTheBackendAndPublishes() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().customWatchlistBus)
        val activity = Screens.open(CustomWatchlistActivity::class.java) { CustomWatchlistActivity.start(it) }

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.SUCCESS, results.single().resultCode)
        // Only membership is checked, so other calls may be made as well.
        assertTrue("process-custom-watchlist" in session.calls)
        assertTrue(activity.isFinishing)
    }
}

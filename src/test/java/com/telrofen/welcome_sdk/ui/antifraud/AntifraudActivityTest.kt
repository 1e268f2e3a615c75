package com.telrofen.welcome_sdk.ui.antifraud

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AntifraudActivityTest {

    /**
     * Run-time limit: ResponseAntifraud reads the answer with keys from a table the first commit holds empty, so the
     * answer can't be read and the screen takes its error path.
     */
    @Test
    fun screenAsksTheBackendForTheAntifraudCheckAndHandsOnItsResult() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().antifraudBus)

        val screen = Screens.open(AntifraudActivity::class.java) { AntifraudActivity.start(it) }
        Screens.waitFor { results.size == 1 }

        assertEquals(ResultCode.ERROR, results.single().resultCode)
        assertTrue("process-antifraud" in session.calls)
        assertTrue(screen.isFinishing)
    }
}

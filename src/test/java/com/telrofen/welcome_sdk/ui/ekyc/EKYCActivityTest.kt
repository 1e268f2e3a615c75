/*
 * Opens the EKYC screen set to verify the name and presses continue without typing anything. It
 * then checks that the form went to the checks endpoint, that exactly one result was published on
 * the ekyc bus and that the screen finished.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.widget.Button
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EKYCActivityTest {

    @Test
    fun formIsSentForTheChecksAndTheScreenHandsOnTheResult() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().ekycBus)

        val screen = Screens.open(EKYCActivity::class.java) {
            EKYCActivity.start(it, EKYC.Builder().setVerifyName(true).build())
        }
        screen.requireViewById<Button>(R.id.continueButton).performClick()
        Screens.waitFor { results.isNotEmpty() }

        // Checks for exactly one result rather than at least one, since the wait above only
        // ensures the list is not empty.
        assertEquals(1, results.size)
        assertTrue("process-ekyc-checks" in session.calls)
        assertTrue(screen.isFinishing)
    }
}

/*
 * Opens the government validation screen, which has nothing to type. It checks that opening alone
 * calls the backend's validation endpoint, that exactly one result reaches the government
 * validation bus and that the screen then finishes.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GovernmentValidationActivityTest {

    @Test
    fun opensAsksTheBackendAndPublishesItsAnswer() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().governmentValidationBus)
        val activity = Screens.open(GovernmentValidationActivity::class.java) { GovernmentValidationActivity.start(it) }

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(1, results.size)
        assertTrue("process-government-validation" in session.calls)
        assertTrue(activity.isFinishing)
    }
}

/*
 * Runs the tax id validation screen three times with the same value and checks the outcome when
 * the backend does not verify it. Exactly one result must come out: SUCCESS, with isValid false.
 * Three validate-rfc calls must be made, and the activity must be finishing.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.widget.Button
import android.widget.EditText
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaxIdValidationActivityTest {

    /** The stand-in verifies no tax id: the user gets the input back twice, the third answer is handed on. */
    @Test
    fun unverifiedTaxIdIsAskedAgainTwiceThenHandedOnAsNotValid() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().taxIdValidationBus)

        val screen = Screens.open(TaxIdValidationActivity::class.java) { TaxIdValidationActivity.start(it) }
        // Each round waits for the input, submits, then waits until either a result is out or the
        // input is shown again. The second wait is what lets the next round find its field.
        repeat(3) {
            Screens.waitFor { screen.findViewById<EditText>(R.id.taxIdEditText) != null }
            screen.requireViewById<EditText>(R.id.taxIdEditText).setText("LOPA800101AB1")
            screen.requireViewById<Button>(R.id.continueButton).performClick()
            Screens.waitFor { results.isNotEmpty() || screen.findViewById<EditText>(R.id.taxIdEditText) != null }
        }

        assertEquals(ResultCode.SUCCESS, results.single().resultCode)
        assertEquals(false, results.single().isValid)
        assertEquals(3, session.calls.count { it == "validate-rfc" })
        assertTrue(screen.isFinishing)
    }
}

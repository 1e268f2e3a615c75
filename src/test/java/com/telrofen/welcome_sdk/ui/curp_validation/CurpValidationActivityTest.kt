/*
 * Opens CurpValidationActivity through its start method with a module built with
 * setValidationEnabled(false). A blank entry must leave continue disabled. A lowercase CURP is
 * then typed and sent, and the test waits for one SUCCESS result on curpValidationBus. That result
 * must carry the upper-cased CURP, which must also appear in the session's recorded data, and the
 * screen must finish.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.widget.Button
import android.widget.EditText
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurpValidationActivityTest {

    @Test
    fun typedCurpGoesToTheBackendAndOnTheCurpBus() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().curpValidationBus)
        val module = CurpValidation.Builder().setValidationEnabled(false).build()
        val activity = Screens.open(CurpValidationActivity::class.java) { CurpValidationActivity.start(it, module) }
        val input = activity.requireViewById<EditText>(R.id.curpInput)
        val button = activity.requireViewById<Button>(R.id.continueButton)

        // A single space does not enable continue.
        input.setText(" ")
        assertFalse(button.isEnabled)
        input.setText("lopa900101hdfrrn09")
        button.performClick()

        Screens.waitFor { results.isNotEmpty() }
        val result = results.single()
        // The error's stack trace is the failure message, so a failed submit shows its cause.
        assertEquals(result.error?.stackTraceToString(), ResultCode.SUCCESS, result.resultCode)
        // Typed in lower case, published in upper case.
        assertEquals("LOPA900101HDFRRN09", result.curp)
        assertTrue(session.data.toString(), session.data.values.toString().contains("LOPA900101HDFRRN09"))
        assertTrue(activity.isFinishing)
    }
}

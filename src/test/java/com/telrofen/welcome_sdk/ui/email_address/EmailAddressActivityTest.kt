/*
 * Checks the email screen under Robolectric. A typed address goes to the backend and, on success,
 * onto the email bus. With OTP verification, a wrong code shows an error and publishes nothing.
 * With no active network, a retry dialog appears, and its positive button sends the email once the
 * network is back. Each test opens a backend session, records the bus and starts the screen from a
 * host activity; submit fills a field and presses a button in one step.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EmailAddressActivityTest {

    private fun EmailAddressActivity.submit(id: Int, button: Int, text: String) {
        requireViewById<EditText>(id).setText(text)
        requireViewById<Button>(button).performClick()
    }

    @Test
    fun typedEmailGoesToTheBackendAndOnTheEmailBus() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().emailAddressBus)
        val activity = Screens.open(EmailAddressActivity::class.java) { EmailAddressActivity.start(it) }

        activity.submit(R.id.emailInput, R.id.continueButton, "ana@example.com")

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.SUCCESS, results.single().resultCode)
        assertEquals("ana@example.com", results.single().email)
        assertTrue("add-email" in session.calls)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withOtpVerificationAWrongCodeIsShownAndNothingIsPublished() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().emailAddressBus)
        // With the second start argument set to true, the screen goes on to a code step: the wait
        // below expects an otpInput view and a send-otp call.
        val activity = Screens.open(EmailAddressActivity::class.java) { EmailAddressActivity.start(it, true) }

        activity.submit(R.id.emailInput, R.id.continueButton, "ana@example.com")
        // Uses findViewById rather than requireViewById, since the code field exists only once the
        // address has been accepted. Waiting for send-otp as well keeps the code from being typed
        // before one was requested.
        Screens.waitFor { activity.findViewById<View?>(R.id.otpInput) != null && "send-otp" in session.calls }
        activity.submit(R.id.otpInput, R.id.verifyButton, "000000")

        Screens.waitFor { activity.requireViewById<View>(R.id.errorText).visibility == View.VISIBLE }
        assertTrue(results.isEmpty())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun withoutNetworkTheRetryMessageShowsAndRetrySendsTheEmail() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().emailAddressBus)
        val activity = Screens.open(EmailAddressActivity::class.java) { EmailAddressActivity.start(it) }
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val network = activity.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        // The active network is saved before it is cleared, so the retry can restore the same
        // object.
        connectivity.setActiveNetworkInfo(null)

        activity.submit(R.id.emailInput, R.id.continueButton, "ana@example.com")

        Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            activity.getString(R.string.onboard_sdk_no_network_message),
            dialog.requireViewById<TextView>(android.R.id.message).text.toString()
        )
        assertTrue(results.isEmpty())

        // The network is restored first, so that the retried send finds one.
        connectivity.setActiveNetworkInfo(network)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.SUCCESS, results.single().resultCode)
        assertTrue("add-email" in session.calls)
    }
}

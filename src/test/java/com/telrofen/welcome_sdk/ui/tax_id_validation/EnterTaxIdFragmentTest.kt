/*
 * Tests three input fragments on their own, each placed in a bare host activity. The host
 * implements their listener interfaces and records every value they hand on. Text is set on the
 * real EditText and the main looper is idled, so text watchers run before any button state is
 * read. The tax id and email tests check when continue turns enabled and that the exact typed text
 * is passed on. The OTP test checks that verify waits for input and that the wrong-code error
 * hides once the code is edited.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressFragment
import com.telrofen.welcome_sdk.ui.phone_number.OtpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The input rules of the screens' fragments, typed and tapped as a user does. */
@RunWith(RobolectricTestRunner::class)
class EnterTaxIdFragmentTest {

    /** Hosts one fragment and records what it hands on. */
    class HostActivity : FragmentActivity(), EnterTaxIdFragment.Listener, EmailAddressFragment.Listener,
        OtpFragment.Listener {
        /**
         * Values in the order the fragments' callbacks delivered them, shared by all three tests
         * through each new host.
         */
        val received = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The container gets the CONTAINER id so that host() can replace it with the fragment
            // under test.
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }

        override fun onEnterTaxIdContinueClicked(taxId: String) {
            received += taxId
        }

        override fun onEmailContinueClicked(email: String) {
            received += email
        }

        /**
         * Left empty: no test asserts on this callback, so it adds nothing to received.
         */
        override fun onEmailProvidedOtpRequired(email: String) {
        }

        override fun onOtpEntered(otp: String) {
            received += otp
        }
    }

    private fun host(fragment: androidx.fragment.app.Fragment): HostActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // commitNow runs the transaction at once, so the fragment's views exist by the time the
        // function returns.
        activity.supportFragmentManager.beginTransaction().replace(CONTAINER, fragment).commitNow()
        return activity
    }

    private fun HostActivity.type(id: Int, text: String) {
        requireViewById<EditText>(id).setText(text)
        // Idling lets the text-change handlers run, so button and error states are current when
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun HostActivity.button(id: Int) = requireViewById<Button>(id)

    @Test
    fun taxIdContinueNeedsTextAndHandsOnWhatWasTyped() {
        val activity = host(EnterTaxIdFragment.newInstance())
        // Blanks alone leave continue disabled, so input made only of spaces counts as empty.
        activity.type(R.id.taxIdEditText, "   ")
        assertFalse(activity.button(R.id.continueButton).isEnabled)

        activity.type(R.id.taxIdEditText, " LOPA800101AB1 ")
        assertTrue(activity.button(R.id.continueButton).isEnabled)
        activity.button(R.id.continueButton).performClick()

        // The listener gets the text untrimmed, with the spaces around the value kept exactly as
        // typed.
        assertEquals(listOf(" LOPA800101AB1 "), activity.received)
    }

    @Test
    fun emailContinueNeedsAnEmailAddress() {
        val activity = host(EmailAddressFragment.newInstance())
        // Each of these inputs must leave continue disabled. The input itself is the assertion
        // message, so a failure names the value that slipped through.
        for (bad in listOf("", "ana", "ana@", "ana@example", "@example.com", "ana example@mail.com")) {
            activity.type(R.id.emailInput, bad)
            assertFalse(bad, activity.button(R.id.continueButton).isEnabled)
        }
        activity.type(R.id.emailInput, "ana.lopez@example.com")
        activity.button(R.id.continueButton).performClick()

        assertEquals(listOf("ana.lopez@example.com"), activity.received)
    }

    @Test
    fun wrongCodeShowsItsErrorUntilTheCodeChanges() {
        val fragment = OtpFragment.newInstance()
        val activity = host(fragment)
        assertFalse(activity.button(R.id.verifyButton).isEnabled)
        activity.type(R.id.otpInput, "1234")
        activity.button(R.id.verifyButton).performClick()
        // Tapping verify hands the typed code to the host even before any check of it.
        assertEquals(listOf("1234"), activity.received)

        fragment.showWrongOtp()
        // isShown is true only while the view is attached and it and all its ancestors are
        // visible.
        assertTrue(activity.requireViewById<android.view.View>(R.id.errorText).isShown)
        // Any edit to the code, here adding a fifth digit, hides the error again.
        activity.type(R.id.otpInput, "12345")
        assertFalse(activity.requireViewById<android.view.View>(R.id.errorText).isShown)
    }

    private companion object {
        /**
         * Id set on the host's container view and used as the target of the fragment transaction.
         */
        const val CONTAINER = 0x7f0a0001
    }
}

/*
 * Opens BiometricConsentActivity with a fixed ResponseConsent in a live session and checks both
 * answers. Ticking the checkbox enables continue. Continuing sends the consent to the backend as
 * add-consent and publishes SUCCESS with isConsentGiven true. Declining publishes USER_CANCELLED,
 * and in both cases the screen finishes.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.widget.Button
import android.widget.CheckBox
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BiometricConsentActivityTest {

    /**
     * The consent passed to each test's screen through start.
     */
    private val consent = ResponseConsent("consent-1", "Biometrics", "I agree", "gdpr", "biometric")

    @Test
    fun continueAfterTickingSendsTheConsentAndPublishesIt() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().biometricConsentBus)
        val activity = Screens.open(BiometricConsentActivity::class.java) { BiometricConsentActivity.start(it, consent) }
        val button = activity.requireViewById<Button>(R.id.continueButton)

        // The continue button starts disabled, so the checkbox tick is what enables it.
        assertFalse(button.isEnabled)
        activity.requireViewById<CheckBox>(R.id.consentCheckBox).performClick()
        button.performClick()

        // Sending the consent runs asynchronously, so the test waits for the result before reading
        // it.
        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.SUCCESS, results.single().resultCode)
        assertEquals(true, results.single().isConsentGiven)
        assertTrue("add-consent" in session.calls)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declineIsPublishedAsUserCancelled() {
        Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().biometricConsentBus)
        val activity = Screens.open(BiometricConsentActivity::class.java) { BiometricConsentActivity.start(it, consent) }

        activity.requireViewById<Button>(R.id.declineButton).performClick()

        // Declining also publishes asynchronously, so the test waits here too.
        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.USER_CANCELLED, results.single().resultCode)
        assertTrue(activity.isFinishing)
    }
}

package com.telrofen.welcome_sdk.ui.ml_consent

import android.widget.CheckBox
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MachineLearningConsentActivityTest {

    @Test
    fun tickedConsentIsSentAndPublished() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().machineLearningConsentBus)
        val activity = Screens.open(MachineLearningConsentActivity::class.java) {
            MachineLearningConsentActivity.start(it, MachineLearningConsent.ConsentType.GDPR)
        }
        Screens.waitFor { "get-consent" in session.calls }

        activity.requireViewById<CheckBox>(R.id.consentCheckBox).performClick()
        activity.requireViewById<android.view.View>(R.id.submitButton).performClick()

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.SUCCESS, results.single().resultCode)
        assertTrue("add-consent" in session.calls)
        assertTrue(activity.isFinishing)
    }
}

package com.telrofen.welcome_sdk.ui.user_consent

import android.widget.Button
import android.widget.CheckBox
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserConsentActivityTest {

    @Test
    fun acceptingAfterTickingTheBoxSendsTheConsentAndPublishesIt() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().userConsentBus)
        val module = UserConsent.Builder().setTitle("Terms").setContent("Share my data").build()
        val activity = Screens.open(UserConsentActivity::class.java) { UserConsentActivity.start(it, module) }
        val accept = activity.requireViewById<Button>(R.id.acceptButton)

        assertFalse(accept.isEnabled)
        activity.requireViewById<CheckBox>(R.id.consentCheckbox).performClick()
        assertTrue(accept.isEnabled)
        accept.performClick()

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.SUCCESS, results.single().resultCode)
        assertEquals(true, results.single().isSuccess)
        assertTrue("add-user-consent" in session.calls)
        assertTrue(activity.isFinishing)
    }
}

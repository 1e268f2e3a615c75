package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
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

    // The consent that the backend answers can't be read here (ResponseConsent's JSON keys come from an emptied
    // table), so the screen can't show one and no run reaches the ticked-and-sent consent.
    @Test
    fun aConsentThatCantBeFetchedEndsTheScreenWithAnError() {
        Screens.startSession()
        OnboardingLocalDataSource.saveToken("")
        val results = Screens.record(IncodeWelcome.getInstance().machineLearningConsentBus)
        val activity = Screens.open(MachineLearningConsentActivity::class.java) {
            MachineLearningConsentActivity.start(it, MachineLearningConsent.ConsentType.GDPR)
        }

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.ERROR, results.single().resultCode)
        assertTrue(activity.isFinishing)
    }
}

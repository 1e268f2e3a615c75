package com.telrofen.welcome_sdk.ui.email_address

import android.app.Application
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.ScreensSession
import com.telrofen.welcome_sdk.ui.firstValueAfter
import com.telrofen.welcome_sdk.ui.shownDialog
import com.telrofen.welcome_sdk.ui.tap
import com.telrofen.welcome_sdk.ui.type
import com.telrofen.welcome_sdk.ui.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailAddressActivityTest {
    private val session = ScreensSession()

    @After
    fun tearDown() = session.stop()

    private fun launch(): ActivityScenario<EmailAddressActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        EmailAddressActivity.start(app)
        return ActivityScenario.launch(EmailAddressActivity::class.java)
    }

    @Test
    fun typedEmailIsSentAndPublished() {
        launch().onActivity { activity ->
            val input = activity.findViewById<EditText>(R.id.emailInput)
            val button = activity.findViewById<Button>(R.id.continueButton)

            val result = IncodeWelcome.getInstance().emailAddressBus.firstValueAfter {
                input.type("ana@example.com")
                button.tap()
            }

            assertEquals(ResultCode.SUCCESS, result.resultCode)
            assertEquals("ana@example.com", result.email)
            assertTrue(session.storedText("email").contains("ana@example.com"))
        }
    }

    @Test
    fun continueIsEnabledOnlyForAnEmailAddress() {
        launch().onActivity { activity ->
            val input = activity.findViewById<EditText>(R.id.emailInput)
            val button = activity.findViewById<Button>(R.id.continueButton)
            for (bad in listOf("", "   ", "ana", "ana@", "ana@example", "@example.com")) {
                input.type(bad)
                assertFalse(bad, button.isEnabled)
            }
            input.type("ana.lopez@example.com")
            assertTrue(button.isEnabled)
        }
    }

    @Test
    fun withoutNetworkTheRetryMessageShowsAndRetrySendsAgain() {
        launch().onActivity { activity ->
            session.network(false)
            activity.findViewById<EditText>(R.id.emailInput).type("ana@example.com")
            activity.findViewById<Button>(R.id.continueButton).tap()
            waitFor { shownDialog()?.isShowing == true }

            session.network(true)
            val result = IncodeWelcome.getInstance().emailAddressBus.firstValueAfter {
                shownDialog()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
            }
            assertEquals(ResultCode.SUCCESS, result.resultCode)
        }
    }
}

/*
 * Checks the name screen under Robolectric. Blank input keeps continue disabled, and a padded name
 * is sent trimmed to the backend and onto the name bus. A token the backend doesn't know makes the
 * published result an error carrying an HttpException. In both cases the screen finishes after
 * publishing.
 */
package com.telrofen.welcome_sdk.ui.name

import android.widget.Button
import android.widget.EditText
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.HttpException
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NameActivityTest {

    @Test
    fun typedNameGoesToTheBackendAndOnTheNameBus() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().nameBus)
        val activity = Screens.open(NameActivity::class.java) { NameActivity.start(it) }
        val input = activity.requireViewById<EditText>(R.id.nameInput)
        val button = activity.requireViewById<Button>(R.id.continueButton)

        // Input of only spaces counts as empty, so continue stays disabled.
        input.setText("   ")
        assertFalse(button.isEnabled)
        input.setText(" Ana Lopez ")
        assertTrue(button.isEnabled)
        button.performClick()

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.SUCCESS, results.single().resultCode)
        // The name is published without the spaces typed around it.
        assertEquals("Ana Lopez", results.single().name)
        // The session data is passed as the failure message, to show what the backend stored.
        assertTrue(session.data.toString(), session.data["name"].toString().contains("Ana Lopez"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNameTheBackendRejectsIsPublishedAsAnError() {
        Screens.startSession()
        // A token with no session behind it makes the backend refuse the name.
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.setToken("unknown-session")
        val results = Screens.record(IncodeWelcome.getInstance().nameBus)
        val activity = Screens.open(NameActivity::class.java) { NameActivity.start(it) }

        activity.requireViewById<EditText>(R.id.nameInput).setText("Ana Lopez")
        activity.requireViewById<Button>(R.id.continueButton).performClick()

        Screens.waitFor { results.isNotEmpty() }
        assertEquals(ResultCode.ERROR, results.single().resultCode)
        assertTrue(results.single().error is HttpException)
        assertTrue(activity.isFinishing)
    }
}

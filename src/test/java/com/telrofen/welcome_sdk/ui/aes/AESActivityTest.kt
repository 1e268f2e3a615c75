/*
 * Drives AESActivity through AESActivity.start against the local backend and checks its two
 * endings. With a valid session, the backend logs a get-unsigned-documents call and the view model
 * reaches DocumentsToSign. Backing out through the confirmation dialog then publishes
 * USER_CANCELLED on aesBus. With the saved token overwritten, the fetch fails, the state becomes
 * FetchingUnsignedDocumentsFailed, and one ERROR is published as the screen closes.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AESActivityTest {

    @Test
    fun documentsToSignAreFetchedFromTheSessionAndLeavingCancels() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().aesBus)

        val screen = Screens.open(AESActivity::class.java) { AESActivity.start(it, false) }
        // The fetch runs off the main thread, so the test polls the view model state instead of
        // asserting at once.
        Screens.waitFor { screen.viewModel.uiState.value.aesScreenState == AESScreenState.DocumentsToSign }
        assertTrue("get-unsigned-documents" in session.calls)
        // The stand-in has no documents for the session: nothing to sign.
        assertFalse(screen.requireViewById<Button>(R.id.continueButton).isEnabled)

        @Suppress("DEPRECATION")
        screen.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Drains the main looper so the dialog's click handler has published and finished the
        // screen before the checks run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ResultCode.USER_CANCELLED), results.map { it.resultCode })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutASessionTheFetchFailsAndTheScreenHandsOnAnErrorAndCloses() {
        Screens.startSession()
        // Overwrites the token that startSession stored, so the screen's requests no longer name
        // the opened session.
        OnboardingLocalDataSource.saveToken("")
        val results = Screens.record(IncodeWelcome.getInstance().aesBus)

        val screen = Screens.open(AESActivity::class.java) { AESActivity.start(it, false) }
        // Waits for the screen to finish rather than for the state, because the error path both
        // sets the state and closes the screen.
        Screens.waitFor { screen.isFinishing }

        assertEquals(AESScreenState.FetchingUnsignedDocumentsFailed, screen.viewModel.uiState.value.aesScreenState)
        assertEquals(listOf(ResultCode.ERROR), results.map { it.resultCode })
    }
}

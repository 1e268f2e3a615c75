/*
 * Opens the ID type chooser and the tutorials through the test helpers and taps as a user would.
 * Choosing the ID opens the front tutorial and finishes the chooser. Choosing passport opens the
 * passport tutorial, and continuing from it finishes it with nothing published to the front scan
 * bus. Backing out of the front tutorial and confirming the dialog publishes exactly one
 * USER_CANCELLED result.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The ID capture's type chooser and tutorials, as the flow opens them and a user taps through. */
@RunWith(RobolectricTestRunner::class)
class TutorialScreensTest {

    /**
     * The click on the given button happens inside Screens.open, and that click is what starts the
     * activity of type opens, which is then returned.
     */
    private fun <A : Activity> Activity.tap(button: Int, opens: Class<A>): A =
        Screens.open(opens) { requireViewById<Button>(button).performClick() }

    @Test
    fun eachIdTypeOpensItsTutorialAndContinuingLeavesItWithoutAResult() {
        Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().frontIdScanBus)

        val idChooser = Screens.open(IDTypeChooserActivity::class.java) { IDTypeChooserActivity.start(it) }
        idChooser.tap(R.id.idButton, TutorialFrontActivity::class.java)
        // Picking a type finishes the chooser, so a fresh chooser is opened for the passport case.
        assertTrue(idChooser.isFinishing)

        val passportChooser = Screens.open(IDTypeChooserActivity::class.java) { IDTypeChooserActivity.start(it) }
        val tutorial = passportChooser.tap(R.id.passportButton, TutorialPassportActivity::class.java)
        tutorial.requireViewById<Button>(R.id.continueButton).performClick()

        assertTrue(tutorial.isFinishing)
        // Continuing out of a tutorial publishes nothing to the front scan bus.
        assertEquals(emptyList<IdScanResult>(), results)
    }

    @Test
    fun leavingATutorialCancelsTheFrontCapture() {
        Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().frontIdScanBus)
        val tutorial = Screens.open(TutorialFrontActivity::class.java) { TutorialFrontActivity.start(it) }

        // onBackPressed is deprecated, hence the suppression. Here it brings up an alert dialog
        // whose positive button confirms leaving.
        @Suppress("DEPRECATION")
        tutorial.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the confirmation, so the result is on the bus before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ResultCode.USER_CANCELLED), results.map(IdScanResult::resultCode))
        assertTrue(tutorial.isFinishing)
    }
}

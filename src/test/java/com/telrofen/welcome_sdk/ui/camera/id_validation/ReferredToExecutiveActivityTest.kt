/*
 * Tests ReferredToExecutiveActivity, which a caller opens for a result, in a session where no ID
 * side was read. open starts a session, launches the screen from a bare ComponentActivity, and
 * builds it from the intent that Robolectric captured. Cancel returns RESULT_OK to the caller and
 * publishes nothing on idProcessBus. Back, confirmed through its dialog, instead publishes
 * USER_CANCELLED on that bus.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReferredToExecutiveActivityTest {

    private fun open(): ReferredToExecutiveActivity {
        Screens.startSession()
        // A bare host activity acts as the caller; Robolectric records what it starts instead of
        // launching it.
        val host = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        ReferredToExecutiveActivity.startForResult(host)
        val started = shadowOf(host).nextStartedActivityForResult
        // The screen is started for a result with request code 1.
        assertEquals(1, started.requestCode)
        // Built from the captured intent, so the screen sees exactly what startForResult put in
        // it.
        return Robolectric.buildActivity(ReferredToExecutiveActivity::class.java, started.intent).setup().get()
    }

    @Test
    fun showsEachSideOfTheIdAndCancelReturnsToTheCaller() {
        val results = Screens.record(IncodeWelcome.getInstance().idProcessBus)
        val activity = open()

        // No side was read in this session: both show as failed, and an ID (not a passport) shows its back.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.resultContainer).visibility)
        assertEquals(activity.getString(R.string.onboard_sdk_validation_front_id_scan_failure),
            activity.requireViewById<TextView>(R.id.frontStatusText).text.toString())
        assertEquals(activity.getString(R.string.onboard_sdk_validation_back_id_scan_failure),
            activity.requireViewById<TextView>(R.id.backStatusText).text.toString())
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.backResultLayout).visibility)

        // The cancel view returns to the caller instead of ending the ID process.
        activity.requireViewById<View>(R.id.cancel).performClick()

        assertTrue(activity.isFinishing)
        // The caller gets RESULT_OK, and the still-empty bus shows that cancel did not end the ID
        // process.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(results.isEmpty())
    }

    @Test
    fun leavingWithBackCancelsTheIdProcess() {
        val results = Screens.record(IncodeWelcome.getInstance().idProcessBus)
        val activity = open()

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Unlike cancel, backing out ends the ID process, so exactly one USER_CANCELLED reaches
        // the bus.
        assertEquals(listOf(ResultCode.USER_CANCELLED), results.map { it.resultCode })
        assertTrue(activity.isFinishing)
    }
}

/*
 * Draws on the signature pad with synthetic touch events and checks that the continue button
 * follows the pad's content. The button is disabled while the pad is empty, enabled after a
 * stroke, and disabled again after clear. Continuing with a drawn signature must close the screen
 * and leave both a send-signature call and a signature upload in the session.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseSignatureFormActivityTest {

    /**
     * Draws one horizontal stroke at y 60: down at x 20, move to 120, up at 200, all with the same
     * timestamp. Idling the main looper afterwards runs work the view posted, such as the button
     * update.
     */
    private fun View.stroke() {
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 200f)) {
            dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 60f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signatureCanBeSentOnceDrawnAndNotAfterClearing() {
        val session = Screens.startSession()
        val screen = Screens.open(BaseSignatureFormActivity::class.java) { BaseSignatureFormActivity.start(it) }
        val pad = screen.requireViewById<View>(R.id.signatureView)
        val continueButton = screen.requireViewById<Button>(R.id.continueButton)
        assertFalse(continueButton.isEnabled)

        pad.stroke()
        assertTrue(continueButton.isEnabled)
        screen.requireViewById<Button>(R.id.clearButton).performClick()
        assertFalse(continueButton.isEnabled)

        pad.stroke()
        continueButton.performClick()
        // Sending completes asynchronously, so the test waits until the screen is finishing before
        // it reads the session's calls and uploads.
        Screens.waitFor { screen.isFinishing }

        assertTrue("send-signature" in session.calls)
        assertTrue("signature" in session.uploads)
    }
}

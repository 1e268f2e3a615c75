/*
 * Goes through the real ID capture activity and its view model, launched by launchIdCapture with
 * the camera permission granted, to see how closing the help screen affects the take-photo button.
 * In automatic capture, closing help shows no such button. After the help screen's manual photo
 * button is pressed, the button appears and stays when help is opened and closed again. Each step
 * waits with waitFor, which runs the main looper, because the screen's changes land only while it
 * runs.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.modules.IdScan
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The screen's handling of the help screen's clicks, through the module's own Activity and view model. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCaptureViewModelTest {

    /**
     * Uses an empty rule because the activity sets its own content; the rule only finds nodes in
     * it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    private fun shown(id: Int) = compose.shows(text(id))

    private fun click(id: Int) = compose.onNodeWithText(text(id)).performClick()

    @Test
    fun closingTheHelpKeepsTheTakePhotoButtonOnlyInManualCapture() {
        // Tutorials are off, so the capture screen is the first one shown.
        val idScan = IdScan.Builder().setIdType(IdScan.IdType.ID).setShowIdTutorials(false).build()
        // use closes the scenario, and with it the activity, when the block ends.
        launchIdCapture(idScan).second.use {
            waitFor { shown(R.string.onboard_sdk_id_capture_help) }
            click(R.string.onboard_sdk_id_capture_help)
            waitFor { shown(R.string.onboard_sdk_id_capture_help_title) }
            click(R.string.onboard_sdk_id_capture_help_close)
            waitFor { !shown(R.string.onboard_sdk_id_capture_help_title) }
            assertFalse(shown(R.string.onboard_sdk_id_capture_btn_take_photo))

            // the help screen's manual photo button closes it and switches to manual capture
            click(R.string.onboard_sdk_id_capture_help)
            click(R.string.onboard_sdk_id_capture_help_manual_photo_button_text)
            waitFor { shown(R.string.onboard_sdk_id_capture_btn_take_photo) }
            click(R.string.onboard_sdk_id_capture_help)
            waitFor { shown(R.string.onboard_sdk_id_capture_help_title) }
            click(R.string.onboard_sdk_id_capture_help_close)
            waitFor { !shown(R.string.onboard_sdk_id_capture_help_title) }
            assertTrue(shown(R.string.onboard_sdk_id_capture_btn_take_photo))
        }
    }
}

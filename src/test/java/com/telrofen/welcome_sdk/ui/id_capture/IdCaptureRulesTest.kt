package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.modules.IdScan
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** What the capture screen tells the user for each of the analyzer's verdicts, and its help screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCaptureRulesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    private fun shown(id: Int) = compose.shows(text(id))

    @Before
    fun openTheCaptureScreen() {
        launchIdCapture(
            IdScan.Builder().setIdType(IdScan.IdType.ID).setScanStep(IdScan.ScanStep.FRONT).setShowIdTutorials(false).build()
        )
        waitFor { shown(R.string.onboard_sdk_id_capture_help) }
    }

    // The analyzer gives [event] for the next frame; the screen shows [hint].
    private fun verdict(event: (Bitmap) -> DocumentAnalysisEvent, hint: Int) {
        requireNotNull(DocumentAnalyzer.current).report(event)
        requireNotNull(IncodeCamera.current).show(documentPicture())
        waitFor { shown(hint) }
    }

    @Test
    fun eachVerdictOfTheAnalyzerShowsItsHint() {
        verdict({ DocumentAnalysisEvent.Glare() }, R.string.onboard_sdk_id_capture_hint_glare_title)
        verdict({ DocumentAnalysisEvent.Blur() }, R.string.onboard_sdk_id_capture_hint_blur_title)
        verdict({ DocumentAnalysisEvent.TooDark() }, R.string.onboard_sdk_id_capture_hint_too_dark_title)
        verdict({ DocumentAnalysisEvent.NotAligned() }, R.string.onboard_sdk_id_capture_hint_misaligned_title)
        // no document: fill the frame, with the instruction the first time
        verdict({ DocumentAnalysisEvent.NoDocumentDetected() }, R.string.onboard_sdk_id_capture_fill_the_frame_id)
        assertTrue(shown(R.string.onboard_sdk_id_capture_hint_fill_the_frame_title))
    }

    @Test
    fun helpOpensItsScreenAndCloseGoesBackToTheCamera() {
        compose.onNodeWithText(text(R.string.onboard_sdk_id_capture_help)).performClick()
        waitFor { shown(R.string.onboard_sdk_id_capture_help_title) }

        compose.onNodeWithText(text(R.string.onboard_sdk_id_capture_help_close)).performClick()
        waitFor { !shown(R.string.onboard_sdk_id_capture_help_title) }
        assertFalse(shown(R.string.onboard_sdk_id_capture_btn_take_photo))
    }
}

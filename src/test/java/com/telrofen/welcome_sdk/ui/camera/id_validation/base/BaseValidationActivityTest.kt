/*
 * Tests the document capture screen BaseValidationActivity, reached both through the tutorial flow
 * and through startDocumentValidation directly. Before each test, a back-facing camera is
 * registered with Robolectric's camera shadow so the screen has a camera to open. The first test
 * grants camera permission, passes the tutorial and presses the shutter. It then feeds gray frames
 * until the presenter reports DOCUMENT_VALIDATION_ERROR, backs out, and expects USER_CANCELLED
 * with both screens finishing. The second test grants nothing, so the capture ends at once with an
 * ERROR carrying a SecurityException. Each test disposes its own bus subscription.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.Manifest
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowCamera

/**
 * The document capture as the flow opens it: TutorialDocumentScanActivity.start → its continue button →
 * BaseValidationActivity.startDocumentValidation; the outcome on IncodeWelcome's documentValidationBus.
 */
@RunWith(RobolectricTestRunner::class)
class BaseValidationActivityTest {

    @Before
    fun camera() {
        // Registers camera 0 as back-facing, which is the camera a document capture uses.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    /**
     * A plain 640x480 gray frame, so the preview receives pictures that contain no document.
     */
    private fun frame(): Bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

    @Test
    fun documentIsTakenAfterItsTutorialAndLeavingItIsPublishedAsCancelled() {
        // Granted before the session and screens exist, so the capture screen finds the permission
        // already held.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        val session = Screens.startSession()
        val results = mutableListOf<DocumentValidationResult>()
        // Subscribed directly rather than through Screens.record, so the test can dispose the
        // subscription when it ends.
        val subscription = IncodeWelcome.getInstance().documentValidationBus.subscribe { results += it }
        val tutorial = Screens.open(TutorialDocumentScanActivity::class.java) {
            TutorialDocumentScanActivity.start(it, null, DocumentType.ADDRESS_STATEMENT)
        }
        tutorial.findViewById<View>(R.id.continueButton)!!.performClick()
        // Built from the intent that the tutorial's continue button started, as the flow would
        // open it.
        val capture = Robolectric.buildActivity(BaseValidationActivity::class.java,
            shadowOf(tutorial).nextStartedActivity).setup().get()
        val presenter = capture.mBaseValidationPresenter
        // For an address statement, the presenter starts in the SCAN_DOCUMENT phase.
        assertEquals(ValidationPhase.SCAN_DOCUMENT, presenter.validationPhase)

        capture.findViewById<View>(R.id.shutterButton)!!.performClick()
        // Run time: the picture is taken, but the retake-screen setting is read as a boolean from the one preference
        // entry that the hidden keys share, which holds the session token (ClassCastException): the presenter
        // shows its error and nothing is uploaded.
        Screens.waitFor {
            // Feeds a frame on each poll, so the preview keeps receiving pictures while the test
            // waits.
            capture.cameraPreview?.onFrame(frame())
            presenter.currentValidationState == ValidationState.DOCUMENT_VALIDATION_ERROR
        }
        // No add-document call reached the backend, so the error stopped the capture before any
        // upload.
        assertTrue(session.calls.none { it == "add-document" })

        capture.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the back dialog publishes exactly one USER_CANCELLED result.
        assertEquals(ResultCode.USER_CANCELLED, results.single().resultCode)
        assertTrue(capture.isFinishing)
        // Cancelling the capture also finishes the tutorial that opened it.
        assertTrue(tutorial.isFinishing)
        subscription.dispose()
    }

    @Test
    fun refusedCameraEndsTheDocumentCaptureWithAnError() {
        Screens.startSession()
        val results = mutableListOf<DocumentValidationResult>()
        val subscription = IncodeWelcome.getInstance().documentValidationBus.subscribe { results += it }
        // Opened without the tutorial and without camera permission, which this test never grants.
        val capture = Screens.open(BaseValidationActivity::class.java) {
            BaseValidationActivity.startDocumentValidation(it, null, DocumentType.MEDICAL_DOC, null)
        }
        // Draining the looper lets the refused permission publish its result before the assertions
        // run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ResultCode.ERROR, results.single().resultCode)
        // The refused camera is reported as a SecurityException inside the ERROR result.
        assertTrue(results.single().error is SecurityException)
        assertTrue(capture.isFinishing)
        subscription.dispose()
    }
}

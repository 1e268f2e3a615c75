package com.telrofen.welcome_sdk.ui.camera.selfie

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.widget.TextView
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.FrameReports
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
class SelfieActivityTest {

    private val defaultFaces = FrameReports.faces

    @Before
    fun camera() {
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
    }

    private var screen: ActivityController<SelfieActivity>? = null

    @After
    fun closeScreen() {
        screen?.pause()?.stop()?.destroy()
        FrameReports.faces = defaultFaces
    }

    /** Opens the screen as the flow does (SelfieActivity.start) and keeps it, to close it after the test. */
    private fun open(): SelfieActivity {
        SelfieActivity.start(Screens.app)
        return Robolectric.buildActivity(SelfieActivity::class.java, shadowOf(Screens.app).nextStartedActivity)
            .setup().also { screen = it }.get()
    }

    private fun frame(): Bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

    /**
     * A face whose crop fits the screen's rules is taken and saved. Run time: the image files' names decode from an
     * emptied table to "", so saving writes to the images folder itself and fails; the screen publishes that error,
     * sends nothing and closes.
     */
    @Test
    fun selfieWithAFittingFaceIsTakenAndAFailedSaveIsPublished() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().selfieScanBus)
        val activity = open()
        // The crop (1.2 eye spans of 0.385 of the crop unit) must be at least 270 px wide and lie inside the frame.
        FrameReports.faces = FrameReports.FaceReport { listOf(Face(Face.Rect(120f, 192f, 240f, 256f), 0.99f)) }

        // A frame every tenth turn of the looper: a camera whose frames wait while the last one is checked.
        var turn = 0
        Screens.waitFor(30_000) {
            if (turn++ % 10 == 0) activity.cameraPreview?.onFrame(frame())
            results.isNotEmpty()
        }
        assertEquals(ResultCode.ERROR, results.single().resultCode)
        assertTrue(session.calls.all { it == "add-interview-events" })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun facesThatDontFitAreToldAndNothingIsSentOrPublished() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().selfieScanBus)
        val activity = open()
        val feedback = activity.findViewById<TextView>(R.id.feedbackText)!!

        // A crop narrower than 270 px (face too far); a crop that leaves the frame (face too close).
        for ((face, told) in listOf(Face.Rect(150f, 200f, 180f, 240f) to R.string.onboard_sdk_feedback_face_too_far,
                Face.Rect(10f, 192f, 240f, 256f) to R.string.onboard_sdk_feedback_face_too_close)) {
            FrameReports.faces = FrameReports.FaceReport { listOf(Face(face, 0.99f)) }
            Screens.waitFor {
                activity.cameraPreview?.onFrame(frame())
                feedback.text.toString() == activity.getString(told)
            }
        }
        assertTrue(results.isEmpty())
        assertTrue(session.calls.all { it == "add-interview-events" })
    }

    /** With no face seen for the auto-capture timeout (25 s without the intent's extra), the screen turns to manual capture. */
    @Test
    fun theAutoShutterTimerTurnsTheScreenToManualCapture() {
        Screens.startSession()
        val activity = open()

        Screens.waitFor(35_000) { activity.presenter.isManualCaptureMode }
    }

    /** A detector whose recognition manager has no selfie or ID kit finds no faces instead of throwing. */
    @Test
    fun aDetectorWithoutItsKitFindsNoFaces() {
        val noKit = object : RecogManager(Screens.app, Screens.app.getSharedPreferences("recog", 0)) {
            override fun getSelfieFaceDetectorKit(): SelfieFaceDetectorKit? = null
            override fun getIdFaceDetectorKit(): IdFaceDetectorKit? = null
        }
        assertTrue(IncodeSelfieFaceDetector(noKit).detect(frame()).isEmpty())
        assertTrue(IncodeIdFaceDetector(noKit).detect(frame()).isEmpty())
    }
}

package com.telrofen.welcome_sdk.ui.camera.selfie

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.FrameReports
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @After
    fun restoreFaces() {
        FrameReports.faces = defaultFaces
    }

    private fun frame(): Bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

    @Test
    fun selfieWithOneFaceIsUploadedAndPublished() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().selfieScanBus)
        val activity = Screens.open(SelfieActivity::class.java) { SelfieActivity.start(it) }
        // The face's crop (1.2 eye spans of 0.385 of the crop unit) must be at least 270 px wide and lie in the frame.
        FrameReports.faces = FrameReports.FaceReport { listOf(Face(Face.Rect(120f, 192f, 240f, 256f), 0.99f)) }

        Screens.waitFor(30_000) {
            activity.cameraPreview?.onFrame(frame())
            results.isNotEmpty()
        }
        results.forEach { println("SELFIE-TMP result ${it.resultCode} ${it.error?.stackTraceToString()?.take(3000)}") }; println("SELFIE-TMP calls ${session.calls}")
        assertEquals(results.single().error?.stackTraceToString(), ResultCode.SUCCESS, results.single().resultCode)
        assertTrue(session.calls.any { it == "add-face" })
    }

    @Test
    fun framesWithoutOneFaceUploadNothing() {
        val session = Screens.startSession()
        val results = Screens.record(IncodeWelcome.getInstance().selfieScanBus)
        val activity = Screens.open(SelfieActivity::class.java) { SelfieActivity.start(it) }

        for (faces in listOf(emptyList(), listOf(Face(Face.Rect(0f, 0f, 100f, 100f), 0.99f),
                Face(Face.Rect(200f, 200f, 100f, 100f), 0.99f)))) {
            FrameReports.faces = FrameReports.FaceReport { faces }
            repeat(20) {
                activity.cameraPreview?.onFrame(frame())
                shadowOf(android.os.Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        assertTrue(results.isEmpty())
        assertTrue(session.calls.none { it == "add-face" })
    }
}

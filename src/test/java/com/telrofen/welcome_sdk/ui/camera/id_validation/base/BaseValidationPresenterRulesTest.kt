/*
 * Drives BaseValidationPresenter through Screen, a BaseValidationContract.View that only records
 * what it is told: the states shown in order, the autocapture duration and whether the screen
 * closed. Setup builds the presenter before its FixedWidthCameraPreview, since the preview takes
 * the presenter, then attaches the preview and calls init. The shows helper installs a report that
 * changes one field of the default result, feeds a single 480 × 640 frame through
 * processPreviewFrame, idles the main looper and returns the last state. After each test the
 * default report is put back.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.hardware.Camera
import android.os.Looper
import com.telrofen.recogkitandroid.FrameReports
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.CropUtils
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.Screens
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.FixedWidthCameraPreview
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/**
 * The ID validation presenter's rules, driven through a plain screen: the feedback each analysed frame gives (what the
 * recognition stand-in reports the frame to hold) and how the phases follow each other.
 */
@RunWith(RobolectricTestRunner::class)
class BaseValidationPresenterRulesTest {

    /**
     * Read once at construction. shows builds every result from this default, and restoreReports
     * puts it back so the next test starts from it.
     */
    private val defaultIds = FrameReports.ids

    /** The screen side of the contract: records what the presenter shows. */
    private class Screen(private val host: Activity) : BaseValidationContract.View {
        val states = mutableListOf<ValidationState>()
        var preview: CameraPreview? = null
        /**
         * -1 means showAutocaptureUI was never called. The first test expects -1 after every
         * failing frame and 1000 after the passing one.
         */
        var autocaptureMillis = -1
        var closed = false

        override fun getActivity(): Activity = host
        override fun getCroppedBitmap(bitmap: Bitmap, padding: Int): Bitmap = bitmap
        override fun enteredManualCaptureMode() {}
        override fun showAutocaptureUI(durationMillis: Int) { autocaptureMillis = durationMillis }
        override fun hideAutocaptureUI() {}
        override fun showCaptureHint() {}
        override fun onValidationStateChanged(validationState: ValidationState) { states += validationState }
        override fun onIdOrientationChanged(orientation: IdOrientation) {}
        override fun onUploadStarted(validationPhase: ValidationPhase) {}
        override fun setUploadProgress(progress: Int) {}
        override fun onDocumentValidationCompleted(result: DocumentValidationResult) {}
        override fun showNoNetworkSnackbar() {}
        override fun showReviewActivity(documentType: DocumentType) {}
        override fun onImageTaken(bitmap: Bitmap) {}
        override fun getCameraPreview(): CameraPreview? = preview
        override fun onPreviewLayoutChanged(width: Int, height: Int, widthFit: Int, heightFit: Int) {}
        override fun isVoiceOverActive() = false
        override val context: Context get() = host
        override val screenHeight get() = 640
        override val screenWidth get() = 480
        override fun showNoNetworkMessage() {}
        override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {}
        override fun closeScreen() { closed = true }
        override fun getScreenDensity() = 1f
    }

    private lateinit var screen: Screen
    private lateinit var presenter: BaseValidationPresenter

    @Before
    fun openScreen() {
        Screens.startSession()
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        screen = Screen(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Built before the preview because FixedWidthCameraPreview takes the presenter, so
        // getCameraPreview returns null until the next step.
        presenter = BaseValidationPresenter(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository,
                PublishSubject.create(), Observable.just(IdCaptureKitAndroid("model")), screen)
        // The trampoline scheduler runs the preview's scheduled work on the calling thread.
        screen.preview = FixedWidthCameraPreview(screen, presenter, Camera.open(0), Schedulers.trampoline(),
                480, 640, 480, 640, 0, false, 480, 640, true)
        // The activity was built without an intent of its own, so init reads one that carries no
        // extras.
        presenter.init(screen.getActivity().intent)
    }

    @After
    fun restoreReports() {
        FrameReports.ids = defaultIds
    }

    /** What the screen shows after one 480 px wide frame holding [report] (an ID [width] px wide). */
    private fun shows(dark: Boolean = false, width: Int = 400, change: IdCaptureKitAndroid.Result.() -> Unit = {}): ValidationState {
        // The quad spans x 40 to 40 + width and y 100 to 400. With the default width of 400 the ID
        // covers 400 / 480 ≈ 83 % of the frame, inside the range. Width 250 gives 52 % (too small)
        // and 470 gives 98 % (too large).
        FrameReports.ids = FrameReports.IdReport { frame ->
            defaultIds.resultFor(frame).apply {
                quad = arrayOf(Point(40, 100), Point(40 + width, 100), Point(40 + width, 400), Point(40, 400))
                // Runs after the quad is set, so a change may replace it, as quad = null does.
                change()
            }
        }
        val frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(if (dark) Color.BLACK else Color.LTGRAY) }
        presenter.processPreviewFrame(Observable.just(frame)) {}.subscribe()
        // Runs whatever was posted to the main thread, so the frame's state is in states before
        // last() reads it. last() throws if nothing was recorded.
        shadowOf(Looper.getMainLooper()).idle()
        return screen.states.last()
    }

    @Test
    fun eachFrameShowsWhatKeepsItFromTheCaptureUntilAGoodOneStartsTheCountdown() {
        // The ID may take 60 to 95 % of the frame's width (288 to 456 px); blur and glare up to 0.3 pass.
        presenter.onCameraSizeParamsChanged(640, 480, 480, 640, CropUtils.CropDimension.WIDTH, 0)
        presenter.startValidation()
        // Each failing check changes one thing from a frame that would otherwise pass: a black
        // frame, a cls of 0.9, no quad, a width outside the range, or blur or glare at 0.31.
        assertEquals(ValidationState.ID_PROCESSING_TOO_DARK, shows(dark = true))
        assertEquals(ValidationState.DETECTION_EMPTY, shows { cls = 0.9f })
        assertEquals(ValidationState.DETECTION_EMPTY, shows { quad = null })
        assertEquals(ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED, shows(width = 250))
        assertEquals(ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED, shows(width = 470))
        assertEquals(ValidationState.ID_PROCESSING_BLURRED, shows { blur = 0.31f })
        assertEquals(ValidationState.ID_PROCESSING_GLARE_DETECTED, shows { glare = 0.31f })
        assertEquals(-1, screen.autocaptureMillis)

        // Exactly 0.3 passes, so both limits are inclusive. This frame starts the 1000 ms
        // autocapture and turns frame processing off.
        assertEquals(ValidationState.ID_FRONT_DETECTED, shows { blur = 0.3f; glare = 0.3f })
        assertEquals(1000, screen.autocaptureMillis)
        assertFalse(presenter.isProcessingEnabled)
    }

    @Test
    fun theFrontLeadsToTheBackOnTheSameScreenWhichThenCloses() {
        val front = mutableListOf<IdScanResult>()
        val back = mutableListOf<IdScanResult>()
        val subscriptions = listOf(IncodeWelcome.getInstance().frontIdScanBus.subscribe { front += it },
                IncodeWelcome.getInstance().backIdScanBus.subscribe { back += it })
        assertEquals(ValidationPhase.SCAN_ID_FRONT, presenter.validationPhase)
        presenter.startValidation()
        shadowOf(Looper.getMainLooper()).idle()
        // Starting validation alone publishes nothing on the front bus.
        assertTrue(front.isEmpty())

        // Skipping the front publishes one front result and moves the same presenter and screen to
        // the back phase. Processing is enabled again and the screen stays open.
        presenter.skipCurrentPhase()
        assertEquals(1, front.size)
        assertEquals(ValidationPhase.SCAN_ID_BACK, presenter.validationPhase)
        assertEquals(ValidationState.SCAN_ID_BACK, screen.states.last())
        assertTrue(presenter.isProcessingEnabled)
        assertFalse(screen.closed)

        // Skipping the back publishes its result and closes the screen.
        presenter.skipCurrentPhase()
        assertEquals(1, back.size)
        assertTrue(screen.closed)
        // The two results must point at different image paths.
        assertTrue(front.single().idImagePath != back.single().idImagePath)
        subscriptions.forEach { it.dispose() }
    }
}

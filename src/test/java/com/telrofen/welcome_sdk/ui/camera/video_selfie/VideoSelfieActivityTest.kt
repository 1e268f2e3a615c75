/*
 * Runs VideoSelfieActivity as the flow opens it and checks the one VideoSelfieResult published on
 * videoSelfieBus. Before each test a fresh backend is started, IncodeWelcome is initialised with
 * its URL, a session token is fetched, and the bus is subscribed into results. Afterwards the
 * subscription is disposed and the backend stopped. open starts the screen through
 * VideoSelfieActivity.start, builds the started intent and idles the looper. One test records and
 * uploads. The other denies the microphone and cancels the rationale, ending with a
 * MicrophonePermissionDeniedException.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.backend.OnboardingBackend
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadFragment
import io.reactivex.disposables.Disposable
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The video selfie as the flow runs it: VideoSelfieActivity.start(context), the user recorded, then the
 * upload; the result comes on IncodeWelcome's videoSelfieBus. A session is opened at the backend stand-in
 * directly and its token set on the repository (startOnboarding can't read its answer in this build).
 */
@RunWith(RobolectricTestRunner::class)
class VideoSelfieActivityTest {

    private lateinit var backend: OnboardingBackend
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val results = mutableListOf<VideoSelfieResult>()
    private var subscription: Disposable? = null

    @Before
    fun startSession() {
        backend = OnboardingBackend().start()
        IncodeWelcome.getInstance().init(app, backend.url(), "video-selfie-test-key")
        val request = Request.Builder().url(backend.url() + "onboarding/start-onboarding")
            .post("{}".toRequestBody("application/json".toMediaType())).build()
        // The response is closed by use, and getString throws if the answer has no token.
        val token = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("token") }
        // Set before any screen opens, so the upload runs within this session.
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.setToken(token)
        subscription = IncodeWelcome.getInstance().videoSelfieBus.subscribe { results += it }
    }

    @After
    fun stopBackend() {
        subscription?.dispose()
        backend.stop()
    }

    private fun open(): VideoSelfieActivity {
        VideoSelfieActivity.start(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(VideoSelfieActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Polls until a result arrives or 10 s of wall-clock time pass, at which point check throws
     * IllegalStateException with "timed out". Each turn moves the main looper's clock by 50 ms,
     * then sleeps 10 ms of real time so work on other threads, such as the upload, can advance.
     */
    private fun waitForResult() {
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun recordedThenUploadedPublishesTheResultAndCloses() {
        // Camera and microphone are both granted, so no permission answer has to be given.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = open()

        // Finishing the recording puts the upload fragment in the container once the looper idles.
        activity.findViewById<Button>(R.id.finishButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.videoSelfieContainer) is VideoUploadFragment)

        waitForResult()
        val result = results.single()
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        // The upload ends without the video: its files' names decode from a table that this build holds empty,
        // so the segments can't be joined and the flow goes on with isSuccess false.
        assertEquals(false, result.isSuccess)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun microphoneRefusedAndRationaleCancelledEndsWithAnError() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = open()
        // This is the request the screen made while opening. The answer grants the camera and
        // denies every other permission in it, the microphone among them.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map {
                if (it == Manifest.permission.CAMERA) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            }.toIntArray()
        )
        // Idling lets the screen react to the denial by showing its rationale dialog.
        shadowOf(Looper.getMainLooper()).idle()

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button cancels the rationale, and idling lets the error be published.
        shadowOf(Looper.getMainLooper()).idle()

        // single() also checks that exactly one result was published.
        val result = results.single()
        assertEquals(ResultCode.ERROR, result.resultCode)
        assertTrue(result.error is MicrophonePermissionDeniedException)
        assertTrue(activity.isFinishing)
    }
}

package com.telrofen.welcome_sdk.ui.id_capture

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telrofen.camera.IncodeCamera
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.backend.OnboardingBackend
import com.telrofen.welcome_sdk.modules.IdScan
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Initialises the SDK against the backend stand-in, as a host app does, and opens an onboarding session. */
internal fun startSession(): OnboardingBackend.Session {
    val backend = OnboardingBackend().start()
    IncodeWelcome.getInstance().init(ApplicationProvider.getApplicationContext(), backend.url(), "compose-test-key")
    // The session is opened at the backend directly: the repository's startOnboarding reads the answer's
    // JSON keys from an encoded table that the first commit holds empty.
    val start = OkHttpClient().newCall(
        Request.Builder().url(backend.url() + "onboarding/start-onboarding")
            .post("{}".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }
    IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.setToken(start.getString("token"))
    return backend.session(start.getString("token"))
}

/** Opens the screen that [start] (the module's start call, as the flow makes it from the host's Activity) starts. */
internal fun <A : Activity> launch(start: (Context) -> Unit): ActivityScenario<A> {
    val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    start(host)
    return ActivityScenario.launch(shadowOf(host).nextStartedActivity)
}

/** Opens the ID capture module for [idScan] in a session, the camera permission granted. */
internal fun launchIdCapture(idScan: IdScan): Pair<OnboardingBackend.Session, ActivityScenario<IdCaptureActivity>> {
    val session = startSession()
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
    return session to launch { IdCaptureActivity.start(it, idScan) }
}

/** Runs the main looper (its clock too) and lets the background work go on until [condition] holds. */
internal fun waitFor(timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/** Hands the camera a picture at each turn, as a camera gives frames, until [condition] holds. */
internal fun keepShowing(picture: Bitmap, condition: () -> Boolean) =
    waitFor { IncodeCamera.current?.show(picture); condition() }

internal fun ComposeTestRule.shows(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/** A plain picture of a document: a light card on a dark table. */
internal fun documentPicture(): Bitmap =
    Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.DKGRAY)
        for (x in 40 until 600) for (y in 40 until 360) setPixel(x, y, Color.WHITE)
    }

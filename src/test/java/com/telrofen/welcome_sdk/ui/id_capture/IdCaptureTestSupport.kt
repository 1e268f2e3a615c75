package com.telrofen.welcome_sdk.ui.id_capture

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telrofen.camera.IncodeCamera
import com.telrofen.welcome_sdk.IncodeWelcomeInitProvider
import com.telrofen.welcome_sdk.backend.OnboardingBackend
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.di.IncodeKoin
import com.telrofen.welcome_sdk.modules.IdScan
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the SDK as the app does, against the backend stand-in, and opens the ID capture module for [idScan],
 * the camera permission granted.
 */
internal fun launchIdCapture(idScan: IdScan): ActivityScenario<IdCaptureActivity> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    Constants.BASE_URL = OnboardingBackend().start().url()
    Robolectric.setupContentProvider(IncodeWelcomeInitProvider::class.java, "com.alretro.incodewelcomeinitprovider")
    if (IncodeKoin.koinApplication == null) IncodeKoin.init(app)
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    IdCaptureActivity.start(app, idScan)
    return ActivityScenario.launch(Intent(app, IdCaptureActivity::class.java))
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

package com.telrofen.welcome_sdk.ui

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.backend.OnboardingBackend
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs the main looper and lets background work go on until [condition] holds. */
internal fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Subscribes to [bus] and waits for its first value. */
internal fun <T : Any> Observable<T>.firstValueAfter(action: () -> Unit): T {
    val observer = TestObserver<T>()
    subscribe(observer)
    action()
    waitFor { observer.valueCount() > 0 }
    return observer.values()[0]
}

internal fun EditText.type(text: String) {
    setText(text)
    shadowOf(Looper.getMainLooper()).idle()
}

internal fun Button.tap() {
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The dialog on screen, if any. */
internal fun shownDialog(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

package com.telrofen.welcome_sdk.ui.id_capture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Runs the screen handling block each time the activity reaches STARTED and cancels it when it stops.
internal suspend fun IdCaptureActivity.handleScreenChanges() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        windowAnimations?.apply {
            setOnApplyWindowInsetsListener(rotationButtonsListener)
            requestApplyInsets()
        }
        orientationEventListener.enable()
    }
}

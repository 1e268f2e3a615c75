package com.telrofen.welcome_sdk.commons

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Gets a screen's recording ready before its capture starts. Recording the screen is the ScreenRecord
 * module's: a screen without it has nothing to start.
 */
class ScreenRecordingInitializer(private val activity: Activity) {

    enum class ScreenRecordingInitState { INITIALIZING, NOT_REQUIRED, INITIALIZED, PERMISSION_DENIED }

    fun initialize(streamAudio: Boolean): Flow<ScreenRecordingInitState> =
        flowOf(ScreenRecordingInitState.NOT_REQUIRED)

    /** A call holds the microphone. */
    fun isPhoneCallActive(): Boolean {
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.mode == AudioManager.MODE_IN_CALL || audioManager.mode == AudioManager.MODE_IN_COMMUNICATION
    }
}

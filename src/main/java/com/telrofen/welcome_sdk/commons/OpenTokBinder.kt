package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Binds a screen's camera to the flow's video session (OpenTok). The flow's [VideoStreamingManager] keeps no
 * session that a screen can join, so a session is never opened here.
 */
class OpenTokBinder(
    private val incodeWelcome: IncodeWelcome,
    private val videoStreamingManager: VideoStreamingManager,
) {
    enum class OpenTokSessionInitResult { CONNECTED, NOT_STREAMING, FAILED }

    private val sessionInitResult = MutableSharedFlow<OpenTokSessionInitResult>(replay = 1)

    private var videoCapture: CameraXVideoCapture? = null

    fun sessionInitResultFlow(): Flow<OpenTokSessionInitResult> = sessionInitResult

    fun initSession(): OpenTokSessionInitResult =
        OpenTokSessionInitResult.NOT_STREAMING.also { sessionInitResult.tryEmit(it) }

    /** Hands [capture]'s frames to the session: kept until a session is opened. */
    fun bindVideoCapture(capture: CameraXVideoCapture, streamAudio: Boolean) {
        videoCapture = capture
    }

    /** The session holds the audio input (soft mode): none without a session. */
    fun inputSoftMode(): Boolean = false
}

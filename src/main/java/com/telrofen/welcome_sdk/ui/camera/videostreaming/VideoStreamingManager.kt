package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.app.Application
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

/**
 * Streams the camera of a screen to the video session when the flow records one; built by the
 * repository component and handed to each camera screen.
 */
class VideoStreamingManager(
    private val application: Application,
    private val repository: IncodeWelcomeRepository
)

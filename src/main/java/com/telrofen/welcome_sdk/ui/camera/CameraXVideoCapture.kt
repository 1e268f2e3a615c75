package com.telrofen.welcome_sdk.ui.camera

import androidx.camera.core.ImageProxy
import com.telrofen.camera.IncodeCameraState

/**
 * The video session's capturer for a screen's camera: the camera's analysis frames, in [imageFormat], are
 * handed to the session's frame listener.
 */
class CameraXVideoCapture(
    private val camera: IncodeCameraState.Initialized,
    private val imageFormat: Int,
) {
    var frameListener: ((ImageProxy) -> Unit)? = null

    fun onFrame(image: ImageProxy) {
        onCameraFrame(image)
    }

    fun onCameraFrame(image: ImageProxy) {
        frameListener?.invoke(image)
    }
}

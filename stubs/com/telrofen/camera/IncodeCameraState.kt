// Stand-in for com.telrofen.camera.IncodeCameraState of the camera library (not served on Maven Central).
package com.telrofen.camera

sealed class IncodeCameraState {
    object NotInitialized : IncodeCameraState()

    class Initialized(val selector: IncodeCameraSelector) : IncodeCameraState()

    class Error(val exception: Throwable) : IncodeCameraState()
}

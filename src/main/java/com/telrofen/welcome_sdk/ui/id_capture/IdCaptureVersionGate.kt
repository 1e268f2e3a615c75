package com.telrofen.welcome_sdk.ui.id_capture

/** The ID capture screen needs the camera library, an optional dependency of the SDK. */
internal object IdCaptureVersionGate {
    fun doesCameraDependencyExist(): Boolean =
        try {
            Class.forName("com.telrofen.camera.IncodeCamera")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
}

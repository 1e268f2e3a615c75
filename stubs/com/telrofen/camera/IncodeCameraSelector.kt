// Stand-in for com.telrofen.camera.IncodeCameraSelector of the camera library (not served on Maven Central):
// which camera to open.
package com.telrofen.camera

class IncodeCameraSelector(val facing: Facing) {
    enum class Facing { FRONT, BACK }
}

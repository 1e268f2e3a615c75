// Stand-in for com.telrofen.camera.commons.utils.Side of the camera library (not served on Maven Central).
package com.telrofen.camera.commons.utils

enum class Side { FRONT, BACK }

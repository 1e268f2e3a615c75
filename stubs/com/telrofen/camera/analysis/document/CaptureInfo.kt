// Stand-in for com.telrofen.camera.analysis.document.CaptureInfo of the camera library (not served on Maven
// Central): what the analyzer measured on a frame.
package com.telrofen.camera.analysis.document

import com.telrofen.camera.commons.utils.Side

data class CaptureInfo(
    val brightness: Float? = null,
    val cls: String? = null,
    val quad: String? = null,
    val blur: Float? = null,
    val glare: Float? = null,
    val side: Side? = null,
    val score: Double? = null,
    val detectionWidth: Int? = null,
    val minDetectionWidth: Int? = null,
    val maxDetectionWidth: Int? = null,
    val isVertical: Boolean? = null,
)

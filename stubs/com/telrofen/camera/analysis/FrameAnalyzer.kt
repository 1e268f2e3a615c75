// Stand-in for com.telrofen.camera.analysis.FrameAnalyzer of the camera library (not served on Maven Central).
package com.telrofen.camera.analysis

import android.graphics.Bitmap

interface FrameAnalyzer<T> {
    fun processBitmap(bitmap: Bitmap): T
}

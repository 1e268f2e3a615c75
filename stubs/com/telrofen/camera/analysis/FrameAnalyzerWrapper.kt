// Stand-in for com.telrofen.camera.analysis.FrameAnalyzerWrapper of the camera library (not served on Maven
// Central): hands each frame to the bitmap callback and, unless paused, to the analyzer, whose result it emits.
package com.telrofen.camera.analysis

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class FrameAnalyzerWrapper<T>(
    private val frameAnalyzer: FrameAnalyzer<T>? = null,
    private val size: () -> Pair<Int, Int> = { 0 to 0 },
) {
    private val mutableEvents = MutableSharedFlow<T>(extraBufferCapacity = 64)
    private var paused = false
    private var onFrameCallback: ((ImageProxy) -> Unit)? = null

    val events: SharedFlow<T> = mutableEvents

    var onBitmapCallback: ((Bitmap) -> Unit)? = null

    fun getFrameAnalyzer(): FrameAnalyzer<T>? = frameAnalyzer

    fun pauseImageProcessing(pause: Boolean) {
        paused = pause
    }

    /** Camera frames for streaming; the stand-in has no camera frames, so this is never called. */
    fun setOnFrameCallback(callback: ((ImageProxy) -> Unit)?) {
        onFrameCallback = callback
    }

    fun analyze(frame: Bitmap) {
        onBitmapCallback?.invoke(frame)
        if (!paused) {
            frameAnalyzer?.let { mutableEvents.tryEmit(it.processBitmap(frame)) }
        }
    }
}

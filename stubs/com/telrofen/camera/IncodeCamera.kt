// Stand-in for com.telrofen.camera.IncodeCamera of the camera library (not served on Maven Central).
// There is no camera: the preview and the captures are the images that a test or the start hands to
// show(); each one is shown in the preview view and goes through the frame analyzer like a camera frame.
package com.telrofen.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class IncodeCamera<T>(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    val previewView: View,
    val frameAnalyzerWrapper: FrameAnalyzerWrapper<T>,
) {
    class Config(
        val cameraSelector: IncodeCameraSelector,
        val analyzerFormat: Int = ImageFormat.YUV_420_888,
    )

    private val imageView = ImageView(context)
    private val state = MutableStateFlow<IncodeCameraState>(IncodeCameraState.NotInitialized)

    val cameraState: StateFlow<IncodeCameraState> = state
    val analysisEvents: Flow<T> = frameAnalyzerWrapper.events
    var config: Config = Config(IncodeCameraSelector(IncodeCameraSelector.Facing.BACK))
        private set

    /** The analysis runs on the device (the stand-in's analyzer), never on a server. */
    val isAnalysisOnServerSide: Boolean = false

    init {
        (previewView as? ViewGroup)?.addView(imageView)
        current = this
    }

    fun startCamera(config: Config) {
        this.config = config
        state.value = IncodeCameraState.Initialized(config.cameraSelector)
    }

    /** Shows [frame] in the preview and hands it to the frame analyzer, as the camera does with each frame. */
    fun show(frame: Bitmap) {
        imageView.setImageBitmap(frame)
        frameAnalyzerWrapper.analyze(frame)
    }

    /** The stand-in has no zoom: false, as a camera that can't zoom answers. */
    fun zoomCameraToMax(): Boolean = false

    fun resetCameraZoom() {}

    companion object {
        /** The camera made last, for the test or the start that hands it images. */
        @JvmStatic
        var current: IncodeCamera<*>? = null
            private set
    }
}

/*
 * Builds a document-analyzing IncodeCamera for ID capture by creating a new PreviewView, passing
 * it along with the lifecycle owner, and wrapping the analyzer so frame analysis can read the
 * view's size.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer

internal object IncodeCameraProvider {

    fun generateIncodeCamera(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            analyzer: DocumentAnalyzer
    ): IncodeCamera<DocumentAnalysisEvent> {
        val cameraView = PreviewView(context)
        // The size lambda reads the same preview view each time it is called, yielding a Pair with
        // height first, then width.
        return IncodeCamera(
            context,
            lifecycleOwner,
            cameraView,
            FrameAnalyzerWrapper(
                analyzer,
                size = {
                    cameraView.run { height to width }
                }
            )
        )
    }
}

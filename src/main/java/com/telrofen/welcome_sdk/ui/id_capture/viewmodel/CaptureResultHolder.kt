package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import com.telrofen.camera.analysis.document.CaptureInfo
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

/** Keeps the capture of the current side: the best automatic candidate, or the frame taken by hand. */
class CaptureResultHolder {
    var autoCaptureResult: DocumentAnalysisEvent.CaptureCandidate? = null
        private set

    /** The analyzer's verdict on the frame taken by hand. */
    var manualCaptureResult: DocumentAnalysisEvent? = null

    private var manualCapture: Bitmap? = null

    val isManualCapture: Boolean
        get() = manualCapture != null

    fun clear() {
        autoCaptureResult = null
        manualCaptureResult = null
        manualCapture = null
    }

    fun containsAutoCaptureResult(): Boolean = autoCaptureResult != null

    /** Keeps [candidate] when it scores at least as well as the one kept. */
    fun updateAutoCaptureResultConditionally(candidate: DocumentAnalysisEvent.CaptureCandidate) {
        val kept = autoCaptureResult
        if (kept == null || (candidate.captureInfo.score ?: 0.0) >= (kept.captureInfo.score ?: 0.0)) {
            autoCaptureResult = candidate
        }
    }

    fun updateManualCapture(bitmap: Bitmap) {
        manualCapture = bitmap
    }

    /** The image to upload. */
    fun getCaptureRequired(): Bitmap =
        manualCapture ?: requireNotNull(autoCaptureResult?.frame)

    fun finalEvent(): DocumentAnalysisEvent? = if (isManualCapture) manualCaptureResult else autoCaptureResult

    fun captureInfo(): CaptureInfo? = finalEvent()?.captureInfo
}

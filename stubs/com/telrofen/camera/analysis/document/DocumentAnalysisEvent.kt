// Stand-in for com.telrofen.camera.analysis.document.DocumentAnalysisEvent of the camera library (not served
// on Maven Central): the document analyzer's verdict on a frame.
package com.telrofen.camera.analysis.document

import android.graphics.Bitmap

sealed class DocumentAnalysisEvent {
    open val captureInfo: CaptureInfo? = null
    open val frame: Bitmap? = null

    /** A document class was recognised on the frame. */
    val isClassified: Boolean
        get() = captureInfo?.cls != null

    val containsDocument: Boolean
        get() = this is BoundsDetected || this is CaptureCandidate

    class Started(val detectionPayload: Any? = null) : DocumentAnalysisEvent()

    class Finished(val detectionPayload: Any? = null) : DocumentAnalysisEvent()

    class BoundsDetected(
        override val captureInfo: CaptureInfo,
        override val frame: Bitmap? = null,
    ) : DocumentAnalysisEvent()

    /** A frame good enough to be captured. */
    class CaptureCandidate(
        override val captureInfo: CaptureInfo,
        override val frame: Bitmap? = null,
    ) : DocumentAnalysisEvent() {
        override fun toString() = "CaptureCandidate($captureInfo)"
    }

    /** The frame can't be captured, for the reason that the subclass names. */
    sealed class AnalysisAbortEvent(
        val description: String,
        override val captureInfo: CaptureInfo,
    ) : DocumentAnalysisEvent()

    class Blur(captureInfo: CaptureInfo = CaptureInfo()) : AnalysisAbortEvent("blur", captureInfo)

    class Glare(captureInfo: CaptureInfo = CaptureInfo()) : AnalysisAbortEvent("glare", captureInfo)

    class NotAligned(captureInfo: CaptureInfo = CaptureInfo()) : AnalysisAbortEvent("notAligned", captureInfo)

    class TooDark(captureInfo: CaptureInfo = CaptureInfo()) : AnalysisAbortEvent("tooDark", captureInfo)

    class NoDocumentDetected(captureInfo: CaptureInfo = CaptureInfo()) :
        AnalysisAbortEvent("noDocumentDetected", captureInfo)
}

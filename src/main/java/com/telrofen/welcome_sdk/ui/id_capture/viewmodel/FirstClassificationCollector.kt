/*
 * Forwards the first bounds detection from a document analysis flow to the view model's analytics,
 * then cancels the collecting scope so no further events are handled.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class FirstClassificationCollector(
    private val model: IdCaptureViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<DocumentAnalysisEvent> {

    override suspend fun emit(value: DocumentAnalysisEvent) {
        // The cast requires upstream to emit only BoundsDetected events; any other event throws
        // ClassCastException.
        emit(value as DocumentAnalysisEvent.BoundsDetected)
    }

    suspend fun emit(value: DocumentAnalysisEvent.BoundsDetected) {
        model.analytics.sendCaptureFrameDetected(value)
        // Stop collecting once the first detection has been reported.
        scope.coroutineContext.cancel()
    }
}

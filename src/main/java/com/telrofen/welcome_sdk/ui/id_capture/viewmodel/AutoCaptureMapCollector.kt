package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

/** Narrows each analysis event to a capture candidate before passing it on. */
class AutoCaptureMapCollector(
    private val collector: FlowCollector<DocumentAnalysisEvent.CaptureCandidate>,
) : FlowCollector<DocumentAnalysisEvent> {

    override suspend fun emit(value: DocumentAnalysisEvent) {
        collector.emit(value as DocumentAnalysisEvent.CaptureCandidate)
    }
}

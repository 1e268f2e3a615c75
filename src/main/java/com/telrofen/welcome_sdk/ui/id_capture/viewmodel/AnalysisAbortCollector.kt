package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

// Forwards abort events downstream only while the view model accepts analyzer events.
class AnalysisAbortCollector<T>(
    private val collector: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>,
    private val model: IdCaptureViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val event = value as DocumentAnalysisEvent.AnalysisAbortEvent

        if (model.shouldProcessAnalyzerEvents()) {
            collector.emit(event)
        }
    }
}

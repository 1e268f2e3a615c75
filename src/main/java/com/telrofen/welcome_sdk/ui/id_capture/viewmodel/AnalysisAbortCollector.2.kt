package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

class AnalysisAbortCollector(
    private val collector: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>,
) : FlowCollector<DocumentAnalysisEvent> {

    override suspend fun emit(value: DocumentAnalysisEvent) {
        collector.emit(value as DocumentAnalysisEvent.AnalysisAbortEvent)
    }
}

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Proxy [FlowCollector] of analyzer events. Decides which events to pass down the stream (using ViewModel method)
 * and which to take off the stream.
 */
internal class DocumentAnalyzerEventsCollector(
    private val collector: FlowCollector<DocumentAnalysisEvent>,
    private val viewModel: IdCaptureViewModel,
) : FlowCollector<DocumentAnalysisEvent> {

    override suspend fun emit(value: DocumentAnalysisEvent) {
        if (viewModel.shouldProcessAnalyzerEvents()) collector.emit(value)
    }
}

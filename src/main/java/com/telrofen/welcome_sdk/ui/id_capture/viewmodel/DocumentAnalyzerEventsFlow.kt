package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Proxy [Flow] implementation for analyzer events. When necessary takes off events from another flow and passes their
 * emission down the stream to [FlowCollector].
 *
 * @param flow source of the events (coming from analyzer)
 * @param viewModel needed so that we can access method to determine whether we should emit an event or not
 */
internal class DocumentAnalyzerEventsFlow(
    private val flow: Flow<DocumentAnalysisEvent>,
    private val viewModel: IdCaptureViewModel,
) : Flow<DocumentAnalysisEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        flow.collect(
            DocumentAnalyzerEventsCollector(
                collector = collector,
                viewModel = viewModel,
            ),
        )
    }
}

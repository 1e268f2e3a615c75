/*
 * Exposes document analysis events as abort events, passing each one downstream only while the
 * view model accepts analyzer events.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalysisAbortFlow(
    private val upstream: Flow<DocumentAnalysisEvent?>,
    private val model: IdCaptureViewModel
) : Flow<DocumentAnalysisEvent.AnalysisAbortEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>) {
        // Every upstream value is cast to an abort event, so the upstream flow must emit only
        // those.
        upstream.collect(AnalysisAbortCollector(collector, model))
    }
}

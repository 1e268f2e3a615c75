/*
 * Turns each abort event into analytics and frame-log records plus a UI hint chosen by its
 * subtype, then pauses before returning. All of these steps act on the view model, and blurRef is
 * shared with the reducer for a missing document.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Logs each abort event, shows the matching hint, then waits before the next event is handled.
internal class AnalysisEventCollector(private val viewModel: IdCaptureViewModel, private val blurRef: Ref.BooleanRef) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not an abort event, null included, throws ClassCastException here, so
        // the upstream must already be filtered, as AbortEventFilterFlow does.
        emit(value as DocumentAnalysisEvent.AnalysisAbortEvent)
    }

    suspend fun emit(event: DocumentAnalysisEvent.AnalysisAbortEvent) {
        viewModel.analytics.storeEventValue(event.description)
        viewModel.frameLogger.addFrameLogAndSendConditionally(viewModel.documentType, event.captureInfo, event)
        if (event is DocumentAnalysisEvent.Blur) {
            viewModel.updateUiState(BlurryIdReducer)
        } else if (event is DocumentAnalysisEvent.Glare) {
            viewModel.updateUiState(GlareIdReducer)
        } else if (event is DocumentAnalysisEvent.NotAligned) {
            viewModel.updateUiState(MisalignedIdReducer)
        } else if (event is DocumentAnalysisEvent.TooDark) {
            viewModel.updateUiState(TooDarkReducer)
        } else if (event is DocumentAnalysisEvent.NoDocumentDetected) {
            viewModel.updateUiState(FillTheFrameReducer(blurRef))
            // The flag is cleared only after FillTheFrameReducer has been given the ref.
            blurRef.element = false
        }
        // Because emit suspends here, the next event is not handled for 1.5 seconds; subtypes with
        // no hint are still logged and still wait.
        delay(1500L)
    }
}

/*
 * Forwards document analyzer Started and Finished events to trackFirstClassification, passing each
 * event's detection payload and a flag that is true only for Finished events.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Suspends for as long as documentAnalyzerEvents keeps emitting, calling trackFirstClassification
 * once for each event that passes the filter.
 */
suspend fun IdCaptureViewModel.collectFirstClassificationEvents(scope: CoroutineScope) {
    documentAnalyzerEvents
        .filter { event ->
            event is DocumentAnalysisEvent.Started || event is DocumentAnalysisEvent.Finished
        }
        .map { event ->
            when (event) {
                is DocumentAnalysisEvent.Started -> {
                    // The Boolean becomes the recognition argument: false for Started, true for
                    // Finished.
                    false to event.detectionPayload
                }
                is DocumentAnalysisEvent.Finished -> {
                    true to event.detectionPayload
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        .collect { (recognition, objects) ->
            trackFirstClassification(scope, recognition, objects)
        }
}

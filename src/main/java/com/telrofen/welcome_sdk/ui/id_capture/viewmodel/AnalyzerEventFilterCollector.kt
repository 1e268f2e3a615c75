/*
 * Forwards each emitted event to the wrapped collector only while the view model's
 * shouldProcessAnalyzerEvents check returns true.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

internal class AnalyzerEventFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val model: IdCaptureViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a DocumentAnalysisEvent throws ClassCastException here, before the
        // check runs.
        value as DocumentAnalysisEvent
        if (model.shouldProcessAnalyzerEvents()) {
            collector.emit(value)
        }
    }
}

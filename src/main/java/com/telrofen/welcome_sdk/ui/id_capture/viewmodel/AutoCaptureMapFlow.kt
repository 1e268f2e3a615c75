/*
 * Exposes an analysis event flow as a flow of capture candidates. The source is collected only
 * once a downstream collector arrives.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoCaptureMapFlow(
    private val source: Flow<DocumentAnalysisEvent>,
) : Flow<DocumentAnalysisEvent.CaptureCandidate> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.CaptureCandidate>) {
        // Every event is cast, so a non-candidate event ends the collection with an exception.
        source.collect(AutoCaptureMapCollector(collector))
    }

}

/*
 * Exposes another camera-state flow with NotInitialized values removed.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StreamingFilterFlow(
    private val flow: Flow<IncodeCameraState>
): Flow<IncodeCameraState> {

    override suspend fun collect(collector: FlowCollector<IncodeCameraState>) {
        // Each collect wraps its collector in a new StreamingFilterCollector, so the filter
        // applies separately to every collection.
        flow.collect(StreamingFilterCollector(collector))
    }

}

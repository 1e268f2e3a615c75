/*
 * Wraps a downstream collector and passes on every camera state except NotInitialized.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.FlowCollector

internal class StreamingFilterCollector(
    private val collector: FlowCollector<IncodeCameraState>
): FlowCollector<IncodeCameraState> {

    override suspend fun emit(value: IncodeCameraState) {
        // Dropped states are discarded without error; all other states reach the wrapped collector
        // in their original order.
        if (value !is IncodeCameraState.NotInitialized) {
            collector.emit(value)
        }
    }

}

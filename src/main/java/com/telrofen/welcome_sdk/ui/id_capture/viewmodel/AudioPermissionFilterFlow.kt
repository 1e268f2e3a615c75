/*
 * Wraps an upstream flow of audio-permission states so that each collection subscribes upstream
 * through AudioPermissionFilterCollector, passing GRANTED and DENIED on and dropping the rest.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AudioPermissionFilterFlow(private val upstream: Flow<AudioPermissionState>) : Flow<AudioPermissionState> {

    override suspend fun collect(collector: FlowCollector<AudioPermissionState>) {
        upstream.collect(AudioPermissionFilterCollector(collector))
    }
}

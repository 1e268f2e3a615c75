/*
 * Returns a copy of the capture UI state whose frame spec is rebuilt from the view model's current
 * documentType, keeping the state's existing vertical flag.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import kotlin.jvm.internal.Lambda

internal class CaptureStateUpdater(private val model: IdCaptureViewModel) :
    Lambda<CaptureUiState>(1), (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState {
        val qFrameRequest = CaptureUiState.copyWithFrameSpec(
            state, CaptureUiState.CaptureFrameSpec.from(
                model.documentType,
                state.captureFrameSpec.vertical
            )
        )
        return qFrameRequest
    }

}

/*
 * Builds a TakePhotoManually state that wraps the given state, rebuilds the frame spec for the
 * same document type with false, and hides the camera overlay.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

object UpdateUiStateToManualCapture : (CaptureUiState) -> CaptureUiState {
    override operator fun invoke(state: CaptureUiState): CaptureUiState = CaptureUiState.TakePhotoManually(
        state = state,
        captureFrameSpec = CaptureUiState.CaptureFrameSpec.from(
            state.captureFrameSpec.documentType,
            false
        ),
        showCameraOverlay = false
    )
}

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * UI state update used when an auto capture has been obtained: moves the state to taking a photo.
 */
internal class HandleAutoCaptureObtainedTakingPhoto(private val value: Int) : (CaptureUiState) -> CaptureUiState {
    override fun invoke(uiState: CaptureUiState): CaptureUiState {
        return CaptureUiState.TakingPhoto(uiState, value)
    }
}

/*
 * Turns the current capture UI state into the one built by CloseHelpScreen. It reads the view
 * model's mode flag on each call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class CloseClickStateReducer(
    private val model: IdCaptureViewModel,
) : Function1<CaptureUiState, CaptureUiState> {

    override fun invoke(state: CaptureUiState): CaptureUiState {
        return CaptureUiState.Companion.CloseHelpScreen(
            state,
            if (model.isManualCaptureMode) CaptureUiState.BottomButton.Capture else null
        )
    }
}

/*
 * Stateless reducer that passes the current capture UI state to the companion's HelpScreen builder
 * and returns the result.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object HelpClickStateReducer : Function1<CaptureUiState, CaptureUiState> {

    override fun invoke(state: CaptureUiState): CaptureUiState {
        return CaptureUiState.Companion.HelpScreen(state)
    }

}

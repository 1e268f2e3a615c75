/*
 * Turns any capture state into a glare error that wraps that state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object GlareIdReducer : (CaptureUiState) -> CaptureUiState by ({ state ->
    CaptureUiState.ErrorGlareId(state)
})

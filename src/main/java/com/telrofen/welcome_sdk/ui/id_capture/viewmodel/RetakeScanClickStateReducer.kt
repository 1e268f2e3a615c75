/*
 * State reducer that maps any CaptureUiState to its Init() form, taken from CaptureUiState's
 * companion scope. The counter fields only change each other and never affect the returned state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import kotlin.jvm.internal.Lambda

internal object RetakeScanClickStateReducer :
    Lambda<CaptureUiState>(1), (CaptureUiState) -> CaptureUiState {

    // Branch counters left by the obfuscator; the odd branch is never taken
    private var branchCounter: Int = 1
    private var branchState: Int = 0

    /**
     * With branchCounter at 1, next is 40, so branchState starts at 40.
     */
    init {
        val next = branchCounter + 39
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(state: CaptureUiState): CaptureUiState {
        branchState = (branchCounter + 79) % 128
        val result = with(CaptureUiState) { state.Init() }
        branchState = (branchCounter + 63) % 128
        return result
    }
}

/*
 * State reducer that maps a CaptureUiState to its ShowTheBackOfYourId() form, taken from
 * CaptureUiState's companion scope.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import kotlin.jvm.internal.Lambda

internal object ScanIdBackClickStateReducer :
    Lambda<CaptureUiState>(1), (CaptureUiState) -> CaptureUiState {

    // Branch counters left by the obfuscator; the odd branch is never taken
    private var branchCounter: Int = 0
    private var branchSeed: Int = 1

    init {
        branchSeed = (branchCounter + 47) % 128
    }

    override fun invoke(state: CaptureUiState): CaptureUiState {
        // branchSeed stays 47 after init (0 + 47), so next is always 94, and branchCounter becomes
        // 94.
        val next = branchSeed + 47
        branchCounter = next % 128
        if (next % 2 != 0) {
            with(CaptureUiState) { state.ShowTheBackOfYourId() }
            throw ArithmeticException("/ by zero")
        }
        return with(CaptureUiState) { state.ShowTheBackOfYourId() }
    }
}

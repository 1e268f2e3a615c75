/*
 * Maps the current capture UI state to an error state that keeps the prior state and a presentable
 * form of the failure.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError

internal class ErrorStateUpdater(
    private val error: Throwable,
    private val viewModel: IdCaptureViewModel
) : (CaptureUiState) -> CaptureUiState {

    /**
     * Errors not already presentable are converted via from; a condensed layout forces the frame
     * multiplier to 0.85, otherwise the existing multiplier is kept.
     */
    override fun invoke(state: CaptureUiState): CaptureUiState = CaptureUiState.ErrorThereWasAProblem(
        state,
        if (error is IdCapturePresentableError) error else IdCapturePresentableError.from(error),
        state.captureFrameSpec.copy(
            multiplier = if (viewModel.shouldUseCondenseLayout) 0.85f else state.captureFrameSpec.multiplier
        )
    )
}

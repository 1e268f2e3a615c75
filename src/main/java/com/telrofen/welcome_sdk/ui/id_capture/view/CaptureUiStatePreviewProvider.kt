/*
 * Supplies Compose previews with a fixed series of CaptureUiState values, one per state the ID
 * capture screen can show. Every value is built from one default state. Most get a single builder,
 * while the last two chain AnalyzingDocument with an error or success step. The
 * with(CaptureUiState) block only brings those builders into scope and adds no state of its own.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError

internal class CaptureUiStatePreviewProvider : PreviewParameterProvider<CaptureUiState> {

    companion object {
        /**
         * Shared default state that every preview entry starts from, so each entry shows only what
         * its builders change.
         */
        private val initialState = CaptureUiState()
    }

    // The state builders are extensions declared on CaptureUiState's companion
    override val values: Sequence<CaptureUiState> = with(CaptureUiState) {
        // Previews follow this order. TakingPhoto appears once without an argument and then with
        // 3, 2 and 1. The error entry pairs a plain IllegalStateException with a front-ID frame
        // spec.
        sequenceOf(
            initialState,
            initialState.HelpScreen(),
            initialState.TakePhotoManually(),

            initialState.ErrorFillTheFrame(false),
            // Misaligned frame error preview
            initialState.ErrorMisalignedId(),
            initialState.ErrorBlurryId(),
            initialState.ErrorGlareId(),

            initialState.TakingPhoto(),
            initialState.TakingPhoto(3),
            initialState.TakingPhoto(2),
            initialState.TakingPhoto(1),
            initialState.TakingPhotoFlash(),
            initialState.ShowTheBackOfYourId(),

            initialState.AnalyzingDocument(),
            // Analyzing document with different document types
            initialState.AnalyzingDocument(
                documentType = DocumentType.BACK_ID,
            ),
            initialState.AnalyzingDocument(
                documentType = DocumentType.PASSPORT,
            ),

            initialState.AnalyzingDocument().ErrorThereWasAProblem(
                IdCapturePresentableError.from(
                    IllegalStateException(),
                ),
                CaptureUiState.CaptureFrameSpec.from(
                    DocumentType.FRONT_ID,
                    true,
                ),
            ),

            initialState.AnalyzingDocument().SuccessfullyProcessedContinue(),
        )
    }
}

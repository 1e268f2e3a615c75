/*
 * Applies each emitted AES UI state to the activity by setting the screen state, the adapter's
 * document count and the enabled flags of both continue buttons.
 */
package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.FlowCollector

/**
 * Принимает обновления UiState для AES и отображает данные на UI.
 */
internal class AESActivitySetupObserverCollector(private val activity: AESActivity) : FlowCollector<AESUiState> {
    override suspend fun emit(value: AESUiState) {
        activity.updateViewState(value.aesScreenState)
        // The adapter is given only the count, and a click reads the document by position from the
        // current uiState.
        activity.rvAdapter.updatedNumberOfDocs(value.pdfDocuments.size)
        activity.binding.continueButton.isEnabled = value.isContinueButtonEnabled
        activity.binding.aesUploadLayout.aesUploadContinueButton.isEnabled = value.isAesUploadContinueBtnEnabled
    }
}

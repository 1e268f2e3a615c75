/*
 * Immutable AES screen snapshot; defaults mean no documents, nothing fetched yet and both continue
 * buttons off.
 */
package com.telrofen.welcome_sdk.ui.aes

internal data class AESUiState(
    val aesScreenState: AESScreenState = AESScreenState.EmptyState,
    val pdfDocuments: List<DocumentState> = emptyList(),
    val isContinueButtonEnabled: Boolean = false,
    val isAesUploadContinueBtnEnabled: Boolean = false
)

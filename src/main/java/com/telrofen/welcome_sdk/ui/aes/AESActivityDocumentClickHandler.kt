package com.telrofen.welcome_sdk.ui.aes

/**
 * Открывает PDF-документ, выбранный в списке, по его позиции.
 */
internal class AESActivityDocumentClickHandler(private val activity: AESActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val data = activity.viewModel.uiState.value.pdfDocuments[it]
        activity.openPDFDocument(data.document.name)
    }
}

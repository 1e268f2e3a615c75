/*
 * Drives the AES screen through one StateFlow of AESUiState that only this class writes. Each
 * public action sets a screen state first, then launches in viewModelScope and awaits
 * startNetworkCall, which suspends until the request flow finishes. handleResponseData sorts the
 * beans that come back. The screen state in force at that moment decides whether a
 * ResponseDocuments is a fresh list or the signed result. A successful signing ends with onResult
 * and then closeScreen turning true.
 */
package com.telrofen.welcome_sdk.ui.aes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The advanced electronic signature: loads the documents to sign, signs them all when the user
 * continues, then loads the signed ones and hands the result on; can also make a link to upload a
 * document.
 */
internal class AESViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(AESUiState())
    val uiState: StateFlow<AESUiState> = _uiState

    /**
     * Starts false and is set only to true, only by invokeWithDelay; once true it stays true.
     */
    private val _closeScreen = MutableStateFlow(false)
    val closeScreen: StateFlow<Boolean> = _closeScreen

    /**
     * Set by the caller; the default does nothing, so a result handed on before it is replaced is
     * dropped.
     */
    var onResult: (AESResult) -> Unit = {}

    fun getUnsignedDocuments() {
        updateScreenState(AESScreenState.FetchingUnsignedDocuments)
        viewModelScope.launch {
            // The handler does nothing here; the view model itself also goes to the collector.
            startNetworkCall({ UnsignedDocumentsRequest().invoke() }, {}, this@AESViewModel)
        }
    }

    fun signDocuments() {
        // One atomic update sets SigningDocument and turns Continue off, so no observer sees the
        // signing state with the button still on.
        _uiState.update { it.copy(aesScreenState = AESScreenState.SigningDocument, isContinueButtonEnabled = false) }
        viewModelScope.launch {
            // The list is read once when the loop starts, and each sign call finishes collecting
            // before the next begins, so documents are signed one at a time in list order.
            for (documentState in uiState.value.pdfDocuments) {
                startNetworkCall({ signDocumentRequest(documentState.document.id) },
                    { SignDocumentResponseHandler.invoke(it) }, this@AESViewModel)
            }
            // If anything moved the state away from SigningDocument during the loop, the signed
            // list is not fetched.
            if (uiState.value.aesScreenState == AESScreenState.SigningDocument) {
                startNetworkCall({ aesViewModelGetSignedDocuments() }, {}, this@AESViewModel)
            }
        }
    }

    fun generateUploadLink() {
        updateScreenState(AESScreenState.GeneratingUploadLink)
        viewModelScope.launch {
            startNetworkCall({ UploadUrlRequest().invoke() }, {}, this@AESViewModel)
        }
    }

    /** Runs again the call that the connection dropped. */
    fun retry(lastAPICallState: LastAPICallState) {
        // FetchingUnsignedDocuments and any other LastAPICallState fall to the else branch and
        // reload the unsigned list.
        when (lastAPICallState) {
            AESScreenState.SigningDocument -> signDocuments()
            AESScreenState.GeneratingUploadLink -> generateUploadLink()
            else -> getUnsignedDocuments()
        }
    }

    fun handleResponseData(data: Any?) {
        // Types other than the two beans are ignored. Example: three documents outside signing
        // give DocumentsToSign with Continue on; an empty list gives Continue off but the upload
        // button on.
        when (data) {
            is ResponseDocuments -> if (uiState.value.aesScreenState == AESScreenState.SigningDocument) {
                onDocumentsSigned(data)
            } else {
                _uiState.update {
                    it.copy(
                        aesScreenState = AESScreenState.DocumentsToSign,
                        pdfDocuments = data.documents.map { document -> DocumentState(document) },
                        isContinueButtonEnabled = data.documents.isNotEmpty(),
                        isAesUploadContinueBtnEnabled = true
                    )
                }
            }

            is ResponseDocumentUploadUrl -> updateScreenState(AESScreenState.UploadLinkReady(data.preSignedUrl))
        }
    }

    private fun onDocumentsSigned(data: ResponseDocuments) {
        // An empty list after signing counts as a failed signing.
        if (data.documents.isEmpty()) {
            updateScreenState(AESScreenState.SigningFailed)
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch(block = AESViewModelSignDocumentsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        } else {
            _uiState.update {
                it.copy(
                    aesScreenState = AESScreenState.DocumentsSigned,
                    pdfDocuments = data.documents.map { document -> DocumentState(document, signed = true) }
                )
            }
            viewModelScope.launch { invokeWithDelay(onResult, AESResult(ResultCode.SUCCESS, true)) }
        }
    }

    fun updateScreenState(screenState: AESScreenState) {
        _uiState.update { it.copy(aesScreenState = screenState) }
    }

    /** Hands the result on once the user has seen the screen's last state, then closes the screen. */
    suspend fun invokeWithDelay(onResult: (AESResult) -> Unit, result: AESResult) {
        // Only this coroutine waits; if viewModelScope is cancelled during the delay, neither the
        // callback nor closeScreen runs.
        delay(RESULT_DELAY_MS)
        onResult(result)
        _closeScreen.value = true
    }

    companion object {
        private const val RESULT_DELAY_MS = 1500L

        /** [invokeWithDelay] for the hand-written coroutine of [AESViewModelSignDocumentsCoroutine]. */
        @JvmStatic
        fun `access$invokeWithDelay`(
            model: AESViewModel,
            onResult: (AESResult) -> Unit,
            result: AESResult,
            continuation: Continuation<Any?>
        ): Any? = suspend { model.invokeWithDelay(onResult, result) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/*
 * Turns each network call state emitted by a flow into AES screen updates and results. Loading is
 * ignored. A success carrying ResponseSignDocument goes to onSuccess in the collector's own
 * context, while any other success data goes to viewModel.handleResponseData on the main
 * dispatcher. An error maps the current screen state to a failure state, or to
 * NoInternetConnection when offline on a LastAPICallState screen, and otherwise also sends an
 * ERROR AESResult through invokeWithDelay.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AESViewModelNetworkCollector(
    private val onSuccess: (data: Any?) -> Unit,
    private val viewModel: AESViewModel
) : FlowCollector<NetworkCallState<*>> {
    override suspend fun emit(value: NetworkCallState<*>) {
        when (value) {
            is NetworkCallState.Loading -> {}

            is NetworkCallState.Success -> {
                if (value.data is ResponseSignDocument) {
                    onSuccess.invoke(value.data)
                } else {
                    // Handle the response on the main dispatcher
                    withContext(Dispatchers.Main) {
                        viewModel.handleResponseData(value.data)
                    }
                }
            }

            is NetworkCallState.Error -> {
                // The state is read once, before any update, so the failure mapping uses the
                // screen that was active when the call failed.
                val uiState = viewModel.uiState.value

                if (value.throwable.isNoConnectivityException()) {
                    // The safe cast gives null for any screen that does not implement
                    // LastAPICallState, so the offline branch is taken only for those screens.
                    val lastSuccess = uiState.aesScreenState as? LastAPICallState
                    if (lastSuccess != null) {
                        // No error result is delivered while offline on a retryable screen
                        viewModel.updateScreenState(
                            AESScreenState.NoInternetConnection(lastSuccess)
                        )
                        return
                    } else {
                        // When offline on a screen that cannot be retried, the error is handled
                        // exactly like any other error, and the ERROR result is still delivered.
                        defaultErrorScreenState(viewModel, uiState)
                    }
                } else {
                    defaultErrorScreenState(viewModel, uiState)
                }

                // Deliver the error result
                viewModel.invokeWithDelay(
                    viewModel.onResult,
                    AESResult(ResultCode.ERROR, false)
                )
            }
        }
    }

    private fun defaultErrorScreenState(viewModel: AESViewModel, uiState: AESUiState) {
        // For example, an error while in FetchingUnsignedDocuments becomes
        // FetchingUnsignedDocumentsFailed, and any screen not listed here becomes EmptyState.
        when (uiState.aesScreenState) {
            AESScreenState.SigningDocument -> {
                viewModel.updateScreenState(
                    AESScreenState.SigningFailed
                )
            }

            AESScreenState.FetchingUnsignedDocuments -> {
                viewModel.updateScreenState(
                    AESScreenState.FetchingUnsignedDocumentsFailed
                )
            }

            AESScreenState.GeneratingUploadLink -> {
                viewModel.updateScreenState(
                    AESScreenState.GeneratingUploadLinkFailed
                )
            }

            else -> {
                viewModel.updateScreenState(
                    AESScreenState.EmptyState
                )
            }
        }
    }
}

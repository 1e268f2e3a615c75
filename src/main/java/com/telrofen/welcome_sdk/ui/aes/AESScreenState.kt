package com.telrofen.welcome_sdk.ui.aes

/** A screen state that waits on a backend call: offline, the screen retries it. */
internal interface LastAPICallState

/** What the AES screen shows. */
internal sealed class AESScreenState {
    object EmptyState : AESScreenState()

    object FetchingUnsignedDocuments : AESScreenState(), LastAPICallState

    object FetchingUnsignedDocumentsFailed : AESScreenState()

    object DocumentsToSign : AESScreenState()

    object SigningDocument : AESScreenState(), LastAPICallState

    object SigningFailed : AESScreenState()

    object DocumentsSigned : AESScreenState()

    object GeneratingUploadLink : AESScreenState(), LastAPICallState

    object GeneratingUploadLinkFailed : AESScreenState()

    data class UploadLinkReady(val url: String) : AESScreenState()

    data class NoInternetConnection(val lastAPICallState: LastAPICallState) : AESScreenState()
}

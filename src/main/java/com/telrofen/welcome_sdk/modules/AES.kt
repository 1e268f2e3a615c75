package com.telrofen.welcome_sdk.modules

/**
 * Configures the Advanced Electronic Signature module.
 *
 * @param uploadDocument Allows the end user to upload a document.
 * @param downloadDocument Allows the end user to download the signed document.
 */
class AES(
    val uploadDocument: Boolean = false,
    val downloadDocument: Boolean = false
) : BaseModule(name = Modules.AE_SIGNATURE) {

    /**
     * Alternative to the constructor for Java callers; both flags start false, matching the
     * constructor defaults.
     */
    class Builder {
        private var uploadDocument: Boolean = false
        private var downloadDocument: Boolean = false
        /**
         * Each setter returns this builder so calls can be chained.
         */
        fun setUploadDocument(uploadDocument: Boolean) = apply { this.uploadDocument = uploadDocument }
        fun setDownloadDocument(downloadDocument: Boolean) = apply { this.downloadDocument = downloadDocument }

        fun build() = AES(uploadDocument = uploadDocument, downloadDocument = downloadDocument)
    }
}

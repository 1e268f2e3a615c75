package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Result of a document capture: the path of the captured document when it succeeded.
 */
class DocumentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField var documentPath: String? = null
) : BaseResult(resultCode, error) {
    /** The kind of document that [result] describes (e.g. the OCR data of an address statement). */
    @JvmField var documentType: DocumentType? = null
    @JvmField var result: Any? = null
    /** The MIME type of the document sent. */
    @JvmField var mimeType: String? = null

    fun setResult(documentType: DocumentType, result: Any?) {
        this.documentType = documentType
        this.result = result
    }
}

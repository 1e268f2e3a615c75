package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * The backend's answer to an uploaded document of a delayed onboarding.
 */
data class DocumentScanResultEntity(
    val id: Long,
    val documentScanId: Long,
    val isSuccessful: Boolean,
    val documentType: DocumentType?,
    val data: Map<String, String?>?,
    val classifications: Map<String, String?>?,
    val errorMessage: String?
) {
    constructor(documentScanId: Long, documentType: DocumentType?, errorMessage: String?) :
        this(0L, documentScanId, false, documentType, null, null, errorMessage)

    companion object {
        /** args[0] is the entity; selector + check 0 reads the classifications, 1 the error. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, selector: Int, check: Int, noise: Int): Any? {
            val entity = args[0] as DocumentScanResultEntity
            return if (selector + check == 0) entity.classifications else entity.errorMessage
        }
    }
}

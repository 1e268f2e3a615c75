package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * A document kept for a delayed onboarding: its file and whether it has been uploaded.
 */
data class DocumentScanEntity(
    val id: Long,
    val sessionId: String?,
    val documentType: DocumentType?,
    val filePath: String?,
    val isCompleted: Boolean,
    val isUploaded: Boolean
) {
    companion object {
        /** args[0] is the entity; returns its completed flag. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, selector: Int, check: Int, noise: Int): Any? =
            (args[0] as DocumentScanEntity).isCompleted
    }
}

/*
 * Saves a document scan entity by passing it to the update method of the document scan DAO on the
 * repository's database. The entity is flagged dirty first, and the DAO's result comes back as a
 * CompletableSource.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

import io.reactivex.CompletableSource

internal class SaveDocumentScanEntity(
    private val repository: DocumentScanModuleRepository
) : (DocumentScanEntity) -> CompletableSource {
    override fun invoke(documentScanEntity: DocumentScanEntity): CompletableSource {
        // Whatever value isDirty had on the caller's entity, the version sent to the DAO always
        // has it set to true.
        return repository.database.documentScanDao().update(
            documentScanEntity.copy(isDirty = true)
        )
    }
}

/*
 * Turns a document scan entity into a DAO update that stores a copy with its front image id
 * cleared, for use inside reactive chains.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.CompletableSource

internal class DeleteDocumentsRemovePathFromDbLambda(
    private val repository: DelayedOnboardingRepository
) : Function1<DocumentScanEntity, CompletableSource> {
    /**
     * The Completable is whatever the DAO update returns. Nothing is written until it is
     * subscribed.
     */
    override fun invoke(entity: DocumentScanEntity) = updateEntity(entity)

    // Writes the entity back with the stored path cleared.
    private fun updateEntity(entity: DocumentScanEntity): CompletableSource = repository.database.documentScanDao.update(entity.copy(
        imageIdFront = null
    ))
}

/*
 * Turns an ID scan entity into a DAO update that stores a copy with both its face and front image
 * ids cleared.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.CompletableSource

internal class DeleteIdScanImagesAndRemovePathFromDbLambda(
    private val repository: DelayedOnboardingRepository
) : Function1<IdScanEntity, CompletableSource> {
    /**
     * The caller's entity is left unchanged, because copy builds a new object and only that object
     * is updated.
     */
    override fun invoke(entity: IdScanEntity) = updateEntity(entity)

    // Writes the entity back with the stored paths cleared.
    private fun updateEntity(entity: IdScanEntity): CompletableSource = repository.database.idScanDao.update(entity.copy(
        imageIdFace = null,
        imageIdFront = null
    ))
}

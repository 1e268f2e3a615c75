/*
 * Turns a selfie scan entity into a DAO update that stores a copy with its smile image id cleared.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.CompletableSource

internal class DeleteSelfieScanImagesAndRemovePathFromDbLambda(
    private val repository: DelayedOnboardingRepository
) : Function1<SelfieScanEntity, CompletableSource> {
    /**
     * Returns the DAO's Completable, so the update runs only when the chain subscribes to it.
     */
    override fun invoke(entity: SelfieScanEntity) = updateEntity(entity)

    // Writes the entity back with the stored path cleared.
    private fun updateEntity(entity: SelfieScanEntity): CompletableSource = repository.database.selfieScanDao.update(entity.copy(
        smileImageId = null
    ))
}

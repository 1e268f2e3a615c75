/*
 * Uploads one stored face capture through the welcome repository and saves the reply against the
 * stored entity's id, as one EntitySynchronizer. syncFunction calls processFace with the entity's
 * image type and wraps a success as data; a bad-request error becomes a wrapped throwable, and
 * other errors still fail. saveFunction then hands whichever wrapped result came back to the face
 * match repository.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

class FaceMatchSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: FaceMatchModuleRepository,
    private val entity: FaceMatchEntity
) : EntitySynchronizer<WrappedResponseProcessFace> {

    /**
     * Copied once at construction, so isSynced does not follow later changes to the entity's flag.
     */
    private val synced: Boolean = entity.isSynced

    override fun isSynced(): Boolean = synced

    /**
     * Deferred so no request starts until the Single is subscribed, and each subscription issues a
     * fresh call.
     */
    override fun syncFunction(): Single<out WrappedResponseProcessFace> = Single.defer {
        welcomeRepo.processFace(entity.imageType, false)
            .map { wrapFace(it) }
            .onErrorResumeNext { handleError(it) }
    }

    override fun saveFunction(response: WrappedResponseProcessFace): Completable =
        saveResponse(response)

    // A bad request is kept as a wrapped result instead of failing the sync.
    private fun handleError(throwable: Throwable): SingleSource<out WrappedResponseProcessFace> {
        return if (throwable.isBadRequestError()) {
            Single.just(WrappedResponseProcessFace(throwable = throwable))
        } else {
            Single.error(throwable)
        }
    }

    private fun saveResponse(response: WrappedResponseProcessFace): Completable =
        Completable.defer { entityRepo.saveFaceMatchResults(response, entity.id) }

    private fun wrapFace(it: ResponseProcessFace): WrappedResponseProcessFace =
        WrappedResponseProcessFace(data = it)

}

/*
 * Uploads one stored selfie scan and saves the server's reply for that entity. syncFunction reads
 * the image file, encodes it to base64 and sends it through addFace; failures that retrying cannot
 * fix become a failed ResponseAddFace instead of an error. saveFunction then stores whichever
 * response came back under the entity id.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

internal class SelfieScanSynchronizer(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val entityRepository: SelfieScanModuleRepository,
    private val entity: SelfieScanEntity
) : EntitySynchronizer<ResponseAddFace> {

    /**
     * Read once at construction, so later changes to entity.isSynced are not seen here.
     */
    private val synced: Boolean = entity.isSynced

    override fun isSynced(): Boolean = synced

    override fun syncFunction(): Single<ResponseAddFace> {
        // defer rebuilds the chain on each subscription, so the path and file checks run at
        // subscribe time, not at construction.
        return Single.defer {
            // A null, empty or missing path skips the upload and reaches the final elvis branch,
            // giving a ResponseAddFace that wraps a MissingFileException.
            entity.imagePath?.takeIf { it.isNotEmpty() }
                ?.takeIf { File(it).exists() }
                ?.let {
                    // Any failure while reading or encoding the bitmap becomes a
                    // MissingFileException, which the handler below stores as a result.
                    Single.fromCallable {
                        BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(File(entity.imagePath)))
                    }
                }
                ?.onErrorResumeNext { error -> Single.error(MissingFileException(error)) }
                ?.flatMap { base64 ->
                    welcomeRepository.addFace(base64, entity.metrics, entity.captureType).firstOrError()
                }
                ?.onErrorResumeNext { error ->
                    // Errors that retrying cannot resolve are stored as a failed response instead of being propagated
                    return@onErrorResumeNext when {
                        // If addFace emits nothing, firstOrError fails with
                        // NoSuchElementException, which this handler propagates.
                        error.isBadRequestError() -> Single.just(ResponseAddFace(error))
                        ErrorUtils.isNonRetryableErrorCode(ErrorUtils.getErrorCode(error)) -> Single.just(ResponseAddFace(error))
                        error is MissingFileException -> Single.just(ResponseAddFace(error))
                        else -> Single.error<ResponseAddFace>(error)
                    }
                } ?: Single.just(ResponseAddFace(MissingFileException()))
        }
    }

    override fun saveFunction(data: ResponseAddFace): Completable {
        // setSelfieScanResult is only called once the Completable is subscribed.
        return Completable.defer {
            entityRepository.setSelfieScanResult(data, entity.id)
        }
    }

}

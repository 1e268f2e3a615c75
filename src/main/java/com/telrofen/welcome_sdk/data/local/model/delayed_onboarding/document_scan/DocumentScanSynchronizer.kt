/*
 * Uploads one stored document scan and saves the outcome locally. syncFunction checks that the
 * scan file exists, then uploads it with the session id. For address statements and medical
 * documents it also runs a follow-up processing call, and pairs the upload response with that
 * extra result in a WrappedResponseDocumentScan. Bad-request and non-retryable errors become
 * wrapped results, while other errors fail the Single. saveFunction passes the produced result to
 * the module repository under the entity's id and document type.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

class DocumentScanSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: DocumentScanModuleRepository,
    private val entity: DocumentScanEntity
) : EntitySynchronizer<WrappedResponseDocumentScan> {

    /**
     * Read once at construction, so later changes to entity.isUploaded are not reflected by
     * isSynced.
     */
    private val synced: Boolean = entity.isUploaded

    override fun isSynced(): Boolean = synced

    /**
     * Deferred so the path read and file check run at each subscription, not when the Single is
     * built.
     */
    override fun syncFunction(): Single<out WrappedResponseDocumentScan> = Single.defer<WrappedResponseDocumentScan> {
        val path = entity.filePath
        if(path.isNullOrEmpty() || !File(path).exists()){
            // A null, empty or nonexistent path produces a result carrying MissingFileException
            // instead of an error, and nothing is uploaded.
            return@defer Single.just(WrappedResponseDocumentScan(null, MissingFileException()))
        }else {

            val uploadDocumentAndExtractFields = welcomeRepo.sendDocumentScan(entity.documentType,
                File(path),
                entity.sessionId,
                null,
                0)
                .singleOrError()
                .flatMap<WrappedResponseDocumentScan> {
                        asyncResponse: ResponseSuccess ->
                    if (!asyncResponse.isSuccess()) {
                        // An unsuccessful upload response is wrapped with a null second element,
                        // and no follow-up processing runs.
                        Single.just(WrappedResponseDocumentScan(Pair(asyncResponse, null)))
                    } else {
                        when (entity.documentType) {

                            DocumentType.ADDRESS_STATEMENT -> processAddressDocument(asyncResponse)

                            DocumentType.MEDICAL_DOC -> processMedicalDocument(asyncResponse)

                            else -> {
                                Single.just(WrappedResponseDocumentScan(Pair(asyncResponse, null)))
                            }
                        }
                    }
                }

            // Bad requests and non-retryable error codes are kept as a result instead of failing the sync
            val taskWithIndex = uploadDocumentAndExtractFields.onErrorResumeNext { error: Throwable ->
                if (!error.isBadRequestError() && !ErrorUtils.isNonRetryableErrorCode(ErrorUtils.getErrorCode(error))) {
                    // Any other error fails the Single, so the sync stays unsaved for this
                    // attempt.
                    Single.error<WrappedResponseDocumentScan>(error)
                } else {
                    Single.just(WrappedResponseDocumentScan(null, error))
                }
            }

            return@defer taskWithIndex
        }
    }


    private fun processAddressDocument(success: ResponseSuccess): Single<WrappedResponseDocumentScan> {
        // processAddressStatement must emit exactly one item before fetchOCRData runs, because
        // singleOrError errors on an empty or multi-item stream. The OCR data becomes the second
        // element of the pair.
        return welcomeRepo.processAddressStatement()
            .singleOrError()
            .flatMap { welcomeRepo.fetchOCRData(welcomeRepo.getToken()).singleOrError() }
            .map { WrappedResponseDocumentScan(Pair(success, it)) }
    }

    /**
     * The medical processing result is paired with the upload response in the same way as the OCR
     * data.
     */
    private fun processMedicalDocument(success: ResponseSuccess): Single<WrappedResponseDocumentScan> {
        return welcomeRepo.processMedicalDoc()
            .singleOrError()
            .map { WrappedResponseDocumentScan(Pair(success, it)) }
    }

    override fun saveFunction(scan: WrappedResponseDocumentScan): Completable {
        // Deferred so the repository write starts only when the Completable is subscribed.
        return Completable.defer {
            entityRepo.saveDocumentScanResult(
                entity.id,
                entity.documentType,
                scan
            )
        }
    }
}

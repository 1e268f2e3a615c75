/*
 * Synchronizes one stored process-ID entity for delayed onboarding. syncFunction asks the welcome
 * repository to process the ID and keeps the first part of the first emitted pair. It turns some
 * failures into an ERROR result, and saveFunction stores a result under the entity's id. The
 * synced flag is read once at construction, so later changes to the entity's flag are not seen.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Single

class ProcessIdSynchronizer(
    welcomeRepo: IncodeWelcomeRepository,
    entityRepo: ProcessIdModuleRepository,
    entity: ProcessIdEntity
) : EntitySynchronizer<IdProcessResult> {

    private val welcomeRepository = welcomeRepo
    private val moduleRepository = entityRepo
    private val entity = entity
    /**
     * Captured once here; isSynced returns this snapshot.
     */
    private val synced = entity.isSynced

    override fun isSynced() = synced

    override fun saveFunction(result: IdProcessResult): Completable {
        // defer postpones the repository call until subscription, so building the Completable does
        // no work.
        return Completable.defer {
            moduleRepository.saveProcessIdResult(
                result,
                entity.id
            )
        }
    }

    override fun syncFunction(): Single<out IdProcessResult> {
        return Single.defer {
            // firstOrError keeps only the first emission; an empty stream fails with
            // NoSuchElementException, which also reaches the error handler below.
            welcomeRepository.processId(false)
                .map { it.first }
                .firstOrError()
                .onErrorResumeNext { error: Throwable ->
                    // Bad requests and errors accepted by ErrorUtils end in an ERROR result instead of failing
                    if (error.isBadRequestError() ||
                        ErrorUtils.isNonRetryableErrorCode(
                            ErrorUtils.dispatch(
                                arrayOf<Any>(error),
                                -167512038,
                                167512038,
                                System.currentTimeMillis().toInt()
                            ) as Int
                        )
                    ) {
                        // The Single succeeds with an ERROR code and null payload instead of
                        // failing.
                        Single.just(IdProcessResult(ResultCode.ERROR, null))
                    } else {
                        // Every other error reaches the subscriber unchanged.
                        Single.error<IdProcessResult>(error)
                    }
                }
        }
    }
}

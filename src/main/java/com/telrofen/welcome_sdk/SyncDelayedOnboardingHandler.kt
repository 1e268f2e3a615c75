/*
 * Runs the sync as one Rx chain. The chain reads the pending entities, hands each one in turn to
 * DelayedOnboardingSyncMapper (which gets this handler), and retries the whole chain under
 * SyncFailureLogger. The mapper reaches the public steps for config lookup, session start, module
 * lookup, per-module synchronizers and finishing. Those steps share the repository taken from the
 * component when the handler is built. Module repositories are read from the component on each
 * call.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanSynchronizer
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Syncs the delayed onboardings that the user completed: for each one its session is started on the
 * backend, every capture of its flow modules is uploaded in module order, and the onboarding is
 * finished and marked synced. An entry whose sync fails stays for the next run.
 */
class SyncDelayedOnboardingHandler(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val component: DelayedOnboardingRepositoryComponent,
    private val retries: Int
) {
    private val repository = component.delayedOnboardingRepository

    /**
     * concatMapCompletable handles one entity at a time, in list order. When one fails, the stream
     * errors and retry resubscribes from pendingItems, which queries the repository again. An
     * empty list completes at once with no backend call.
     */
    fun sync(): Completable =
        pendingItems().flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { DelayedOnboardingSyncMapper(this).invoke(it) }
            .retry(SyncFailureLogger(retries, this))

    fun pendingItems(): Single<List<DelayedOnboardingEntity>> = repository.getCompletedUnsyncedOnboardings()

    fun findFlowConfigs(entity: DelayedOnboardingEntity): Observable<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> =
        repository.getConfigurationsByOnboardingId(entity.flowConfigId, entity.sessionConfigId).toObservable()

    /** Starts the stored session on the backend and keeps the interview id it gets. */
    fun syncFlowConfig(configs: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>): Single<FlowConfigEntity> {
        // Only the second, third and seventh stored values reach startOnboarding; the other two
        // arguments are passed as null.
        val session = configs.second.getSessionConfig()
        // firstOrError takes the first emission, and the chain errors if startOnboarding completes
        // without one. A null interview id is stored as an empty string. The flow config is
        // emitted only after updateSessionConfig completes.
        return welcomeRepository.startOnboarding(session.secondValue, session.thirdValue, null, session.seventhValue, null)
            .firstOrError()
            .flatMapCompletable { repository.updateSessionConfig(it.getInterviewId() ?: "", session) }
            .toSingleDefault(configs.first.getFlowConfig())
    }

    fun findFlowModules(flowConfigId: Long): Maybe<List<FlowModulesEntity>> = repository.getFlowModulesByConfigId(flowConfigId)

    fun findSynchronizers(module: FlowModulesEntity): Observable<EntitySynchronizer<*>> {
        // valueOf throws IllegalArgumentException for a name that matches no constant. That
        // happens when findSynchronizers is called, before any stream exists. For example,
        // "ID_SCAN" picks the first branch. The when covers all five constants, so it needs no
        // else.
        val synchronizer: Maybe<out EntitySynchronizer<*>> = when (ModuleTypeTables.valueOf(module.moduleTypeName)) {
            // Each branch loads the module row by moduleId and wraps it with that module's
            // repository. If the Maybe completes empty, there is no synchronizer.
            ModuleTypeTables.ID_SCAN -> component.idScanModuleRepository.let { r ->
                r.getIdScanById(module.moduleId).map { IdScanSynchronizer(welcomeRepository, r, it) }
            }
            ModuleTypeTables.SELFIE_SCAN -> component.selfieScanModuleRepository.let { r ->
                r.getSelfieScanById(module.moduleId).map { SelfieScanSynchronizer(welcomeRepository, r, it) }
            }
            ModuleTypeTables.DOCUMENT_SCAN -> component.documentScanModuleRepository.let { r ->
                r.getDocumentScanById(module.moduleId).map { DocumentScanSynchronizer(welcomeRepository, r, it) }
            }
            ModuleTypeTables.FACE_MATCH -> component.faceMatchModuleRepository.let { r ->
                r.getFaceMatch(module.moduleId).map { FaceMatchSynchronizer(welcomeRepository, r, it) }
            }
            ModuleTypeTables.PROCESS_ID -> component.processIdModuleRepository.let { r ->
                r.getProcessId(module.moduleId).map { ProcessIdSynchronizer(welcomeRepository, r, it) }
            }
        }
        // The cast turns the wildcard Maybe into a single element type. toObservable emits zero or
        // one synchronizer.
        return synchronizer.toObservable().map { it as EntitySynchronizer<*> }
    }

    /** Finishes the onboarding on the backend and marks the entry synced. */
    fun syncDelayedOnboarding(entity: DelayedOnboardingEntity): Completable =
        welcomeRepository.finishOnboarding().ignoreElements()
            .andThen(Completable.defer {
                // Inside defer, the entity is marked and updated only after finishOnboarding
                // completes. Outside it, the entity would be marked when the chain is assembled,
                // even if finishing fails.
                entity.markSynced()
                repository.updateDelayedOnboarding(entity)
            })

    companion object {
        /** A module that can't be synced (bad request, missing file) is skipped; other errors fail the sync. */
        @JvmStatic
        fun synchronize(synchronizer: EntitySynchronizer<*>): Completable =
            synchronizer.sync().onErrorComplete { SyncModuleErrorFilter(it) }
    }
}

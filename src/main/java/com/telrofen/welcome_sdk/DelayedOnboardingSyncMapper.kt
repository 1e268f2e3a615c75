/*
 * Turns one delayed onboarding entity into a single Completable. It syncs the flow configs found
 * for the entity one pair at a time, then syncs each emitted config's modules, and finally syncs
 * the delayed onboarding record.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class DelayedOnboardingSyncMapper(private val handler: SyncDelayedOnboardingHandler) :
    Function1<DelayedOnboardingEntity, CompletableSource> {

    // Syncs the flow config and its modules first, then the delayed onboarding itself.
    override fun invoke(p1: DelayedOnboardingEntity) =
        handler.findFlowConfigs(p1).concatMapMaybe { forEachFlowConfig(it) }.flatMapCompletable { forEachFlowConfigCompletable(it) }
            .andThen(
                Completable.defer { handler.syncDelayedOnboarding(p1) }
            )

    /**
     * Both mappers are built at construction and reused for every flow config, so invoke can rely
     * on them.
     */
    private val forEachFlowConfig = SessionConfigPairMapper(handler)

    private val forEachFlowConfigCompletable = FlowConfigSyncMapper(handler)

}

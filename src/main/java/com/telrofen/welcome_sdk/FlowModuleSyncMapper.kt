/*
 * Syncs one flow module by finding its synchronizers through the handler and running each through
 * SynchronizerCompletableMapper; the result completes only after every synchronizer completes.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.CompletableSource

internal class FlowModuleSyncMapper(val handler: SyncDelayedOnboardingHandler) :
    Function1<FlowModulesEntity, CompletableSource> {

    override fun invoke(p1: FlowModulesEntity) =
        handler.findSynchronizers(p1).flatMapCompletable { synchronizersMapper(it) }

    private val synchronizersMapper = SynchronizerCompletableMapper(handler)

}

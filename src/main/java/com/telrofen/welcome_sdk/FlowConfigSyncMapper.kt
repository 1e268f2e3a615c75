/*
 * Syncs a flow config by finding its module lists through the config's id and syncing each emitted
 * list with FlowModuleListSyncMapper.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import io.reactivex.CompletableSource

internal class FlowConfigSyncMapper(val handler: SyncDelayedOnboardingHandler) :
    Function1<FlowConfigEntity, CompletableSource> {

    override fun invoke(p1: FlowConfigEntity) =
        handler.findFlowModules(p1.id).flatMapCompletable { map(it) }

    private val map = FlowModuleListSyncMapper(handler)

}

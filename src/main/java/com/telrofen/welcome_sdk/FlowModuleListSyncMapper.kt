/*
 * Turns a list of flow module entities into one Completable that runs each module's sync through
 * FlowModuleSyncMapper.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.CompletableSource
import io.reactivex.Observable

/**
 * sortedBy returns a new list, so the caller's list keeps its order; modules with equal indexes
 * stay in input order, and an empty list completes at once.
 */
internal class FlowModuleListSyncMapper(val handler: SyncDelayedOnboardingHandler) :
    Function1<List<FlowModulesEntity>, CompletableSource> {

    // Modules are synced one after another, in their configured order.
    override fun invoke(p1: List<FlowModulesEntity>) =
        p1.sortedBy { it.moduleIndex }
            .let { Observable.fromIterable(it) }.concatMapCompletable { map(it) }

    private val map = FlowModuleSyncMapper(handler)

}

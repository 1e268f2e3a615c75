/*
 * Syncs one flow config from its pair of flow-config and session-config relations and returns the
 * result as a Maybe, which DelayedOnboardingSyncMapper chains with concatMapMaybe.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import io.reactivex.MaybeSource
import io.reactivex.schedulers.Schedulers

internal class SessionConfigPairMapper(val handler: SyncDelayedOnboardingHandler) :
    Function1<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>,
            MaybeSource<out FlowConfigEntity>> {

    /**
     * observeOn moves everything downstream, including the module syncs started from the emitted
     * config, onto the io scheduler.
     */
    override fun invoke(p1: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>) =
        handler.syncFlowConfig(p1).toMaybe().observeOn(Schedulers.io())

}

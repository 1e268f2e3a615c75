/*
 * Wraps the handler's companion synchronize call as a function from each entity synchronizer,
 * whatever its type argument, to its Completable.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import io.reactivex.CompletableSource

internal class SynchronizerCompletableMapper(val handler: SyncDelayedOnboardingHandler) :
    Function1<EntitySynchronizer<*>, CompletableSource> {

    override fun invoke(p1: EntitySynchronizer<*>) = SyncDelayedOnboardingHandler.synchronize(p1)

}

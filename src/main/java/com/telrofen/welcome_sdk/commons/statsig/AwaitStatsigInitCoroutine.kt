package com.telrofen.welcome_sdk.commons.statsig

import com.statsig.androidsdk.Statsig

import io.reactivex.CompletableEmitter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * Coroutine body of the Statsig initialization wait.
 */
internal class AwaitStatsigInitCoroutine(
    private val emitter: CompletableEmitter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StatsigManager._statsigInitialized.update { Statsig.isInitialized() }

        // Run the emitter-bound result coroutine and wait for it to finish.
        val statsigInit = scope.async(block = AwaitStatsigInitResult(emitter))
        statsigInit.await()
    }
}

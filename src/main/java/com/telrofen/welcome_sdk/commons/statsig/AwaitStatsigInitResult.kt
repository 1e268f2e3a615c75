package com.telrofen.welcome_sdk.commons.statsig

import io.reactivex.CompletableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits (at most [TIMEOUT_MS]) until Statsig reports it is initialised, then completes [emitter]:
 * the flags are optional, so a timeout does not fail the wait.
 */
internal class AwaitStatsigInitResult(
    private val emitter: CompletableEmitter
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        withTimeoutOrNull(TIMEOUT_MS, StatsigManagerInitializedOrNull(null) as suspend CoroutineScope.() -> Boolean)
        emitter.onComplete()
    }

    private companion object {
        const val TIMEOUT_MS = 3000L
    }
}

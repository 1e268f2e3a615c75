package com.telrofen.welcome_sdk.commons.statsig

import io.reactivex.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Whether the feature-flag service (Statsig) is ready.
 */
object StatsigManager {
    internal val _statsigInitialized = MutableStateFlow(false)

    internal val statsigInitialized: StateFlow<Boolean> = _statsigInitialized

    /** Completes once Statsig is initialised, or once the wait for it timed out. */
    fun awaitStatsigInit(): Completable = Completable.create { emitter ->
        CoroutineScope(Dispatchers.IO).launch { AwaitStatsigInitCoroutine(emitter).invoke(this) }
    }
}

package com.telrofen.welcome_sdk.commons.operators

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ObservableTransformers {
    /** Lets the upstream's items through only while the latest value of [gate] is true. */
    @JvmStatic
    fun <T> filterWhileOpen(gate: Observable<Boolean>): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.withLatestFrom(gate) { item: T, open: Boolean -> Pair(item, open) }
                .filter { it.second }
                .map { it.first }
        }
}

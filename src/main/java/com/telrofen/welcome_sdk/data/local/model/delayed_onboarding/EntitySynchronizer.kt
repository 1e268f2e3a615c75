/*
 * Provides an RxJava sync step that completes immediately when already synced, otherwise fetches a
 * result and persists it.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single

interface EntitySynchronizer<SyncResult> {
    fun isSynced(): Boolean

    fun syncFunction(): Single<out SyncResult>

    fun saveFunction(result: SyncResult): Completable

    fun sync(): Completable {
        // isSynced() is evaluated when sync() is called, not when the returned Completable is
        // subscribed.
        return if (isSynced()) Completable.complete() else syncFunction().flatMapCompletable(::saveFunction)
    }
}

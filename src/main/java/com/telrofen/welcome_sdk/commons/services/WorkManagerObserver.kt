/*
 * Turns WorkManager's LiveData of WorkInfo for a single work id into an RxJava Observable. Each
 * subscription builds its own query LiveData and attaches a forever observer that wraps a
 * WorkInfoListener. Disposing the subscription removes that observer on the main thread.
 */
package com.telrofen.welcome_sdk.commons.services

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.MainThreadDisposable
import java.util.UUID
import kotlin.jvm.JvmStatic

/**
 * Subscribes to work updates and emits them as Rx stream.
 */
internal object WorkManagerObserver {

    /**
     * The list holds all six WorkInfo.State values, so the query filters by id alone.
     */
    private val FINAL_STATES = listOf(
        WorkInfo.State.ENQUEUED,
        WorkInfo.State.RUNNING,
        WorkInfo.State.SUCCEEDED,
        WorkInfo.State.BLOCKED,
        WorkInfo.State.FAILED,
        WorkInfo.State.CANCELLED
    )

    @JvmStatic
    fun observeState(workManager: WorkManager, uuid: UUID): Observable<WorkInfo> {
        val query = WorkQuery.Builder
            .fromIds(mutableListOf(uuid))
            .addStates(FINAL_STATES)
            .build()

        // Observable.create defers the work until subscription, so each subscriber gets a separate
        // observer.
        return Observable.create { emitter ->
            observeWorkInfos(workManager, query, uuid, emitter)
        }
    }

    private fun observeWorkInfos(
        workManager: WorkManager,
        query: WorkQuery,
        uuid: UUID,
        emitter: ObservableEmitter<WorkInfo>
    ) {
        val workInfos = workManager.getWorkInfosLiveData(query)
        val observer = LiveDataObserverAdapter(WorkInfoListener(emitter, uuid))
        // observeForever has no lifecycle owner, so the observer stays attached until it is
        // removed. LiveData requires this call to run on the main thread.
        workInfos.observeForever(observer)
        // MainThreadDisposable runs onDispose on the main thread, which removeObserver requires.
        emitter.setDisposable(object : MainThreadDisposable() {
            override fun onDispose() = workInfos.removeObserver(observer)
        })
    }
}

package com.telrofen.welcome_sdk.commons.ui.events

import androidx.lifecycle.Lifecycle
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.commons.RxLifecycleObserver
import com.telrofen.welcome_sdk.commons.operators.ObservableTransformers
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Bus to receive different events in the UI level
 */

class UiEventsBus(
    private val lifecycleObserver: RxLifecycleObserver
) {

    fun dispatchDisplayHint(event: UiEvent) {
        uiEvents.onNext(event)
    }

    // UI events composed with a gate that is true while the latest lifecycle event is ON_RESUME
    private fun safeUiEvents(): Observable<UiEvent> {
        // hide() keeps callers from casting the stream back to the subject and emitting into it.
        return uiEvents
            .hide()
            .compose(
                ObservableTransformers.filterWhileOpen(
                    lifecycleObserver.observe().map { lifecycleEvent: Lifecycle.Event ->
                        lifecycleEvent == Lifecycle.Event.ON_RESUME
                    }
                )
            )
    }

    /**
     * Every UiEvent that is not a FragmentResult is dropped here.
     */
    fun fragmentResults(): Observable<FragmentResult> =
        safeUiEvents()
            .ofType(FragmentResult::class.java)


    /**
     * A PublishSubject keeps no history, so events sent while nothing is subscribed are lost and
     * late subscribers see only later events.
     */
    private val uiEvents: PublishSubject<UiEvent> = PublishSubject.create()

}

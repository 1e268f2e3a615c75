/*
 * Relays module results through one shared PublishSubject; subscribers receive only results
 * published after they subscribe.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.results.BaseResult

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object ModuleResultsBus {
    private val subject: PublishSubject<BaseResult> = PublishSubject.create()

    @JvmStatic
    fun publish(result: BaseResult) {
        subject.onNext(result)
    }

    @JvmStatic
    fun results(): Observable<out BaseResult> {
        // hide() keeps callers from casting the stream back to a subject.
        return subject.hide()
    }
}

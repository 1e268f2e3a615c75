package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject

/**
 * Which modules' screen recordings are still being made: a recording counts from its start until
 * its upload starts.
 */
object VideoRecordingStatus {

    private val recording = BehaviorSubject.createDefault<Set<ScreenRecordModule>>(emptySet())

    /** Takes the event in args[0]. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
        when (val event = args[0] as VideoRecordingEvent) {
            is VideoRecordingEvent.VideoRecordingStarted -> recording.onNext(recording.value!! + event.module)
            is VideoRecordingEvent.VideoRecordingUploadStarted -> recording.onNext(recording.value!! - event.module)
        }
        return null
    }

    /** Completes once none of [modules] is being recorded any more. */
    @JvmStatic
    fun waitForRecordingStatus(modules: List<ScreenRecordModule>): Completable =
        recording.filter { current -> modules.none { it in current } }.firstOrError().ignoreElement()

    @JvmStatic
    fun reset() {
        recording.onNext(emptySet())
    }
}

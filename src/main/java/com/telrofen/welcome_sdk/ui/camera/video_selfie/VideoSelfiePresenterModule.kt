/*
 * Dagger module that keeps the video selfie view passed to its constructor and supplies it to the
 * graph through provideVideoSelfieView. That provider and the view getter both return viewBacking
 * after stepping this module's own companion counters modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import dagger.Module
import dagger.Provides

@Module
class VideoSelfiePresenterModule(private val viewBacking: VideoSelfieContract.View) {
    val view: VideoSelfieContract.View
        get() {
            var index = stateIndex
            val check = index + 111
            stateCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            val current = viewBacking
            index += 59
            stateCounter = index % 128
            if (index % 2 != 0) {
                throw NullPointerException()
            }
            return current
        }

    @Provides
    fun provideVideoSelfieView(): VideoSelfieContract.View {
        // On a first call, with init having left stateIndex at 21: check is 70, stateCounter
        // becomes 70, next becomes 143, stateIndex becomes 15 and viewBacking is returned.
        val check = stateIndex + 49
        var next = check % 128
        stateCounter = next
        val parity = check % 2
        val current = viewBacking
        if (parity != 0) {
            val result = 96 / 0
        }
        next += 73
        stateIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return current
    }

    companion object {
        private var stateCounter = 0
        private var stateIndex = 1

        init {
            stateIndex = 21 % 128
        }
    }
}

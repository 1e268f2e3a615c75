/*
 * Forwards a finished video selfie result to the video selfie bus of the IncodeWelcome singleton,
 * through the two-argument publishResult of BaseModulePresenter. The injected view goes straight
 * to that base class, and companion counters are reset modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import javax.inject.Inject

class VideoSelfiePresenter @Inject constructor(view: VideoSelfieContract.View) : BaseModulePresenter(view), VideoSelfieContract.Presenter {
    companion object {
        private var stateIndex = 1
        private var stateCounter = 0
    }

    override fun onDestroy() {
        val check = stateCounter + 3
        stateIndex = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun publishResult(result: VideoSelfieResult) {
        val check = stateCounter + 9
        // Both branches fetch the same bus and publish the same result; the parity of check only
        // decides which branch runs.
        stateIndex = check % 128
        if (check % 2 == 0) {
            val videoSelfieBus = IncodeWelcome.getInstance().videoSelfieBus
            publishResult(videoSelfieBus, result)
            val result1 = 58 / 0
        } else {
            val videoSelfieBus = IncodeWelcome.getInstance().videoSelfieBus
            publishResult(videoSelfieBus, result)
        }
    }
}

/*
 * Pairs the video selfie activity's view with a presenter that publishes the module's
 * VideoSelfieResult.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class VideoSelfieContract {
    interface Presenter : BasePresenter {
        fun publishResult(result: VideoSelfieResult)
    }

    interface View : BaseView
}

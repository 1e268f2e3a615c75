package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView
import io.reactivex.Completable

/**
 * What the face match screen and its presenter offer each other: the screen shows the two faces,
 * the progress and the result; the presenter runs the match and publishes it.
 */
interface FaceMatchContract {

    /** The faces shown before the match: the selfie and the face cropped from the ID. */
    class ViewState(val selfie: Bitmap?, val idFace: Bitmap?)

    interface View : BaseView {
        fun showInitialViewState(state: ViewState)

        fun showProgressWithoutAnimation(hideImages: Boolean)

        /** Plays the match animation; completes when it ends. */
        fun startAnimation(): Completable

        fun showResultAnimationMode(result: FaceMatchResult)

        fun showResultSubmitOnlyMode(result: FaceMatchResult)

        fun showLivenessCheckResult(passed: Boolean)
    }

    interface Presenter : BasePresenter {
        fun startProcessing()

        fun handleUserCancelled()
    }
}

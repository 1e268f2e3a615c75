/*
 * Completes an RxJava Completable when an Android animation ends, turning the animator's end
 * callback into a completion signal.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.animation.Animator

import com.telrofen.welcome_sdk.commons.ui.AnimatorListenerWrapper

import io.reactivex.CompletableEmitter

internal class AnimationEndCompletionListener(private val emitter: CompletableEmitter) : AnimatorListenerWrapper() {

    /**
     * Android also calls this after a cancel, so a cancelled animation completes the stream too.
     */
    override fun onAnimationEnd(animation: Animator) {
        emitter.onComplete()
    }
}

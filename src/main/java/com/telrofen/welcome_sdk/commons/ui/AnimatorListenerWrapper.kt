package com.telrofen.welcome_sdk.commons.ui

import android.animation.Animator

/**
 * An [Animator.AnimatorListener] that does nothing, so a listener overrides only the callbacks it needs.
 */
open class AnimatorListenerWrapper : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

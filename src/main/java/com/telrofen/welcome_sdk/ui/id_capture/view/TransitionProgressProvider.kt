package com.telrofen.welcome_sdk.ui.id_capture.view

import com.airbnb.lottie.compose.LottieAnimationState

/**
 * Provider that returns the current transition progress of the given [animationState]
 * as a float in the range `[0, 1]`.
 *
 * @param animationState state of the Lottie animation
 */
private class TransitionProgressProvider(
    private val animationState: LottieAnimationState
) : () -> Float {

    override fun invoke(): Float {
        return readProgress()
    }

    private fun readProgress(): Float {
        return animationState.value
    }
}

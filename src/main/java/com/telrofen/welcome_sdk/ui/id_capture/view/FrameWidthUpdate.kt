/*
 * Per-frame callback for an Animatable that copies its current value into a MutableFloatState. Its
 * body matches FrameProgressUpdate, so either one fits as an animateTo block.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
internal class FrameWidthUpdate(
    private val frameState: MutableFloatState,
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        updateWidth(animatable)
    }

    @Suppress("INLINE_FROM_HIGHER_PLATFORM")
    private fun updateWidth(animatable: Animatable<Float, AnimationVector1D>) {
        // floatValue stores a primitive float, so no Float object is created on each frame's
        // write.
        frameState.floatValue = animatable.value
    }
}

/*
 * Runs a spring animation of a float from the Animatable's current value to the width of the given
 * size, copying every frame's value into a MutableFloatState that other code can read.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Size

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
internal class CameraFrameAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val size: Size,
    private val spec: SpringSpec<Float>,
    private val frameState: MutableFloatState
) {
    // Animates towards the frame width, mirroring each animated value into frameState.
    suspend fun animate() {
        // animateTo suspends until the width is reached or the animation is cancelled, and it
        // calls the block once per frame.
        animatable.animateTo(size.width, spec, block = FrameProgressUpdate(frameState))
    }
}

/*
 * Springs an animatable toward the given size's height, copying each intermediate value into a
 * shared float state through AnimateBlock.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Size

internal class CameraCaptureFrameAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val size: Size,
    private val spec: SpringSpec<Float>,
    private val state: MutableFloatState
) {
    /**
     * Suspends until the spring settles at the height or the animation is cancelled, for example
     * by another animateTo on the same animatable; the state then keeps the last frame's value.
     */
    suspend fun run() {
        animatable.animateTo(
            targetValue = size.height,
            animationSpec = spec,
            block = AnimateBlock(state)
        )
    }
}

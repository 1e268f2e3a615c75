/*
 * Copies each animation frame's value into a Compose float state, so readers of that state see
 * every step.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

internal class AnimateBlock(private val state: MutableFloatState) :
    Function1<Animatable<Float, AnimationVector1D>, Unit> {
    /**
     * Runs once per animation frame, with the running animatable passed in.
     */
    override fun invoke(value: Animatable<Float, AnimationVector1D>) {
        state.floatValue = value.value
    }
}

package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.MutableFloatState

private class FillTheFrameHintFloatUpdater(
    private val floatState: MutableFloatState,
) : (Float, Float) -> Unit {
    override fun invoke(x: Float, y: Float) {
        // Only the first value is stored; the second is ignored.
        floatState.floatValue = x
    }
}

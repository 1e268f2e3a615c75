package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

/**
 * Re-invokes [TransitionToBackId] to render the transition to the back side of the id.
 */
private class TransitionToBackIdContent(
    private val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderContent()
    }

    @Composable
    private fun renderContent() {
        TransitionToBackId(
        )
    }
}

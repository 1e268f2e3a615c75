package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

/**
 * Re-invokes [ManualCaptureButton] with the captured arguments.
 *
 * @param onEvent callback invoked with [IdCaptureUiEvent.ManualCaptureClicked] when the button is clicked
 * @param enabled whether the button is enabled and click should trigger the action
 */
private class ManualCaptureButtonContent(
    private val scope: BoxScope,
    private val onEvent: (IdCaptureUiEvent) -> Unit,
    private val enabled: Boolean,
    private val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderButton()
    }

    @Composable
    private fun renderButton() {
        ManualCaptureButton(
            scope = scope,
            onClick = onEvent,
            enabled = enabled,
        )
    }
}

package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

/**
 * Action that triggers the manual capture event on click if the button is enabled.
 *
 * @param enabled whether the button is enabled and click should trigger the action
 * @param onEvent callback invoked with the [IdCaptureUiEvent.ManualCaptureClicked] event
 */
private class ManualCaptureClickAction(
    private val enabled: Boolean,
    private val onEvent: (IdCaptureUiEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        sendManualCapture()
    }

    private fun sendManualCapture() {
        if (enabled) {
            onEvent(
                IdCaptureUiEvent.ManualCaptureClicked,
            )
        }
    }
}

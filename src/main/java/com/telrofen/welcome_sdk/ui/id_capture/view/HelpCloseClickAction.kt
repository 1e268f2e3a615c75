/*
 * Click handler that sends HelpCloseClicked to the given event sink each time it runs.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class HelpCloseClickAction(
    private val onEvent: (IdCaptureUiEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(IdCaptureUiEvent.HelpCloseClicked)
    }
}

/*
 * Handler that discards every InitIdCaptureUiEvent, so previews can render without reacting to
 * user input.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

internal object PreviewDocumentSelectionScreenHandler : (InitIdCaptureUiEvent) -> Unit {
    override fun invoke(
        event: InitIdCaptureUiEvent,
    ) {
        // no-op
    }
}

/*
 * Supplies a no-op IdCaptureUiEvent handler for previews, so preview content renders without
 * reacting to events.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

private object PreviewSmallEstateEventHandler : (IdCaptureUiEvent) -> Unit {

    // The preview ignores all events.
    override fun invoke(event: IdCaptureUiEvent) {
    }
}

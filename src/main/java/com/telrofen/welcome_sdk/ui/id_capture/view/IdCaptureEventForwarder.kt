/*
 * Lets the view model be passed wherever an event function is expected: every event given to
 * invoke goes to its onEvent unchanged.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel

private class IdCaptureEventForwarder(
    private val viewModel: IdCaptureViewModel,
) : (IdCaptureUiEvent) -> Unit {
    override fun invoke(event: IdCaptureUiEvent) {
        viewModel.onEvent(event)
    }
}

/*
 * Holds one fixed UI event and its handler as a no-argument function object, so a button can be
 * given a click callback that dispatches that event.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
internal class BottomButtonClick(
    private val onEvent: (IdCaptureUiEvent) -> Unit,
    private val event: IdCaptureUiEvent,
) : () -> Unit {
    /**
     * Each call sends the same stored event instance again; nothing is kept between clicks.
     */
    override fun invoke() {
        dispatchEvent()
    }

    @Suppress("INLINE_FROM_HIGHER_PLATFORM")
    private fun dispatchEvent() =
        onEvent(event)
}

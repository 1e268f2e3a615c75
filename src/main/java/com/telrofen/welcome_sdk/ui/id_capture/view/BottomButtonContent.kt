/*
 * Composable that draws BottomButton within the caller's BoxScope, passing the event handler,
 * button state and enabled flag through unchanged.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
@Composable
internal fun BottomButtonContent(
    scope: BoxScope,
    onEvent: (IdCaptureUiEvent) -> Unit,
    button: CaptureUiState.BottomButton,
    enabled: Boolean,
) {
    // with(scope) makes the BoxScope the implicit receiver for the BottomButton call that follows.
    with(scope) {
        BottomButton(
            onEvent,
            button,
            enabled,
        )
    }
}

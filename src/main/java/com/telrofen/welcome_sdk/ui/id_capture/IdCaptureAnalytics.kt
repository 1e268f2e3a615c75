package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Any other document type falls back to VALIDATION, so new capture types report under that screen
 * until mapped here.
 */
private fun DocumentType.toScreenName(): ScreenName = when (this) {
    DocumentType.FRONT_ID -> ScreenName.FRONT_ID_CAMERA_CAPTURE
    DocumentType.PASSPORT -> ScreenName.PASSPORT_CAMERA_CAPTURE
    DocumentType.BACK_ID -> ScreenName.BACK_ID_CAMERA_CAPTURE
    else -> ScreenName.VALIDATION
}

/**
 * Invokes [onShown] only when [current] is non-null and not equal to [previous].
 */
private fun isShown(
    current: InfoModel?,
    previous: InfoModel?,
    onShown: (InfoModel) -> Unit,
) {
    // Null never fires, and an equal model re-emitted with unchanged state fires only once.
    if (current != null && current != previous) {
        onShown(current)
    }
}

/**
 * Dispatches a suggestion-box event when [current] is non-null and differs from [previous].
 */
private fun isShown(
    current: SuggestionBoxModel?,
    previous: SuggestionBoxModel?,
    onShown: (SuggestionBoxModel) -> Unit,
) {
    if (current != null && current != previous) {
        onShown(current)
    }
}

/**
 * Dispatches a boolean flag change, invoking [onChanged] with [current] whenever it differs from [previous].
 */
private fun isChanged(
    current: Boolean,
    previous: Boolean,
    onChanged: (Boolean) -> Unit,
) {
    if (current != previous) {
        onChanged(current)
    }
}

/**
 * Invokes [onShown] only on a false-to-true transition from [previous] to [current].
 */
private fun isShown(
    current: Boolean,
    previous: Boolean,
    onShown: () -> Unit,
) {
    // Fires once per false-to-true transition. Staying true or turning false never fires.
    if (current && !previous) {
        onShown()
    }
}

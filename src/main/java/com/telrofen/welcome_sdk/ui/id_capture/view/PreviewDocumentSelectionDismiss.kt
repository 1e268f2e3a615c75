/*
 * Dismiss callback that does nothing, so previews can render without real dismissal handling.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object PreviewDocumentSelectionDismiss : () -> Unit {
    override fun invoke() {
        // no-op for preview
    }
}

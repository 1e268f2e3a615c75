/*
 * Defines the setup-stage events: permission granted, document type chosen, and leaving the
 * tutorial.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event

sealed interface InitIdCaptureUiEvent {
    object PermissionGranted : InitIdCaptureUiEvent
    /**
     * Nesting lets handlers treat any document choice as one case.
     */
    sealed class DocumentSelectionUiEventInit: InitIdCaptureUiEvent {
        object IdentityCardSelected : DocumentSelectionUiEventInit()
        object PassportSelected : DocumentSelectionUiEventInit()
    }
    object ContinueFromTutorial : InitIdCaptureUiEvent
}

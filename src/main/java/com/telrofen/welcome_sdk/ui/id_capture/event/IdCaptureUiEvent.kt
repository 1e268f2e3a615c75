/*
 * Lists the ID capture screen's user events as payload-free singletons, so a when over this sealed
 * interface can match them exhaustively.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event

sealed interface IdCaptureUiEvent {
    object ScanTheFrontClicked : IdCaptureUiEvent
    object ScanTheBackClicked : IdCaptureUiEvent
    object RetakeScanClicked : IdCaptureUiEvent
    object HelpClicked : IdCaptureUiEvent
    object ManualCaptureClicked : IdCaptureUiEvent
    object HelpScanClicked : IdCaptureUiEvent
    object HelpManualScanClicked : IdCaptureUiEvent

    object HelpCloseClicked : IdCaptureUiEvent

    object ContinueClicked : IdCaptureUiEvent
    object RetryClicked : IdCaptureUiEvent

    /**
     * Unlike the click events above, this one reports a detected device condition.
     */
    object SmallScreenDeviceDetected : IdCaptureUiEvent
}

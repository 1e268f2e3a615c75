/*
 * Turns ID capture state changes and analyzer callbacks into screen-name updates, backend events
 * and debug logs. Abort reasons are collected through storeEventValue, stay until clearEventValues
 * is called, and go out as a snapshot with the switch-to-manual event. The private helpers below
 * compare a previous and a current value so that work happens only on a change.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import timber.log.Timber

/**
 * Analytics of the ID capture screens: the screen names and the capture events sent to the backend.
 */
class IdCaptureAnalytics internal constructor(
    private val eventUtils: EventUtilsWrapper,
    private val screenNameHolder: ScreenNameHolder,
) {
    /** What went wrong while scanning (the analyzer's abort reasons), sent when capture turns manual. */
    private val eventValues = mutableListOf<String>()

    /**
     * Appends without de-duplication, so a reason stored twice is sent twice.
     */
    fun storeEventValue(value: String) {
        eventValues.add(value)
    }

    fun clearEventValues() {
        eventValues.clear()
    }

    /**
     * Expects two consecutive states; each check fires only on a transition, so passing an
     * unchanged state does nothing.
     */
    fun trackUIStateUpdateIfNeeded(previous: CaptureUiState, current: CaptureUiState) {
        // Reacts to any isLoading change but acts only on true to false: previous true and current
        // false with FRONT_ID sets FRONT_ID_CAMERA_CAPTURE.
        isChanged(current.isLoading, previous.isLoading) { loading ->
            if (!loading) screenNameHolder.updateScreenName(current.documentType.toScreenName())
        }
        // Fires only when the side changes to BACK from another side, so staying on BACK does not
        // repeat the update; it can run in the same call as the loading update.
        isShown(current.scanSide == CaptureUiState.ScanSide.BACK, previous.scanSide == CaptureUiState.ScanSide.BACK) {
            screenNameHolder.updateScreenName(current.documentType.toScreenName())
        }
    }

    fun onFirstClassification(event: DocumentAnalysisEvent) {
        Timber.d("first classification %s", event)
    }

    /**
     * Any side other than BACK counts as front.
     */
    fun sendCaptureFrameDetected(event: DocumentAnalysisEvent.BoundsDetected) {
        eventUtils.sendEvent(
            if (event.captureInfo.side == com.telrofen.camera.commons.utils.Side.BACK) Event.BACK_ID_DETECTED else Event.FRONT_ID_DETECTED
        )
    }

    /**
     * Passport and every other type fall back to the generic document event.
     */
    fun sendUploadComplete(documentType: DocumentType) {
        eventUtils.sendEvent(
            when (documentType) {
                DocumentType.FRONT_ID -> Event.FRONT_ID_UPLOAD_SUCCEEDED
                DocumentType.BACK_ID -> Event.BACK_ID_UPLOAD_SUCCEEDED
                else -> Event.DOCUMENT_UPLOAD_SUCCEEDED
            }
        )
    }

    /**
     * toList copies the reasons, so clearing eventValues afterwards leaves the sent params
     * unchanged.
     */
    fun sendSwitchToManualEvent(documentType: DocumentType, idCategory: IdCategory?, idType: IdScan.IdType) {
        eventUtils.sendEventWithParams(
            if (documentType == DocumentType.BACK_ID) Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID else Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID,
            hashMapOf(EventValues.ERROR_STATES.value to eventValues.toList()),
        )
    }

    fun handleCaptureUiEvent(event: IdCaptureUiEvent) {
        Timber.d("ui event %s", event)
    }

    internal fun handlePermissionOnboardingEvent(event: PermissionOnboardingEvent) {
        Timber.d("permission event %s", event)
    }
}

/**
 * Any type other than front, back or passport yields VALIDATION.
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
    // Passes the new value, so the callback can tell which way the flag moved.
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
    // Unlike isChanged, a true to false change does nothing.
    if (current && !previous) {
        onShown()
    }
}

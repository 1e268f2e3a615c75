package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IdCaptureViewModel(
    internal val repository: IdCaptureRepository,
    internal val activityActionsHandler: ActivityActionsHandler,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val idType: IdScan.IdType,
    private val exceptionHandler: CoroutineExceptionHandler,
) : ViewModel() {

    private var job: Job? = null

    internal fun switchToManualCapture() {
        viewModelScope.launch {
            // Analytics fire only on the first switch; later calls skip them but still reapply the
            // manual-capture UI state below.
            if (!isManualCaptureMode) {
                isManualCaptureMode = true
                // Every type other than BACK_ID, passport included, is logged as a front switch.
                analytics.storeEventValue(if (documentType != DocumentType.BACK_ID) Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID.value else Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID.value)
                // Derived from documentType rather than the idType property: PASSPORT stays
                // PASSPORT, all else reports as ID.
                val localIdType = if (documentType == DocumentType.PASSPORT) IdScan.IdType.PASSPORT else IdScan.IdType.ID
                analytics.sendSwitchToManualEvent(documentType, idScan.idCategory, localIdType)
            }

            updateUiStateToManualCapture()
        }
    }

    private fun updateUiStateToManualCapture() {
        updateUiState { it.copy(isManualCapture = true) }
    }

    // Finishes the ID capture flow and closes the screen.
    private fun completeIdCaptureAndClose() {
        // The repository is completed before the close action runs.
        repository.completeIdCapture()
        activityActionsHandler.closeScreenAction.invoke()
    }

}

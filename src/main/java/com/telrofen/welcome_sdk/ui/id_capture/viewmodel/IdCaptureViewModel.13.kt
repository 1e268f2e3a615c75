package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IdCaptureViewModel : ViewModel() {

    private var expirationJob: Job? = null

    private val repository: IdCaptureRepository
    private val camera: IncodeCamera<DocumentAnalysisEvent>
    private val screenRecordingInitializer: ScreenRecordingInitializer
    private val idType: IdScan.IdType
    private val idScan: IdScan
    private val activityActionsHandler: ActivityActionsHandler
    private val audioPermissionHandler: AudioPermissionHandler
    private val analytics: IdCaptureAnalytics
    private val captureResultHolder: CaptureResultHolder

    private fun handleRetakeScanClick() {
        viewModelScope.launch {
            // Drop the previous capture before going back to scanning.
            captureResultHolder.clear()

            when {
                !isManualCaptureMode -> {
                    updateUiState { it }
                }

                else -> updateUiStateToManualCapture()
            }
        }
    }
}

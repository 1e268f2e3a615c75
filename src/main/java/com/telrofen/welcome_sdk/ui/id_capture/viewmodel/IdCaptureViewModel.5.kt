package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraState
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class IdCaptureViewModel(
    private val idCaptureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val audioPermissionHandler: AudioPermissionHandler,
    private val dispatcher: CoroutineDispatcher,
    private val captureUiState: StateFlow<CaptureUiState>
) : ViewModel() {

    // Waits for the camera to settle, then starts recording and streaming or reports the camera error.
    private fun handleStreamingAndRecordingAndProceed() {
        viewModelScope.launch(dispatcher) {
            val cameraState = incodeCamera.cameraState
                .filter { it is IncodeCameraState.Initialized || it is IncodeCameraState.Error }
                .first()
            if (cameraState is IncodeCameraState.Initialized) {
                setupRecordingAndStreaming(cameraState)
            } else if (cameraState is IncodeCameraState.Error) {
                idCaptureRepository.reportTerminalError(cameraState.exception)
            }
        }
    }
}

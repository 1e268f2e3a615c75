package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// This excerpt holds part of IdCaptureViewModel: the help and scan-back click handlers,
// the next-side capture step, and the members they use from the other parts.
//   private fun onHelpLetsScanClick()
//   private fun startNextSideCapture()
//   private fun updateUiState(function: (CaptureUiState) -> CaptureUiState)
//   var documentType: DocumentType
class IdCaptureViewModel(
    internal val idType: IdScan.IdType,
    private val enableOpticalCharacterReader: Boolean,
    private val idScan: IdScan,
    internal val repository: IdCaptureRepository,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val analytics: IdCaptureAnalytics,
    internal val frameLogger: IdCaptureFrameLogger
) : ViewModel() {

    internal var captureHandled: Boolean = false

    private val camera: IncodeCamera<DocumentAnalysisEvent> = IncodeCamera.documentAnalysis(enableOpticalCharacterReader)
    private val _uiState = MutableStateFlow(
        CaptureUiState(
            cameraState = CaptureUiState.CameraState.ACTIVE,
            documentType = documentType
        )
    )
    internal val captureResultHolder = CaptureResultHolder(idType, _uiState.value.showBackSide)

    private fun handleHelpLetsScanClick() {
        onHelpLetsScanClick()
        viewModelScope.launch {
            updateUiState { it.copy(showHelpDialog = false) }
        }
    }

    private fun handleScanIdBackClick() {
        viewModelScope.launch {
            documentType = DocumentType.BACK_ID
            updateUiState {
                it.copy(
                    scanSide = CaptureUiState.ScanSide.BACK,
                    scanCompleted = false,
                    cameraState = CaptureUiState.CameraState.ACTIVE,
                    documentType = documentType,
                    analyzingFrame = true,
                    progress = 0.01f
                )
            }

            delay(1500)
            proceedWithNextSideCapture()
        }
    }

    private suspend fun proceedWithNextSideCapture() {
        captureHandled = false

        captureResultHolder.clear()
        startNextSideCapture()
    }
}

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class IdCaptureViewModel(
    private val captureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idScan: IdScan,
    private val idType: IdScan.IdType,
    private val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    private val ioDispatcher: CoroutineDispatcher,
    private val captureAnalytics: IdCaptureAnalytics,
    private val captureResultHolder: CaptureResultHolder,
    private val openTokBinder: OpenTokBinder,
    private val frameLogger: IdCaptureFrameLogger,
    private val exceptionHandler: CoroutineExceptionHandler
) : ViewModel() {

    private val captureUiStateFlow = MutableStateFlow(CaptureUiState())
    val captureUiState: StateFlow<CaptureUiState> = captureUiStateFlow.asStateFlow()


    var isCaptureRunning = false
    var isDocumentSideCaptured: Boolean = false

    // Starts listening to the document analyzer after a short delay
    private fun processAnalyzerErrors() {
        var isFirstCapture = true

        viewModelScope.launch(ioDispatcher) {
            delay(1500)
            documentAnalyzerEvents()
                .filter { it.containsDocument }
                .map { it.frame }
                .conflate()
                .filter { !isCaptureRunning }
                .collect {
                    if (isFirstCapture) {
                        isFirstCapture = false
                        captureRepository.dispatchDocumentFrame(it)
                    }
                }
        }
    }

    fun onEvent(event: IdCaptureUiEvent) {
        captureAnalytics.handleCaptureUiEvent(event)

        when (event) {
            IdCaptureUiEvent.HelpClicked -> showHelp()
            IdCaptureUiEvent.HelpCloseClicked -> hideHelp()
            IdCaptureUiEvent.HelpScanClicked -> startHelpFlow()
            IdCaptureUiEvent.HelpManualScanClicked -> startHelpFlowFromSettings()
            IdCaptureUiEvent.ManualCaptureClicked -> startManualFlow()
            IdCaptureUiEvent.ContinueClicked -> startContinueFlow()
            IdCaptureUiEvent.RetakeScanClicked -> startRetakeFlow()
            IdCaptureUiEvent.ScanTheBackClicked -> startBackAfterFrontFlow()
            IdCaptureUiEvent.ScanTheFrontClicked -> startFrontAfterBackFlow()
            IdCaptureUiEvent.RetryClicked -> retryCurrentStep()
            is IdCaptureUiEvent.SmallScreenDeviceDetected -> hideCameraControls()
            else -> {}
        }
    }

    private fun hideCameraControls() {
        isCaptureRunning = true
    }

    private fun startHelpFlowFromSettings() {
        dismissHelpScreen()
        enableManualScan()
    }
}

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraState
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * View model for the ID document capture screen.
 */
class IdCaptureViewModel(
    private val idCaptureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val idCaptureAnalytics: IdCaptureAnalytics,
) : ViewModel() {

    /**
     * Asks for the microphone permission when audio is needed, initializes screen recording,
     * opens the OpenTok session and feeds camera frames to it, then starts the capture UI.
     */
    private suspend fun setupRecordingAndStreaming(initialized: IncodeCameraState.Initialized) {
        withContext(Dispatchers.Main) {
            if (shouldEnableAudioWhileStreamingOrRecording() && !audioPermissionHandler.isGranted) {
                audioPermissionHandler.requestPermission()
                // Waits for the user's answer to the permission request
                val audioPermissionState = audioPermissionHandler.state
                    .filter { it != AudioPermissionState.REQUESTING }
                    .first()
                if (audioPermissionState == AudioPermissionState.DENIED) {
                    if (idCaptureRepository.isRecordingMandatory) {
                        idCaptureRepository.reportTerminalError(MicrophonePermissionDeniedException())
                        activityActionsHandler.closeScreenAction.invoke()
                    }
                }
            }

            val recordingInitState = screenRecordingInitializer
                .initialize(idScan.isStreamAudioEnabled)
                .first { it != ScreenRecordingInitializer.ScreenRecordingInitState.INITIALIZING }

            if (recordingInitState == ScreenRecordingInitializer.ScreenRecordingInitState.PERMISSION_DENIED) {
                idCaptureRepository.reportTerminalError(PermissionDeniedException())
                activityActionsHandler.closeScreenAction.invoke()
            } else {
                val openTokStatus = withContext(dispatcherIo) {
                    openTokBinder.initSession()
                }
                if (openTokStatus != OpenTokBinder.OpenTokSessionInitResult.FAILED) {
                    val videoCapture = CameraXVideoCapture(
                        initialized,
                        incodeCamera.config.analyzerFormat
                    )
                    openTokBinder.bindVideoCapture(videoCapture, idScan.isStreamAudioEnabled)
                    frameAnalyzerWrapper.setOnFrameCallback { videoCapture.onFrame(it) }
                }
            }

            updateUiState { it.copy(idType = idType, isLoading = false) }
            startAutoCaptureExpirationTimer()
            sendAnalyticsEventForFirstClassification()
        }
    }
}

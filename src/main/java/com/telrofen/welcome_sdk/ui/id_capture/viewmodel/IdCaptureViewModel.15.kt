package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class IdCaptureViewModel(
    internal val repository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val audioPermissionHandler: AudioPermissionHandler,
    internal val idCaptureAnalytics: IdCaptureAnalytics,
    internal val captureResultHolder: CaptureResultHolder,
    private val ioDispatcher: CoroutineDispatcher,
    internal val frameAnalyzer: FrameAnalyzerWrapper<DocumentAnalysisEvent>,
) : ViewModel() {

    private var captureJob: Job? = null

    private val _uiState = MutableStateFlow(CaptureUiState())

    private fun updateUiState(update: CaptureUiState.() -> CaptureUiState) {
        val previousState = _uiState.value
        _uiState.update {
            it.update()
        }
        onUiStateUpdated(previousState, _uiState.value)
    }

    private fun onUiStateUpdated(previousState: CaptureUiState, newState: CaptureUiState) {
        frameAnalyzer.pauseImageProcessing(shouldPauseImageProcessing())
        idCaptureAnalytics.trackUIStateUpdateIfNeeded(previousState, newState)
    }

    private suspend fun handleAutoCaptureObtained(candidate: DocumentAnalysisEvent.CaptureCandidate) {
        val candidateMessage = arrayOfNulls<Any>(1)
        decodeString("", 61 - TextUtils.indexOf("", "", 0), candidateMessage)
        Timber.d((candidateMessage[0] as String).intern() + candidate)
        handleDocumentOrientation(candidate.captureInfo.isVertical == true)
        captureResultHolder.updateAutoCaptureResultConditionally(candidate)

        val startMessage = arrayOfNulls<Any>(1)
        decryptString(
            "",
            TextUtils.getOffsetBefore("", 0) + 39,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 291,
            true,
            7 - TextUtils.lastIndexOf("", '0', 0, 0),
            startMessage,
        )
        Timber.d((startMessage[0] as String).intern())

        // Keeps collecting capture candidates from the camera while the countdown runs
        val betterCaptureJob = viewModelScope.launch(ioDispatcher) {
            incodeCamera.analysisEvents
                .filter { it is DocumentAnalysisEvent.CaptureCandidate }
                .map { it as DocumentAnalysisEvent.CaptureCandidate }
                .conflate()
                .collect { betterCandidate ->
                    captureResultHolder.updateAutoCaptureResultConditionally(betterCandidate)
                }
        }

        (3 downTo 1).forEach { count ->
            updateUiState { copy(autoCaptureCountdown = count) }
            delay(500)
        }

        updateUiState { copy(autoCaptureCountdown = null) }
        delay(200)

        betterCaptureJob.cancel()
        betterCaptureJob.join()

        val autoCaptureResult = captureResultHolder.getAutoCaptureResult()
        val resultMessage = arrayOfNulls<Any>(1)
        decryptString(
            "",
            44 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            287 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            true,
            23 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            resultMessage,
        )
        Timber.d((resultMessage[0] as String).intern() + autoCaptureResult)
        onAutoCaptureFinished()
    }

    private companion object {
        private var decodeTable: ByteArray? = null
        private var decodeOffset: Int = 0
        private var firstKeyChar: Char = '\u0000'
        private var secondKeyChar: Char = '\u0000'
        private var thirdKeyChar: Char = '\u0000'
        private var decoderCounter: Int = 0
        private var decoderParity: Int = 0
        @JvmStatic
        var flowCounter: Int = 0
        @JvmStatic
        var flowParity: Int = 0
    }
}

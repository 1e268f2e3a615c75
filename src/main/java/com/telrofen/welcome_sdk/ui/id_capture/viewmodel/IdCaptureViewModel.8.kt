package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.os.Process
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

internal class IdCaptureViewModel(
        private val captureRepository: IdCaptureRepository,
        private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
        private val screenRecordingInitializer: ScreenRecordingInitializer,
        private val idType: IdScan.IdType,
        private val idScan: IdScan,
        private val captureResultHolder: CaptureResultHolder,
        private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    // -------------------------------------------------------------------------------------------
    // State

    private val captureState = MutableStateFlow(
            CaptureUiState(
                    documentType = idType.documentType,
                    captureFrameSpec = CaptureUiState.CaptureFrameSpec.from(
                            idType.documentType,
                            idScan.loadOrientation().isPortrait()
                    )
            )
    )

    // -------------------------------------------------------------------------------------------
    // Analyzer events

    private fun buildAnalyzerEventsFlow(model: IdCaptureViewModel): Flow<DocumentAnalysisEvent> {
        val flow = model.incodeCamera.analysisEvents.filter { event -> model.shouldAnalyze(event) }
        val counter = stateIndexB + 83
        stateCounterB = counter % 128
        if (counter % 2 == 0) {
            // An even counter value throws ArithmeticException here.
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 23 / 0
        }
        return flow
    }

    private fun processAnalyzerCaptures() {
        viewModelScope.launch(dispatcher) {
            documentAnalyzerEvents()
                .filter { event -> event is DocumentAnalysisEvent.Capture }
                .conflate()
                .filter { event -> canProcessCapture(event) }
                .collect { event -> onAnalyzerCapture(event) }
        }
        val counter = stateIndexB + 51
        stateCounterB = counter % 128
    }

    // -------------------------------------------------------------------------------------------
    // Orientation

    private suspend fun switchOrientationIfNeeded(orientationIsPortrait: Boolean): Boolean {
        // Log messages are stored encoded and decoded at runtime.
        val checkMessage = arrayOfNulls<Any>(1)
        decryptString("", ExpandableListView.getPackedPositionGroup(0L) + 18, checkMessage)
        Timber.d((checkMessage[0] as String).intern() + orientationIsPortrait)

        val currentSpec = captureState.value.captureFrameSpec

        if (currentSpec.vertical == orientationIsPortrait) return false

        val switchMessage = arrayOfNulls<Any>(1)
        decryptString("", 23 - Process.getElapsedCpuTime().compareTo(0L), switchMessage)
        Timber.d((switchMessage[0] as String).intern() + orientationIsPortrait)

        applyStateUpdate { state ->
            CaptureUiState.withCaptureFrameSpec(
                    state,
                    CaptureUiState.CaptureFrameSpec.from(documentType, orientationIsPortrait)
            )
        }

        delay(ROTATION_ANIMATION_DURATION)
        return true
    }

    companion object {
        private const val ROTATION_ANIMATION_DURATION = 1_500L

        private var encodedKeyBytes: ByteArray? = null
        private var decodeKeyChar: Int = 0
        private var decodeKeyOffset: Char = Char.MIN_VALUE

        private var stateIndexA: Int = 0
        private var stateCounterA: Int = 0
        internal var stateIndexB: Int = 0
        internal var stateCounterB: Int = 0
    }
}

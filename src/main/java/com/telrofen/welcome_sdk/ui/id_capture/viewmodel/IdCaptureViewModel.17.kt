package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.commons.utils.Side
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class IdCaptureViewModel(
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idScan: IdScan,
    internal val idType: IdScan.IdType,
    internal val analytics: IdCaptureAnalytics,
    internal val captureResultHolder: CaptureResultHolder,
    internal val repository: IdCaptureRepository,
    internal val frameAnalyzer: FrameAnalyzerWrapper<DocumentAnalysisEvent>,
    private val uiState: StateFlow<CaptureUiState>,
) : ViewModel() {

    lateinit var documentType: DocumentType

    // Analyzer events are only handled while no auto-capture result is stored and capture is not blocked.
    private suspend fun shouldProcessAnalyzerEvents(): Boolean {
        return captureResultHolder.containsAutoCaptureResult().not()
            && isCaptureBlocked().not()
    }

    // Capture is blocked while a bottom button, the help dialog or the loader is shown, or the preview is hidden.
    private fun isCaptureBlocked(): Boolean {
        return uiState.value.run {
            if (bottomButton == null && showHelpDialog.not()) return@run !showCameraPreview || showLoader
            return@run true
        }
    }

    private fun updateStateOnUploadSuccess(
        result: IdScanResult,
        side: Side?
    ) {
        val uptimeMillis = SystemClock.uptimeMillis()
        val decoded = arrayOfNulls<Any>(1)
        decodeLookupString(
            "",
            uptimeMillis.compareTo(0L) + 53,
            294 - TextUtils.lastIndexOf("", '0', 0, 0),
            true,
            12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            decoded
        )
        Timber.d("${(decoded[0] as String).intern()}$documentType")
        frameAnalyzer.setOnFrameCallback(null)
        analytics.sendUploadComplete(documentType)
        if (!result.actualIdType.isSingleSided && !result.skipBackIdCapture) {
            if (documentType != DocumentType.BACK_ID && idScan.scanStep == IdScan.ScanStep.BOTH) {
                if (Side.BACK != null) {
                    updateState { state ->
                        CaptureUiState.SuccessfullyProcessedScanBack(state).copy(
                            captureFrameSpec = state.captureFrameSpec.copy(
                                multiplier = 0.85f.takeIf { shouldUseCondenseLayout }
                                    ?: state.captureFrameSpec.multiplier
                            )
                        )
                    }
                    return
                }
            }
        }
        if (documentType == DocumentType.FRONT_ID && Side.BACK == null) {
            updateState { state ->
                CaptureUiState.SuccessfullyProcessedScanFront(state).copy(
                    captureFrameSpec = state.captureFrameSpec.copy(
                        multiplier = 0.85f.takeIf { shouldUseCondenseLayout }
                            ?: state.captureFrameSpec.multiplier
                    )
                )
            }
            return
        }
        updateState { state ->
            CaptureUiState.SuccessfullyProcessedContinue(state).copy(
                captureFrameSpec = state.captureFrameSpec.copy(
                    multiplier = 0.85f.takeIf { shouldUseCondenseLayout }
                        ?: state.captureFrameSpec.multiplier
                )
            )
        }
    }
}

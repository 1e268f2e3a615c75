package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class IdCaptureViewModel(
    private val cameraWrapper: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val captureResultHolder: CaptureResultHolder,
    private val repository: IdCaptureRepository,
    private val frameLogger: IdCaptureFrameLogger,
    private val audioPermissionHandler: AudioPermissionHandler,
    private val activityActionsHandler: ActivityActionsHandler,
    private val dispatcherIo: CoroutineDispatcher,
    private val idType: IdScan.IdType,
    private val analytics: IdCaptureAnalytics,
    private val idScan: IdScan,
    private val exceptionHandler: CoroutineExceptionHandler
) : ViewModel() {
    private var captureJob: Job? = null

    fun startDocumentUpload() {
        viewModelScope.launch(exceptionHandler) {
            cancelAutoCaptureExpirationTimer()

            captureResultHolder.getCaptureRequired().also { imageBitmap ->

                if (captureResultHolder.isManualCapture()) {
                    captureResultHolder.setManualCaptureResult(
                        frameAnalyzerWrapper
                            .getFrameAnalyzer()
                            ?.processBitmap(imageBitmap)
                    )
                }

                // Manual capture whose analysis did not yield a capture candidate
                val isManualWithoutCandidate = captureResultHolder.isManualCapture() &&
                    captureResultHolder.getManualCaptureResult() !is DocumentAnalysisEvent.CaptureCandidate
                val analyzedBitmap = captureResultHolder.getCaptureRequired(true)

                val isVerticalDocument = captureResultHolder
                    .getAutoCaptureResult()
                    ?.captureInfo
                    ?.isVertical() ?: false

                showAnalyzingState(isManualWithoutCandidate, analyzedBitmap.asImageBitmap(), isVerticalDocument)

                frameLogger.addFrameLogAndSendConditionally(
                    documentType = documentType,
                    captureInfo = requireNotNull(captureResultHolder.captureInfo()),
                    analysisEvent = requireNotNull(captureResultHolder.finalEvent())
                )

                val uploadResult = async(dispatcherIo) {
                    val frontImageDocument = repository.prepareFrontImageDocument(
                        bitmap = imageBitmap,
                        cameraType = captureResultHolder.captureInfo()?.cameraType(),
                        documentType = documentType.toSdkApproved(),
                        isMockEnabled = !cameraWrapper.isAnalysisOnServerSide
                    )

                    repository.uploadMaturityAnalysis(requireNotNull(idScan.getFaceCaptureResult()))

                    val sessionId = cameraWrapper
                        .getObjectManager()
                        .get(IdScan::class.java)
                        .getSessionData()
                        .getSessionId()

                    repository.uploadDocument(
                        sessionId = sessionId,
                        frontImages = frontImageDocument.images,
                        backImages = emptyList(),
                        additionalUniqueFields = null,
                        requiresProcessing = cameraWrapper.isAnalysisOnServerSide,
                    )
                }

                simulateAnalyzingAnimationProgress(uploadResult)
                val idScanResult = uploadResult.await()
                handleScanResult(idScanResult)
            }
        }
    }
}

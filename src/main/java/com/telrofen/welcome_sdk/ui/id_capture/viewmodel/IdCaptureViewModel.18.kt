package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal class IdCaptureViewModel(
    private val frameAnalyzerWrapper: FrameAnalyzerWrapper<DocumentAnalysisEvent>,
    private val audioPermissionHandler: AudioPermissionHandler?,
    private var documentType: DocumentType,
    private val idType: IdScan.IdType,
    private val idScan: IdScan,
    val idCaptureAnalytics: IdCaptureAnalytics,
    private val idCaptureRepository: IdCaptureRepository,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    val activityActionsHandler: ActivityActionsHandler,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val captureResultHolder = CaptureResultHolder()

    private suspend fun performInjectionDetection(scope: CoroutineScope) {
        if (!incodeCamera.zoomCameraToMax()) {
            Timber.d("")
            return
        }

        val originalOnBitmapCallback = frameAnalyzerWrapper.getOnBitmapCallback()
        // waits for the zoom to settle, then emits frames delivered to the analyzer
        val zoomedFrame: Flow<Bitmap> = callbackFlow {
            delay(idCaptureRepository.getZoomOperationDelayMs())
            frameAnalyzerWrapper.setOnBitmapCallback {
                trySend(it)
            }
            awaitClose { frameAnalyzerWrapper }
        }

        val getFirstEncodedChunk = zoomedFrame.first()
        // zoom is restored in parallel while the zoomed frame is processed
        val deferredReset = scope.async {
            incodeCamera.resetCameraZoom()
            delay(idCaptureRepository.getZoomOperationDelayMs())
        }

        val zoomedDocumentAnalysisEvent = frameAnalyzerWrapper.getFrameAnalyzer()!!.processBitmap(
            getFirstEncodedChunk
        )


        val frameSource = when (documentType) {
            DocumentType.BACK_ID -> ZoomFrameSource.MAIN_ID_ZOOMED
            // main or passport
            else -> ZoomFrameSource.BACK_ID_ZOOMED
        }
        idCaptureRepository.sendZoomedFrameIfNeeded(frameSource, getFirstEncodedChunk)

        // zoomed frames get also processed in frame analyzer
        handleDocumentAnalysisEvent(zoomedDocumentAnalysisEvent)

        getFirstEncodedChunk.recycle()
        frameAnalyzerWrapper.setOnBitmapCallback(originalOnBitmapCallback)

        deferredReset.await()
    }
}

package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Bitmap
import android.view.accessibility.AccessibilityManager
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ModuleResultsBus
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker
import com.telrofen.welcome_sdk.commons.utils.DeviceEnvironmentChecker
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The ID capture screen's access to the SDK: the module's settings, the uploads to the backend and the
 * result buses.
 */
class IdCaptureRepository(
    private val idScan: IdScan,
    private val incodeWelcome: IncodeWelcome,
    private val accessibilityManager: AccessibilityManager,
    private val delayedOnboardingHandler: DelayedOnboardingHandler,
    private val delayedOnboardingRepository: DelayedOnboardingRepository,
    private val repository: IncodeWelcomeRepository,
    private val deviceEnvironmentChecker: DeviceEnvironmentChecker,
    private val connectivityChecker: ConnectivityChecker,
    private val uploadQueueScope: CoroutineScope,
) {
    private var uploadAttempts = 0

    /** The module's auto-capture timeout (seconds) in ms; the screen switches to manual capture after it. */
    val autoCaptureTimeoutSinceFirstClassificationInMs: Long
        get() = idScan.autoCaptureTimeout * 1000L

    val isZoomTestEnabled: Boolean = false

    /** Recording is the ScreenRecord module's; this screen records nothing of its own. */
    val isRecordingMandatory: Boolean = false

    fun getZoomOperationDelayMs(): Long = ZOOM_OPERATION_DELAY_MS

    fun checkDeviceSafetyInCaptureOnlyMode() {
        if (incodeWelcome.isCaptureOnlyMode) {
            deviceEnvironmentChecker.checkDeviceEnvironment()
        }
    }

    fun shouldPublishDummyResultInTestMode(): Boolean = incodeWelcome.isTestMode

    fun publishDummyResult() {
        val result = IdScanResult()
        result.resultCode = ResultCode.SUCCESS
        incodeWelcome.frontIdScanBus.onNext(result)
    }

    fun reportTerminalError(error: Throwable) {
        Timber.e(error)
        val result = IdScanResult()
        result.error = error
        result.resultCode = ResultCode.ERROR
        incodeWelcome.frontIdScanBus.onNext(result)
    }

    fun dispatchDocumentFrame(frame: Bitmap) {
        Timber.d("document frame %dx%d", frame.width, frame.height)
    }

    fun sendZoomedFrameIfNeeded(source: ZoomFrameSource, frame: Bitmap) {
        if (isZoomTestEnabled) {
            Timber.d("zoomed frame %s", source)
        }
    }

    /** Writes [bitmap] to a file and uploads it as the front, back or passport page; the backend's verdict. */
    suspend fun storeAndUpload(
        idType: IdScan.IdType,
        documentType: DocumentType,
        captureType: CaptureType,
        bitmap: Bitmap,
    ): IdScanResult = withContext(Dispatchers.IO) {
        val file = File(incodeWelcome.context.cacheDir, "id_capture_${documentType.name.lowercase()}.jpg")
        BitmapUtils.saveBitmapToFile(bitmap, file)
        val request = UploadIdScanRequest(file, idScan.idCategory, captureType, ++uploadAttempts)
        val upload = if (documentType == DocumentType.BACK_ID) BackIdScanUpload else FrontIdScanUpload
        val response = upload(repository, request)
        // The document analyzer checked the picture (glare, blur, framing) before it was taken: only the
        // backend's own failure stops the side, up to the module's number of attempts.
        response.getError()?.let {
            throw if (idScan.captureAttempts in 1..uploadAttempts) IdCaptureUploadError.RetryCountLimit(it) else it
        }
        val result = IdScanResult()
        result.idImagePath = file.path
        result.idCategory = idScan.idCategory
        result.chosenIdType = idType
        result.issueName = response.getIssueName()
        result.issueYear = response.getIssueYear()
        result.countryCode = response.getCountryCode()
        result.skipBackIdCapture = response.getSkipBackIdCapture()
        result.resultCode = ResultCode.SUCCESS
        result
    }

    /** Publishes the side's result on its bus and on the module results. */
    fun publishResult(documentType: DocumentType, result: IdScanResult) {
        if (documentType == DocumentType.BACK_ID) {
            incodeWelcome.backIdScanBus.onNext(result)
            ModuleResultsBus.publish(BackIdScanResultMapper(result))
        } else {
            incodeWelcome.frontIdScanBus.onNext(result)
            ModuleResultsBus.publish(FrontIdScanResultMapper(result))
        }
    }

    fun completeIdCapture() {
        uploadAttempts = 0
    }

    private companion object {
        const val ZOOM_OPERATION_DELAY_MS = 500L
    }
}

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.MainThread
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.camera.IncodeCameraState
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.commons.utils.Side
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StringDecoderState
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError
import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * View model for the ID document capture screen.
 */
class IdCaptureViewModel(
    internal val idCaptureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    internal val analytics: IdCaptureAnalytics,
    internal val captureResultHolder: CaptureResultHolder = CaptureResultHolder(),
    private val dispatcherIo: CoroutineDispatcher = Dispatchers.IO,
    internal val openTokBinder: OpenTokBinder,
    internal val frameLogger: IdCaptureFrameLogger
) : ViewModel() {

    /**
     * When true, every successful-upload state sets the capture frame multiplier to 0.85; when
     * false, the frame keeps its current multiplier.
     */
    internal var shouldUseCondenseLayout: Boolean = false

    /**
     * Holds the running manual capture coroutine. handleManualCaptureClick cancels it before
     * starting a new one, and runDispatched (dispatch case 5) reports whether it was cancelled.
     */
    private var captureJob: Job? = null

    /**
     * Timer coroutine that switches to manual capture when auto capture takes too long. It is
     * restarted by startAutoCaptureExpirationTimer and cancelled before an upload and in the
     * dispatch else-branch.
     */
    private var expirationJob: Job? = null
    /**
     * Coroutine that waits for the first analysis event for analytics. Each setup run cancels the
     * previous one, so only one is active.
     */
    private var analyticsJob: Job? = null

    /**
     * Once true, switchToManualCapture no longer sends the switch analytics,
     * processAnalyzerCaptures ignores candidates, and retake or next-side actions return to the
     * manual UI instead of auto scanning.
     */
    internal var isManualCaptureMode: Boolean = false

    /**
     * Set to true as soon as an auto-capture candidate is accepted, so that later candidates are
     * filtered out during the countdown and the upload. It is reset by a retake and before the
     * next side.
     */
    internal var captureHandled: Boolean = false

    /**
     * While true, processAnalyzerErrors stops sending document frames to the repository. Only the
     * small-screen event sets it here.
     */
    var isCaptureRunning = false

    /**
     * Read once from the camera. It pauses image processing, forwards frames to the video capture,
     * and runs the analyzer on single bitmaps for manual and zoomed captures.
     */
    internal val frameAnalyzerWrapper: FrameAnalyzerWrapper<DocumentAnalysisEvent> = incodeCamera.frameAnalyzerWrapper

    /** The camera's preview. */
    internal val cameraView: android.view.View
        get() = incodeCamera.previewView

    /**
     * Passports always map to PASSPORT. Other ID types map to BACK_ID only when scanStep is
     * neither BOTH nor FRONT; for example, an ID with ScanStep.BACK starts on the back, and BOTH
     * or FRONT starts on FRONT_ID.
     */
    internal var documentType = if (idType == IdScan.IdType.PASSPORT) {
        DocumentType.PASSPORT
    } else if (idScan.scanStep != IdScan.ScanStep.BOTH && idScan.scanStep != IdScan.ScanStep.FRONT) {
        DocumentType.BACK_ID
    } else {
        DocumentType.FRONT_ID
    }

    /**
     * Starts in the loading state with a horizontal frame spec (vertical = false) for the initial
     * document type. handleDocumentOrientation changes it later if a vertical document is seen.
     */
    private val mutableUiState: MutableStateFlow<CaptureUiState> = MutableStateFlow(CaptureUiState.Loading(CaptureUiState(),
        CaptureUiState.CaptureFrameSpec.from(documentType, false)))

    /**
     * Read-only view of the state for the UI. isCaptureBlocked also reads it to decide whether
     * analysis should pause.
     */
    val uiState: StateFlow<CaptureUiState> = mutableUiState

    /**
     * Installed on the manual capture and upload coroutines. A retry-count limit or a
     * DeviceEnvironmentException ends the screen, and only the latter is reported as a terminal
     * error first. Any other exception is shown in the error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)

        when (exception) {
            is IdCaptureUploadError.RetryCountLimit, is DeviceEnvironmentException -> {
                if (exception is DeviceEnvironmentException) {
                    idCaptureRepository.reportTerminalError(exception)
                }

                activityActionsHandler.closeScreenAction.invoke()
            }

            else -> showError(exception)
        }
    }

    /**
     * The camera starts first so that the cameraState flow observed by
     * handleStreamingAndRecordingAndProceed can reach Initialized or Error.
     */
    init {
        incodeCamera.startCamera(IncodeCamera.Config(IncodeCameraSelector(IncodeCameraSelector.Facing.BACK)))
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val decoded = arrayOfNulls<Any>(1)
        // decodeLookupString places its text in decoded[0], and the following log call reads that
        // slot and interns it before appending the document type.
        decodeLookupString("",
            22 - View.MeasureSpec.makeMeasureSpec(0, 0),
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 296,
            false,
            5 - (ViewConfiguration.getTouchSlop() shr 8),
            decoded)
        Timber.d(StringBuilder(38).append((decoded[0] as String).intern()).append(documentType).toString())
        // The device safety check runs in its own coroutine, so init does not block on it. A
        // failure is reported as terminal and closes the screen.
        viewModelScope.launch {
            try {
                idCaptureRepository.checkDeviceSafetyInCaptureOnlyMode()
            } catch (exception: Exception) {
                idCaptureRepository.reportTerminalError(exception)
                activityActionsHandler.closeScreenAction()
            }
        }

        // In test mode none of the camera, recording or analyzer pipelines start. Only the dummy
        // result is published, after 2 s.
        if (idCaptureRepository.shouldPublishDummyResultInTestMode()) {
            // Test mode: publish a dummy result after a short wait and leave the screen.
            viewModelScope.launch {
                delay(2000L)
                idCaptureRepository.publishDummyResult()
                activityActionsHandler.closeScreenAction()
            }
        } else {
            // This starts setup and the collectors in this order, each on viewModelScope, so all
            // of them stop when the view model is cleared. Whatever the dispatch table does for
            // refreshOverlay, it resolves to updateFrameSpec (case 3).
            handleStreamingAndRecordingAndProceed()
            refreshOverlay()
            processAnalyzerErrors()
            processAnalyzerCaptures()
            processAnalysisAbortEvents()
        }
    }

    // The body runs through the dispatch table (selector + offset == 6).
    private fun documentAnalyzerEvents(): Flow<DocumentAnalysisEvent> = observeDocumentEvents()

    //region state
    internal fun updateUiState(update: (CaptureUiState) -> CaptureUiState) {
        // The old value is taken before the reducer runs so that onUiStateUpdated can compare the
        // old and new states. Every write to mutableUiState in this class goes through this
        // method.
        val previousState = mutableUiState.value
        mutableUiState.update(update)
        onUiStateUpdated(previousState, mutableUiState.value)
    }

    /**
     * Called after every state change, so frame analysis pauses exactly while isCaptureBlocked is
     * true and resumes when it turns false. Analytics decides on its own whether the transition is
     * worth tracking.
     */
    private fun onUiStateUpdated(previousState: CaptureUiState, newState: CaptureUiState) {
        frameAnalyzerWrapper.pauseImageProcessing(isCaptureBlocked())
        analytics.trackUIStateUpdateIfNeeded(previousState, newState)
    }

    /**
     * The error state is applied from a coroutine on the main scope, because the exception handler
     * can run on whatever thread the failing coroutine used.
     */
    private fun showError(e: Throwable) {
        viewModelScope.launch {
            updateUiState(ErrorStateUpdater(e, this@IdCaptureViewModel))
        }
    }
    //endregion

    //region events
    fun onEvent(event: IdCaptureUiEvent) {
        // Analytics receives every event first, including the ones that the when below ignores.
        analytics.handleCaptureUiEvent(event)

        // Events not listed here fall into the empty else branch and change nothing beyond
        // analytics.
        when (event) {
            IdCaptureUiEvent.HelpClicked -> handleHelpClick()
            IdCaptureUiEvent.HelpCloseClicked -> handleCloseClick()
            IdCaptureUiEvent.HelpScanClicked -> handleHelpLetsScanClick()
            IdCaptureUiEvent.HelpManualScanClicked -> handleHelpManualScanClick()
            IdCaptureUiEvent.ManualCaptureClicked -> handleManualCaptureClick()
            IdCaptureUiEvent.ContinueClicked -> completeIdCaptureAndClose()
            IdCaptureUiEvent.RetakeScanClicked -> handleRetakeScanClick()
            IdCaptureUiEvent.ScanTheBackClicked -> handleScanIdBackClick()
            IdCaptureUiEvent.ScanTheFrontClicked -> handleScanIdFrontClick()
            IdCaptureUiEvent.RetryClicked -> startDocumentUpload()
            is IdCaptureUiEvent.SmallScreenDeviceDetected -> handleSmallScreenDeviceDetected()
            else -> {}
        }
    }

    /**
     * Setting isCaptureRunning stops processAnalyzerErrors from dispatching further document
     * frames. Auto-capture candidates are not affected by this flag.
     */
    private fun handleSmallScreenDeviceDetected() {
        isCaptureRunning = true
    }

    /**
     * The help dialog closes first, so the manual state applied afterwards is not blocked by
     * showHelpDialog in isCaptureBlocked.
     */
    private fun handleHelpManualScanClick() {
        handleCloseClick()
        switchToManualCapture()
    }

    private fun handleCloseClick() {
        viewModelScope.launch {
            updateUiState(CloseClickStateReducer(this@IdCaptureViewModel))
        }
        // Updates the shared companion counter. The modulo keeps rollingCounter in 0..127; for
        // example, a seedCounter of 100 gives 173 % 128 = 45.
        val i1 = seedCounter + 73
        rollingCounter = i1 % 128
    }

    private fun handleHelpClick() {
        viewModelScope.launch {
            updateUiState(HelpClickStateReducer)
        }
        val i1 = seedCounter + 35
        rollingCounter = i1 % 128
    }

    /**
     * documentType changes inside the coroutine just before the capture state is reset, so the
     * next reducer and the upload logging see FRONT_ID.
     */
    private fun handleScanIdFrontClick() {
        viewModelScope.launch {
            documentType = DocumentType.FRONT_ID
            proceedWithNextSideCapture()
        }
        val i1 = seedCounter + 55
        rollingCounter = i1 % 128
    }

    private fun handleHelpLetsScanClick() {
        viewModelScope.launch {
            updateUiState(HelpLetsScanStateReducer)
        }
    }

    /**
     * The scan-back state is shown for 1.5 s before the capture is reset, so analysis resumes only
     * after that screen has been displayed.
     */
    private fun handleScanIdBackClick() {
        viewModelScope.launch {
            documentType = DocumentType.BACK_ID
            updateUiState(ScanIdBackClickStateReducer)

            delay(1500)
            proceedWithNextSideCapture()
        }
    }

    /**
     * Clearing both captureHandled and the result holder is needed for the next side. The holder
     * makes shouldProcessAnalyzerEvents pass again, and the flag lets processAnalyzerCaptures
     * accept a new candidate.
     */
    private suspend fun proceedWithNextSideCapture() {
        captureHandled = false

        captureResultHolder.clear()
        // Keeps the capture mode of the previous side: manual stays manual, and otherwise the
        // normal scanning state returns.
        updateUiState(if (isManualCaptureMode) UpdateUiStateToManualCapture else HelpLetsScanStateReducer)
    }

    /**
     * Same reset as for the next side, but for the current side. The manual branch goes through
     * updateUiStateToManualCapture.
     */
    private fun handleRetakeScanClick() {
        viewModelScope.launch {
            // Drop the previous capture before going back to scanning.
            captureResultHolder.clear()
            captureHandled = false

            when {
                !isManualCaptureMode -> {
                    updateUiState(RetakeScanClickStateReducer)
                }

                else -> updateUiStateToManualCapture()
            }
        }
    }

    /**
     * Cancelling first means at most one manual capture job runs. Its failures go to
     * exceptionHandler, so a retry limit closes the screen and other errors show the error state.
     */
    private fun handleManualCaptureClick() {
        captureJob?.cancel()
        captureJob = viewModelScope.launch(exceptionHandler) {
            ManualCaptureTask(this@IdCaptureViewModel)(this)
        }
    }

    /**
     * Analytics is sent only on the first switch, because the flag is set right away. Every
     * document type except BACK_ID, passports included, counts as a front switch. The manual UI is
     * applied on every call, even when the mode was already manual.
     */
    internal fun switchToManualCapture() {
        viewModelScope.launch {
            if (!isManualCaptureMode) {
                isManualCaptureMode = true
                analytics.storeEventValue(if (documentType != DocumentType.BACK_ID) Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID.value else Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID.value)
                // Analytics receives PASSPORT or ID based on the current documentType rather than
                // the constructor's idType.
                val localIdType = if (documentType == DocumentType.PASSPORT) IdScan.IdType.PASSPORT else IdScan.IdType.ID
                analytics.sendSwitchToManualEvent(documentType, idScan.idCategory, localIdType)
            }

            updateUiStateToManualCapture()
        }
    }

    /**
     * A single place for applying the manual capture reducer, used by retake, switch and setup.
     */
    private fun updateUiStateToManualCapture() {
        updateUiState(UpdateUiStateToManualCapture)
    }

    // Finishes the ID capture flow and closes the screen.
    private fun completeIdCaptureAndClose() {
        // The capture is completed in the repository before the screen closes, so the completion
        // is recorded even though the activity goes away.
        idCaptureRepository.completeIdCapture()
        activityActionsHandler.closeScreenAction.invoke()
    }
    //endregion

    //region view_controller
    private fun shouldStreamAudio(): Boolean =
        (screenRecordingInitializer.isPhoneCallActive() || openTokBinder.inputSoftMode())
            && idScan.isStreamAudioEnabled()

    // Waits for the camera to settle, then starts recording and streaming, or reports the camera error and closes the screen.
    private fun handleStreamingAndRecordingAndProceed() {
        // Camera states are awaited on the IO dispatcher. Intermediate states are skipped, and
        // first() resumes on the first Initialized or Error state.
        viewModelScope.launch(dispatcherIo) {
            val cameraState = incodeCamera.cameraState
                .filter { it is IncodeCameraState.Initialized || it is IncodeCameraState.Error }
                .first()
            if (cameraState is IncodeCameraState.Initialized) {
                setupRecordingAndStreaming(cameraState)
            } else if (cameraState is IncodeCameraState.Error) {
                idCaptureRepository.reportTerminalError(cameraState.exception)
                // Closing the screen is a UI action, so it switches to Main. The error has already
                // been reported to the repository.
                withContext(Dispatchers.Main) { activityActionsHandler.closeScreenAction.invoke() }
            }
        }
    }

    /**
     * Asks for the microphone permission when audio is needed, initializes screen recording,
     * opens the OpenTok session and feeds camera frames to it, then starts the capture UI.
     */
    private suspend fun setupRecordingAndStreaming(initialized: IncodeCameraState.Initialized) {
        // The whole setup runs on Main because the permission flow, the recording initializer and
        // the UI updates need it. Only the session setup goes to the IO dispatcher.
        withContext(Dispatchers.Main) {
            // The permission is requested only when audio will be streamed and is not yet granted.
            // The code then suspends until the state leaves REQUESTING.
            if (shouldStreamAudio() && !audioPermissionHandler.isGranted()) {
                audioPermissionHandler.requestPermission()
                // Waits for the user's answer to the permission request
                val audioPermissionState = audioPermissionHandler.state
                    .filter { it != AudioPermissionState.REQUESTING }
                    .first()
                // A denial ends the screen only when recording is mandatory. Otherwise setup goes
                // on and recording is initialized as usual.
                if (audioPermissionState == AudioPermissionState.DENIED) {
                    if (idCaptureRepository.isRecordingMandatory) {
                        idCaptureRepository.reportTerminalError(MicrophonePermissionDeniedException())
                        activityActionsHandler.closeScreenAction.invoke()
                    }
                }
            }

            // Suspends until the initializer reports anything other than INITIALIZING, so
            // permission denial and success are both handled here.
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
                // Any result other than FAILED binds the camera frames to the stream. Each
                // analyzed frame is also handed to videoCapture through the frame callback, which
                // updateStateOnUploadSuccess clears later.
                if (openTokStatus != OpenTokBinder.OpenTokSessionInitResult.FAILED) {
                    val videoCapture = CameraXVideoCapture(
                        initialized,
                        incodeCamera.config.analyzerFormat
                    )
                    openTokBinder.bindVideoCapture(videoCapture, idScan.isStreamAudioEnabled)
                    frameAnalyzerWrapper.setOnFrameCallback { videoCapture.onFrame(it) }
                }
            }

            // The state leaves loading with the configured idType. If manual mode was switched on
            // during setup, the manual reducer is applied on top of the ready state.
            updateUiState { state ->
                val ready = state.copy(idType = idType, isLoading = false)
                if (isManualCaptureMode) UpdateUiStateToManualCapture(ready) else ready
            }
            // The expiration timer and the first-classification analytics start only after the
            // camera and recording are ready, so the timeout does not include setup time.
            startAutoCaptureExpirationTimer()
            sendAnalyticsEventForFirstClassification()
        }
    }
    //endregion

    //region Analytics
    private fun sendAnalyticsEventForFirstClassification() {
        // Cancelling the previous job keeps a second setup run from reporting the first
        // classification twice.
        analyticsJob?.cancel()
        analyticsJob = viewModelScope.launch(dispatcherIo) {
            // Takes the first event that passes the buildAnalyzerEventsFlow filter, which means
            // the first one seen while no auto result is stored and capture is not blocked.
            val firstClassification = documentAnalyzerEvents().first()
            analytics.onFirstClassification(firstClassification)
        }
    }

    private fun cancelAutoCaptureExpirationTimer() {
        expirationJob?.cancel()
    }

    /**
     * Must run on the main thread, because it replaces expirationJob without locking. Cancelling
     * first leaves only one timer running.
     */
    @MainThread
    internal fun startAutoCaptureExpirationTimer() {
        cancelAutoCaptureExpirationTimer()
        expirationJob = viewModelScope.launch {
            expirationTimerEmit()
        }
    }

    /**
     * A timeout of 0 or less turns the fallback off. For example, 8000 ms switches to manual
     * capture 8 s after the timer starts unless an upload cancels it first.
     */
    private suspend fun expirationTimerEmit() {
        val timeout = idCaptureRepository.autoCaptureTimeoutSinceFirstClassificationInMs
        if (timeout <= 0L) {
            return
        }
        // decodeString turns its input and key into the text that is logged before the wait.
        Timber.d(decodeString("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 35851).intern())
        delay(timeout)
        switchToManualCapture()
        Timber.d(decodeString("", 17239 - TextUtils.getCapsMode("", 0, 0)).intern())
    }
    //endregion

    //region Analyzer events
    private fun buildAnalyzerEventsFlow(model: IdCaptureViewModel): Flow<DocumentAnalysisEvent> {
        // The predicate is checked for each event, so events are dropped while an auto result is
        // stored or the UI blocks capture.
        val flow = model.incodeCamera.analysisEvents.filter { event -> model.shouldProcessAnalyzerEvents() }
        val counter = stateIndexB + 83
        stateCounterB = counter % 128
        if (counter % 2 == 0) {
            // An even counter value throws ArithmeticException here.
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 23 / 0
        }
        return flow
    }

    // Starts listening to the document analyzer after a short delay
    private fun processAnalyzerErrors() {
        // This local is captured by the collector, so only the first non-null frame of this
        // subscription is dispatched, once per view model.
        var isFirstCapture = true

        viewModelScope.launch(dispatcherIo) {
            // Waiting 1.5 s before subscribing lets the camera and the UI settle before a frame is
            // sent to the repository.
            delay(1500)
            // Only events that contain a document contribute their frame. conflate keeps the
            // newest frame if the collector falls behind, and frames are skipped while
            // isCaptureRunning is true.
            documentAnalyzerEvents()
                .filter { it.containsDocument }
                .map { it.frame }
                .conflate()
                .filter { !isCaptureRunning }
                .collect {
                    if (isFirstCapture && it != null) {
                        isFirstCapture = false
                        idCaptureRepository.dispatchDocumentFrame(it)
                    }
                }
        }
    }

    // Shows the hint that matches each abort event (blur, glare, ...).
    private fun processAnalysisAbortEvents() {
        // Abort events are collected on the main scope because the collector updates UI hints. The
        // BooleanRef starts as true and is shared across every collected event.
        viewModelScope.launch {
            AnalysisAbortFlow(AbortEventFilterFlow(incodeCamera.analysisEvents), this@IdCaptureViewModel)
                .collect(AnalysisEventCollector(this@IdCaptureViewModel, Ref.BooleanRef().apply { element = true }))
        }
    }

    private fun processAnalyzerCaptures() {
        // Candidates are collected on the IO dispatcher. conflate drops stale candidates, and the
        // filter reads the flags each time, so nothing passes after captureHandled is set or
        // manual mode is turned on.
        viewModelScope.launch(dispatcherIo) {
            documentAnalyzerEvents()
                .filter { event -> event is DocumentAnalysisEvent.CaptureCandidate }
                .conflate()
                .filter { event -> !captureHandled && !isManualCaptureMode }
                .collect { event ->
                    captureHandled = true
                    // captureHandled is set just before this call, so later candidates are dropped
                    // by the filter while this suspends through the countdown and the upload.
                    handleAutoCaptureObtained(event as DocumentAnalysisEvent.CaptureCandidate)
                }
        }
        // Updates the shared companion counter. The modulo keeps stateCounterB in 0..127.
        val counter = stateIndexB + 51
        stateCounterB = counter % 128
    }

    // Analyzer events are only handled while no auto-capture result is stored and capture is not blocked.
    internal suspend fun shouldProcessAnalyzerEvents(): Boolean {
        // Both conditions must hold. For example, once an auto result is stored, analyzer events
        // are dropped even though the preview is visible.
        return captureResultHolder.containsAutoCaptureResult().not()
            && isCaptureBlocked().not()
    }

    // Capture is blocked while a bottom button, the help dialog or the loader is shown, or the preview is hidden.
    private fun isCaptureBlocked(): Boolean {
        // A bottom button or the help dialog always blocks capture. Otherwise capture is blocked
        // when the preview is hidden or the loader shows. For example, no button, no help, preview
        // shown and no loader means not blocked.
        return uiState.value.run {
            if (bottomButton == null && showHelpDialog.not()) return@run !showCameraPreview || showLoader
            return@run true
        }
    }
    //endregion

    //region Orientation
    private suspend fun handleDocumentOrientation(orientationIsPortrait: Boolean): Boolean {
        // Log messages are stored encoded and decoded at runtime.
        val checkMessage = arrayOfNulls<Any>(1)
        // decryptString writes its text into checkMessage[0], and the log then appends the
        // requested orientation.
        decryptString("", ExpandableListView.getPackedPositionGroup(0L) + 18, checkMessage)
        Timber.d((checkMessage[0] as String).intern() + orientationIsPortrait)

        val currentSpec = mutableUiState.value.captureFrameSpec

        // If the frame already has the requested orientation, the method returns false right away
        // without waiting for an animation.
        if (currentSpec.vertical == orientationIsPortrait) return false

        val switchMessage = arrayOfNulls<Any>(1)
        decryptString("", 23 - Process.getElapsedCpuTime().compareTo(0L), switchMessage)
        Timber.d((switchMessage[0] as String).intern() + orientationIsPortrait)

        // Only the frame spec is replaced, rebuilt for the current document type and the new
        // orientation.
        updateUiState { state ->
            CaptureUiState.copyWithFrameSpec(
                    state,
                    CaptureUiState.CaptureFrameSpec.from(documentType, orientationIsPortrait)
            )
        }

        // Waiting for the rotation animation (1.5 s) keeps the countdown from starting while the
        // frame is still turning.
        delay(ROTATION_ANIMATION_DURATION)
        return true
    }
    //endregion

    //region Capture
    private suspend fun handleAutoCaptureObtained(candidate: DocumentAnalysisEvent.CaptureCandidate) {
        val candidateMessage = arrayOfNulls<Any>(1)
        // The log texts are decoded into one-element arrays and read back as strings.
        decryptString("", 61 - TextUtils.indexOf("", "", 0), candidateMessage)
        Timber.d((candidateMessage[0] as String).intern() + candidate)
        // A null isVertical counts as horizontal, because only true selects portrait. The returned
        // flag is not used here.
        handleDocumentOrientation(candidate.captureInfo.isVertical == true)
        // The holder decides whether this candidate replaces a stored result. The same call is
        // used for the later candidates collected during the countdown.
        captureResultHolder.updateAutoCaptureResultConditionally(candidate)

        val startMessage = arrayOfNulls<Any>(1)
        decodeLookupString(
            "",
            TextUtils.getOffsetBefore("", 0) + 39,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 291,
            true,
            7 - TextUtils.lastIndexOf("", '0', 0, 0),
            startMessage,
        )
        Timber.d((startMessage[0] as String).intern())

        // Keeps collecting capture candidates from the camera while the countdown runs
        val betterCaptureJob = viewModelScope.launch(dispatcherIo) {
            // This reads analysisEvents directly instead of buildAnalyzerEventsFlow, because once
            // an auto result is stored shouldProcessAnalyzerEvents would filter every candidate
            // out.
            incodeCamera.analysisEvents
                .filter { it is DocumentAnalysisEvent.CaptureCandidate }
                .map { it as DocumentAnalysisEvent.CaptureCandidate }
                .conflate()
                .collect { betterCandidate ->
                    captureResultHolder.updateAutoCaptureResultConditionally(betterCandidate)
                }
        }

        (3 downTo 1).forEach { count ->
            updateUiState(HandleAutoCaptureObtainedTakingPhoto(count))
            // The states 3, 2 and 1 are shown for 500 ms each, followed by the flash for 200 ms,
            // which gives the better-candidate collector about 1.7 s.
            delay(500)
        }

        updateUiState(HandleAutoCaptureObtainedFlash)
        delay(200)

        // Cancelling and then joining makes sure no late update changes the holder after the
        // result is read below.
        betterCaptureJob.cancel()
        betterCaptureJob.join()

        val autoCaptureResult = captureResultHolder.autoCaptureResult
        val resultMessage = arrayOfNulls<Any>(1)
        decodeLookupString(
            "",
            44 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            287 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            true,
            23 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            resultMessage,
        )
        Timber.d((resultMessage[0] as String).intern() + autoCaptureResult)
        // The upload runs in its own coroutine under exceptionHandler, so this method returns
        // without waiting for it.
        startDocumentUpload()
    }

    /**
     * Used both after an auto capture and for RetryClicked. Upload failures reach
     * exceptionHandler.
     */
    fun startDocumentUpload() {
        viewModelScope.launch(exceptionHandler) {
            // The timer is stopped first, so the screen cannot switch to manual capture while the
            // upload is running.
            cancelAutoCaptureExpirationTimer()

            captureResultHolder.getCaptureRequired().also { imageBitmap ->

                if (captureResultHolder.isManualCapture) {
                    // For a manual capture the bitmap goes through the analyzer once. The result
                    // becomes null when the wrapper has no analyzer.
                    captureResultHolder.manualCaptureResult = frameAnalyzerWrapper
                        .getFrameAnalyzer()
                        ?.processBitmap(imageBitmap)
                }

                // Manual capture whose analysis did not yield a capture candidate
                val isManualWithoutCandidate = captureResultHolder.isManualCapture &&
                    captureResultHolder.manualCaptureResult !is DocumentAnalysisEvent.CaptureCandidate

                // Only the auto result tells the orientation. Without one, for example in a manual
                // capture, the value is false.
                val isVerticalDocument = captureResultHolder
                    .autoCaptureResult
                    ?.captureInfo
                    ?.isVertical ?: false

                // The arguments are matched by position: the manual-without-candidate flag fills
                // hasBackImage and the vertical flag fills hasMrz. The captured image is shown as
                // the mug shot.
                showAnalyzingState(isManualWithoutCandidate, imageBitmap.asImageBitmap(), isVerticalDocument)

                // Both requireNotNull calls throw IllegalArgumentException when the holder lacks
                // capture info or a final event. exceptionHandler then shows the error state.
                frameLogger.addFrameLogAndSendConditionally(
                    documentType = documentType,
                    captureInfo = requireNotNull(captureResultHolder.captureInfo()),
                    analysisEvent = requireNotNull(captureResultHolder.finalEvent())
                )

                // The upload runs as a child of this launch on the IO dispatcher, so its failure
                // cancels the launch and reaches exceptionHandler.
                val uploadResult = async(dispatcherIo) {
                    DocumentUploadResult(this@IdCaptureViewModel, imageBitmap)(this)
                }

                // The progress animation runs until the deferred finishes. await then returns the
                // result or rethrows the upload error.
                simulateAnalyzingAnimationProgress(uploadResult)
                val idScanResult = uploadResult.await()
                updateStateOnUploadSuccess(idScanResult, captureResultHolder.captureInfo()?.side)
                // Goes through dispatch case 2, which publishes the result through publishResult.
                deliverScanResult(idScanResult)
            }
        }
    }

    // Advances the analyzing progress while the scan result is pending; past 0.6 the steps slow down.
    private suspend fun simulateAnalyzingAnimationProgress(deferredIdScan: Deferred<IdScanResult>) {
        // Progress grows by 0.05 per step. Up to 0.6 each step waits 300 ms; after that the wait
        // is progress × 2000 + 1000 ms, so 0.65 waits 2300 ms and 0.9 waits 2800 ms.
        var progress = 0f
        // isActive turns false when the deferred completes normally, fails or is cancelled, so the
        // loop ends in every case.
        while (deferredIdScan.isActive) {
            progress += 0.05f
            updateUiState { it.copy(analyzingDocumentModel = uiState.value.analyzingDocumentModel?.copy(progress = progress)) }
            delay(if (progress > 0.6f) (progress * 2000f).toLong() + 1000L else 300L)
        }
        // Completion is shown as 1.0 and held for 300 ms before the success state replaces it.
        updateUiState { it.copy(analyzingDocumentModel = uiState.value.analyzingDocumentModel?.copy(progress = 1f)) }
        delay(300L)
    }

    private fun showAnalyzingState(hasBackImage: Boolean, mugShot: ImageBitmap?, hasMrz: Boolean?) {
        // Decode the two encoded parts of the log message
        val uptimeMillis = SystemClock.uptimeMillis()
        val prefix = arrayOfNulls<Any>(1)
        // prefix and separator are decoded separately and joined around the two flags in the log
        // line.
        decryptString("", 54 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), prefix)
        val minVolume = AudioTrack.getMinVolume()
        val separator = arrayOfNulls<Any>(1)
        decodeLookupString(
            "",
            14 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1),
            TextUtils.indexOf("", "", 0) + 285,
            false,
            9 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            separator,
        )
        Timber.d("${(prefix[0] as String).intern()}$hasBackImage${(separator[0] as String).intern()}$hasMrz")
        // AnalyzingDocument is an extension from the CaptureUiState companion, so it is called
        // inside with() on the current state.
        updateUiState {
            with(CaptureUiState.Companion) {
                it.AnalyzingDocument(
                    documentType = this@IdCaptureViewModel.documentType,
                    mugShot = mugShot,
                    hasBackImage = hasBackImage,
                )
            }
        }
    }

    private fun updateStateOnUploadSuccess(
        result: IdScanResult,
        side: Side?
    ) {
        // The decoded text is put in front of the document type in the log.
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
        // The frame callback is removed here, so frames no longer go to the video capture once a
        // side has been uploaded.
        frameAnalyzerWrapper.setOnFrameCallback(null)
        analytics.sendUploadComplete(documentType)
        // Example: a double-sided front ID with ScanStep.BOTH and a front or unknown side leads to
        // scan-back. The same input with side BACK skips this branch and continues below.
        if (!result.actualIdType.isSingleSided && !result.skipBackIdCapture) {
            if (documentType != DocumentType.BACK_ID && idScan.scanStep == IdScan.ScanStep.BOTH) {
                if (side != Side.BACK) {
                    updateUiState { state ->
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
        // A FRONT_ID upload whose capture reports the back side asks for the front next. This runs
        // whether or not the document is single-sided.
        if (documentType == DocumentType.FRONT_ID && side == Side.BACK) {
            updateUiState { state ->
                CaptureUiState.SuccessfullyProcessedScanFront(state).copy(
                    captureFrameSpec = state.captureFrameSpec.copy(
                        multiplier = 0.85f.takeIf { shouldUseCondenseLayout }
                            ?: state.captureFrameSpec.multiplier
                    )
                )
            }
            return
        }
        // All remaining cases, for example BACK_ID, passports or a single-sided document, end in
        // the continue state.
        updateUiState { state ->
            CaptureUiState.SuccessfullyProcessedContinue(state).copy(
                captureFrameSpec = state.captureFrameSpec.copy(
                    multiplier = 0.85f.takeIf { shouldUseCondenseLayout }
                        ?: state.captureFrameSpec.multiplier
                )
            )
        }
    }

    /**
     * If the camera cannot zoom to maximum, the check is skipped. Otherwise one frame is captured
     * at full zoom, analyzed and sent, while the zoom is reset in parallel. The caller resumes
     * only after that reset and its delay.
     */
    internal suspend fun performInjectionDetection(scope: CoroutineScope) {
        if (!incodeCamera.zoomCameraToMax()) {
            Timber.d("")
            return
        }

        // The existing bitmap callback is saved so it can be put back after the single zoomed
        // frame has been taken.
        val originalOnBitmapCallback = frameAnalyzerWrapper.onBitmapCallback
        // waits for the zoom to settle, then emits frames delivered to the analyzer
        val zoomedFrame: Flow<Bitmap> = callbackFlow {
            // Waiting for the repository's zoom delay before installing the callback means frames
            // taken while the zoom is still changing are never sent.
            delay(idCaptureRepository.getZoomOperationDelayMs())
            frameAnalyzerWrapper.onBitmapCallback = {
                trySend(it)
            }
            awaitClose { frameAnalyzerWrapper }
        }

        // first() cancels the callbackFlow after one bitmap, so only a single zoomed frame is
        // used.
        val getFirstEncodedChunk = zoomedFrame.first()
        // zoom is restored in parallel while the zoomed frame is processed
        val deferredReset = scope.async {
            incodeCamera.resetCameraZoom()
            delay(idCaptureRepository.getZoomOperationDelayMs())
        }

        // The zoomed frame is analyzed with the same analyzer as live frames. The !! throws when
        // the wrapper has no analyzer.
        val zoomedDocumentAnalysisEvent = frameAnalyzerWrapper.getFrameAnalyzer()!!.processBitmap(
            getFirstEncodedChunk
        )


        // The mapping is: BACK_ID selects MAIN_ID_ZOOMED, and every other type selects
        // BACK_ID_ZOOMED.
        val frameSource = when (documentType) {
            DocumentType.BACK_ID -> ZoomFrameSource.MAIN_ID_ZOOMED
            // main or passport
            else -> ZoomFrameSource.BACK_ID_ZOOMED
        }
        idCaptureRepository.sendZoomedFrameIfNeeded(frameSource, getFirstEncodedChunk)

        // zoomed frames get also processed in frame analyzer
        logDocumentEvent(zoomedDocumentAnalysisEvent)

        // The bitmap is recycled only after the upload hand-off and the analysis, because a
        // recycled bitmap can no longer be read.
        getFirstEncodedChunk.recycle()
        frameAnalyzerWrapper.onBitmapCallback = originalOnBitmapCallback

        // Awaiting the reset means the zoom is restored and settled before the next step.
        deferredReset.await()
    }

    /**
     * Only when the zoom test is enabled: the zoomed event's classification is compared with the
     * stored capture, with the manual result preferred over the auto result. If both are
     * classified, a DeviceEnvironmentException is thrown, which exceptionHandler treats as
     * terminal wherever it is installed.
     */
    private fun logDocumentEvent(event: DocumentAnalysisEvent) {
        modCounter = (modBase + 27) % 128
        if (idCaptureRepository.isZoomTestEnabled) {
            val markerClassified = event.isClassified
            var result: DocumentAnalysisEvent? = captureResultHolder.manualCaptureResult
            if (result == null) {
                modCounter = (modBase + 17) % 128
                // With no manual result, the auto result must exist; otherwise !! throws
                // NullPointerException.
                result = captureResultHolder.autoCaptureResult!!
                modCounter = (modBase + 13) % 128
            }
            val resultClassified = result.isClassified
            if (markerClassified && resultClassified) {
                // Both the live frame and the stored capture were classified: report and abort
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val length = 24 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decryptString("", length, out)
                Timber.Forest.d((out[0] as String).intern())
                val error: DeviceEnvironmentException = Constants.deviceEnvironmentException
                throw error
            } else {
                val length = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 24
                val key = (ViewConfiguration.getFadingEdgeLength() shr 16) + 297
                val step = 1 - (Process.myTid() shr 22)
                val out = arrayOfNulls<Any>(1)
                decodeLookupString("", length, key, true, step, out)
                Timber.Forest.d((out[0] as String).intern())
            }
        }
    }

    private fun publishResult(result: IdScanResult, error: Throwable?) {
        // The result is published under the view model's current documentType.
        idCaptureRepository.publishResult(documentType, result)
    }
    //endregion

    private fun deliverScanResult(result: IdScanResult) {
        // Following the sum rule at dispatch, -580465209 + 580465211 = 2, so case 2 publishes the
        // result. The time-based salt does not change the case.
        dispatch(arrayOf<Any?>(this, result), -580465209, 580465211, System.currentTimeMillis().toInt())
    }

    private fun notifyStateChanged() {
        // -1769830496 + 1769830496 = 0, which no case matches, so the else branch runs: it clears
        // isManualCapture in the UI state, logs, and cancels the expiration timer.
        dispatch(arrayOf<Any?>(this), -1769830496, 1769830496, System.identityHashCode(this))
    }

    private fun resetRecordSession() {
        // 1627192209 − 1627192208 = 1, so case 1 starts the streaming and recording setup again.
        dispatch(arrayOf<Any?>(this), 1627192209, -1627192208, System.identityHashCode(this))
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeDocumentEvents(): Flow<DocumentAnalysisEvent> {
        // -1252506668 + 1252506674 = 6, so case 6 builds the filtered analyzer events flow, which
        // is cast back here.
        return dispatch(arrayOf<Any?>(this), -1252506668, 1252506674, System.identityHashCode(this)) as Flow<DocumentAnalysisEvent>
    }

    private fun refreshOverlay() {
        // 1172702164 − 1172702161 = 3, so case 3 applies CaptureStateUpdater to fit the frame to
        // the document type.
        dispatch(arrayOf<Any?>(this), 1172702164, -1172702161, System.identityHashCode(this))
    }

    private fun isCaptureCancelled(): Boolean {
        // 1406856476 − 1406856471 = 5, so case 5 reports whether captureJob was cancelled.
        return dispatch(arrayOf<Any?>(this), 1406856476, -1406856471, System.identityHashCode(this)) as Boolean
    }

    private fun cancelWithError(error: Throwable) {
        // -1019557208 + 1019557212 = 4, so case 4 logs the error from a new coroutine.
        dispatch(arrayOf<Any?>(this, error), -1019557208, 1019557212, System.identityHashCode(this))
    }

    /**
     * The companion holds the dispatch table and the string decoders, together with their tables,
     * keys and counters. These are shared by every instance and are not synchronized.
     */
    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeTableBase = 0
        private var cipherKey1 = '\u0000'
        private var cipherState = 0
        private var cipherKey3 = '\u0000'
        private var cipherKey2 = '\u0000'
        private var cipherKey0 = '\u0000'
        private var decodeCounterA = 0
        private var decodeCounterB = 0

        @JvmField
        internal var flowCounterA = 0

        @JvmField
        internal var flowCounterB = 0

        /**
         * The key table and key characters are set during class initialization, so they are in
         * place before any decoder runs.
         */
        init {
            initKeyTable()
            decodeCounterA = 0
            decodeCounterB = 1
            flowCounterA = 0
            flowCounterB = 1
            initKeyChars()
            val next = flowCounterA + 109
            flowCounterB = next % 128
            next % 2
        }

        // The mixed expression always reduces to selector + offset, which picks the body to run.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, offset: Int, salt: Int): Any? {
            // The inverted selector is computed once and used in two terms of the expression
            // below.
            val notSelector = selector.inv()
            var result: Any? = null
            // Worked examples: selector 1172702164 with offset -1172702161 selects case 3, and a
            // pair summing to 0 matches no case, so it falls through to else.
            when (selector * 273 + offset * -271
                    + ((offset.inv() or notSelector or salt.inv()).inv() or (selector or offset or salt).inv()) * -272
                    + ((notSelector or salt).inv() or (notSelector or offset).inv()) * -272
                    + ((selector or salt).inv() or offset) * 272) {
                // Case 1: runs the camera-state wait and the recording setup for the view model in
                // args[0], and returns null.
                1 -> {
                    result = startRecording(args)
                }
                // Case 2: args[0] is the view model and args[1] the scan result. The result is
                // published through publishResult without an error.
                2 -> {
                    val model = args[0] as IdCaptureViewModel
                    val scanResult = args[1] as IdScanResult
                    2 % 2
                    val next = flowCounterB + 95
                    flowCounterA = next % 128
                    next % 2
                    model.publishResult(scanResult, null)
                    val next2 = flowCounterA + 9
                    flowCounterB = next2 % 128
                    next2 % 2
                }
                3 -> {
                    result = updateFrameSpec(args)
                }
                // Case 4: args[1] must be a Throwable, which is only logged, from a coroutine on
                // the view model's scope.
                4 -> {
                    val model = args[0] as IdCaptureViewModel
                    val error = args[1] as Throwable
                    2 % 2
                    model.viewModelScope.launch {
                        Timber.e(error)
                    }
                    val next = flowCounterA + 59
                    flowCounterB = next % 128
                    next % 2
                }
                5 -> {
                    result = runDispatched(args)
                }
                // Case 6 returns a Flow, and observeDocumentEvents casts the result to that type.
                6 -> {
                    result = documentAnalyzerEvents(args)
                }
                else -> {
                    // The else case turns the UI's manual-capture flag off and logs the document
                    // type. It then cancels the expiration timer in a coroutine guarded by
                    // exceptionHandler.
                    val model = args[0] as IdCaptureViewModel
                    2 % 2
                    model.updateUiState { it.copy(isManualCapture = false) }
                    val forest = Timber.Forest
                    val documentType = model.documentType
                    val builder = StringBuilder(59)
                    val length = 43 - TextUtils.indexOf("", "", 0)
                    val start = 295 - View.resolveSizeAndState(0, 0, 0)
                    val step = 7 - View.MeasureSpec.getSize(0)
                    val decoded = arrayOfNulls<Any>(1)
                    decodeLookupString("", length, start, true, step, decoded)
                    forest.d(builder.append((decoded[0] as String).intern()).append(documentType).toString())
                    model.viewModelScope.launch(model.exceptionHandler) {
                        model.cancelAutoCaptureExpirationTimer()
                    }
                    val next = flowCounterA + 89
                    flowCounterB = next % 128
                    next % 2
                }
            }
            return result
        }


        /**
         * Table entries and offsets are stored XORed with this key and XORed again each time they
         * are read.
         */
        private val XOR_KEY: Long = 0xdfa5b8f9b0ceb9bdUL.toLong()
        private const val DECODE_MASK_SEED = -4366883520785706502L
        /**
         * How long handleDocumentOrientation waits after rotating the capture frame.
         */
        private const val ROTATION_ANIMATION_DURATION = 1_500L
        private var methodNameBytes: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * tableOffset and valueOffset are XORed with XOR_KEY before they are used as index and
         * value offsets in decodeText.
         */
        private var tableOffset = -1174291889
        private var valueOffset = -1328629344
        private var decoderSeed = -916387250
        private var nameBytes: ByteArray? = byteArrayOf()

        /**
         * Counters updated by the flow and click handlers. Each write reduces its value modulo
         * 128.
         */
        internal var stateIndexB: Int = 0
        internal var stateCounterB: Int = 0
        internal var seedCounter = 0
        internal var rollingCounter = 0

        /**
         * Written by logDocumentEvent with values in 0..127, derived from modBase.
         */
        @JvmField
        internal var modCounter = 0

        @JvmField
        internal var modBase = 0

        /**
         * Dispatch case 1. It returns null because callers use it only for its effect.
         */
        private fun startRecording(args: Array<Any?>): Any? {
            (args[0] as IdCaptureViewModel).handleStreamingAndRecordingAndProceed()
            return null
        }

        // Fits the capture frame to the current document type.
        private fun updateFrameSpec(args: Array<Any?>): Any? {
            // Dispatch case 3: the state update goes through updateUiState, so the usual pausing
            // and analytics apply.
            val model = args[0] as IdCaptureViewModel
            model.updateUiState(CaptureStateUpdater(model))
            return null
        }

        /**
         * True only when a captureJob exists and has been cancelled. With no job, it returns
         * false.
         */
        private fun runDispatched(args: Array<Any?>): Any? {
            return (args[0] as IdCaptureViewModel).captureJob?.isCancelled == true
        }

        /**
         * Dispatch case 6: the view model builds the flow for itself.
         */
        private fun documentAnalyzerEvents(args: Array<Any?>): Any? {
            val model = args[0] as IdCaptureViewModel
            return model.buildAnalyzerEventsFlow(model)
        }

        // The encoded string tables are empty here, so there is nothing to decode.
        @JvmStatic
        private fun decodeLookupString(
            encoded: String,
            length: Int,
            key: Int,
            reverse: Boolean,
            step: Int,
            out: Array<Any?>,
        ) {
            // The caller reads the result from out[0], and the other parameters do not change it.
            out[0] = encoded
        }

        @JvmStatic
        internal fun initKeyChars() {
            // Key characters and state for decryptString. They are set once during companion
            // initialization.
            cipherState = 1270198689
            cipherKey1 = '\ua055'
            cipherKey3 = '\u06e6'
            cipherKey2 = '\u8c46'
            cipherKey0 = '\ua6c9'
        }

        @JvmStatic
        internal fun initKeyTable() {
            // An empty array rather than null, so decodeBytes takes its non-null path.
            decodeTable = byteArrayOf()
            decodeTableBase = 197
        }

        // Decodes pairs of chars in 16 rounds; the round functions are looked up reflectively and cached.
        @JvmStatic
        private fun decryptString(encoded: String, length: Int, out: Array<Any?>) {
            2 % 2
            val next = decodeCounterB + 47
            decodeCounterA = next % 128
            next % 2
            // Characters are processed two at a time. Each pair goes through 16 rounds, and both
            // halves are updated in every round.
            val chars = encoded.toCharArray()
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            val next2 = decodeCounterB + 69
            decodeCounterA = next2 % 128
            next2 % 2
            while (cursor.index < chars.size) {
                val next3 = decodeCounterA + 125
                decodeCounterB = next3 % 128
                next3 % 2
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // Each round starts from delta and then lowers it by 40503, so every round mixes
                // with a different value.
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The first half is combined with delta and with a key character XORed with a
                    // constant, and the reflected method uses the result to update the second
                    // half.
                    val mixed = (first.code + delta) xor
                            ((first.code shl 4) + (cipherKey0.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val keyPart = cipherKey1
                    val updated: Char
                    try {
                        val params = arrayOfNulls<Any>(4)
                        params[3] = keyPart.code
                        params[2] = shifted
                        params[1] = mixed
                        params[0] = second.code
                        // The round method is looked up by key in ReflectionCache and resolved
                        // only on the first miss, so later rounds and calls skip the reflection
                        // lookup.
                        var method: Any? = ReflectionCache.methods.get(693029573)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 31626).toChar(),
                                    686 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    TextUtils.indexOf("", "", 0, 0) + 65) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), (zero.toInt() or 0xb).toByte(), zero, name)
                            // The method takes four ints: the half being updated, the mixed value,
                            // the shifted value and a key part.
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(693029573, method)
                        }
                        updated = (method as Method).invoke(null, *params) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the
                        // underlying cause is thrown when there is one.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The updated second half feeds the update of the first half in the same
                    // round.
                    pair[1] = updated
                    val first2 = pair[0]
                    val mixed2 = (updated.code + delta) xor
                            ((updated.code shl 4) + (cipherKey2.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted2 = updated.code ushr 5
                    val keyPart2 = cipherKey3
                    val updated2: Char
                    try {
                        val params = arrayOfNulls<Any>(4)
                        params[3] = keyPart2.code
                        params[2] = shifted2
                        params[1] = mixed2
                        params[0] = first2.code
                        var method: Any? = ReflectionCache.methods.get(693029573)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                    (((Process.getThreadPriority(0) + 20) shr 6) + 31626).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 687,
                                    65 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), (zero.toInt() or 0xb).toByte(), zero, name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(693029573, method)
                        }
                        updated2 = (method as Method).invoke(null, *params) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = updated2
                    delta -= 40503
                    round++
                }
                // The finished pair goes into the output at the current cursor position.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // The cursor advances only through this reflected call, which receives the cursor
                // in both arguments. The outer loop relies on it to move cursor.index.
                try {
                    val params = arrayOfNulls<Any>(2)
                    params[1] = cursor
                    params[0] = cursor
                    var method: Any? = ReflectionCache.methods.get(1611344572)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                (Drawable.resolveOpacity(0, 0) + 31652).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 339,
                                78 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1611344572, method)
                    }
                    (method as Method).invoke(null, *params)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Nothing is encoded here when the table is empty: the result is as long as the input.
            out[0] = String(decoded, 0, minOf(length, decoded.size))
        }

        // Decodes an obfuscated string literal through reflectively resolved transform steps.
        private fun decodeString(encoded: String, key: Int): String {
            // Two passes: the first turns each character into a long through a reflected
            // transform, and the second keeps the low 16 bits of each value as a character.
            val chars = encoded.toCharArray()
            val state = StringDecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[state.index]
                    // The transform and the step method are cached in LayoutInfo.methodCache, so
                    // reflection runs only on the first lookup.
                    var transform = LayoutInfo.methodCache[-1413310844]
                    if (transform == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = LayoutInfo.resolveClass(
                            Char(58457 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2310,
                            TextUtils.indexOf("", "", 0, 0) + 57
                        ) as Class<*>
                        transform = cls.getMethod(
                            buildMethodName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[-1413310844] = transform
                    }
                    // The transform receives the character code and the shared state, which
                    // carries the key set above.
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    // Each raw value is XORed with a constant mask before it is stored.
                    values[index] = value xor (DECODE_MASK_SEED xor 0x69eac8bf1b30c788L)

                    var step = LayoutInfo.methodCache[-1341534857]
                    if (step == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val cls = LayoutInfo.resolveClass(
                            Char(46425 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)),
                            TextUtils.indexOf("", '0') + 2281,
                            29 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        step = cls.getMethod(buildMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1341534857] = step
                    }
                    (step as Method).invoke(null, state, state)
                }

                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    // Only the low 16 bits become the character; for example, a value of 0x12345
                    // gives character 0x2345.
                    result[state.index] = Char(values[state.index].toInt() and 0xFFFF)
                    var step = LayoutInfo.methodCache[-1341534857]
                    if (step == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = LayoutInfo.resolveClass(
                            Char(Color.green(0) + 46424),
                            KeyEvent.getDeadChar(0, 0) + 2280,
                            30 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        step = cls.getMethod(buildMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1341534857] = step
                    }
                    (step as Method).invoke(null, state, state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Reflective failures are unwrapped so that the cause is thrown when there is one.
                throw e.cause ?: e
            }
        }

        /**
         * Builds the bytes from a running value that adds successive source bytes. With length 0
         * the size is 1, so the loop returns after writing the first value and never reads the
         * source.
         */
        private fun buildMethodName(length: Short, start: Short, offset: Byte): String {
            val source = methodNameBytes
            val size = length * 2 + 1
            var value = offset + 104
            var position = 3 - start * 4
            val result = ByteArray(size)
            var index = 0
            if (source == null) {
                value += size
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (++index == size) {
                    // Each byte is masked with 0xFF, so it maps to a character in the range
                    // 0..255.
                    return String(CharArray(size) { Char(result[it].toInt() and 0xFF) })
                }
                value += source!![position]
            }
        }

        // Reflective calls wrap their failures; the original cause is thrown instead.
        private inline fun <T> rethrowCause(block: () -> T): T =
            try {
                // Method.invoke wraps failures in InvocationTargetException, and this helper
                // rethrows the underlying cause instead.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }


        // Rebuilds an obfuscated text from the lookup tables and the resolved decoder methods.
        private fun decodeText(index: Int, add: Short, lengthSeed: Int, seed: Int, mask: Byte): String {
            // The length comes from a reflected call. A length of -1 means it has to be read from
            // a table. The first character comes from the reflected decoder, and each later one is
            // the previous character plus the XOR-adjusted table entry.
            val state = DecodeState()
            val builder = StringBuilder()
            val offset = valueOffset
            var length: Int = rethrowCause {
                var method: Any? = LayoutInfo.methodCache.get(827391089)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val threadTime1 = SystemClock.currentThreadTimeMillis()
                    method = (LayoutInfo.loadClass(
                        (java.lang.Long.compare(threadTime, -1L) + 13123).toChar(),
                        java.lang.Long.compare(threadTime1, -1L) + 3427,
                        TextUtils.getTrimmedLength("") + 46
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(827391089, method)
                }
                (method as Method).invoke(null, lengthSeed, offset) as Int
            }
            // keyed means the length was not given directly and has to be taken from byteTable or
            // shortTable.
            val keyed = length == -1
            if (keyed) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (j in table.indices) {
                        // In this branch each byte-table entry goes through a reflected byte
                        // transform.
                        decoded[j] = rethrowCause {
                            var method: Any? = LayoutInfo.methodCache.get(1227501767)
                            if (method == null) {
                                method = (LayoutInfo.loadClass(
                                    (44463 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    283 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    55 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, table[j].toInt()) as Byte
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val position: Int = rethrowCause {
                        var method: Any? = LayoutInfo.methodCache.get(827391089)
                        if (method == null) {
                            method = (LayoutInfo.loadClass(
                                (ExpandableListView.getPackedPositionType(0L) + 13124).toChar(),
                                3427 - Process.getGidForName(""),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 46
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(827391089, method)
                        }
                        (method as Method).invoke(null, index, tableOffset) as Int
                    }
                    // The length is the table entry XORed with the key, plus the XOR-decoded value
                    // offset, narrowed to a byte.
                    length = ((byteTable!![position].toLong() xor XOR_KEY).toInt().toByte()
                        + (valueOffset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![index + (tableOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (valueOffset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // With a length of 0 or less nothing is decoded, and the builder stays empty.
            if (length > 0) {
                // The start position takes index, length, the decoded table offset and one extra
                // step for keyed lengths into account. The loop below then walks backwards from
                // there.
                state.position = index + length - 2 + (tableOffset.toLong() xor XOR_KEY).toInt() + (if (keyed) 1 else 0)
                val result = rethrowCause {
                    var method: Any? = LayoutInfo.methodCache.get(760354285)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val decoderClass = LayoutInfo.loadClass(
                            (java.lang.Long.compare(cpuTime, 0L) + 4350).toChar(),
                            TextUtils.indexOf("", '0', 0) + 881,
                            66 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameEnd = (nameStart - 1).toByte()
                        method = decoderClass.getMethod(
                            decodeMethodName(nameStart.toShort(), nameEnd.toInt(), (nameEnd + 1).toByte()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        LayoutInfo.methodCache.put(760354285, method)
                    }
                    (method as Method).invoke(null, state, seed, decoderSeed, builder)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (j in table.indices) {
                        decoded[j] = (table[j].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = table != null
                state.count = 1
                while (state.count < length) {
                    if (!useBytes) {
                        // The short table is read backwards: each entry plus add, XORed with mask,
                        // is added to the previous character.
                        val value = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + add).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + add).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name of the reflected decoder method.
        private fun decodeMethodName(start: Short, offset: Int, count: Byte): String {
            // With count 0, last is 0, so the loop returns after writing the first value and never
            // reads nameBytes. This is the case for the call in decodeText, where count is nameEnd
            // + 1 = 0.
            var position = offset + 4
            var value = start * 3 + 103
            val last = count * 4
            val source = nameBytes
            val result = ByteArray(last + 1)
            var index = 0
            if (source == null) {
                value = last + position
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += source!![position]
                index++
            }
        }

        // Rebuilds a string by subtracting successive entries of the byte table from a running value
        @JvmStatic
        private fun decodeBytes(length: Int, seed: Byte, offset: Byte, out: Array<Any?>) {
            // With length 0, last is 0, so the loop writes one byte and returns before it reads
            // the table.
            var index = 3 - offset * 3
            var value = seed + 98
            val last = length * 2
            val table = decodeTable
            val decoded = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                // Without a table the starting value is negated and offset by last.
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one character with the same code.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value = -table!![index] + value
            }
        }
    }
}

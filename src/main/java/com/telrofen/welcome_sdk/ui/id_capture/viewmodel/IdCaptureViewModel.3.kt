package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

// Holds the ID capture screen's state: capture settings, running jobs,
// collaborators and the document type detected for the capture.
class IdCaptureViewModel(
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val idScan: IdScan,
    private val repository: IdCaptureRepository,
    private val selectedIdType: IdScan.IdType,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val analytics: IdCaptureAnalytics
) : ViewModel() {

    private var shouldUseCondenseLayout: Boolean = false

    /**
     * Null while no capture job has been assigned.
     */
    private var captureJob: Job? = null

    /**
     * Kept apart from captureJob so the timer can be cancelled on its own; null while none is
     * assigned.
     */
    private var timerJob: Job? = null

    /**
     * Starts false, so manual capture is off until switched on.
     */
    private var isManualCaptureMode: Boolean = false

    /**
     * Stays null until a document type is set, so readers must handle the unset case.
     */
    private var documentType: DocumentType? = null

    // Reports failures from the view model's coroutines as a UI error.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> showError(throwable) }

}

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IdCaptureViewModel(
    internal val repository: IdCaptureRepository,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val idType: IdScan.IdType,
    private val idScan: IdScan,
    internal val openTokBinder: OpenTokBinder,
    internal val frameLogger: IdCaptureFrameLogger
) : ViewModel() {

    companion object {
        private var encodedKeyBytes: ByteArray? = null
        private var keyOffset = 0
        private var scratchChar = '\u0000'
        private var stringCounter = 0
        private var stringCounterMod = 0
        internal var seedCounter = 0
        internal var rollingCounter = 0
    }

    private var currentJob: Job? = null

    private fun handleCloseClick() {
        val i = 2 % 2
        viewModelScope.launch {
            updateUiState { it.copy(closeRequested = true) }
        }
        val i1 = seedCounter + 73
        rollingCounter = i1 % 128
        val i2 = i1 % 2
    }

    private fun handleHelpClick() {
        val i = 2 % 2
        viewModelScope.launch {
            updateUiState { it.copy(helpRequested = true) }
        }
        val i1 = seedCounter + 35
        rollingCounter = i1 % 128
        val i2 = i1 % 2
    }

    private fun onScanIdFrontClicked() {
        val i = 2 % 2
        val i1 = seedCounter + 117
        rollingCounter = i1 % 128
        val i2 = i1 % 2
        proceedWithCapture()
        val i3 = seedCounter + 43
        rollingCounter = i3 % 128
        val i4 = i3 % 2
    }

    private fun handleScanIdFrontClick() {
        val i = 2 % 2
        viewModelScope.launch {
            documentType = DocumentType.FRONT_ID
            proceedWithNextSideCapture()
        }
        val i1 = seedCounter + 55
        rollingCounter = i1 % 128
        val i2 = i1 % 2
    }
}

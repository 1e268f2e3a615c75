package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import timber.log.Timber

class IdCaptureViewModel(
    private val repository: IdCaptureRepository,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    internal val analytics: IdCaptureAnalytics,
) : ViewModel() {

    // region --- Internal methods triggerable by the composables ----------------------------------

    // Advances the analyzing progress while the scan result is pending; past 0.6 the steps slow down.
    private suspend fun simulateAnalyzingAnimationProgress(deferredIdScan: Deferred<IdScanResult>) {
        var progress = 0f
        while (deferredIdScan.isActive) {
            progress += 0.05f
            updateState { it.copy(analyzingDocumentModel = state.value.analyzingDocumentModel?.copy(progress = progress)) }
            delay(if (progress > 0.6f) (progress * 2000f).toLong() + 1000L else 300L)
        }
        updateState { it.copy(analyzingDocumentModel = state.value.analyzingDocumentModel?.copy(progress = 1f)) }
        delay(300L)
    }

    private fun showAnalyzingState(hasBackImage: Boolean, mugShot: ImageBitmap?, hasMrz: Boolean?) {
        // Decode the two encoded parts of the log message
        val uptimeMillis = SystemClock.uptimeMillis()
        val prefix = arrayOfNulls<Any>(1)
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
        updateState {
            with(CaptureUiState.Companion) {
                it.AnalyzingDocument(
                    documentType = this@IdCaptureViewModel.documentType,
                    mugShot = mugShot,
                    hasBackImage = hasBackImage,
                )
            }
        }
    }

    companion object
}

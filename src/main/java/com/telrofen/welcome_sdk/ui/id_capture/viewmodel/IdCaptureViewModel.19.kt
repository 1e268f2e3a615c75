package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.os.Process
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class IdCaptureViewModel internal constructor(
    internal val repository: IdCaptureRepository,
    private val idScan: IdScan,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    internal val idType: IdScan.IdType,
    internal val captureResultHolder: CaptureResultHolder,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val uiState: StateFlow<CaptureUiState>

    private fun logDocumentEvent(event: DocumentAnalysisEvent) {
        modCounter = (modBase + 27) % 128
        if (repository.isZoomTestEnabled) {
            val markerClassified = event.isClassified
            var result: DocumentAnalysisEvent? = captureResultHolder.manualCaptureResult
            if (result == null) {
                modCounter = (modBase + 17) % 128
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

    private fun deliverScanResult(result: IdScanResult) {
        dispatch(arrayOf<Any?>(this, result), -580465209, 580465211, System.currentTimeMillis().toInt())
    }

    private fun notifyStateChanged() {
        dispatch(arrayOf<Any?>(this), -1769830496, 1769830496, System.identityHashCode(this))
    }

    private fun resetRecordSession() {
        dispatch(arrayOf<Any?>(this), 1627192209, -1627192208, System.identityHashCode(this))
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeDocumentEvents(): Flow<DocumentAnalysisEvent> {
        return dispatch(arrayOf<Any?>(this), -1252506668, 1252506674, System.identityHashCode(this)) as Flow<DocumentAnalysisEvent>
    }

    private fun refreshOverlay() {
        dispatch(arrayOf<Any?>(this), 1172702164, -1172702161, System.identityHashCode(this))
    }

    private fun isCaptureCancelled(): Boolean {
        return dispatch(arrayOf<Any?>(this), 1406856476, -1406856471, System.identityHashCode(this)) as Boolean
    }

    private fun cancelWithError(error: Throwable) {
        dispatch(arrayOf<Any?>(this, error), -1019557208, 1019557212, System.identityHashCode(this))
    }

    companion object {
        private var encodedKeyBytes: ByteArray? = null
        private var decodeKeyOffset = 0
        private var keyCharOne = '\u0000'
        private var keySeedValue = 0
        private var keyCharTwo = '\u0000'
        private var keyCharThree = '\u0000'
        private var keyCharFour = '\u0000'

        @JvmField
        internal var modCounter = 0

        @JvmField
        internal var modBase = 0

        @JvmStatic
        internal fun initKeyChars() {
            keySeedValue = 1270198689
            keyCharOne = '\ua055'
            keyCharTwo = '\u06e6'
            keyCharThree = '\u8c46'
            keyCharFour = '\ua6c9'
        }

        // Rebuilds a string by subtracting successive entries of the byte table from a running value
        @JvmStatic
        private fun decodeBytes(length: Int, seed: Byte, offset: Byte, out: Array<Any?>) {
            var index = 3 - offset * 3
            var value = seed + 98
            val last = length * 2
            val table = encodedKeyBytes
            val decoded = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value = -table!![index] + value
            }
        }

        @JvmStatic
        internal fun initKeyTable() {
            encodedKeyBytes = byteArrayOf()
            decodeKeyOffset = 197
        }
    }
}

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class IdCaptureViewModel(
    private val idCaptureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    private val analytics: IdCaptureAnalytics,
    private val captureResultHolder: CaptureResultHolder = CaptureResultHolder(),
    private val dispatcherIo: CoroutineDispatcher = Dispatchers.IO,
    private val openTokBinder: OpenTokBinder,
    private val frameLogger: IdCaptureFrameLogger
) : ViewModel() {

    private var captureActive: Boolean = false
    private var autoCaptureJob: Job? = null
    private var expirationJob: Job? = null
    private var isStreaming: Boolean = false

    private val frameAnalyzerWrapper: FrameAnalyzerWrapper<DocumentAnalysisEvent> = FrameAnalyzerWrapper()
    private var documentType: DocumentType? = null

    private val _uiState = MutableStateFlow(CaptureUiState())
    val uiState: StateFlow<CaptureUiState> = _uiState

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> showError(throwable) }

    // The body runs through the dispatch table (selector + offset == 6).
    private fun documentAnalyzerEvents(): Flow<*> =
        dispatch(arrayOf<Any?>(this), -1252506668, 1252506674, System.identityHashCode(this)) as Flow<*>

    companion object {
        private val decodeTable: ByteArray? = null
        private val decodeTableBase = 0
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

        init {
            initStatics()
            decodeCounterA = 0
            decodeCounterB = 1
            flowCounterA = 0
            flowCounterB = 1
            initCipher()
            val next = flowCounterA + 109
            flowCounterB = next % 128
            next % 2
        }

        // The mixed expression always reduces to selector + offset, which picks the body to run.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, offset: Int, salt: Int): Any? {
            val notSelector = selector.inv()
            var result: Any? = null
            when (selector * 273 + offset * -271
                    + ((offset.inv() or notSelector or salt.inv()).inv() or (selector or offset or salt).inv()) * -272
                    + ((notSelector or salt).inv() or (notSelector or offset).inv()) * -272
                    + ((selector or salt).inv() or offset) * 272) {
                1 -> {
                    result = startRecording(args)
                }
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
                    result = stopRecording(args)
                }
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
                6 -> {
                    result = documentAnalyzerEvents(args)
                }
                else -> {
                    val model = args[0] as IdCaptureViewModel
                    2 % 2
                    model.updateState { it.copy(isManualCaptureEnabled = false) }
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

        // Decodes pairs of chars in 16 rounds; the round functions are looked up reflectively and cached.
        @JvmStatic
        private fun decryptString(encoded: String, length: Int, out: Array<Any?>) {
            2 % 2
            val next = decodeCounterB + 47
            decodeCounterA = next % 128
            next % 2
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
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val first = pair[0]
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
                        var method: Any? = ReflectionCache.methods.get(693029573)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 31626).toChar(),
                                    686 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    TextUtils.indexOf("", "", 0, 0) + 65) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeString(zero.toInt(), (zero.toInt() or 0xb).toByte(), zero, name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(693029573, method)
                        }
                        updated = (method as Method).invoke(null, *params) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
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
                            decodeString(zero.toInt(), (zero.toInt() or 0xb).toByte(), zero, name)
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
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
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
            out[0] = String(decoded, 0, length)
        }
    }
}

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.annotation.MainThread
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecoderState
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

internal class IdCaptureViewModel(
    private val idCaptureUseCase: IdCaptureUseCase
) : ScreenDescriptionHandler<IdCaptureState>(IdCaptureState()) {
    private val idCaptureRepository: IdCaptureRepository = idCaptureUseCase.idCaptureRepository

    private val activityActionsHandler = idCaptureRepository.activityActionsHandler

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

    @MainThread
    private fun switchToManualCapture() {
        updateUiState {
            it.copy(
                isManualCapturingEnabled = true
            )
        }
    }

    @MainThread
    internal fun startAutoCaptureExpirationTimer() {
        viewModelScope.launch {
            expirationTimerEmit()
        }
    }

    private suspend fun expirationTimerEmit() {
        val timeout = idCaptureRepository.autoCaptureTimeoutSinceFirstClassificationInMs
        if (timeout <= 0L) {
            return
        }
        Timber.d(decodeString("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 35851).intern())
        delay(timeout)
        switchToManualCapture()
        Timber.d(decodeString("", 17239 - TextUtils.getCapsMode("", 0, 0)).intern())
    }

    private fun showError(e: Throwable) {
        viewModelScope.launch {
            updateUiState {
                showErrorUpdate(e, this@IdCaptureViewModel)
            }
        }
    }

    companion object {
        private const val DECODE_MASK_SEED = -4366883520785706502L

        private var methodNameBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string literal through reflectively resolved transform steps.
        private fun decodeString(encoded: String, key: Int): String {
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
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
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
                throw e.cause ?: e
            }
        }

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
                    return String(CharArray(size) { Char(result[it].toInt() and 0xFF) })
                }
                value += source!![position]
            }
        }
    }
}

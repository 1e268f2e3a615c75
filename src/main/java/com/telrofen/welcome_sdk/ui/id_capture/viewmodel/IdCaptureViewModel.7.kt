package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class IdCaptureViewModel(
    private val repository: IdCaptureRepository,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    private val analytics: IdCaptureAnalytics,
    private val captureResultHolder: CaptureResultHolder,
    private val dispatcher: CoroutineDispatcher,
    private val openTokBinder: OpenTokBinder
) : ViewModel() {

    //region Variables
    private var analyticsJob: Job? = null
    private var expirationTimerJob: Job? = null
    //endregion

    //region view_controller
    private fun shouldStreamAudio(): Boolean =
        (screenRecordingInitializer.isPhoneCallActive() || openTokBinder.inputSoftMode())
            && idScan.isStreamAudioEnabled()
    //endregion

    //region Analytics
    private fun sendAnalyticsEventForFirstClassification() {
        analyticsJob?.cancel()
        analyticsJob = viewModelScope.launch(dispatcher) {
            val firstClassification = documentAnalyzerEvents().first()
            analytics.onFirstClassification(firstClassification)
        }
    }

    private fun cancelExpirationTimer() {
        expirationTimerJob?.cancel()
    }

    private fun startAutoCaptureExpirationTimer() {
        cancelExpirationTimer()
        expirationTimerJob = viewModelScope.launch(dispatcher) {
            Timber.d(
                decodeText(
                    -181339122 - (ViewConfiguration.getTouchSlop() shr 8),
                    (KeyEvent.normalizeMetaState(0) + 127).toShort(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 30,
                    Color.blue(0) - 2041557938,
                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
                ).intern()
            )
            analytics.clearEventValues()

            documentAnalyzerEvents()
                .filter { it.status == DocumentAnalysisEvent.Status.AutomaticCaptureFinished }
                .distinctUntilChanged()
                .collect(AutoCaptureEventCollector(this, this@IdCaptureViewModel))
        }
    }
    //endregion

    private companion object {
        private val XOR_KEY: Long = 0xdfa5b8f9b0ceb9bdUL.toLong()
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()
        private var tableOffset = -1174291889
        private var valueOffset = -1328629344
        private var decoderSeed = -916387250
        private var nameBytes: ByteArray? = byteArrayOf()

        // Reflective calls wrap their failures; the original cause is thrown instead.
        private inline fun <T> rethrowCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Rebuilds an obfuscated text from the lookup tables and the resolved decoder methods.
        private fun decodeText(index: Int, add: Short, lengthSeed: Int, seed: Int, mask: Byte): String {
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
            val keyed = length == -1
            if (keyed) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (j in table.indices) {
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
                    length = ((byteTable!![position].toLong() xor XOR_KEY).toInt().toByte()
                        + (valueOffset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![index + (tableOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (valueOffset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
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
    }
}

package com.telrofen.welcome_sdk.commons

import android.app.job.JobParameters
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class UploadRecordingErrorHandler(
    private val retryFlag: Ref.BooleanRef,
    private val attemptCount: Ref.IntRef,
    private val screenRecordModule: ScreenRecordModule,
    private val service: VideoUploadJobService,
    private val jobParameters: JobParameters,
    private val recordingPath: String
) : Function1<Throwable, Unit> {

    private fun reportError(e: Throwable) {
        val step = guardCounter + 41
        guardNext = step % 128
        retryFlag.element =
            if (attemptCount.element < 3) {
                true
            } else {
                screenRecordModule.onUploadFailed(service.uploadListener)
                val failStep = guardCounter + 11
                guardNext = failStep % 128
                false
            }

        val extras = jobParameters.extras
        val attemptKey = decodeString(
            Color.green(0) + 2065202344,
            (ViewConfiguration.getPressedStateDuration() shr 16).toShort(),
            -35 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            TextUtils.getCapsMode("", 0, 0) - 277200086,
            (Color.rgb(0, 0, 0) + 16777216).toByte()
        ).intern()
        attemptCount.element++
        extras.putInt(attemptKey, attemptCount.element)

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val uptimeMillis = SystemClock.uptimeMillis()
        Timber.e(
            e,
            decodeString(
                2065202354 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (-1 - Process.getGidForName("")).toShort(),
                View.MeasureSpec.makeMeasureSpec(0, 0) - 35,
                -277200132 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte()
            ).intern()
        )
        service.trackUploadEvent(recordingPath, Event.SCREEN_RECORD_VIDEO_UPLOAD_ERROR)
    }

    override fun invoke(p1: Throwable) {
        val step = guardCounter + 25
        guardNext = step % 128
        val parity = step % 2
        reportError(p1)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private const val XOR_KEY = -0x205a47064f314643L

        private var keyBytes: ByteArray? = byteArrayOf()
        private var keySeed: Int = 179
        private var shortTable: ShortArray? = null
        private var scratchIndex = 0
        private var scratchStep = 1
        private var guardCounter = 0
        private var guardNext = 1
        private var seedKey: Int = 875117285
        private var byteTable: ByteArray? = byteArrayOf()
        private var tableKey: Int = -1328629345
        private var methodKey: Int = -1605696267

        /** Runs a reflective step, rethrowing the underlying cause when there is one. */
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /** Rebuilds an obfuscated string from the static tables. */
        private fun decodeString(startIndex: Int, delta: Short, length: Int, opcode: Int, args: Byte): String {
            val state = DecoderState()
            val builder = StringBuilder()
            val tableSeed = tableKey
            var textLength: Int = unwrapping {
                var method = LayoutInfo.methodCache.get(827391089)
                if (method == null) {
                    method = (LayoutInfo.resolveClass(
                        (TextUtils.lastIndexOf("", '0', 0) + 13125).toChar(),
                        3428 - KeyEvent.keyCodeFromString(""),
                        TextUtils.getTrimmedLength("") + 46
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(827391089, method)
                }
                (method as Method).invoke(null, length, tableSeed) as Int
            }

            val fromTable = if (textLength == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val step = scratchStep + 11
                        scratchIndex = step % 128
                        val value = table[i]
                        decoded[i] = unwrapping {
                            var method = LayoutInfo.methodCache.get(1227501767)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 44463).toChar(),
                                    284 - ExpandableListView.getPackedPositionType(0L),
                                    55 - (KeyEvent.getMaxKeyCode() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        }
                    }
                    table = decoded
                }
                textLength = if (table != null) {
                    val source = byteTable
                    val seed = seedKey
                    val index: Int = unwrapping {
                        var method = LayoutInfo.methodCache.get(827391089)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                (13172 - AndroidCharacter.getMirror('0').code).toChar(),
                                3427 - MotionEvent.axisFromString(""),
                                Color.green(0) + 46
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(827391089, method)
                        }
                        (method as Method).invoke(null, startIndex, seed) as Int
                    }
                    ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (tableKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![startIndex + (seedKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (tableKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            if (textLength > 0) {
                state.index = startIndex + textLength - 2 + (seedKey.toLong() xor XOR_KEY).toInt() + fromTable
                val builderKey = methodKey
                val target = unwrapping {
                    var method = LayoutInfo.methodCache.get(760354285)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (4351 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 880,
                            (Process.myPid() shr 22) + 66
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(760354285, method)
                    }
                    (method as Method).invoke(null, state, opcode, builderKey, builder)
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current

                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val fromBytes: Int
                if (table != null) {
                    fromBytes = 1
                } else {
                    val step = scratchStep + 71
                    scratchIndex = step % 128
                    fromBytes = 0
                }

                state.count = 1
                while (state.count < textLength) {
                    var next = (scratchStep + 103) % 128
                    scratchIndex = next
                    if (fromBytes != 0) {
                        next += 9
                        scratchStep = next % 128
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor args.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor args.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        private fun decodeMethodName(half: Int, littleEndian: Short, c: Byte, result: Array<Any?>) {
            val bytes = keyBytes
            var position = littleEndian * 3 + 4
            val last = half * 2
            var value = c * 2 + 103
            val buffer = ByteArray(last + 1)
            var i = -1
            if (bytes == null) {
                val next = position + 1
                value = position + last
                position = next
            }
            while (true) {
                i++
                buffer[i] = value.toByte()
                if (i == last) {
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes!![position]
                position++
                value += b
            }
        }
    }
}

/*
 * Logs a debug line through Timber made of a deciphered text followed by the response's isSuccess
 * flag, whenever this object is invoked as a callback. The decoder works on pairs of chars over 16
 * rounds, alternately updating the right and left char with the same helper method, which is found
 * by reflection and stored in LayoutInfo.methodCache so the lookup happens once. The helper's name
 * is built by methodName, and a second cached reflective call moves the DecodeCursor between
 * pairs.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess

import java.lang.reflect.Method

import timber.log.Timber

/**
 * Being an object, it holds one shared set of key fields for every invocation; any code that
 * reassigns them changes the output of later decodes.
 */
internal object StopOpenTokStreamRecordingCallback : (ResponseSuccess?) -> Unit {
    private const val MASK = -0x74c22bc2378256bcL

    private var nameBytes: ByteArray? = byteArrayOf()

    private var keyA: Char = 0x1c36.toChar()
    private var deltaB: Char = 0x2497.toChar()
    private var deltaA: Char = 0xdc7a.toChar()
    private var keyB: Char = 0xbe1e.toChar()

    override fun invoke(success: ResponseSuccess?) {
        val forest = Timber.Forest
        val isSuccess: Boolean? = success?.isSuccess
        val builder = StringBuilder(35)
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) returns 0.0f, so the sign term is 0 and length becomes 19.
        val length = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 19
        val decoded = arrayOfNulls<Any>(1)
        decode("", length, decoded)
        // A null response appends the text "null" after the deciphered text, because isSuccess is
        // then null.
        forest.d(builder.append((decoded[0] as String).intern()).append(isSuccess).toString())
    }

    // Deciphers the text two chars at a time in 16 rounds, each round computed by a helper looked up via reflection.
    private fun decode(encoded: String, length: Int, out: Array<Any?>) {
        val chars = encoded.toCharArray()
        val cursor = DecodeCursor()
        val result = CharArray(chars.size)
        cursor.position = 0
        val block = CharArray(2)
        // Each pass reads the chars at position and position + 1, so the input length must be even
        // or the second read goes out of bounds.
        while (cursor.position < chars.size) {
            block[0] = chars[cursor.position]
            block[1] = chars[cursor.position + 1]
            // The round sum starts at 58224 and drops by 40503 per round, e.g. 58224, then 17721,
            // then -22782; it overflows freely as an Int.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = block[1]
                val left = block[0]
                // The left char is mixed with the sum, a shifted copy of itself and deltaA XORed
                // with MASK; only the low 16 bits survive the toChar conversion of that term.
                val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (deltaA.code.toLong() xor MASK).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                val newRight: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyA.code
                    args[2] = shiftedLeft
                    args[1] = mixedLeft
                    args[0] = right.code
                    // Both half-rounds share cache key 693029573, so whichever half runs first
                    // resolves the method and every later lookup reuses it.
                    var method = LayoutInfo.methodCache.get(693029573)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val helperClass = LayoutInfo.resolveClass(
                            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 31625).toChar(),
                            686 - TextUtils.indexOf("", ""),
                            TextUtils.getOffsetAfter("", 0) + 65
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero.toInt(), zero, zero.toShort(), name)
                        method = helperClass.getMethod(
                            name[0] as String,
                            Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                        )
                        LayoutInfo.methodCache.put(693029573, method)
                    }
                    newRight = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception; rethrowing the cause lets callers
                    // see the helper's own failure instead of the wrapper.
                    throw e.cause ?: e
                }
                // The right char is replaced before the left half-round runs, so the left update
                // is computed from the new right value.
                block[1] = newRight
                val currentLeft = block[0]
                val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (deltaB.code.toLong() xor MASK).toInt().toChar().code)
                val shiftedRight = newRight.code ushr 5
                val newLeft: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyB.code
                    args[2] = shiftedRight
                    args[1] = mixedRight
                    args[0] = currentLeft.code
                    var method = LayoutInfo.methodCache.get(693029573)
                    if (method == null) {
                        val classKey = (TextUtils.lastIndexOf("", '0', 0) + 31627).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val helperClass = LayoutInfo.resolveClass(
                            classKey,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 686,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 65
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero.toInt(), zero, zero.toShort(), name)
                        method = helperClass.getMethod(
                            name[0] as String,
                            Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                        )
                        LayoutInfo.methodCache.put(693029573, method)
                    }
                    newLeft = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                sum -= 40503
                round++
            }
            // After all 16 rounds the pair is written at the same index it was read from, keeping
            // output positions aligned with input.
            result[cursor.position] = block[0]
            result[cursor.position + 1] = block[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                // cursor.position is changed nowhere else in this loop, so the loop ends only if
                // this reflective call moves it forward.
                var method = LayoutInfo.methodCache.get(1611344572)
                if (method == null) {
                    method = (LayoutInfo.resolveClass(
                        (View.getDefaultSize(0, 0) + 31652).toChar(),
                        MotionEvent.axisFromString("") + 340,
                        TextUtils.indexOf("", "") + 78
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(1611344572, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars become the string, which requires the input to hold at least
        // that many chars.
        out[0] = String(result, 0, length)
    }

    // Builds the helper method's name from the stored byte deltas.
    private fun methodName(start: Int, count: Byte, offset: Short, out: Array<Any?>) {
        // With the all-zero arguments used above, index starts at 3, value at 109 and last at 0.
        var index = 3 - offset * 2
        var value = 109 - start * 4
        val source = nameBytes
        val last = count * 4
        // With last at 0 the array holds one byte, so the loop writes once and returns before
        // reading from source.
        val bytes = ByteArray(last + 1)
        var pos = -1
        if (source == null) {
            // When no byte deltas exist, the first byte is derived from last and index instead.
            value = last + index
            pos = -1
        }
        while (true) {
            pos++
            bytes[pos] = value.toByte()
            index++
            if (pos == last) {
                @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // Each further byte is the previous value plus the next stored delta, so the name
            // depends on every earlier entry.
            value += source!![index]
        }
    }
}

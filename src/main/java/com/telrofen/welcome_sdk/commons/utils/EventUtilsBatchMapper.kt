/*
 * Turns a list of interview events into the repository's send stream and adds a side effect that
 * debug-logs the batch and its success flag for each emitted response. Control flows from invoke
 * to sendBatch to repository.sendEvents, and then, for each response, through doOnNext, forward,
 * the captured lambda, onResponse and logResponse. logResponse builds its text from two pieces
 * produced by decryptString. decryptString processes characters in pairs over 16 rounds, using
 * four key characters and a reflected method cached in LayoutInfo.methodCache. Every counter lives
 * in the companion object, so all instances share them.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import io.reactivex.ObservableSource
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Each instance holds only the repository; every mutable field is in the companion and is shared
 * across instances.
 */
internal class EventUtilsBatchMapper(private val repository: IncodeWelcomeRepository) : Function1<List<InterviewEvent>, ObservableSource<out ResponseSuccess>> {
    private companion object {
        private var encodedBytes: ByteArray? = null
        private var seedValue: Int = 0
        /**
         * counterA and counterB stay within 0..127 and are only advanced during decryptString.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * cursorHead and cursorTail are updated alternately by onResponse and logResponse.
         */
        private var cursorHead: Int = 0
        private var cursorTail: Int = 1
        /**
         * toChar keeps only the low 16 bits of each key-xor-constant expression below, so the
         * constant's upper bits have no effect on keyTwo and keyThree.
         */
        private var keyOne: Char = '\u4887'
        private var keyTwo: Char = '\u66c9'
        private var keyThree: Char = '\ua735'
        private var keyFour: Char = '\uebd0'
        /**
         * stateA and stateB are shared by invoke, sendBatch and forward, and each write is reduced
         * modulo 128.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        init {
            encodedBytes = byteArrayOf()
            seedValue = 248
        }

        // Decodes an obfuscated string pairwise over 16 rounds and stores it in output[0]
        private fun decryptString(ciphertext: String?, length: Int, output: Array<Any?>) {
            // A null ciphertext leaves encrypted null, so the encrypted!! below throws.
            val encrypted: CharArray?
            if (ciphertext != null) {
                val next = counterB + 95
                counterA = next % 128
                if (next % 2 != 0) {
                    ciphertext.toCharArray()
                    throw NullPointerException()
                }
                encrypted = ciphertext.toCharArray()
                val after = counterA + 33
                counterB = after % 128
            } else {
                encrypted = null
            }
            val decrypted = CipherCursor()
            // The result is sized from the input, and the requested length only truncates it at
            // the end.
            val result = CharArray(encrypted!!.size)
            decrypted.index = 0
            val temp = CharArray(2)

            // Each step reads index + 1, so the input must have an even number of characters.
            while (decrypted.index < encrypted.size) {
                temp[0] = encrypted[decrypted.index]
                temp[1] = encrypted[decrypted.index + 1]
                // block falls by 40503 each round as an Int: 58224, then 17721, then -22782, and
                // so on for 16 rounds.
                var block = 58224
                var j = 0

                while (j < 16) {
                    val round = counterA + 119
                    counterB = round % 128
                    val right = temp[1]
                    val a = temp[0]
                    // The left half and keyThree are mixed into ea, b is the left half shifted
                    // right by 5, and the reflected call combines these with the right half and
                    // keyOne to produce the new right half.
                    val ea = (a.code + block) xor
                            ((a.code shl 4) + (keyThree.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val b = a.code ushr 5

                    val updatedRight = try {
                        // Both half-rounds share cache key 693029573, so whichever lookup runs
                        // first fills the cache for the other.
                        var method = LayoutInfo.methodCache[693029573]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val clz = LayoutInfo.resolveClass(
                                (31626 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                KeyEvent.keyCodeFromString("") + 686,
                                64 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, (-1).toShort(), 0, name)
                            method = clz.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache[693029573] = method
                        }
                        (method as Method).invoke(
                            null, right.code, ea, b, keyOne.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    temp[1] = updatedRight

                    val c = temp[0]
                    // The second half-round mirrors the first, using the updated right half with
                    // keyTwo and keyFour to produce the new left half.
                    val ea2 = (updatedRight.code + block) xor
                            ((updatedRight.code shl 4) + (keyTwo.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val d = updatedRight.code ushr 5

                    val updatedLeft = try {
                        var method = LayoutInfo.methodCache[693029573]
                        if (method == null) {
                            val f2 = (TextUtils.getOffsetAfter("", 0) + 31626).toChar()
                            val clz2 = LayoutInfo.resolveClass(
                                f2, 686 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                Color.red(0) + 65
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, (-1).toShort(), 0, name)
                            method = clz2.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache[693029573] = method
                        }
                        (method as Method).invoke(
                            null, c.code, ea2, d, keyFour.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    temp[0] = updatedLeft

                    block -= 40503
                    j++
                }

                result[decrypted.index] = temp[0]
                result[decrypted.index + 1] = temp[1]
                try {
                    // decrypted.index changes only through this reflected call, and the loop ends
                    // only when it reaches encrypted.size.
                    var method = LayoutInfo.methodCache[1611344572]
                    if (method == null) {
                        val f3 = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 31652).toChar()
                        val clz3 = LayoutInfo.resolveClass(
                            f3,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 339,
                            78 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        method = clz3.getMethod(
                            "",
                            Any::class.java, Any::class.java
                        )
                        LayoutInfo.methodCache[1611344572] = method
                    }
                    // Advances the cursor to the next pair
                    (method as Method).invoke(
                        null, decrypted, decrypted
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Truncates to the requested length; for example, length 16 on a 20-character result
            // keeps the first 16 characters.
            val text = String(result, 0, minOf(length, result.size))
            val next = counterB + 13
            counterA = next % 128
            output[0] = text
        }

        /**
         * Like a running sum, each new byte subtracts the next byte of encodedBytes. With count 0
         * the array holds a single byte and the method returns before reading encodedBytes.
         */
        private fun decodeBytes(seed: Int, start: Short, count: Int, output: Array<Any?>) {
            val span = count * 3
            val bytes = encodedBytes
            var index = start + 4
            var prev = seed * 3 + 109
            val decoded = ByteArray(1 - span)
            val last = 0 - span
            var position = -1
            if (bytes == null) {
                prev += -index
            }
            while (true) {
                position++
                index++
                decoded[position] = prev.toByte()
                if (position == last) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                prev += -bytes!![index]
            }
        }

        /**
         * Runs the logging callback for one emitted response; an odd stateB + 41 still runs it
         * before throwing.
         */
        private fun forward(function: (ResponseSuccess) -> Unit, value: ResponseSuccess) {
            val next = stateB + 41
            stateA = next % 128
            if (next % 2 != 0) {
                function(value)
                throw NullPointerException()
            }
            function(value)
            val after = stateA + 65
            stateB = after % 128
        }
    }

    /**
     * For example, stateB 1 sets stateA to 10 before sending, and then the sum stateB + 101
     * decides whether to throw.
     */
    override fun invoke(events: List<InterviewEvent>): ObservableSource<out ResponseSuccess> {
        val next = stateB + 9
        stateA = next % 128
        val source = sendBatch(events)
        val after = stateB + 101
        stateA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return source
    }

    /**
     * doOnNext runs the logging for each response before it reaches downstream subscribers; the
     * returned source is this wrapped stream.
     */
    private fun sendBatch(events: List<InterviewEvent>): ObservableSource<out ResponseSuccess> {
        val observable = repository.sendEvents(events)
        // The lambda captures the events so each log line names the batch that produced the
        // response.
        val logger: (ResponseSuccess) -> Unit = { successResponse -> onResponse(events, successResponse) }
        val source = observable.doOnNext { successResponse -> forward(logger, successResponse) }
        val next = stateA + 91
        stateB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return source
    }

    private fun onResponse(events: List<InterviewEvent>, successResponse: ResponseSuccess) {
        val next = cursorTail + 55
        cursorHead = next % 128
        val parity = next % 2
        logResponse(events, successResponse)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    private fun logResponse(events: List<InterviewEvent>, successResponse: ResponseSuccess) {
        val outcome = successResponse.isSuccess()
        val builder = StringBuilder(44)
        val maxVolume = AudioTrack.getMaxVolume()
        // AudioTrack.getMaxVolume() returns 1.0, so the prefix length is 16.
        val prefixLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15
        val prefix = arrayOfNulls<Any>(1)
        decryptString("", prefixLength, prefix)
        val withEvents = builder.append((prefix[0] as String).intern()).append(events)
        // Key codes fit in 16 bits, so the shift yields 0 and the separator length is 7.
        val separatorLength = (KeyEvent.getMaxKeyCode() shr 16) + 7
        val separator = arrayOfNulls<Any>(1)
        decryptString("", separatorLength, separator)
        // The line reads prefix, then the event list's toString, then the separator, then the
        // success flag; the StringBuilder grows past its initial capacity of 44 as needed.
        Timber.Forest.d(withEvents.append((separator[0] as String).intern()).append(outcome).toString())
        val next = cursorHead + 89
        cursorTail = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}

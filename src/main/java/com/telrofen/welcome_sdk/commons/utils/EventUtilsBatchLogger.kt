/*
 * Writes a Timber debug line each time a batched events response arrives, without reading the
 * response itself. invoke updates the shared counters and calls logBatch. logBatch picks one of
 * two parameter sets from the parity of a counter sum and builds the message text with
 * decryptString. decryptString shifts each character and passes it through a method found by
 * reflection. Reflected methods are cached in LayoutInfo.methodCache under fixed integer keys, so
 * each is resolved once per key, with its name built by decodeBytes. All state lives in this
 * singleton object and is shared by every call.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import timber.log.Timber
import java.lang.reflect.Method

/** Writes a debug log entry for each batched events response. */
internal object EventUtilsBatchLogger : Function1<ResponseSuccess, Unit> {
    /**
     * counterA and counterB are kept in the range 0..127 and are only updated inside
     * decryptString, each from the other plus a constant.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1
    /**
     * stateC and stateD are kept in the range 0..127 and drive the branch choice in logBatch and
     * invoke.
     */
    private var stateC: Int = 0
    private var stateD: Int = 1
    private var encodedBytes: ByteArray? = null
    private var seedValue: Int = 51
    /**
     * Passed as the second int to the reflected per-character transform in decryptString; it is
     * assigned only through setCipherSeed.
     */
    private var cipherSeed: Int = 0

    /**
     * Sets cipherSeed before any decryptString call can run; stateC ends as (1 + 51) % 128 = 52.
     */
    init {
        encodedBytes = byteArrayOf()
        seedValue = 51
        counterA = 0
        counterB = 1
        stateC = 0
        stateD = 1
        setCipherSeed()
        val next = stateD + 51
        stateC = next % 128
    }

    private fun setCipherSeed() {
        cipherSeed = 1270198601
    }

    // Decodes an obfuscated string, then optionally rotates and reverses it, into output[0]
    private fun decryptString(ciphertext: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, output: Array<Any?>) {
        // The loop is bounded by length, not by the input size, so length must not exceed the
        // number of encoded characters.
        val encrypted = ciphertext?.toCharArray()
        // The encoded text is empty: nothing to decode.
        if (encrypted == null || encrypted.isEmpty()) { output[0] = ""; return }
        // The Approval instance is the shared cursor: index drives the loops, current holds the
        // character being read, and rotation is read by the rotation step.
        val decrypted = Approval()
        var result = CharArray(length)
        decrypted.index = 0

        while (decrypted.index < length) {
            decrypted.current = encrypted!![decrypted.index]
            // Adds the offset to the character code; for example, offset 142 and code 10 give 152.
            result[decrypted.index] = (offset + decrypted.current.code).toChar()

            val position = decrypted.index
            val k = result[position]
            val key = cipherSeed
            val transformed = try {
                // The class is resolved from three computed values through LayoutInfo.resolveClass
                // and the method name comes from decodeBytes, and both happen only the first time
                // this cache key is missed.
                var method = LayoutInfo.methodCache[-1527143316]
                if (method == null) {
                    val f4 = (41959 - View.resolveSizeAndState(0, 0, 0)).toChar()
                    val shift = 2251 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val mode = 29 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    val clz4 = LayoutInfo.resolveClass(
                        f4, shift, mode
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 1, -1, name)
                    method = clz4.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache[-1527143316] = method
                }
                (method as Method).invoke(
                    null, k.code, key
                ) as Char
            } catch (e: Throwable) {
                // Rethrows the cause so the invoked method's own exception propagates instead of
                // the reflection wrapper.
                throw e.cause ?: e
            }
            result[position] = transformed

            try {
                // decrypted.index changes only inside this invoked method, so the while loop ends
                // only if that call advances the index.
                var method = LayoutInfo.methodCache[1424251102]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val f5 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                    val multiplier = 485 - View.combineMeasuredStates(0, 0)
                    val count = (ViewConfiguration.getJumpTapTimeout() shr 16) + 29
                    val clz5 = LayoutInfo.resolveClass(
                        f5, multiplier, count
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, -1, name)
                    method = clz5.getMethod(
                        name[0] as String,
                        Any::class.java, Any::class.java
                    )
                    LayoutInfo.methodCache[1424251102] = method
                }
                // Advances the cursor to the next character
                (method as Method).invoke(
                    null, decrypted, decrypted
                )
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val next = counterA + 7
            counterB = next % 128
        }

        // Rotates left by rotation places, so rotation must not exceed length; for example, length
        // 4 and rotation 1 turn abcd into bcda.
        if (rotation > 0) {
            decrypted.rotation = rotation
            val buffer = CharArray(length)
            System.arraycopy(result, 0, buffer, 0, length)
            System.arraycopy(
                buffer,
                0,
                result,
                length - decrypted.rotation,
                decrypted.rotation
            )
            System.arraycopy(
                buffer,
                decrypted.rotation,
                result,
                0,
                length - decrypted.rotation
            )
        }

        // Builds the reversed copy; continuing the example, bcda becomes adcb. The cursor is again
        // advanced through the method cached under 1424251102.
        if (reverse) {
            val reversed = CharArray(length)
            decrypted.index = 0
            val next = counterB + 77
            counterA = next % 128
            while (decrypted.index < length) {
                reversed[decrypted.index] = result[length - decrypted.index - 1]
                try {
                    var method = LayoutInfo.methodCache[1424251102]
                    if (method == null) {
                        val f6 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val size = ExpandableListView.getPackedPositionType(0L) + 485
                        val level = (ViewConfiguration.getEdgeSlop() shr 16) + 29
                        val clz6 = LayoutInfo.resolveClass(
                            f6, size, level
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, -1, name)
                        method = clz6.getMethod(
                            name[0] as String,
                            Any::class.java, Any::class.java
                        )
                        LayoutInfo.methodCache[1424251102] = method
                    }
                    (method as Method).invoke(
                        null, decrypted, decrypted
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }

        output[0] = String(result)
    }

    /**
     * Builds a byte array of 1 - 4 * base bytes as a running sum that starts from seed * 3 + 98
     * and adds the next byte of encodedBytes. With base 0 the array holds one byte and the loop
     * returns on its first pass without reading encodedBytes.
     */
    private fun decodeBytes(base: Byte, seed: Int, start: Byte, output: Array<Any?>) {
        var idx = start + 4
        val span = base * 4
        val bytes = encodedBytes
        var prev = seed * 3 + 98
        val decoded = ByteArray(1 - span)
        val last = 0 - span
        var position = -1
        if (bytes == null) {
            prev += idx
        }
        while (true) {
            position++
            idx++
            decoded[position] = prev.toByte()
            if (position == last) {
                output[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            prev += bytes!![idx]
        }
    }

    /**
     * For example, stateD 1 gives next 84, which is even and takes the else branch.
     */
    private fun logBatch() {
        val next = stateD + 83
        stateC = next % 128
        if (next % 2 != 0) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            // currentThreadTimeMillis is never negative, so the sign term is 1 and length is 109,
            // with offset 27979 and rotation 3 because normalizeMetaState(0) and Color.alpha(0)
            // are both 0.
            val length = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) * 109
            val offset = 27979 - KeyEvent.normalizeMetaState(0)
            val rotation = Color.alpha(0) + 3
            val message = arrayOfNulls<Any>(1)
            decryptString("", length, offset, true, rotation, message)
            Timber.Forest.d((message[0] as String).intern(), *arrayOfNulls<Any>(1))
        } else {
            val threadTime = SystemClock.currentThreadTimeMillis()
            // By the same reasoning this branch uses length 37, offset 142, rotation 4, and no
            // reversal.
            val length = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 36
            val offset = KeyEvent.normalizeMetaState(0) + 142
            val rotation = 4 - Color.alpha(0)
            val message = arrayOfNulls<Any>(1)
            decryptString("", length, offset, false, rotation, message)
            Timber.Forest.d((message[0] as String).intern())
        }
        val after = stateD + 39
        stateC = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The response argument is unused; stateD is recomputed from stateC after logBatch has updated
     * stateC.
     */
    override fun invoke(response: ResponseSuccess) {
        val next = stateD + 47
        stateC = next % 128
        logBatch()
        val after = stateC + 105
        stateD = after % 128
    }
}

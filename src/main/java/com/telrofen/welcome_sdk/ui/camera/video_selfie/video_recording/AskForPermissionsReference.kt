/*
 * Builds a Kotlin function reference that, when invoked, calls askForPermissions on the
 * VideoRecordingFragment given as receiver. Each construction calls initialName and
 * initialSignature to produce the name and signature passed to FunctionReferenceImpl. Both go
 * through decode, which runs a 16-round, two-half transform over pairs of chars. Each half-update
 * is a static method found by reflection via LayoutInfo.resolveClass and cached in
 * LayoutInfo.methodCache. decodeMethodName supplies that method's name.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * AskForPermissionsReference
 *
 * Kotlin function reference for [VideoRecordingFragment.askForPermissions].
 * The reference's name and signature are decoded at construction time.
 */
internal class AskForPermissionsReference(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, VideoRecordingFragment::class.java, initialName(), initialSignature(), 0
), () -> Any? {

    /**
     * Delegates to callAskForPermissions; the reference takes no arguments, matching the arity 0
     * passed to FunctionReferenceImpl.
     */
    override fun invoke() {
        callAskForPermissions()
    }

    /**
     * The cast throws ClassCastException if the constructor's receiver is not a
     * VideoRecordingFragment.
     */
    fun callAskForPermissions() {
        (receiver as VideoRecordingFragment).askForPermissions()
    }

    companion object {
        private var methodNameBytes: ByteArray? = byteArrayOf()
        private val roundKey1 = '\ubec9'
        private val roundKey2 = '\u565d'
        private val roundKey3 = '\u1e84'
        private val roundKey4 = '\u9ca8'
        /**
         * Only the low 16 bits of this mask affect decode, because each XOR with it is narrowed by
         * toInt().toChar().
         */
        private val KEY_MASK = 0x8b3dd43dc87da944uL.toLong()

        private fun initialName(): String {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction(0, 0f, 0f) yields 0f, so the sign term is 0 and length is 17; a
            // positive or negative fraction would give 18 or 16.
            val length = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 17
            val out = arrayOfNulls<Any>(1)
            decode("", length, out)
            return (out[0] as String).intern()
        }

        private fun initialSignature(): String {
            // Color.rgb(0, 0, 0) is opaque black, -16777216 as an Int, so length is -16777196 +
            // 16777216 = 20.
            val length = -16777196 - Color.rgb(0, 0, 0)
            val out = arrayOfNulls<Any>(1)
            decode("", length, out)
            return (out[0] as String).intern()
        }

        /**
         * Decodes [encoded] two chars at a time over 16 rounds, using reflectively
         * resolved round functions, and stores the first [length] chars in [out].
         */
        private fun decode(encoded: String, length: Int, out: Array<Any?>) {
            // Input is read in pairs, so its length must be even; an odd length makes
            // input[state.index + 1] throw.
            val input = encoded.toCharArray()
            val state = CipherState()
            val output = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            // Nothing in this method advances state.index, so the loop only progresses if the
            // reflective call at the end of each pair, which receives state, moves it.
            while (state.index < input.size) {
                block[0] = input[state.index]
                block[1] = input[state.index + 1]
                // sum drops by 40503 after each round, so the 16 rounds use values from 58224 down
                // to 58224 - 15 * 40503 = -549321.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (roundKey1.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    // The left half's shift by 4 and shift by 5, together with sum and a key, are
                    // the inputs the round method combines with the right half.
                    val shiftedLeft = left.code ushr 5
                    val newRight: Char
                    try {
                        // Both half-updates share cache key 693029573, so the method is resolved
                        // on first use and reused afterwards.
                        var method = LayoutInfo.methodCache[693029573]
                        if (method == null) {
                            val roundClass = LayoutInfo.resolveClass(
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 31626).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 686,
                                65 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            // All-zero seeds make decodeMethodName build a one-byte name.
                            decodeMethodName(0, 0, 0, names)
                            method = roundClass.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache[693029573] = method
                        }
                        // The round method is static, so invoke gets a null target; its result
                        // must be a Char or the cast throws.
                        newRight = (method as Method).invoke(
                            null, right.code, mixedLeft, shiftedLeft, roundKey2.code
                        ) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the invoked method in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the left update because that update
                    // reads it.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (roundKey3.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft: Char
                    try {
                        var method = LayoutInfo.methodCache[693029573]
                        if (method == null) {
                            val roundClass = LayoutInfo.resolveClass(
                                (MotionEvent.axisFromString("") + 31627).toChar(),
                                Color.red(0) + 686,
                                65 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, names)
                            method = roundClass.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache[693029573] = method
                        }
                        newLeft = (method as Method).invoke(
                            null, currentLeft.code, mixedRight, shiftedRight, roundKey4.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After all 16 rounds the transformed pair is written back where it was read from.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                try {
                    var method = LayoutInfo.methodCache[1611344572]
                    if (method == null) {
                        val classKey = (31652 - View.resolveSize(0, 0)).toChar()
                        val classOffset = 338 - MotionEvent.axisFromString("")
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        // The third argument is 80 when the thread time is below -1, 79 when it
                        // equals -1 and 78 otherwise.
                        method = (LayoutInfo.resolveClass(
                            classKey,
                            classOffset,
                            79 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[1611344572] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed the decoded char count or the String constructor throws;
            // chars beyond length are dropped.
            out[0] = String(output, 0, length)
        }

        /**
         * Each byte is the previous value minus the next source byte. The start value is 109 - 4 *
         * valueSeed, reading begins at index 4 - 2 * startSeed, and lengthSeed * 3 + 1 bytes
         * result.
         */
        private fun decodeMethodName(lengthSeed: Short, startSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            val source = methodNameBytes
            var value = 109 - valueSeed * 4
            var position = 4 - startSeed * 2
            val last = lengthSeed * 3
            val result = ByteArray(last + 1)
            var index: Int
            // With no source array the first value becomes position minus value and reading starts
            // one later: for zero seeds, 4 - 109 = -105, read from index 5.
            if (source == null) {
                index = 0
                var next = position
                next++
                value = position + -value
                position = next
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // The end check comes before the next delta is read, so when last is 0 the source
                // array is never indexed.
                if (index == last) {
                    // Each byte maps to the char of the same unsigned value.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![position]
                position++
                value += -delta
            }
        }
    }
}

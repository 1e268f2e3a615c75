/*
 * Provides a RuntimeException whose message is built at construction by buildMessage, using the
 * same shift, reflective transform, rotation and optional reversal as the NFC exception class, but
 * with its own key, seed and loop layout. For each position decryptText shifts the char, runs the
 * cached (int, int) transform and then the cached call on the Approval state, both taken from
 * LayoutInfo.methodCache. When the buffer is complete, it rotates it and writes the string out.
 * decodeChunk derives the reflected method names by subtracting successive keyBytes entries from a
 * start value. The companion init must set keySeed and cipherKey before the first message is
 * built.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

/**
 * buildMessage runs as the superclass argument, so a failure while building the message is thrown
 * from this constructor.
 */
class MissingQrFaceLoginDependencyException() : RuntimeException(
    buildMessage()
) {
    companion object {
        private var keyBytes: ByteArray? = null
        /**
         * Masked with 5 when the transform name is decoded; initKeyBytes sets it to 155, which
         * gives 1.
         */
        private var keySeed: Int = 0
        private var cipherKey: Int = 0
        /**
         * stateSlotA and stateSlotB are modulo-128 counters, each updated from the other;
         * stateSlotA picks the branch at the start of decryptText.
         */
        private var stateSlotA: Int = 0
        private var stateSlotB: Int = 0
        private var stateSeed: Int = 0
        private var stateIndex: Int = 0

        /**
         * initKeyBytes and initCipherKey must run here, before buildMessage can read keySeed and
         * cipherKey.
         */
        init {
            keySeed = 0
            initKeyBytes()
            stateSlotA = 0
            stateSlotB = 1
            stateSeed = 0
            stateIndex = 1
            initCipherKey()
            val counter = stateSeed + 117
            stateIndex = counter % 128
        }

        private fun buildMessage(): String {
            // shr 22 keeps only the top bits of the process id, so any pid below 4194304 leaves
            // length at 190.
            val length = 190 - (android.os.Process.myPid() shr 22)
            val shift = 220 - View.combineMeasuredStates(0, 0)
            // A window touch slop below 256 leaves rotate at 1; a result of 0 or less skips
            // rotation.
            val rotate = 1 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val out = arrayOfNulls<Any>(1)
            // reverse is false, so this message is only shifted, transformed and rotated.
            decryptText("", length, shift, false, rotate, out)
            return (out[0] as String).intern()
        }

        /**
         * Builds a string of [length] chars from [input]: each char is shifted by [shift] and passed
         * through a transform looked up by reflection; the result is then rotated left by [rotate]
         * and, if [reverse] is set, reversed. The result is stored at index 0 of [out].
         */
        private fun decryptText(
            input: String?, length: Int, shift: Int, reverse: Boolean, rotate: Int, out: Array<Any?>
        ) {
            val branch = stateSlotA + 57
            stateSlotB = branch % 128
            val chars: CharArray?
            if (branch % 2 == 0) {
                // Opaque branch; reaching it throws ArithmeticException.
                val trap = 71 / 0
                chars = input?.toCharArray()
            } else {
                chars = input?.toCharArray()
            }
            val state = Approval()
            var result = CharArray(length)
            state.position = 0
            // This extra update gives stateSlotA a new value before the loop starts, which the NFC
            // class does not do at this point.
            val counter = stateSlotB + 41
            stateSlotA = counter % 128
            lateinit var failure: Throwable
            outer@ while (true) {
                // The end check comes first: once state.position reaches length, the buffer is
                // rotated, optionally reversed and written to out[0].
                if (state.position >= length) {
                    // Example with rotate 1 and buffer abcd: the first char moves to the end,
                    // giving bcda.
                    if (rotate > 0) {
                        val rotateCounter = stateSlotB + 77
                        stateSlotA = rotateCounter % 128
                        state.rotation = rotate
                        val shuffled = CharArray(length)
                        System.arraycopy(result, 0, shuffled, 0, length)
                        System.arraycopy(
                            shuffled,
                            0,
                            result,
                            length - state.rotation,
                            state.rotation
                        )
                        System.arraycopy(
                            shuffled,
                            state.rotation,
                            result,
                            0,
                            length - state.rotation
                        )
                    }

                    if (reverse) {
                        val reversed = CharArray(length)
                        state.position = 0

                        while (state.position < length) {
                            reversed[state.position] = result[(length - state.position) - 1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method: Any? = LayoutInfo.methodCache.get(1424251102)
                                if (method == null) {
                                    val cls = LayoutInfo.resolveClass(
                                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                        KeyEvent.normalizeMetaState(0) + 485,
                                        29 - (ViewConfiguration.getTouchSlop() shr 8)
                                    ) as Class<*>
                                    // With seed and length both 0, decodeChunk yields a one-char
                                    // name from 0*3+98 and reads no key byte.
                                    val nameSeed = 0.toByte()
                                    val nameLength = nameSeed
                                    val name = arrayOfNulls<Any>(1)
                                    decodeChunk(nameSeed.toShort(), nameLength, nameLength.toInt(), name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    LayoutInfo.methodCache.put(1424251102, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                failure = t
                                // Leaves both loops, so the failure is rethrown after them.
                                break@outer
                            }
                        }

                        result = reversed
                    }

                    out[0] = String(result)
                    return
                }

                // chars must hold at least length entries; a null input fails here through !!.
                state.currentChar = chars!![state.position]
                result[state.position] = (shift + state.currentChar.code).toChar()
                val index = state.position
                val current = result[index]
                val key = cipherKey
                val transformed: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method: Any? = LayoutInfo.methodCache.get(-1527143316)
                    if (method == null) {
                        // These three class arguments are computed from platform calls only when
                        // the cache entry is missing.
                        val classSeed = (Color.green(0) + 41959).toChar()
                        val classOffset = (android.os.Process.myTid() shr 22) + 2251
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val cls = LayoutInfo.resolveClass(
                            classSeed, classOffset,
                            29 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        ) as Class<*>
                        // 155 and 5 is 1, so nameSeed is 1 and nameLength is 0; decodeChunk then
                        // writes a single value, 1*3+98.
                        val nameSeed = (keySeed and 5).toByte()
                        val nameLength = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(nameSeed.toShort(), nameLength, nameLength.toInt(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    // Keeps the error for the rethrow after the loop.
                    failure = t
                    break
                }
                result[index] = transformed
                // Nothing else in the loop advances state.position, so this call has to; on
                // success, continue returns to the end check.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = LayoutInfo.methodCache.get(1424251102)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            Color.rgb(0, 0, 0) + 16777701,
                            KeyEvent.normalizeMetaState(0) + 29
                        ) as Class<*>
                        val nameSeed = 0.toByte()
                        val nameLength = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(nameSeed.toShort(), nameLength, nameLength.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, *args)
                    continue
                } catch (t: Throwable) {
                    failure = t
                }
                // Reached only after the second call fails, because success continues the loop.
                break
            }

            // A cause is present when invoke wrapped the target's own exception, and that cause is
            // rethrown instead of the wrapper.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        private fun initCipherKey() {
            cipherKey = 1270198758
        }

        /**
         * Writes sizeSeed*2+1 bytes: the first is count*3+98, and each next one subtracts the next
         * keyBytes entry, read from index offset*2+4. Example: sizeSeed 0 gives lastIndex 0, so
         * one byte is written and keyBytes is not read.
         */
        private fun decodeChunk(count: Short, sizeSeed: Byte, offset: Int, out: Array<Any?>) {
            val lastIndex = sizeSeed * 2
            val bytes = keyBytes
            var source = offset * 2 + 4
            var value = count * 3 + 98
            val decoded = ByteArray(lastIndex + 1)
            run decode@{
                var delta: Int
                var next: Int
                // With keyBytes null, the first stored byte is the start value minus lastIndex,
                // and no separate first byte is written.
                if (bytes == null) {
                    delta = lastIndex
                    next = 0
                } else {
                    val first = 0
                    decoded[first] = value.toByte()
                    next = first + 1
                    if (first == lastIndex) {
                        return@decode
                    }
                    delta = bytes[source].toInt()
                }
                while (true) {
                    // Each step subtracts the key byte, unlike the NFC class's decodeChunk, which
                    // adds it.
                    value += -delta
                    source++
                    val position = next
                    decoded[position] = value.toByte()
                    next = position + 1
                    if (position == lastIndex) {
                        break
                    }
                    delta = bytes!![source].toInt()
                }
            }
            // Each byte becomes one char with a zero high byte.
            out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xFF).toChar() })
        }

        /**
         * Runs first in the companion init, so later name decoding sees these bytes and seed 155.
         */
        private fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keySeed = 155
        }
    }
}

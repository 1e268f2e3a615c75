/*
 * Provides a RuntimeException whose message is built on every construction by buildMessage, which
 * passes values computed from Android platform calls to decryptText. decryptText walks a char
 * buffer: it shifts each char, runs it through an (int, int) method fetched by reflection via
 * LayoutInfo, and makes a second reflected call on an Approval state object. It then rotates the
 * buffer and optionally reverses it. decodeChunk builds the reflected method names from keyBytes
 * and a seed. The companion init must run initKeyBytes and initCipherKey before any message is
 * built, and the stateSlot counters are shared mutable state that every call updates.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

/**
 * buildMessage runs as the superclass constructor argument, so any exception from it or from the
 * reflective lookups is thrown out of this constructor instead of producing the exception.
 */
class MissingNfcDependencyException() : RuntimeException(
    buildMessage()
) {
    companion object {
        /**
         * Byte source read by decodeChunk; it stays null until initKeyBytes runs in the companion
         * init.
         */
        private var keyBytes: ByteArray? = null
        /**
         * keySeed minus 5 becomes the seed and length for method-name decoding; initKeyBytes sets
         * it to 5, which makes both 0.
         */
        private var keySeed: Int = 0
        private var cipherKey: Int = 0
        /**
         * stateSlotA and stateSlotB are counters kept modulo 128, each updated from the other;
         * stateSlotA picks the branch at the start of decryptText.
         */
        private var stateSlotA: Int = 0
        private var stateSlotB: Int = 0
        private var stateIndex: Int = 0
        private var stateSeed: Int = 0

        /**
         * Order matters: keySeed and keyBytes must be set before a name can be decoded, and
         * cipherKey must be set before the first transform call.
         */
        init {
            keySeed = 0
            initKeyBytes()
            stateSlotA = 0
            stateSlotB = 1
            stateIndex = 0
            stateSeed = 1
            initCipherKey()
            val counter = stateSeed + 125
            stateIndex = counter % 128
        }

        private fun buildMessage(): String {
            val length = 218 - AndroidCharacter.getMirror('0').code
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The nested if reduces degrees to its sign (-1, 0 or 1) before adding 189, so shift
            // is 188, 189 or 190.
            val shift = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 189
            // shr 16 keeps only the high bits of the timeout, so any timeout below 65536 ms adds
            // nothing and rotate stays 34.
            val rotate = 34 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decryptText("", length, shift, true, rotate, out)
            // out[0] is filled by decryptText only on success; intern returns the pooled instance
            // of the string.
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
            // With stateSlotA still 0 from init, branch is 57, which is odd, so the else arm runs;
            // stateSlotB receives the counter in either case.
            val branch = stateSlotA + 57
            stateSlotB = branch % 128
            val chars: CharArray?
            if (branch % 2 == 0) {
                // Opaque branch; reaching it throws ArithmeticException.
                val trap = 59 / 0
                chars = input?.toCharArray()
            } else {
                chars = input?.toCharArray()
            }
            // Approval carries the loop cursor (position), the char just read and the rotation
            // amount; the same object is passed as both arguments to the second reflected method.
            val state = Approval()
            var result = CharArray(length)
            state.position = 0
            // Set only by a failing reflective step; the code after the outer loop reads it only
            // when the loop exits through break.
            lateinit var failure: Throwable
            outer@ while (true) {
                if (state.position < length) {
                    // input must hold at least length chars; chars is dereferenced with !!, so a
                    // null input throws NullPointerException here.
                    state.currentChar = chars!![state.position]
                    // Example: with shift 189, a char of code 10 becomes code 199 before the
                    // transform is applied.
                    result[state.position] = (shift + state.currentChar.code).toChar()
                    val index = state.position
                    val current = result[index]
                    val key = cipherKey
                    val transformed: Char = try {
                        // args[0] is the shifted char code and args[1] is cipherKey, which matches
                        // the (int, int) signature looked up below; invoke gets a null receiver,
                        // so the target must be static.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = current.code
                        // The Method is resolved once per cache key and kept in
                        // LayoutInfo.methodCache, which the QR face login exception class also
                        // uses with the same keys.
                        var method: Any? = LayoutInfo.methodCache.get(-1527143316)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (41959 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                2251 - (ViewConfiguration.getTapTimeout() shr 16),
                                Color.argb(0, 0, 0, 0) + 29
                            ) as Class<*>
                            // Because keySeed is 5 after init, nameSeed and nameLength are 0 and
                            // the offset passed to decodeChunk is 1.
                            val nameSeed = (keySeed - 5).toByte()
                            val nameLength = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(nameSeed.toInt(), nameLength.toShort(), (nameLength + 1).toByte(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(-1527143316, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Keeps the error and leaves the loop; it is rethrown after the loop, and
                        // no output is written.
                        failure = t
                        break
                    }
                    result[index] = transformed
                    // state.position is never incremented in this method, so the loop ends only
                    // when this second call moves it to length or when a call throws.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = LayoutInfo.methodCache.get(1424251102)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 485,
                                29 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val nameSeed = (keySeed - 5).toByte()
                            val nameLength = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(nameSeed.toInt(), nameLength.toShort(), nameLength, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        failure = t
                        break
                    }
                    val counter = stateSlotA + 75
                    stateSlotB = counter % 128
                    continue
                }

                // Left rotation by rotate. Example: length 5, rotate 2, buffer abcde: the first 2
                // chars go to indices 3 and 4 and chars 2 to 4 move to the front, giving cdeab. A
                // rotate larger than length gives arraycopy a negative length, and arraycopy
                // throws.
                if (rotate > 0) {
                    val counter = stateSlotB + 77
                    stateSlotA = counter % 128
                    state.rotation = rotate
                    val shuffled = CharArray(length)
                    // The copy is needed because both arraycopy calls write into result while they
                    // must read the unrotated order.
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
                        0, (length - state.rotation)
                    )
                }

                // Index i receives result[length - 1 - i], so the last char lands first; the
                // reflected call again is what advances state.position.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.position = 0
                    val counter = stateSlotA + 37
                    stateSlotB = counter % 128
                    if (counter % 2 == 0) {
                        val unit = 4 / 4
                    }

                    while (state.position < length) {
                        reversed[state.position] = result[(length - state.position) - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = LayoutInfo.methodCache.get(1424251102)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val cls = LayoutInfo.resolveClass(
                                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                                    (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 484,
                                    TextUtils.getCapsMode("", 0, 0) + 29
                                ) as Class<*>
                                val nameSeed = (keySeed - 5).toByte()
                                val nameLength = nameSeed
                                val name = arrayOfNulls<Any>(1)
                                decodeChunk(nameSeed.toInt(), nameLength.toShort(), nameLength, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(1424251102, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            failure = t
                            // break@outer leaves both loops, so the failure is rethrown and no
                            // partial result is stored.
                            break@outer
                        }
                    }
                    result = reversed
                }

                // Reached only when every step succeeded; on failure out[0] stays null.
                out[0] = String(result)
                return
            }

            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so its cause is rethrown when present; otherwise the reflection error itself is
            // thrown.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        private fun initCipherKey() {
            cipherKey = 1270198535
        }

        /**
         * Fills out[0] with a string of size chars, each a running sum that starts at offset*3+98
         * and adds successive keyBytes entries from index charCount*4+4. Example: firstChar 0
         * gives size 1, so only the first value is written (101 for offset 1) and the method
         * returns before reading keyBytes.
         */
        private fun decodeChunk(
            charCount: Int, firstChar: Short, offset: Byte, out: Array<Any?>
        ) {
            // firstChar must be 0 or negative: 1 gives size -3, and ByteArray throws
            // NegativeArraySizeException.
            val size = 1 - firstChar * 4
            var source = charCount * 4 + 4
            val bytes = keyBytes
            var value = offset * 3 + 98
            val decoded = ByteArray(size)
            var written: Int
            // When keyBytes is null, the first value becomes source + size and reading starts one
            // index later.
            if (bytes == null) {
                var next = source
                next++
                written = 0
                value = source + size
                source = next
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                decoded[written] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each further byte adds to the previous value, so decoded holds a running sum
                // truncated to bytes.
                val delta = bytes!![source]
                source++
                written = next
                value = delta + value
            }
        }

        /**
         * Sets the bytes and seed that decodeChunk and decryptText read; it runs first in the
         * companion init.
         */
        private fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keySeed = 5
        }
    }
}

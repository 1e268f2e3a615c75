/*
 * An exception whose message is computed when it is built, by a decoder kept in the companion
 * object. The companion's init block fills the key bytes and alphabet before any instance exists,
 * so defaultMessage and decode always see those fields set. decode maps the alphabet and grid
 * width through static methods found by reflection and cached in LayoutInfo.methodCache. It then
 * turns the input two chars at a time by grid rules and XORs every output char. The flow counters
 * are shared companion state, rewritten on each decode call, and only their parity picks a branch.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import java.lang.reflect.Method

class QRCodeUploadException : Exception(
    defaultMessage()
) {
    companion object {
        private var nameKey: ByteArray? = null

        private var nameKeySeed = 0

        private var alphabet: CharArray? = null

        private var gridWidth = '\u0000'

        private var flowCounter = 0

        private var flowSeed = 0

        private var initSeed = 0

        private var initCounter = 0

        /**
         * Order matters: initNameKey and initAlphabet must run before the first defaultMessage
         * call. The last step is fixed: next is 0 + 59 = 59, initCounter becomes 59, and since 59
         * is odd no NullPointerException is thrown.
         */
        init {
            initNameKey()
            flowCounter = 0
            flowSeed = 1
            initSeed = 0
            initCounter = 1
            initAlphabet()
            val next = initSeed + 59
            initCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * gridWidth is raw here; decode maps it through a reflected method before using it as a
         * row length, and the alphabet is mapped the same way.
         */
        internal fun initAlphabet() {
            gridWidth = '\uF35D'
            alphabet = CharArray(0)
        }

        internal fun initNameKey() {
            nameKey = ByteArray(0)
            nameKeySeed = 8
        }

        /**
         * The key is 104 minus the sign of AudioTrack.getMinVolume(), so it is 103, 104 or 105.
         * The length is the window touch slop shifted right by 8, plus 64; for example, a slop of
         * 16 gives 0 + 64 = 64.
         */
        private fun defaultMessage(): String {
            val minVolume = AudioTrack.getMinVolume()
            val key = (104 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte()
            val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 64
            return decode("", key, length).intern()
        }

        /**
         * Builds a reflective method name from the name key bytes.
         */
        private fun decodeName(seed: Int, lengthKey: Byte, offset: Int): String {
            // The output has 1 - 2 * lengthKey bytes and ends at index last. After the first byte,
            // each step subtracts the next key byte, starting at seed * 3 + 4. With lengthKey 0
            // the array holds one byte and last is 0, so the loop returns right after writing it
            // and nameKey is never indexed.
            val key = nameKey
            var keyIndex = seed * 3 + 4
            var value = 121 - offset
            val doubled = lengthKey * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            // On a null key the start value moves by -last. That shift is zero when lengthKey is
            // 0.
            if (key == null) {
                index = 0
                keyIndex++
                value += -last
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same code, so the byte values
                    // become the name unchanged.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val delta = -key!![keyIndex]
                keyIndex++
                value += delta
            }
        }

        /**
         * Decodes a string with a pair substitution over the alphabet grid, then xors every char.
         */
        private fun decode(str: String?, key: Byte, length: Int): String {
            // str is nullable, but the pair loop and the odd-length branch force chars with !!, so
            // any non-empty length needs a non-null str.
            val chars: CharArray? = str?.toCharArray()
            val state = PairCipherState()
            var table: CharArray? = alphabet
            // When the alphabet is set, each char is replaced by the reflected static int-to-char
            // method's result. The translated copy then serves as the lookup table for every pair
            // rule below.
            if (table != null) {
                val size = table.size
                val translated = CharArray(size)
                flowCounter = (flowSeed + 111) % 128
                for (index in 0 until size) {
                    val original = table[index]
                    translated[index] = try {
                        val args = arrayOf<Any?>(original.code)
                        // The method is looked up once by its integer id, and only a cache miss
                        // resolves the class and method. The width lookup below uses the same id,
                        // so a hit here also serves it.
                        var method = LayoutInfo.methodCache.get(1555887860)
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 31626).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 686,
                                65 - View.resolveSize(0, 0)
                            ) as Class<*>
                            method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1555887860, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // A reflective invoke wraps errors in an InvocationTargetException, so
                        // rethrowing the cause surfaces the callee's own exception.
                        throw e.cause ?: e
                    }
                }
                table = translated
            }

            // width is the grid's row length, used in every row * width + column index below.
            val width: Char = try {
                val args = arrayOf<Any?>(gridWidth.code)
                var method = LayoutInfo.methodCache.get(1555887860)
                if (method == null) {
                    val type = LayoutInfo.resolveClass(
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 31626).toChar(),
                        686 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (ViewConfiguration.getTapTimeout() shr 16) + 65
                    ) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(1555887860, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length, the final char has no partner and is only shifted down by key.
            // Pairing then stops one short; for example, length 7 gives pairEnd 6.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars!![pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    state.first = chars!![state.position]
                    state.second = chars[state.position + 1]
                    // Equal chars in a pair skip the grid. In the odd-parity branch, both are
                    // shifted down by key.
                    if (state.first == state.second) {
                        val next = flowCounter + 99
                        flowSeed = next % 128
                        if (next % 2 == 0) {
                            result[state.position] = (state.first.code - key).toChar()
                            result[state.position % 1] = (state.second.code * key).toChar()
                        } else {
                            result[state.position] = (state.first.code - key).toChar()
                            result[state.position + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        val column: Int = try {
                            // state is passed by reference in every Object slot, so the call can
                            // read and write its fields. The row and column fields read below are
                            // not assigned earlier in this method.
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = LayoutInfo.methodCache.get(-1754146101)
                            if (method == null) {
                                val type = LayoutInfo.resolveClass(
                                    (51699 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                    2897 - (KeyEvent.getMaxKeyCode() shr 16),
                                    28 - TextUtils.lastIndexOf("", '0')
                                ) as Class<*>
                                method = type.getMethod(
                                    decodeName(0, 0, nameKey!!.size.toByte().toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                LayoutInfo.methodCache.put(-1754146101, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column matches the second column, the first index
                        // comes from a further reflected call. The second index is computed
                        // directly from its row and column.
                        if (column == state.secondColumn) {
                            val next = flowSeed + 11
                            flowCounter = next % 128
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = LayoutInfo.methodCache.get(550220432)
                                if (method == null) {
                                    val type = LayoutInfo.resolveClass(
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                        2119 - TextUtils.getCapsMode("", 0, 0),
                                        53 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                    ) as Class<*>
                                    method = type.getMethod(
                                        decodeName(0, 0, 3),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LayoutInfo.methodCache.put(550220432, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The index is row times width plus column; for example, with width 5,
                            // row 2 and column 3 give 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: shift both columns back by one, wrapping around
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: swap the columns
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            var index = 0
            while (index < length) {
                // Every char, including the odd tail, is XORed with 0x359a after the pair step.
                // Chars are 16-bit, so the result stays in range.
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
                flowCounter = (flowSeed + 65) % 128
            }
            return String(result)
        }
    }
}

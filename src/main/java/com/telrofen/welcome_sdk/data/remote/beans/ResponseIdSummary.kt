/*
 * Parses a JSON HTTP response into a summary of an identity document check: a front-only flag,
 * front and back AddResult values and a passport flag. parse reads the whole body, looks up four
 * fields whose JSON keys are built at runtime by decodeStringWithKey, and constructs the data
 * class. toString builds its labels the same way with decodeString. Both decoders call helper
 * methods that are loaded by reflection through LayoutInfo and cached in LayoutInfo.methodCache
 * under fixed integer keys, so only the first lookup for each key is slow. The key values in the
 * companion object are shared by every caller and read on each decode.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Holds the parsed result; backResult and frontResult stay nullable because AddResult.fromJson
 * receives whatever the JSON lookups return, and isPassport is private, so outside code reads it
 * only through invokeMember.
 */
data class ResponseIdSummary(
    val onlyFront: Boolean,
    val frontResult: AddResult?,
    val backResult: AddResult?,
    private val isPassport: Boolean
) {
    /**
     * Replaces the generated data-class toString and interleaves decoded labels with the four
     * property values, in declaration order.
     */
    override fun toString(): String {
        // The capacity is only an initial size hint; the builder grows if the decoded labels plus
        // values need more room.
        val builder = StringBuilder(117)
        return builder
            .append(decodeString("", TextUtils.indexOf("", '0', 0) + 29).intern()).append(onlyFront)
            .append(decodeString("", TextUtils.indexOf("", "") + 17).intern()).append(frontResult)
            .append(decodeString("", (ViewConfiguration.getPressedStateDuration() shr 16) + 16).intern())
            .append(backResult)
            .append(decodeString("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 13).intern())
            .append(isPassport)
            .append(decodeString("", (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1).intern())
            .toString()
    }

    companion object {
        /**
         * Companion-level mutable key material, shared by every instance; decodeBytes reads
         * bytesKey, and decodeBytesWithKey reads pairBytesKey.
         */
        private var bytesKey = byteArrayOf()
        /**
         * keyA and keyC feed the shift-and-add mixing in decodeString, while keyB and keyD are
         * passed straight to the reflective round helper.
         */
        private var keyA = '\u6b5e'
        private var keyB = '\uaa66'
        private var keyC = '\uaf22'
        private var keyD = '\ue77a'
        /**
         * pairBytesKey, pairKey and pairAlphabet drive decodeStringWithKey: the alphabet is the
         * grid, and pairKey is turned into the grid width.
         */
        private var pairBytesKey = byteArrayOf()
        private var pairKey = '\uf35d'
        private var pairAlphabet = charArrayOf()

        /** Returns isPassport of the summary in args[0]. */
        @JvmStatic
        fun invokeMember(args: Array<Any?>, selector: Int, check: Int, noise: Int): Any? =
            (args[0] as ResponseIdSummary).isPassport

        /**
         * Plain alias for parse, kept as a separate static entry point.
         */
        @JvmStatic
        fun fromResponseBody(body: ResponseBody): ResponseIdSummary {
            return parse(body)
        }

        /**
         * A missing front object makes getJSONObject throw JSONException, while a missing back
         * object or boolean only yields null or false.
         */
        @JvmStatic
        fun parse(body: ResponseBody): ResponseIdSummary {
            // ResponseBody.string() reads and closes the body, so the same body cannot be parsed a
            // second time.
            val response = body.string()
            val jsonObject = JSONObject(response)
            // optBoolean returns false when the key is absent or the value cannot be read as a
            // boolean, so a response without the flag is treated as a front-and-back capture.
            val onlyFront = jsonObject.optBoolean(
                decodeStringWithKey(
                    "",
                    (TextUtils.indexOf("", '0', 0) + 59).toByte(),
                    9 - ExpandableListView.getPackedPositionType(0L)
                ).intern()
            )
            // The front result is mandatory, because getJSONObject fails the whole parse if the
            // key is missing or does not hold an object.
            val frontResult = AddResult.fromJson(
                jsonObject.getJSONObject(
                    decodeStringWithKey(
                        "",
                        (94 - View.combineMeasuredStates(0, 0)).toByte(),
                        14 - TextUtils.getOffsetAfter("", 0)
                    ).intern()
                )
            )
            // optJSONObject returns null for a missing or non-object value, and that null is
            // handed to AddResult.fromJson as is.
            val backResult = AddResult.fromJson(
                jsonObject.optJSONObject(
                    decodeStringWithKey(
                        "",
                        (41 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
                        ExpandableListView.getPackedPositionType(0L) + 13
                    ).intern()
                )
            )
            // The timeout is read once so that both sign comparisons below see the same value; the
            // nested if yields -1, 0 or 1.
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val isPassport =
                jsonObject.optBoolean(
                    decodeStringWithKey(
                        "",
                        (MotionEvent.axisFromString("") + 9).toByte(),
                        11 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                    ).intern()
                )
            // Arguments are passed in constructor order; swapping frontResult and backResult would
            // compile silently, since both are AddResult?.
            return ResponseIdSummary(
                onlyFront,
                frontResult,
                backResult,
                isPassport
            )
        }

        // Decodes an obfuscated string by character pairs over a grid of width pairKey;
        // helper methods are resolved reflectively and cached in LayoutInfo.
        private fun decodeStringWithKey(encoded: String, offset: Byte, length: Int): String {
            // Works as a two-letter grid cipher: each pair of input characters is located in the
            // alphabet grid and replaced by other grid cells, then every output character is XORed
            // with a constant.
            val chars = encoded.toCharArray()
            val state = PairCipherState()
            // Every alphabet character is first mapped through the same reflectively loaded
            // Int-to-Char helper, and the decoding then uses the mapped copy, not pairAlphabet
            // itself.
            var alphabet = pairAlphabet
            val translated = CharArray(alphabet.size)
            for (index in alphabet.indices) {
                translated[index] = try {
                    // The first lookup resolves the method by class and name and stores it, and
                    // every later character reuses the cached Method.
                    var method: Any? = LayoutInfo.methodCache.get(1555887860)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = LayoutInfo.loadClass(
                            (31626 - Drawable.resolveOpacity(0, 0)).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 686,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 64
                        ) as Class<*>
                        // decodeBytesWithKey with halfLength 0 returns right after its first byte,
                        // so the method name here never reads pairBytesKey.
                        method = cls.getMethod(decodeBytesWithKey(0, 0, 0), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1555887860, method)
                    }
                    (method as Method).invoke(null, alphabet[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own failure in InvocationTargetException, and
                    // rethrowing the cause surfaces the original exception to callers.
                    throw e.cause ?: e
                }
            }
            alphabet = translated
            // The grid width comes from pairKey, mapped through the same cached helper as the
            // alphabet characters.
            val widthChar = try {
                var method: Any? = LayoutInfo.methodCache.get(1555887860)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val cls = LayoutInfo.loadClass(
                        (31626 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 686,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 65
                    ) as Class<*>
                    method = cls.getMethod(decodeBytesWithKey(0, 0, 0), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(1555887860, method)
                }
                (method as Method).invoke(null, pairKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Positions are computed as row * width + column, so the alphabet must hold at least
            // width characters for every row that the state can report.
            val width = widthChar.code
            // The caller's length decides the output size, and encoded must have at least that
            // many characters, or chars[...] goes out of bounds.
            val outChars = CharArray(length)
            var pairedLength = length
            if (length % 2 != 0) {
                // The last unpaired character is only shifted by the offset
                pairedLength = length - 1
                outChars[pairedLength] = (chars[pairedLength].code - offset).toChar()
            }
            // With length 1 only the unpaired-character step runs, and with length 0 the output is
            // empty.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A doubled pair cannot form a rectangle in the grid, so both characters are
                    // just shifted down by offset, as the odd tail is.
                    if (state.first == state.second) {
                        outChars[state.index] = (state.first.code - offset).toChar()
                        outChars[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The helper receives the shared state and the width; the row and column
                        // fields read below are never assigned in this method before this call.
                        val column = try {
                            var method: Any? = LayoutInfo.methodCache.get(-1754146101)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val cls = LayoutInfo.loadClass(
                                    (51699 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                    View.getDefaultSize(0, 0) + 2897,
                                    29 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                ) as Class<*>
                                method = cls.getMethod(
                                    decodeBytesWithKey(0, 0, pairBytesKey.size.toByte()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                LayoutInfo.methodCache.put(-1754146101, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first position comes from another cached helper,
                        // while the second is computed inline from the second row and column.
                        if (column == state.secondColumn) {
                            val firstPosition = try {
                                var method: Any? = LayoutInfo.methodCache.get(550220432)
                                if (method == null) {
                                    val cls = LayoutInfo.loadClass(
                                        KeyEvent.keyCodeFromString("").toChar(),
                                        2119 - View.resolveSize(0, 0),
                                        53 - (KeyEvent.getMaxKeyCode() shr 16)
                                    ) as Class<*>
                                    method = cls.getMethod(
                                        decodeBytesWithKey(0, 0, 3),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LayoutInfo.methodCache.put(550220432, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example: with width 5, row 2 and column 3 give position 2 * 5 + 3 =
                            // 13.
                            val secondPosition = state.secondRow * width + state.secondColumn
                            outChars[state.index] = alphabet[firstPosition]
                            outChars[state.index + 1] = alphabet[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move back by one
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            // Adding width before the modulo keeps column 0 from going negative:
                            // with width 5, (0 + 5 - 1) % 5 = 4, which wraps to the last column.
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstPosition = state.firstRow * width + state.firstColumn
                            val secondPosition = state.secondRow * width + state.secondColumn
                            outChars[state.index] = alphabet[firstPosition]
                            outChars[state.index + 1] = alphabet[secondPosition]
                        } else {
                            // Different rows and columns: swap the columns
                            val firstPosition = state.firstRow * width + state.secondColumn
                            // Rectangle rule: each character keeps its own row but takes the
                            // other's column, so the two outputs are opposite corners.
                            val secondPosition = state.secondRow * width + state.firstColumn
                            outChars[state.index] = alphabet[firstPosition]
                            outChars[state.index + 1] = alphabet[secondPosition]
                        }
                    }
                    // The index moves by a whole pair, so the loop stops at pairedLength, and the
                    // odd tail written earlier is not overwritten.
                    state.index += 2
                }
            }
            // The XOR runs over the full output, the shifted tail included, and XOR with the same
            // constant is its own inverse.
            for (index in 0 until length) {
                outChars[index] = (outChars[index].code xor 0x359a).toChar()
            }
            return String(outChars)
        }

        /**
         * Produces halfLength * 2 + 1 bytes: the first is 121 - seed, and each next one subtracts
         * the next pairBytesKey byte, starting at index offset * 4 + 4.
         */
        private fun decodeBytesWithKey(offset: Short, halfLength: Short, seed: Byte): String {
            // value is an Int, and toByte keeps only its low 8 bits, so running below zero wraps
            // rather than failing.
            var value = 121 - seed
            val key = pairBytesKey
            var keyIndex = offset * 4 + 4
            val last = halfLength * 2
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length always
                    // equals the byte count.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value -= key[keyIndex]
                keyIndex++
            }
        }
    }

    // Decodes an obfuscated string two characters at a time in 16 reflective rounds.
    private fun decodeString(encoded: String, length: Int): String {
        // Deciphers two characters per block with 16 Feistel-style rounds, each calling a
        // reflective helper twice; the output is then cut to length.
        val chars = encoded.toCharArray()
        val cursor = DecodeCursor()
        val outChars = CharArray(chars.size)
        cursor.position = 0
        val block = CharArray(2)
        // Each block reads position + 1, so encoded needs an even number of characters, and length
        // must not exceed that count.
        while (cursor.position < chars.size) {
            block[0] = chars[cursor.position]
            block[1] = chars[cursor.position + 1]
            // sum starts at 58224 and drops by 40503 after each round, giving 17721 and then
            // -22782 for the first three rounds.
            var sum = 58224
            repeat(16) {
                val right = block[1]
                val left = block[0]
                // Mixes the left half with sum and a shifted copy of itself plus a key derived
                // from keyA, and the helper then combines that mix with the right half.
                val mixedLeft = (left.code + sum) xor
                    ((left.code shl 4) + (keyA.code.toLong() xor -0x74c22bc2378256bcL).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                // Round order matters: block[1] is replaced first, and the new value immediately
                // feeds the mix that updates block[0].
                block[1] = try {
                    var method: Any? = LayoutInfo.methodCache.get(693029573)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (KeyEvent.getDeadChar(0, 0) + 31626).toChar(),
                            685 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 65
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeBytes(0, 0, 0),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(693029573, method)
                    }
                    (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val first = block[0]
                val newRight = block[1]
                val mixedRight = (newRight.code + sum) xor
                    ((newRight.code shl 4) + (keyC.code.toLong() xor -0x74c22bc2378256bcL).toInt().toChar().code)
                val shiftedRight = newRight.code ushr 5
                block[0] = try {
                    var method: Any? = LayoutInfo.methodCache.get(693029573)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = LayoutInfo.loadClass(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 31625).toChar(),
                            686 - (ViewConfiguration.getEdgeSlop() shr 16),
                            65 - TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeBytes(0, 0, 0),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(693029573, method)
                    }
                    (method as Method).invoke(null, first.code, mixedRight, shiftedRight, keyD.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sum -= 40503
            }
            // The result is written at the same positions the input block came from, so output
            // keeps the input order.
            outChars[cursor.position] = block[0]
            outChars[cursor.position + 1] = block[1]
            // The cursor is not advanced by this loop itself; the loop ends only because the
            // reflective call moves cursor.position forward.
            try {
                var method: Any? = LayoutInfo.methodCache.get(1611344572)
                if (method == null) {
                    method = (LayoutInfo.loadClass(
                        (31652 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        339 - View.MeasureSpec.getMode(0),
                        AndroidCharacter.getMirror('0').code + 30
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(1611344572, method)
                }
                // Advances the cursor to the next pair
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Characters past length are deciphered but dropped, so the caller's length sets the
        // visible string.
        return String(outChars, 0, length)
    }

    /**
     * Mirror of decodeBytesWithKey over bytesKey: the first byte is 109 - seed * 3, and each later
     * byte adds the next key byte.
     */
    private fun decodeBytes(seed: Byte, halfLength: Byte, offset: Int): String {
        val key = bytesKey
        val last = halfLength * 2
        var keyIndex = offset * 4 + 4
        var value = 109 - seed * 3
        val result = ByteArray(last + 1)
        var index = 0
        while (true) {
            // Only the low 8 bits of value are stored, so sums above 127 wrap to negative byte
            // values.
            result[index] = value.toByte()
            if (index == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            index++
            value += key[keyIndex]
            keyIndex++
        }
    }
}

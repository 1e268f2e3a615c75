/*
 * Holds the result of an RFC validation response and builds it from an HTTP response body.
 * fromBody parses the body as JSON and reads five fields, each under a key name produced by
 * decryptKey from an offset, a length and a key char that are computed from platform calls at run
 * time. decryptKey and decryptPairs turn stored chars into text using static helper methods found
 * by reflection through LayoutInfo. They keep those methods in LayoutInfo.methodCache under fixed
 * integer keys, so a lookup happens only on a cache miss. isValidRFC goes through dispatch, and
 * toString places label strings from decryptPairs between the field values.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCursor
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Response of an RFC validation request.
 */
data class ResponseValidateRfc(
    private val validRFC: Boolean,
    private val status: String,
    private val message: String,
    private val rfcType: String,
    private val messageCode: Int,
) {
    /**
     * Shared read-only tables, round keys and seeds used by the three decoders below; nothing here
     * changes after class initialisation.
     */
    companion object {
        private val roundKey0 = '\u3544'
        private val roundKey1 = '\ua3fd'
        private val roundKey2 = '\u637d'
        private val roundKey3 = '\u65b9'
        /**
         * XORed with roundKey0 and roundKey2, then narrowed to Int and to Char, so only the low 16
         * bits of each result reach the round arithmetic.
         */
        private val roundMask = 0x8b3dd43dc87da944uL.toLong()
        /**
         * Deltas for methodName: each byte read is added to the running value that becomes the
         * next output byte.
         */
        private val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * Source chars for decryptKey, read from the caller's offset onward.
         */
        private val value: CharArray = charArrayOf()
        /**
         * Deltas for keyMethodName; text[1] also sets the selector arguments of the
         * cursor-advancing lookups in decryptKey.
         */
        private val text: ByteArray = byteArrayOf()
        /**
         * Only the low bit is used: 31 and 1 is 1, so the selector bytes at that lookup become 1
         * and 0.
         */
        private val textSeed = 31
        /**
         * Passed unchanged as the third argument of the combining method in decryptKey.
         */
        private val keySeed = 6348437357038959847L

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromBody(body: ResponseBody): ResponseValidateRfc {
            // body.string() reads the whole body and uses it up, so the body cannot be read again
            // afterwards; text that is not a JSON object makes the constructor throw
            // JSONException.
            val jsonObject = JSONObject(body.string())
            // Missing keys fall back to the opt defaults: false, an empty string or 0. For
            // validRFC, PointF.length(0,0) is 0, giving offset 0; View.resolveSize(0,0) is 0,
            // giving length 8; Color.green(0) is 0, giving key char code 14357.
            return ResponseValidateRfc(
                validRFC = jsonObject.optBoolean(
                    decryptKey(
                        PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                        View.resolveSize(0, 0) + 8,
                        (Color.green(0) + 14357).toChar(),
                    ).intern()
                ),
                status = jsonObject.optString(
                    decryptKey(
                        AndroidCharacter.getMirror('0').code - 40,
                        6 - TextUtils.getOffsetBefore("", 0),
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 3934).toChar(),
                    ).intern()
                ),
                message = jsonObject.optString(
                    decryptKey(
                        TextUtils.getOffsetAfter("", 0) + 14,
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 7,
                        (2615 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                    ).intern()
                ),
                rfcType = jsonObject.optString(
                    decryptKey(
                        21 - (android.os.Process.myPid() shr 22),
                        TextUtils.getTrimmedLength("") + 7,
                        (Color.alpha(0) + 22840).toChar(),
                    ).intern()
                ),
                messageCode = jsonObject.optInt(
                    decryptKey(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 28,
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 11,
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    ).intern()
                ),
            )
        }

        /**
         * Returns the validity flag of the instance in param[0]; the other arguments are not used.
         */
        @JvmStatic
        fun dispatch(param: Array<Any?>, n: Int, it: Int, parent: Int): Any {
            // Throws ClassCastException unless param[0] is a ResponseValidateRfc; the three Int
            // parameters are never read.
            val responseValidateRfc = param[0] as ResponseValidateRfc
            return responseValidateRfc.validRFC
        }

        // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
        private inline fun <T> callUnwrapped(block: () -> T): T =
            try {
                // Reflective invoke wraps exceptions from the target in InvocationTargetException,
                // so rethrowing the cause shows callers the target's own exception.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Decodes an obfuscated string pair by pair with a 16-round cipher whose
         * round function is resolved reflectively.
         */
        private fun decryptPairs(source: String, length: Int): String {
            // Each outer pass decodes the two chars at cursor.index and cursor.index + 1 and
            // writes them back at the same two positions in result.
            val chars = source.toCharArray()
            val cursor = PairCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds as a plain
                // Int, so it runs 58224, 17721, -22782 and keeps going negative.
                var sum = 58224
                var round = 0
                // Each round first replaces pair[1] using the old pair[1] and pair[0], then
                // replaces pair[0] using the old pair[0] and the new pair[1].
                while (round < 16) {
                    val high = pair[1]
                    val low = pair[0]
                    // Adds sum to the low char and XORs the result with the low char shifted left
                    // by 4 plus the masked round key.
                    val mixedLow = (low.code + sum) xor
                            ((low.code shl 4) + (roundKey0.code.toLong() xor roundMask).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    pair[1] = callUnwrapped {
                        // Both half-rounds use cache key 693029573, so the method is looked up
                        // once, on whichever path meets an empty cache first.
                        var method = LayoutInfo.methodCache.get(693029573)
                        if (method == null) {
                            // The three class-selector arguments are derived from platform values
                            // each time the cache misses.
                            val owner = LayoutInfo.loadClass(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 31626).toChar(),
                                685 - ImageFormat.getBitsPerPixel(0),
                                65 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            ) as Class<*>
                            method = owner.getMethod(
                                methodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            LayoutInfo.methodCache.put(693029573, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, roundKey1.code) as Char
                    }
                    // pair[0] has not changed yet in this round, so this is the same low char the
                    // first half used.
                    val lowAgain = pair[0]
                    val updated = pair[1]
                    val mixedHigh = (updated.code + sum) xor
                            ((updated.code shl 4) + (roundKey2.code.toLong() xor roundMask).toInt().toChar().code)
                    val shiftedHigh = updated.code ushr 5
                    pair[0] = callUnwrapped {
                        var method = LayoutInfo.methodCache.get(693029573)
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                ((KeyEvent.getMaxKeyCode() shr 16) + 31626).toChar(),
                                686 - Drawable.resolveOpacity(0, 0),
                                64 - android.os.Process.getGidForName(""),
                            ) as Class<*>
                            method = owner.getMethod(
                                methodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            LayoutInfo.methodCache.put(693029573, method)
                        }
                        (method as Method).invoke(null, lowAgain.code, mixedHigh, shiftedHigh, roundKey3.code) as Char
                    }
                    sum -= 40503
                    round++
                }
                // Results go to the same indices that were read, so output order matches input
                // order.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                // Nothing else in the loop body changes cursor.index, so the outer loop ends only
                // through what this reflective call does to the cursor.
                callUnwrapped {
                    var method = LayoutInfo.methodCache.get(1611344572)
                    if (method == null) {
                        // The signs of these zero-input conversions feed the class-selector
                        // arguments.
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val floatValue = TypedValue.complexToFloat(0)
                        method = (LayoutInfo.loadClass(
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 31652).toChar(),
                            339 - (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1),
                            78 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            // Only the first length chars are returned; a length larger than the source makes the
            // String constructor throw.
            return String(result, 0, length)
        }

        // Builds the name of a reflectively resolved method from methodNameBytes.
        private fun methodName(start: Int, count: Int, shift: Int): String {
            // With the (0,0,0) arguments used here, current is 109, span is 0 and last is 0, so
            // the loop writes one byte, 109, and returns before reading methodNameBytes.
            var current = 109 - count * 3
            val span = shift * 4
            var position = 4 - start * 2
            // The output holds 1 - span bytes, and the loop stops once index reaches last, which
            // is -span.
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var index = 0
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte becomes one char, as with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                val next = methodNameBytes[position]
                position++
                current = next + current
            }
        }

        /**
         * Decodes an obfuscated JSON key from [value], starting at [offset], with reflectively
         * resolved primitives.
         */
        private fun decryptKey(offset: Int, length: Int, key: Char): String {
            // Clamps length so reads stay inside value: with size 10, offset 8 and length 5, the
            // minimum of 5, 2 and 10 gives 2; an offset past the end gives 0 and an empty result.
            val length = minOf(length, maxOf(0, value.size - offset), value.size)
            val cursor = CharCursor()
            // Each char is first kept as a Long and narrowed only in the second loop.
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val source = value[offset + cursor.index]
                // A one-argument Int-to-Long method, cached under -764543712, maps the source char
                // code.
                val mapped = callUnwrapped {
                    var method = LayoutInfo.methodCache.get(-764543712)
                    if (method == null) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = LayoutInfo.loadClass(
                            (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar(),
                            zoomTimeout.compareTo(0L) + 2088,
                            30 - packedPosition.compareTo(0L),
                        ) as Class<*>
                        // keyMethodName(0,0,0) sets current to 100 and last to 0, so it returns a
                        // one-char name with code 100 without reading text.
                        method = owner.getMethod(keyMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-764543712, method)
                    }
                    (method as Method).invoke(null, source.code) as Long
                }
                // The char's position is passed as a Long, so identical source chars at different
                // positions can give different results.
                val index = cursor.index.toLong()
                val combined = callUnwrapped {
                    var method = LayoutInfo.methodCache.get(1338015595)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (TextUtils.indexOf("", "", 0, 0) + 41959).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 2251,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 29,
                        ) as Class<*>
                        // With textSeed's low bit equal to 1, first is 1 and second is 0, so the
                        // name is a single char with code 99.
                        val first = (textSeed and 1).toByte()
                        val second = (first - 1).toByte()
                        method = owner.getMethod(
                            keyMethodName(first.toInt(), second.toInt(), second.toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        LayoutInfo.methodCache.put(1338015595, method)
                    }
                    (method as Method).invoke(null, mapped, index, keySeed, key.code) as Long
                }
                // position was captured before the cursor call below, which is the only code in
                // this loop that can move cursor.index.
                decoded[position] = combined
                // Shares cache key -1823624623 with the second loop, so both loops use one
                // resolved method; whichever loop misses first supplies the class-selector
                // arguments.
                callUnwrapped {
                    var method = LayoutInfo.methodCache.get(-1823624623)
                    if (method == null) {
                        val classKey = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = LayoutInfo.loadClass(
                            classKey,
                            2173 - elapsedCpuTime.compareTo(0L),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 79,
                        ) as Class<*>
                        // The selector bytes are the negation of text[1] and that value minus 3,
                        // each wrapped to a byte.
                        val first = (-text[1]).toByte()
                        val second = (first - 3).toByte()
                        method = owner.getMethod(
                            keyMethodName(first.toInt(), second.toInt(), second.toInt()),
                            Any::class.java,
                            Any::class.java,
                        )
                        LayoutInfo.methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            // Narrowing to Int and then to Char keeps only the low 16 bits of each combined value.
            val chars = CharArray(length)
            // The reset is needed because the first loop leaves the cursor at or past length.
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                callUnwrapped {
                    var method = LayoutInfo.methodCache.get(-1823624623)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 2172,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 79,
                        ) as Class<*>
                        val first = (-text[1]).toByte()
                        val second = (first - 3).toByte()
                        method = owner.getMethod(
                            keyMethodName(first.toInt(), second.toInt(), second.toInt()),
                            Any::class.java,
                            Any::class.java,
                        )
                        LayoutInfo.methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            return String(chars)
        }

        // Builds the name of a reflectively resolved method from text.
        private fun keyMethodName(start: Int, count: Int, shift: Int): String {
            // position is incremented before each byte is written, so the first delta comes from
            // text[4 - shift * 2], and the name has count * 4 + 1 bytes.
            var current = 100 - start
            val last = count * 4
            var position = 3 - shift * 2
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                position++
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte becomes one char, as with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                current += text[position]
            }
        }
    }

    /**
     * Wraps this in a one-element array because dispatch reads only param[0]; the three integers
     * are passed along but never used.
     */
    fun isValidRFC(): Boolean =
        dispatch(arrayOf<Any?>(this), -1107411545, 1107411545, System.identityHashCode(this)) as Boolean

    /**
     * Compares all five fields in declaration order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseValidateRfc) {
            return false
        }
        if (validRFC != other.validRFC) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (rfcType != other.rfcType) {
            return false
        }
        if (messageCode != other.messageCode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Starts from 1 or 0 and folds in each field with multiplier 31, matching equals field for
        // field, so equal objects hash equally.
        var result = if (validRFC) 1 else 0
        result = result * 31 + status.hashCode()
        result = result * 31 + message.hashCode()
        result = result * 31 + rfcType.hashCode()
        result = result * 31 + messageCode.hashCode()
        return result
    }

    override fun toString(): String {
        // 137 is only the starting capacity; the builder grows if the labels and values need more
        // room.
        val builder = StringBuilder(137)
        // Label lengths come from platform values shifted right by 16, which contribute 0 whenever
        // the value is below 65536; for example, the second label's length is then 9.
        builder.append(decryptPairs("", 29 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern())
            .append(validRFC)
            .append(decryptPairs("", (ViewConfiguration.getTapTimeout() shr 16) + 9).intern())
            .append(status)
            .append(decryptPairs("", (ViewConfiguration.getEdgeSlop() shr 16) + 10).intern())
            .append(message)
            .append(decryptPairs("", View.getDefaultSize(0, 0) + 10).intern())
            .append(rfcType)
            .append(decryptPairs("", (android.os.Process.myTid() shr 22) + 14).intern())
            .append(messageCode)
            .append(decryptPairs("", SystemClock.elapsedRealtime().compareTo(0L)).intern())
        // The result is the six labels with the five field values between them, in declaration
        // order.
        return builder.toString()
    }
}

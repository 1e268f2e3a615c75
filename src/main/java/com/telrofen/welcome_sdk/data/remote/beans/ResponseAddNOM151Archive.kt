/*
 * Holds two values read from a JSON response body, an archive URL and a signature, and gives value
 * equality, hashing and a text form over them. The companion parses the body with org.json and
 * gets each key name from decodeJsonKey. decodeJsonKey runs its per-character steps through
 * methods found by reflection and kept in LayoutInfo.methodCache. toString joins the fields with
 * labels built by decodeLabel, which moves a CipherState through reflected calls. labelMethodName
 * and keyMethodName supply the reflected method names, and each method is looked up only while its
 * cache slot is empty.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringCursor
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Both fields are nullable in the constructor, but instances built by fromResponseBody get strings
 * from optString rather than null.
 */
class ResponseAddNOM151Archive(
    private val archiveUrl: String?,
    private val signature: String?,
) {

    fun readArchiveUrl(): String? {
        return archiveUrl
    }

    fun readSignature(): String? {
        return signature
    }

    /**
     * Two instances are equal when both fields match by Kotlin ==, so two null URLs count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is ResponseAddNOM151Archive && this.archiveUrl == other.archiveUrl && this.signature == other.signature)
    }

    /**
     * Combines the two hashes as 31 * urlHash + signatureHash, with null counting as 0; for
     * example, both fields null gives 0. This matches equals, which compares the same two fields.
     */
    override fun hashCode(): Int {
        return (archiveUrl?.hashCode() ?: 0).times(31).plus(signature?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // 81 is only the builder's starting capacity; longer values still fit because
        // StringBuilder grows.
        val builder = StringBuilder(81)
        // Each label's key character and shift come from platform calls rather than literals, so
        // their values are fixed only at run time.
        val firstKeyChar = Color.argb(0, 0, 0, 0).toChar()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // Turns the sign of the fraction into -1, 0 or 1 for use as the table shift.
        val firstShift = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
        // Produces three labels in total: one before archiveUrl, one before signature and one
        // closing label. Each label is interned, so repeated toString calls reuse the same label
        // instances.
        builder.append(decodeLabel("", firstKeyChar, "", "\u0000\u0000\u0000\u0000", firstShift).intern()).append(archiveUrl)
        val secondKeyChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        val secondShift = View.resolveSizeAndState(0, 0, 0)
        builder.append(decodeLabel("", secondKeyChar, "", "\u0000\u0000\u0000\u0000", secondShift).intern()).append(signature)
        val thirdKeyChar = (21309 - TextUtils.getOffsetBefore("", 0)).toChar()
        val thirdShift = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1132870160
        return builder.append(decodeLabel("", thirdKeyChar, "", "\u0000\u0000\u0000\u0000", thirdShift).intern()).toString()
    }

    companion object {
        private const val LABEL_MASK = -0x2aeb298e14f65d06L

        private val labelNameBytes: ByteArray? = byteArrayOf()
        private val labelSeedLong = -3092611259333762310L
        private val labelSeedInt = -351689990
        private val labelSeedChar = '\u1988'

        private val keyNameBytes: ByteArray? = byteArrayOf()
        private val keyOffset = -2034610004
        private val useChars = true
        private val useBytes = true
        private val alphabet: CharArray? = charArrayOf()

        @JvmStatic
        fun fromResponseBody(responseBody: ResponseBody): ResponseAddNOM151Archive {
            return JSONObject(responseBody.string()).run {
                // ResponseBody.string() reads and closes the body, so this can run only once per
                // response. A malformed body makes JSONObject throw, and a missing key gives
                // optString's empty-string default.
                ResponseAddNOM151Archive(
                    archiveUrl = optString(decodeJsonKey(null, "", null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()),
                    signature = optString(decodeJsonKey(null, "", null, Process.getElapsedCpuTime().let {
                        (if (it < 0L) -1 else if (it == 0L) 0 else 1) + 126
                    }).intern()),
                )
            }
        }

        @JvmStatic
        fun parse(responseBody: ResponseBody): ResponseAddNOM151Archive {
            // Same result as fromResponseBody.
            return fromResponseBody(responseBody)
        }

        // Decodes an obfuscated label; the per-character steps run through methods resolved by reflection.
        private fun decodeLabel(data: String?, keyChar: Char, key: String?, table: String?, shift: Int): String {
            val tableChars = table?.toCharArray()
            val keyChars = key?.toCharArray()
            val dataChars = data?.toCharArray()
            val state = CipherState()
            // Works on copies, so the caller's key and table strings are never changed. The key
            // needs at least one character and the table at least three, for the writes just
            // below.
            val keyCopy = CharArray(keyChars!!.size)
            val tableCopy = CharArray(tableChars!!.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableCopy.size)
            // Only the first key character and the third table character take the per-call inputs;
            // every other position starts as given.
            keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val result = CharArray(dataChars!!.size)
            // state.index is the loop counter, and the reflected calls below receive the same
            // state object, so they can read it and change it.
            state.index = 0
            while (state.index < dataChars.size) {
                val first = try {
                    // The reflected Method is resolved once and kept under this fixed cache key.
                    // Later characters and later calls skip the class and name lookup.
                    var firstMethod = LayoutInfo.methodCache[2098027967]
                    if (firstMethod == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = LayoutInfo.resolveClass(
                            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 20883).toChar(),
                            Color.green(0) + 1460,
                            Color.red(0) + 34,
                        ) as Class<*>
                        firstMethod = owner.getMethod(labelMethodName(0, 1, 0), Any::class.java)
                        LayoutInfo.methodCache[2098027967] = firstMethod
                    }
                    (firstMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps any thrown error in an InvocationTargetException, so
                    // the cause is rethrown to surface the underlying error to the caller.
                    throw e.cause ?: e
                }
                val second = try {
                    var secondMethod = LayoutInfo.methodCache[445522824]
                    if (secondMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            (52231 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1427,
                            TextUtils.getTrimmedLength("") + 33,
                        ) as Class<*>
                        secondMethod = owner.getMethod(labelMethodName(0, 0, 0), Any::class.java)
                        LayoutInfo.methodCache[445522824] = secondMethod
                    }
                    (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key is read cyclically by index % 4; for example, index 5 reads keyCopy[1].
                // The product is passed to the step method together with the table character at
                // position first.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var stepMethod = LayoutInfo.methodCache[353839383]
                    if (stepMethod == null) {
                        stepMethod = (LayoutInfo.resolveClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            View.resolveSize(0, 0) + 96,
                            (ViewConfiguration.getTapTimeout() shr 16) + 56,
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        LayoutInfo.methodCache[353839383] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Here the key position comes from second rather than the loop index, but the
                // table character is again taken at first.
                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                val nextChar = try {
                    var swapMethod = LayoutInfo.methodCache[-1751775216]
                    if (swapMethod == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val owner = LayoutInfo.resolveClass(
                            (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 3239,
                            30 - (Process.myTid() shr 22),
                        ) as Class<*>
                        swapMethod = owner.getMethod(labelMethodName(0, 0x36, 0), Int::class.java, Int::class.java)
                        LayoutInfo.methodCache[-1751775216] = swapMethod
                    }
                    (swapMethod as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes back into the working copies, so each character's result depends on the
                // characters handled before it.
                tableCopy[second] = nextChar
                keyCopy[second] = state.value
                val position = state.index
                val dataChar = dataChars[state.index]
                // Every seed is XORed with LABEL_MASK before use. The output character is the low
                // 16 bits of the XOR of the updated key character, the input character and the
                // three unmasked seeds.
                val mixedBits = keyCopy[second].code.toLong() xor dataChar.code.toLong() xor (labelSeedLong xor LABEL_MASK)
                result[position] = ((labelSeedInt.toLong() xor LABEL_MASK).toInt().toLong() xor mixedBits xor
                    (labelSeedChar.code.toLong() xor LABEL_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Builds a reflected method name for decodeLabel from the encoded name bytes.
        private fun labelMethodName(start: Short, offset: Byte, count: Int): String {
            // With count 0, span is 0, the output array has one byte, and the loop returns after
            // writing it. In that case the name is the single byte 120 - offset, and source is
            // never read.
            var value = 120 - offset
            val source = labelNameBytes
            var position = start * 2 + 4
            val span = count * 2
            val out = ByteArray(1 - span)
            val last = 0 - span
            var written = 0
            // A null source moves the starting value and position, but the loop still reads source
            // only when more than one byte is needed.
            if (source == null) {
                value += last
                position++
            }
            // Each later byte is the previous value plus the next source byte. ISO_8859_1 maps
            // every byte to exactly one character.
            while (true) {
                out[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source!![position]
                position++
                written = next
            }
        }

        // Decodes an obfuscated JSON key from bytes, chars or codes through the mapped alphabet.
        private fun decodeJsonKey(data: String?, encoded: String?, codes: IntArray?, shift: Int): String {
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            val bytes = if (encoded != null) (encoded as java.lang.String).getBytes("") else null
            val chars = data?.toCharArray()
            val cursor = StringCursor()
            // When an alphabet is present, every entry is passed through a reflected mapping
            // method and the result replaces the table for this call only. The companion's
            // alphabet array itself is left unchanged.
            var table = alphabet
            if (table != null) {
                val mapped = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    val c = table[i]
                    mapped[i] = try {
                        var mapMethod = LayoutInfo.methodCache[202437794]
                        if (mapMethod == null) {
                            val owner = LayoutInfo.resolveClass(
                                (KeyEvent.keyCodeFromString("") + 54877).toChar(),
                                Color.rgb(0, 0, 0) + 16779766,
                                41 - TextUtils.indexOf("", ""),
                            ) as Class<*>
                            mapMethod = owner.getMethod(keyMethodName(0, 1, 0), Int::class.java)
                            LayoutInfo.methodCache[202437794] = mapMethod
                        }
                        (mapMethod as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                table = mapped
            }
            // The offset subtracted from each output character comes from keyOffset through
            // another reflected method, resolved once and cached like the others.
            val offset = try {
                var offsetMethod = LayoutInfo.methodCache[-1714181063]
                if (offsetMethod == null) {
                    val keyChar = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = LayoutInfo.resolveClass(
                        keyChar,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3105,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 42,
                    ) as Class<*>
                    offsetMethod = owner.getMethod(keyMethodName(0, 0, 0), Int::class.java)
                    LayoutInfo.methodCache[-1714181063] = offsetMethod
                }
                (offsetMethod as Method).invoke(null, keyOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only the first enabled branch runs, in the order bytes, chars, codes, and each
            // branch returns its own string.
            if (useBytes) {
                cursor.length = bytes!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front, so output position 0 takes the last byte; for a
                    // length of 3, index 0 reads bytes[2]. The byte branch adds shift to the
                    // signed byte, while the char and code branches subtract it.
                    out[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + shift] - offset
                    // The loop ends only when this reflected call moves cursor.index up to
                    // cursor.length, because nothing else in the loop changes the index. The
                    // cursor is passed as both arguments.
                    try {
                        var advanceMethod = LayoutInfo.methodCache[-363288981]
                        if (advanceMethod == null) {
                            val owner = LayoutInfo.resolveClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                543 - View.getDefaultSize(0, 0),
                                Color.alpha(0) + 30,
                            ) as Class<*>
                            advanceMethod = owner.getMethod(keyMethodName(0, 2, 0), Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[-363288981] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            if (useChars) {
                cursor.length = chars!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same reversed read as the byte branch, but the index into the table is the
                    // character's code minus shift.
                    out[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - shift] - offset
                    try {
                        var advanceMethod = LayoutInfo.methodCache[-363288981]
                        if (advanceMethod == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = LayoutInfo.resolveClass(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 543,
                                TextUtils.getOffsetAfter("", 0) + 30,
                            ) as Class<*>
                            advanceMethod = owner.getMethod(keyMethodName(0, 2, 0), Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[-363288981] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // Unlike the other branches, this one advances the cursor itself through next rather
            // than through a reflected call.
            var next = 0
            cursor.length = codes!!.size
            val out = CharArray(cursor.length)
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                out[cursor.index] = table!![codes[cursor.length - 1 - cursor.index] - shift] - offset
                next = cursor.index + 1
            }
            return String(out)
        }

        // Builds a reflected method name for decodeJsonKey from the encoded name bytes.
        private fun keyMethodName(start: Short, offset: Byte, count: Short): String {
            // As in labelMethodName, count 0 gives a one-byte name, here 114 - offset, and source
            // is not read.
            var position = start * 4 + 4
            val span = count * 3
            var value = 114 - offset
            val source = keyNameBytes
            val out = ByteArray(1 - span)
            val last = 0 - span
            var written = 0
            if (source == null) {
                value = -position + value
                position++
            }
            while (true) {
                out[written] = value.toByte()
                if (written == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte subtracts the next source byte from the running value, where
                // labelMethodName adds it.
                val step = source!![position]
                written++
                position++
                value = -step + value
            }
        }
    }
}

/*
 * Parses a JSON response body into an immutable pair of template text and template id, with value
 * equality, hashing and a string form. fromBody reads the body once, derives the two JSON key
 * names through decryptField and looks them up with optString. The companion's init block fills
 * lookup tables, which decodeString, decryptField and two byte-walking helpers read to build
 * strings. These helpers resolve their worker methods by reflection through
 * LayoutInfo.resolveClass and cache them in LayoutInfo.methodCache under fixed integer keys, so
 * each lookup happens at most once per key. The template getter goes through dispatch, which
 * returns the stored raw text.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView

import java.io.IOException
import java.lang.reflect.Method

import kotlin.math.sign

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class ResponseFaceTemplate(template: String, templateId: String) {

    /**
     * Backing text read by equals, hashCode, toString and, through dispatch, by the template
     * getter.
     */
    private val rawTemplate: String = template
    val templateId: String = templateId

    /**
     * dispatch uses only the first array element, this instance, and ignores the three integers,
     * so the getter yields rawTemplate; the cast to String holds because rawTemplate is non-null.
     */
    val template: String
        get() = dispatch(arrayOf<Any?>(this), -192781882, 192781882, System.identityHashCode(this)) as String

    /**
     * Two instances are equal only when both rawTemplate and templateId match, which keeps equals
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseFaceTemplate) {
            return false
        }
        if (rawTemplate != other.rawTemplate) {
            return false
        }
        if (templateId != other.templateId) {
            return false
        }
        return true
    }

    /**
     * Combines both field hashes with the multiplier 31, wrapping on overflow; for example, hashes
     * 2 and 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int = rawTemplate.hashCode() * 31 + templateId.hashCode()

    /**
     * Builds prefix, template, separator, templateId and suffix in that order; each literal comes
     * from decodeString, and only the separator call passes reverse = true.
     */
    override fun toString(): String {
        val template = this.rawTemplate
        val templateId = this.templateId
        // 76 is only the starting capacity; the builder grows if the parts are longer.
        val builder = StringBuilder(76)
        val prefix = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the one-element array, which is then cast
        // to String.
        decodeString(intArrayOf(), false, "", prefix)
        builder.append((prefix[0] as String).intern()).append(template)
        val separator = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, "", separator)
        builder.append((separator[0] as String).intern()).append(templateId)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * When charTable is null, decodeString skips its per-character mapping pass and copies
         * straight from the table reference.
         */
        private var charTable: CharArray? = null
        /**
         * Source bytes walked by decodeMethodName when it builds reflective method names.
         */
        private var encodedBytes: ByteArray? = null
        private var keyOffset: Int = 0
        /**
         * Source bytes walked by decodeChunk for the method name used in decryptField.
         */
        private var fieldBytes: ByteArray? = null
        private var fieldKeyOffset: Int = 0

        /**
         * keyA and keyD are passed directly to the reflective round helper in decryptField, while
         * keyB and keyC are XORed with a 64-bit constant and truncated to a Char before joining
         * the shift term.
         */
        private val keyA: Char = '\ud791'
        private val keyB: Char = '\ufc44'
        private val keyC: Char = '\uaa87'
        private val keyD: Char = '\u5b74'

        /**
         * body.string() consumes the response body, so it can be read once only; malformed JSON
         * makes the JSONObject constructor throw JSONException.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromBody(body: ResponseBody): ResponseFaceTemplate {
            val response = JSONObject(body.string())

            val templateKey = arrayOfNulls<Any>(1)
            // The length passed to decryptField comes from a platform call plus 9 and decides how
            // many decrypted characters form the key name.
            decryptField("", MotionEvent.axisFromString("") + 9, templateKey)
            // optString returns an empty string when the key is absent, so a missing field yields
            // an empty template rather than an exception.
            val template = response.optString((templateKey[0] as String).intern())

            val idKey = arrayOfNulls<Any>(1)
            // Same pattern as the template key, with the kept length derived from KeyEvent's
            // modifier mask truncated to a byte.
            decryptField("", 9 - KeyEvent.getModifierMetaStateMask().toByte(), idKey)
            val templateId = response.optString((idKey[0] as String).intern())

            return ResponseFaceTemplate(template, templateId)
        }

        private fun initState() {
            encodedBytes = byteArrayOf()
            keyOffset = 14
        }

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        private fun initFieldState() {
            fieldBytes = byteArrayOf()
            fieldKeyOffset = 232
        }

        /**
         * Runs once when the companion is initialized, so the tables are set before fromBody,
         * toString or any decoder reads them; the three calls touch separate fields, so their
         * order does not matter.
         */
        init {
            initState()
            initCharTable()
            initFieldState()
        }

        // Static entry point that reads the template of the instance passed as the first token.
        @JvmStatic
        fun dispatch(tokens: Array<Any?>, stateIdx: Int, depth: Int, key: Int): Any? =
            readTemplate(tokens)

        /**
         * Throws ClassCastException if the first element is not a ResponseFaceTemplate.
         */
        private fun readTemplate(args: Array<Any?>): Any? {
            val template = args[0] as ResponseFaceTemplate
            return template.rawTemplate
        }

        // Builds a string from the character table: params hold offset, length, shift and rotation.
        // Helper methods are resolved reflectively once and cached in LayoutInfo.methodCache.
        private fun decodeString(params: IntArray, reverse: Boolean, mask: String?, result: Array<Any?>) {
            // A null mask skips the chained mixing pass below.
            val maskBytes = mask?.toByteArray(charset(""))
            // Serves as a mutable loop counter that the reflective step helper advances.
            val cursor = PreviewView()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Each table character is mapped through a one-argument helper into a fresh array, so
            // charTable itself is never modified.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = try {
                        val args = arrayOf<Any?>(table[i].code)
                        // The cache is checked first; the class is resolved from three computed
                        // arguments only on a miss, and the method is stored for later calls.
                        var method: Any? = LayoutInfo.methodCache.get(-1648292243)
                        if (method == null) {
                            val realtime = SystemClock.elapsedRealtime()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (LayoutInfo.resolveClass(
                                (realtime.sign + 3930).toChar(),
                                153 - threadTime.compareTo(-1L).sign,
                                56 - TextUtils.getTrimmedLength("")
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-1648292243, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset; arraycopy throws if offset + length
            // exceeds the table size.
            System.arraycopy(table, offset, chars, 0, length)
            if (maskBytes != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask byte of 1 selects one two-argument helper, any other value selects
                    // another; both receive the current character and the previous output,
                    // chaining each result to the one before.
                    if (maskBytes[cursor.index].toInt() == 1) {
                        val index = cursor.index
                        val current = chars[cursor.index]
                        mixed[index] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method: Any? = LayoutInfo.methodCache.get(802804090)
                            if (method == null) {
                                val targetClass = LayoutInfo.resolveClass(
                                    (51217 - TextUtils.indexOf("", '0')).toChar(),
                                    Color.rgb(0, 0, 0) + 16780142,
                                    30 - View.getDefaultSize(0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, -1, name)
                                method = targetClass.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(802804090, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = cursor.index
                        val current = chars[cursor.index]
                        mixed[index] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method: Any? = LayoutInfo.methodCache.get(1644169121)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    (MotionEvent.axisFromString("") + 1).toChar(),
                                    TextUtils.indexOf("", "", 0) + 208,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 38
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1644169121, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous holds the mixed output, not the input, so a change at one position
                    // alters every later character.
                    previous = mixed[cursor.index]
                    // The step helper receives the cursor twice and advances it; the loop depends
                    // on this call to terminate.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = LayoutInfo.methodCache.get(1436091114)
                        if (method == null) {
                            val targetClass = LayoutInfo.resolveClass(
                                (43922 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                2822 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 30
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(1, 0, -1, name)
                            method = targetClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1436091114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation places: for "abcde" with rotation 2, "ab" moves to
            // positions 3 and 4 and "cde" to 0..2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation; the steps apply in the order mask, rotate, reverse,
            // shift.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts params[2], the same value as shift, from each character; for example, 'd'
            // with shift 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            result[0] = String(chars)
        }

        /**
         * Emits count * 3 + 1 bytes: the first is the starting value, and each next byte is the
         * running value minus the next source byte, read from index start + 5 onward.
         */
        private fun decodeMethodName(base: Int, count: Short, start: Short, result: Array<Any?>) {
            var position = start + 4
            val last = count * 3
            val source = encodedBytes
            // With base 0 the first byte is 122; each step of base lowers it by 51.
            var value = 122 - base * 51
            val out = ByteArray(last + 1)
            // When source is null, the starting value becomes position minus value; with count 0
            // the loop returns before any source access.
            if (source == null) {
                value = -value + position
            }
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals count * 3 + 1.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = source!![position]
                index++
                value = -next + value
            }
        }

        // Decrypts the key text two characters at a time with 16 mixing rounds,
        // then keeps the first encodedIndex characters.
        private fun decryptField(keyTag: String, encodedIndex: Int, result: Array<Any?>) {
            // Input is handled two characters at a time, so keyTag needs an even length; an odd
            // length would read past the end.
            val chars = keyTag.toCharArray()
            val cursor = IndexHolder()
            val out = CharArray(chars.size)
            cursor.index = 0

            val buf = CharArray(2)
            while (cursor.index < chars.size) {
                buf[0] = chars[cursor.index]
                buf[1] = chars[cursor.index + 1]

                // magic starts at 58224 and drops by 40503 after each of the 16 rounds, in the
                // manner of a TEA-style Feistel schedule, with Int arithmetic wrapping.
                var magic = 58224
                for (round in 0 until 16) {
                    val low = buf[1]
                    val high = buf[0]
                    // The low half is updated from the high half's shifted and offset forms; the
                    // high half is then updated from the new low half.
                    val mixed = (high.code + magic) xor
                            ((high.code shl 4) + (keyC.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted = high.code ushr 5
                    val first = keyA
                    buf[1] = try {
                        val args = arrayOf<Any?>(low.code, mixed, shifted, first.code)
                        var method: Any? = LayoutInfo.methodCache.get(693029573)
                        if (method == null) {
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val targetClass = LayoutInfo.resolveClass(
                                (TextUtils.lastIndexOf("", '0') + 31627).toChar(),
                                687 - actionTimeout.sign,
                                64 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // decodeChunk supplies the name of the four-int helper before
                            // getMethod is called.
                            decodeChunk(0, -1, 0, name)
                            method = targetClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val updated = buf[1]
                    val left = buf[0]
                    val mixedAgain = (updated.code + magic) xor
                            ((updated.code shl 4) + (keyB.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedAgain = updated.code ushr 5
                    val second = keyD
                    buf[0] = try {
                        val args = arrayOf<Any?>(left.code, mixedAgain, shiftedAgain, second.code)
                        // Same cache key as the first half-round, so after the first lookup this
                        // normally hits the cache.
                        var method: Any? = LayoutInfo.methodCache.get(693029573)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val friction = ViewConfiguration.getScrollFriction()
                            val targetClass = LayoutInfo.resolveClass(
                                (ExpandableListView.getPackedPositionType(0L) + 31626).toChar(),
                                687 - uptime.sign,
                                (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 64
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(0, -1, 0, name)
                            method = targetClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    magic -= 40503
                }
                // The pair is written back at the cursor's positions before the cursor moves on.
                out[cursor.index] = buf[0]
                out[cursor.index + 1] = buf[1]
                // The reflective step helper advances the shared cursor; the while loop depends on
                // it to finish.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = LayoutInfo.methodCache.get(1611344572)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            (31652 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            Color.blue(0) + 339,
                            78 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Keeps the first encodedIndex characters; a value above the input length, or a
            // negative one, makes the String constructor throw.
            result[0] = String(out, 0, encodedIndex)
        }

        /**
         * Mirrors decodeMethodName but adds source bytes instead of subtracting them and emits
         * chunkCount * 4 + 1 bytes starting from 109 - decryptKey * 4.
         */
        private fun decodeChunk(chunkCount: Int, total: Int, decryptKey: Int, result: Array<Any?>) {
            var key = 109 - decryptKey * 4
            var idx = total + 4
            val last = chunkCount * 4
            val source = fieldBytes
            val out = ByteArray(last + 1)
            // With a null source the start key becomes idx + key; with chunkCount 0 the loop
            // returns after one byte, before source is read.
            if (source == null) {
                key = idx + key
            }
            var i = 0
            while (true) {
                // With chunkCount 0 and a non-null source, the result is the single byte 109,
                // decoded as one ISO-8859-1 character.
                out[i] = key.toByte()
                if (i == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                idx++
                i++
                key = source!![idx] + key
            }
        }
    }
}

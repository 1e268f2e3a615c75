/*
 * Parses a JSON array of form screens into a list of DynamicForms.Screen objects, one per array
 * element, and keeps for each screen only the questions whose input type resolves. The JSON keys
 * are not written as literals; each one is produced at run time by decode, which reads its input
 * in reverse, maps it through a character table, and subtracts a key that a reflected helper
 * derives. Helpers are found once through LayoutInfo.resolveClass and a name built by decodeName,
 * then stored in LayoutInfo.methodCache under fixed integer ids so later calls skip the lookup.
 * The companion counters are shared static state that every call rewrites.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.modules.DynamicForms
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject

class DynamicFormsResponseParser {
    companion object {
        /**
         * Counter pair rewritten by the entry point; each written value is reduced % 128, so from
         * these non-negative starts it stays in 0..127.
         */
        private var entryState = 0
        private var entryStateMirror = 0
        /**
         * Byte table walked by decodeName; initTables assigns it in init before any lookup can
         * run.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var decodeState = 0
        private var decodeStateMirror = 0
        private var parseState = 0
        private var parseStateMirror = 0
        /**
         * Passed through a reflected int-to-int helper on every decode call; the int that comes
         * back is subtracted from each output char.
         */
        private var charOffsetKey = 0
        /**
         * Choose which input decode reads; the byte flag is checked first, so while both are true
         * the char and code-array paths are never reached.
         */
        private var useCharInput = false
        private var useByteInput = false
        /**
         * Source table for decode; each call maps its chars through a helper into a new array and
         * leaves this one untouched.
         */
        private var alphabet: CharArray? = null

        /**
         * Runs once on first companion access, so initTables has filled nameBytes before decode or
         * decodeName can use it.
         */
        init {
            initTables()
            decodeState = 0
            decodeStateMirror = 1
            parseState = 0
            parseStateMirror = 1
            charOffsetKey = -2034609701
            useCharInput = true
            useByteInput = true
            alphabet = charArrayOf()
            entryStateMirror = 1
            val next = entryState + 77
            entryStateMirror = next % 128
        }

        @JvmStatic
        fun parseDynamicFormsJsonArray(dynamicFormScreens: JSONArray): List<DynamicForms.Screen> {
            val next = entryState + 61
            entryStateMirror = next % 128
            val parity = next % 2
            val list = parseScreens(dynamicFormScreens)
            if (parity == 0) {
                val trap = 88 / 0
            }
            val after = entryState + 99
            entryStateMirror = after % 128
            return list
        }

        @JvmStatic
        fun parseScreens(array: JSONArray): List<DynamicForms.Screen> {
            val list: MutableList<DynamicForms.Screen> = ArrayList()
            val length = array.length()
            var index = 0
            while (index < length) {
                val jsonObject: JSONObject = array.getJSONObject(index)
                val textOffset = 126 - TextUtils.indexOf("", '0', 0)
                val textOut = arrayOfNulls<Any>(1)
                decode(null, "", null, textOffset, textOut)
                val screenText = jsonObject.optString((textOut[0] as String).intern())
                // Color.red(0) is 0, so this offset is 127 - 0 = 127, the same value the other key
                // offsets reach through their own framework calls.
                val flagOffset = 127 - Color.red(0)
                val flagOut = arrayOfNulls<Any>(1)
                decode(null, "", null, flagOffset, flagOut)
                // intern() returns the canonical String instance for the decoded key before the
                // field is read.
                val screenFlag = jsonObject.optBoolean((flagOut[0] as String).intern())
                val questions: MutableList<DynamicForms.Screen.Question> = ArrayList()
                val questionsOffset = View.MeasureSpec.getMode(0) + 127
                val questionsOut = arrayOfNulls<Any>(1)
                decode(null, "", null, questionsOffset, questionsOut)
                val questionsArray = jsonObject.optJSONArray((questionsOut[0] as String).intern())
                // Without a questions array, the screen is still added later, with an empty
                // question list.
                if (questionsArray != null) {
                    val next = parseStateMirror + 69
                    parseState = next % 128
                    val parity = next % 2
                    val questionCount = questionsArray.length()
                    for (questionIndex in 0 until questionCount) {
                        val questionObject: JSONObject = questionsArray.getJSONObject(questionIndex)
                        val typeOffset = 127 - Color.argb(0, 0, 0, 0)
                        val typeOut = arrayOfNulls<Any>(1)
                        decode(null, "", null, typeOffset, typeOut)
                        // fromValue may return null for an unknown type; such a question is
                        // skipped and the rest of the screen is kept.
                        val type = DynamicForms.InputType.Companion
                            .fromValue(questionObject.optString((typeOut[0] as String).intern()))
                        if (type != null) {
                            val firstOffset = 127 - KeyEvent.keyCodeFromString("")
                            val firstOut = arrayOfNulls<Any>(1)
                            decode(null, "", null, firstOffset, firstOut)
                            val firstText = questionObject.optString((firstOut[0] as String).intern())
                            // Gravity.getAbsoluteGravity(0, 0) is 0, giving 0 + 127 = 127.
                            val secondOffset = Gravity.getAbsoluteGravity(0, 0) + 127
                            val secondOut = arrayOfNulls<Any>(1)
                            decode(null, "", null, secondOffset, secondOut)
                            val secondText = questionObject.optString((secondOut[0] as String).intern())
                            // Question receives the two text fields first and the resolved type
                            // last.
                            questions.add(DynamicForms.Screen.Question(firstText, secondText, type))
                        }
                    }
                } else {
                    val next = parseState + 35
                    parseStateMirror = next % 128
                }
                // Appended only after all of its questions are collected, so the list keeps the
                // JSON order.
                list.add(DynamicForms.Screen(screenText, screenFlag, questions))
                index++
                val next = parseStateMirror + 7
                parseState = next % 128
            }
            return list
        }

        // Decodes an obfuscated string into out[0].
        private fun decode(chars: String?, bytes: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
            // Each call uses one input source: bytes when useByteInput is set, else chars when
            // useCharInput is set, else codes. The chosen source must be non-null, or the !! below
            // throws NullPointerException.
            var byteArray: ByteArray? = null
            if (bytes != null) {
                val next = decodeStateMirror + 119
                decodeState = next % 128
                if (next % 2 != 0) {
                    (bytes as java.lang.String).getBytes("")
                    throw NullPointerException()
                }
                byteArray = (bytes as java.lang.String).getBytes("")
            }
            val charArray = chars?.toCharArray()
            val cursor = DecodeCursor()
            // When a table exists, every char is passed through the cached helper into a fresh
            // array, and that array is the one indexed below.
            var table = alphabet
            if (table != null) {
                val next = decodeStateMirror + 19
                decodeState = next % 128
                val length: Int
                val transformed: CharArray
                if (next % 2 != 0) {
                    length = table.size
                    transformed = CharArray(length)
                } else {
                    length = table.size
                    transformed = CharArray(length)
                }
                for (position in 0 until length) {
                    val original = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(original.code)
                        // On a cache hit the stored Method is invoked directly; on a miss the
                        // class and name are resolved, and the Method is cached under the same id.
                        var method: Any? = LayoutInfo.methodCache.get(202437794)
                        if (method == null) {
                            val classKey = (54877 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            // PointF.length(0, 0) is 0, so the sign expression is 0 and the middle
                            // argument becomes 2550.
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val owner = LayoutInfo.resolveClass(
                                classKey,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2550,
                                41 - Color.green(0)
                            ) as Class<*>
                            val start: Byte = -1
                            val seed = (-start).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(start.toInt(), seed, (seed - 1).toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.java)
                            LayoutInfo.methodCache.put(202437794, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause gives callers the helper's own exception.
                        throw e.cause ?: e
                    }
                    transformed[position] = charValue
                }
                table = transformed
            }
            // The key is mapped through a second cached helper once per call, not once per char;
            // the resulting int is subtracted from every output char.
            val keyValue = charOffsetKey
            val intValue = try {
                val args = arrayOf<Any?>(keyValue)
                var method: Any? = LayoutInfo.methodCache.get(-1714181063)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = LayoutInfo.resolveClass(
                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 3105,
                        42 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>
                    val start: Byte = -1
                    val seed = (start + 3).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(start.toInt(), seed, (seed - 2).toByte().toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.java)
                    LayoutInfo.methodCache.put(-1714181063, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output is built in reverse: slot i reads input element length - 1 - i, moves it by
            // offset to a table index, and subtracts intValue from the char found there.
            if (useByteInput) {
                val next = decodeState + 83
                decodeStateMirror = next % 128
                cursor.length = byteArray!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeState + 121
                    decodeStateMirror = step % 128
                    // Bytes are signed, so offset is added to reach a non-negative index; for
                    // example, byte -100 with offset 127 reads table[27].
                    decoded[cursor.index] =
                        (table!![byteArray[cursor.length - 1 - cursor.index] + offset].code - intValue).toChar()
                    // Advances the cursor through the resolved helper.
                    try {
                        // This loop has no increment of its own, so it only moves forward because
                        // this helper changes cursor.index.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = LayoutInfo.methodCache.get(-363288981)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                542 - MotionEvent.axisFromString(""),
                                View.MeasureSpec.getSize(0) + 30
                            ) as Class<*>
                            val start: Byte = -1
                            val seed = (start + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(start.toInt(), seed, seed.toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharInput) {
                // Chars are unsigned, so on this path offset is subtracted before indexing rather
                // than added.
                cursor.length = charArray!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![charArray[cursor.length - 1 - cursor.index].code - offset].code - intValue).toChar()
                    // Advances the cursor through the resolved helper.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = LayoutInfo.methodCache.get(-363288981)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                543 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 30
                            ) as Class<*>
                            val start: Byte = -1
                            val seed = (start + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(start.toInt(), seed, seed.toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // On this fallback over int codes the loop advances the cursor itself instead of
            // calling the helper.
            cursor.length = codes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![codes[cursor.length - 1 - cursor.index] - offset].code - intValue).toChar()
                cursor.index++
            }
            out[0] = String(decoded)
        }

        // Builds a reflective member name from the name table into out[0].
        private fun decodeName(start: Int, seed: Byte, size: Short, out: Array<Any?>) {
            // Builds 1 - size*4 bytes, so size must be zero or negative; size 0 gives one byte and
            // size -1 gives five. The first byte is seed + 112, and each later byte adds the next
            // nameBytes entry, starting at index start + 5, to the running value.
            var position = start + 4
            val span = size * 4
            val source = nameBytes
            var value = seed + 112
            val result = ByteArray(1 - span)
            val last = 0 - span
            var index: Int
            // With a null table the first byte is also shifted by position, but a second byte
            // would dereference the null table, so only size 0 finishes on this path.
            if (source == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so every
                    // byte value carries into the name unchanged.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = source!![position] + value
            }
        }

        /**
         * Sets the name table and its seed; init calls it before assigning any other companion
         * field.
         */
        private fun initTables() {
            nameBytes = byteArrayOf()
            nameSeed = 60
        }
    }
}

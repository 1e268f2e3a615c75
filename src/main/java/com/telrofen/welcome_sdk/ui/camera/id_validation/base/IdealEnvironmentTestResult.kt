/*
 * A data class holds an integer result, an optional bitmap and an optional source string, and its
 * toString joins the field values with four literal parts decoded at call time. Decoding starts
 * from a character table in the companion, which the companion's init block fills before any
 * toString can run. Each table character passes through a reflectively found static method, which
 * LayoutInfo.methodCache caches by integer key. The requested slice can then be masked character
 * by character, rotated, reversed and shifted down. Method names for some lookups come from a
 * second byte table.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method

data class IdealEnvironmentTestResult(val result: Int, val bitmap: Bitmap?, val source: String?) {

    override fun toString(): String {
        val builder = StringBuilder(96)
        // Each decodeString call returns its text through the one-element array it is given. Parts
        // three and four are reversed, and part four skips masking because its mask is null.
        val part1 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", part1)
        val part2 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", part2)
        val part3 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, "", part3)
        val part4 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, null, part4)
        // Output order is part1, result, part2, bitmap, part3, source, part4. intern returns the
        // pooled instance of each decoded part.
        return builder.append((part1[0] as String).intern()).append(result)
            .append((part2[0] as String).intern()).append(bitmap)
            .append((part3[0] as String).intern()).append(source)
            .append((part4[0] as String).intern())
            .toString()
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private var encodedChars: CharArray? = null

        init {
            initEncodedChars()
        }

        private fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        // Looks up a reflective method once, caches it and invokes it statically, unwrapping invocation failures.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Keys share one cache with every other caller, so each lookup needs its own key.
                // The lookup lambda runs only on a cache miss.
                var method = LayoutInfo.methodCache[key]
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache[key] = method
                }
                // The receiver is null, so every cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // This unwraps the invocation wrapper, so callers see the invoked method's own
                // exception, or the original exception if it has no cause.
                throw e.cause ?: e
            }
        }

        // Decodes a slice of the encoded character table into a string, stored in out[0].
        private fun decodeString(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            val maskBytes = mask?.toByteArray(charset(""))
            // The cursor's index is the loop counter for masking and reversal, and the cursor is
            // passed to the reflective call made after each masked character.
            val cursor = PreviewView()
            // params must hold at least four entries: offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var chars = encodedChars
            if (chars != null) {
                // The whole table is transformed, not just the slice that is copied out below.
                val decoded = CharArray(chars.size)
                for (i in chars.indices) {
                    decoded[i] = invokeCached(-1648292243, {
                        (LayoutInfo.resolveClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 3932).toChar(),
                            View.MeasureSpec.getSize(0) + 152,
                            56 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    }, chars[i].code) as Char
                }
                chars = decoded
            }

            var result = CharArray(length)
            // offset + length must stay within the table.
            System.arraycopy(chars, offset, result, 0, length)

            if (maskBytes != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // Nothing in this body increments cursor.index except possibly the reflective call
                // that receives the cursor.
                while (cursor.index < length) {
                    val current = result[cursor.index]
                    // The mask must be at least length bytes long. Both branches pass the previous
                    // output character, so each result depends on the one before it.
                    if (maskBytes[cursor.index] == 1.toByte()) {
                        masked[cursor.index] = invokeCached(802804090, {
                            val type = LayoutInfo.resolveClass(
                                (51218 - View.MeasureSpec.getSize(0)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 2926,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 30
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    } else {
                        masked[cursor.index] = invokeCached(1644169121, {
                            (LayoutInfo.resolveClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 208,
                                Color.argb(0, 0, 0, 0) + 38
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    }
                    previous = masked[cursor.index]
                    invokeCached(1436091114, {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = LayoutInfo.resolveClass(
                            (43922 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            2822 - TextUtils.getTrimmedLength(""),
                            31 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                result = masked
            }

            // rotation must not exceed length. For example, with length 5 and rotation 2, split is
            // 3, and "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }

            // Reversal comes after rotation, so swapping these two steps would change the output.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }

            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // The shift lowers each code, so 'd' with shift 3 gives 'a'.
                    result[cursor.index] = result[cursor.index] - shift
                    cursor.index++
                }
            }

            out[0] = String(result)
        }

        // Decodes a reflective method name from the embedded byte table, stored in out[0].
        private fun decodeMethodName(offset: Byte, base: Byte, start: Short, out: Array<Any?>) {
            // The output holds 1 - offset*4 bytes. With offset 0, only the first value is written
            // and the loop returns before reading the table. With offset -1, five bytes are
            // written, using four table reads starting at start*2+4.
            var index = start * 2 + 4
            val data = methodNameBytes
            val lastIndex = 0 - offset * 4
            val decoded = ByteArray(1 - offset * 4)
            // Each unit of base lowers the starting value by 51, which is how the two callers get
            // different names.
            var value = 122 - base * 51
            var position = 0
            while (true) {
                decoded[position] = value.toByte()
                if (position == lastIndex) {
                    // ISO_8859_1 maps each byte to exactly one char. toByte keeps only the low 8
                    // bits of value.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                value -= data[index]
                index++
            }
        }
    }
}

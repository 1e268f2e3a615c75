/*
 * Reacts to a tapped country item by comparing its title with two strings that decode builds, then
 * calling the activity's matching handler. After either handler, or neither, it asks the activity
 * to refresh the visible form items. decode fills its output character by character. It shifts
 * each input character and passes it through a method found by reflection, then calls a second
 * reflected method that moves the shared StringDecoderState forward. Both Method objects are kept
 * in ReflectionCache under fixed keys, so the lookups run only while an entry is missing. After
 * the loop, decode can rotate or reverse the result. decodeName builds the reflected method names
 * from a running sum over nameBytes.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StringDecoderState
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding
import java.lang.reflect.Method

/**
 * Implements Function1 so an instance can be passed directly as the item-selection callback. It
 * keeps the activity and binding to hand to the activity's handlers.
 */
internal class EKYCCountrySelectionHandler(private val activity: EKYCActivity, private val binding : OnboardSdkActivityEkycBinding) : Function1<String, Unit> {
    override fun invoke(itemTitle: String) {
        val uptimeMillis = SystemClock.uptimeMillis()
        val brazilOption = arrayOfNulls<Any>(1)
        decode("", (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1,
            74 - ExpandableListView.getPackedPositionGroup(0L), false, Color.rgb(0, 0, 0) + 16777218, brazilOption)
        // Kotlin's == compares contents, so the match is by text, and the first comparison takes
        // precedence over the second.
        if(itemTitle == (brazilOption[0] as String).intern()) {
            activity.handleBrazilSelection(binding)
        } else {
            val complexToFloat = TypedValue.complexToFloat(0)
            val usaOption = arrayOfNulls<Any>(1)
            decode("", 1 - Process.getGidForName(""), ImageFormat.getBitsPerPixel(0) + 85, false,
                1 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1), usaOption)
            if(itemTitle == (usaOption[0] as String).intern()) {
                activity.handleUSASelection(binding)
            }
        }
        // Runs whichever branch matched, including none, so the visible items are refreshed after
        // every selection.
        activity.showNecessaryFormItems()
    }

    private companion object {
        /**
         * Passed as the second argument on every call to the per-character reflected method.
         */
        private const val DECODE_KEY = 1270198630
        private const val NAME_SEED = 4
        /**
         * Byte table that decodeName reads as successive increments.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // Decodes an encoded string literal into out[0]; reflective failures surface as their cause.
        private fun decode(encoded: String?, length: Int, shift: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            // The result has exactly length characters, and the input must hold at least that
            // many, since character i feeds output position i.
            try {
                val source = encoded?.toCharArray()
                val state = StringDecoderState()
                var result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.currentChar = source!![state.index]
                    result[state.index] = (shift + state.currentChar.code).toChar()
                    val position = state.index
                    val current = result[position]
                    // Once a Method is stored under this key, later characters and later calls
                    // reuse it without resolving the class or building its name again.
                    var xorMethod = ReflectionCache.methodCache[-1527143316]
                    if (xorMethod == null) {
                        val owner = ReflectionCache.resolveClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 41960).toChar(),
                            2251 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            TextUtils.indexOf("", '0', 0) + 30
                        ) as Class<*>
                        val nameOffset = (NAME_SEED - 5).toByte()
                        val nameStart = (-nameOffset).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(nameOffset, nameStart.toShort(), (nameStart - 1).toByte(), methodName)
                        xorMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1527143316] = xorMethod
                    }
                    // The reflected method takes the shifted character code and DECODE_KEY, and
                    // its Char result replaces the output character.
                    result[position] = (xorMethod as Method).invoke(null, current.code, DECODE_KEY) as Char

                    // This method receives the shared state twice. The loop depends on it to move
                    // state.index forward, because nothing else here increments it; without that
                    // step the loop would not end. The reverse loop below reads the same cache
                    // key, so whichever lookup fills it first is the one both loops use.
                    var advanceMethod = ReflectionCache.methodCache[1424251102]
                    if (advanceMethod == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val owner = ReflectionCache.resolveClass(
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 485,
                            Gravity.getAbsoluteGravity(0, 0) + 29
                        ) as Class<*>
                        val nameOffset = (NAME_SEED - 5).toByte()
                        val nameStart = (nameOffset + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(nameOffset, nameStart.toShort(), nameStart, methodName)
                        advanceMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1424251102] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // Rotates left by rotation places, which must not exceed length. For example, with
                // length 5 and rotation 2, "abcde" becomes "cdeab": copy[2..5) moves to the front
                // and copy[0..2) to the end.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                }
                // Reverses the current result, for example turning "cdeab" into "baedc". Rotation
                // is applied first, so the two steps combine in that order.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1]
                        var advanceMethod = ReflectionCache.methodCache[1424251102]
                        if (advanceMethod == null) {
                            val owner = ReflectionCache.resolveClass(
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 485,
                                Gravity.getAbsoluteGravity(0, 0) + 29
                            ) as Class<*>
                            val nameOffset = (NAME_SEED - 5).toByte()
                            val nameStart = (nameOffset + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(nameOffset, nameStart.toShort(), nameStart, methodName)
                            advanceMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1424251102] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    result = reversed
                }
                // Callers read the finished text back from out[0] and cast it to String.
                out[0] = String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun decodeName(offset: Byte, start: Short, count: Byte, out: Array<Any?>) {
            // Byte 0 is start*3+98, and the output holds count*3+1 bytes. Each later byte is the
            // previous one plus the next nameBytes entry, read from index offset+5 onward. For
            // start 2 and count 1 there are four bytes: the first is 104, and each of the other
            // three adds one table entry.
            var value = start * 3 + 98
            val last = count * 3
            var index = offset + 4
            val source = nameBytes
            val bytes = ByteArray(last + 1)
            var position = 0
            // With no table the first byte is raised by last.
            if (source == null) {
                value = last + value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the character with the same code, with negative
                    // bytes giving 128 to 255, so the name follows the bytes one for one.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value += source!![index]
            }
        }
    }
}

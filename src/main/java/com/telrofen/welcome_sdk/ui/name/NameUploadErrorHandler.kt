/*
 * Handles a failed name upload. It builds a log message with decode, logs it with the throwable
 * through Timber, and then passes the throwable to the listener if one is set. decode walks its
 * input one char at a time with a shared state object. It calls helper methods found by reflection
 * and cached in LayoutInfo.methodCache under fixed int keys, and lookupName builds those methods'
 * names from lookupBytes. Both helpers put their result into slot 0 of a one-element array instead
 * of returning it.
 */
package com.telrofen.welcome_sdk.ui.name

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Logs an upload failure and forwards it to the listener.
 */
internal class NameUploadErrorHandler(private val listener: IncodeWelcome.AddDataListener?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handleError(error)
    }

    private fun handleError(e: Throwable) {
        // Builds the log message from its encoded form
        val keyChar = (41514 - Color.red(0)).toChar()
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The signum of the converted value, which is -1, 0 or 1, is added to -592002441; a zero
        // result gives an offset of -592002441.
        val offset = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) - 592002441
        val message = arrayOfNulls<Any>(1)
        decode("", keyChar, "", "\u0000\u0000\u0000\u0000", offset, message)
        // message[0] is cast to String, so decode must have filled the slot; intern returns the
        // pooled copy of the text.
        Timber.e(e, (message[0] as String).intern())
        // A null listener still has the error logged; only the callback is skipped.
        if (listener != null) {
            listener.onError(e)
        }
    }

    companion object {
        private val lookupBytes: ByteArray? = byteArrayOf()
        private const val LOOKUP_BASE = 55
        private const val KEY_LONG = -3092611259333762310L
        private const val KEY_INT = -1025695072
        private const val KEY_CHAR = '\ua2fa'
        private val MASK = 0xd514d671eb09a2faUL.toLong()

        /**
         * Preconditions: seed needs at least four chars because the loop reads seedCopy[position %
         * 4], and table needs at least three because of tableCopy[2]. Before the loop, seed char 0
         * is xored with keyChar and table char 2 is shifted by offset.
         */
        private fun decode(input: String, keyChar: Char, seed: String, table: String, offset: Int, out: Array<Any?>) {
            // An empty input gives an empty result before seed or table is read.
            if (input.isEmpty()) { out[0] = ""; return }
            val tableChars = table.toCharArray()
            val seedChars = seed.toCharArray()
            val inputChars = input.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            val seedCopy = seedChars.copyOf()
            val tableCopy = tableChars.copyOf()
            seedCopy[0] = (seedCopy[0].code xor keyChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val output = CharArray(inputChars.size)
            state.position = 0
            // Each pass produces one output char. Two reflected calls derive the indexes first and
            // second from the state. A third call updates the state from the seed product and a
            // table char. A fourth call returns the char that is written back into the table.
            while (state.position < inputChars.size) {
                val first: Int
                val second: Int
                try {
                    var firstMethod = LayoutInfo.methodCache.get(2098027967)
                    if (firstMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = LayoutInfo.loadClass(
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 20883).toChar(),
                            1460 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            34 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        lookupName((LOOKUP_BASE - 2).toByte().toShort(), 0, 0, name)
                        // Resolved only when the cache has no entry for the key; later passes
                        // reuse the stored Method.
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(2098027967, firstMethod)
                    }
                    // Invoked as a static method with a null receiver; its Int result indexes
                    // tableCopy below, so it has to fall within the table.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = LayoutInfo.methodCache.get(445522824)
                    if (secondMethod == null) {
                        val owner = LayoutInfo.loadClass(
                            (ExpandableListView.getPackedPositionChild(0L) + 52232).toChar(),
                            1427 - KeyEvent.keyCodeFromString(""),
                            33 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        lookupName((LOOKUP_BASE - 1).toByte().toShort(), 0, 0, name)
                        secondMethod = owner.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(445522824, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    // Reflection wraps an exception thrown by the called method in
                    // InvocationTargetException. Rethrowing the cause brings out the original
                    // error, or the wrapper itself when there is no cause.
                    throw t.cause ?: t
                }
                // The seed index wraps every four chars, so position 5 reads seedCopy[1].
                val seedProduct = seedCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    // The update call takes the state, the seed product and the table char's code;
                    // its return value is not used.
                    var updateMethod = LayoutInfo.methodCache.get(353839383)
                    if (updateMethod == null) {
                        updateMethod = (LayoutInfo.loadClass(
                            View.MeasureSpec.getMode(0).toChar(),
                            96 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            56 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(353839383, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, seedProduct, tableChar.code)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val secondProduct = seedCopy[second].code * 32718
                val nextTableChar = tableCopy[first]
                val nextChar: Char
                try {
                    var charMethod = LayoutInfo.methodCache.get(-1751775216)
                    if (charMethod == null) {
                        val owner = LayoutInfo.loadClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            3239 - View.resolveSize(0, 0),
                            TextUtils.indexOf("", "", 0) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        lookupName(0, 0, 0, name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1751775216, charMethod)
                    }
                    // The returned Char replaces tableCopy[second], so later passes read the
                    // updated table.
                    nextChar = (charMethod as Method).invoke(null, secondProduct, nextTableChar.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                tableCopy[second] = nextChar
                // state.current, as the reflected calls left it, becomes the seed char used for
                // this position's output.
                seedCopy[second] = state.current
                val index = state.position
                val inputChar = inputChars[state.position]
                // The three key terms don't depend on the position, so each output char is the new
                // seed char xor the input char xor one fixed value, cut to 16 bits by
                // toInt().toChar().
                output[index] = (seedCopy[second].code.toLong() xor
                        inputChar.code.toLong() xor
                        (KEY_LONG xor MASK) xor
                        (KEY_INT.toLong() xor MASK).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            out[0] = String(output)
        }

        /**
         * Builds a string of 1 - 3 * lengthFactor bytes. It starts from seed + 66 and subtracts
         * successive lookupBytes entries read from index start * 4 + 4 onward. With lengthFactor 0
         * it writes one byte and returns without reading the array.
         */
        private fun lookupName(seed: Short, start: Byte, lengthFactor: Int, out: Array<Any?>) {
            var index = start * 4 + 4
            val source = lookupBytes
            var current = seed + 66
            val scaled = lengthFactor * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            // When there is no array, the start value and the read index are shifted instead.
            if (source == null) {
                current += -index
                index++
            }
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                current += -source!![index]
                index++
            }
        }
    }

}

/*
 * Logs an error from an event batch send to Timber, with the message text built at runtime by
 * decodeString rather than held as a literal. decodeString first maps each charTable entry through
 * a method found by reflection, then gets a seed from a second reflected method. It fills the
 * output along one of three paths, chosen by flagBytes, then flagChars, and otherwise indexMap.
 * decodeChunk produces the names used for those reflection lookups from keyBytes. Each Method
 * found is cached in LayoutInfo.methodCache so later calls reuse it.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import timber.log.Timber

/**
 * Implements a function type, so EventUtils can call it directly with the error.
 */
internal object EventUtilsBatchErrorLogger : (Throwable) -> Unit {
    /**
     * Source characters for decodeString; every entry is remapped through a reflected method
     * before it is used.
     */
    private lateinit var charTable: CharArray
    private val flagChars: Boolean
    private val flagBytes: Boolean
    /**
     * Passed to the reflected seed method, whose result is subtracted from every output character.
     */
    private val seedValue: Int

    /**
     * Read by decodeChunk; initKeys sets it to an empty array during init.
     */
    private var keyBytes: ByteArray? = null
    private var keyOffset: Int = 0

    private var opSlot: Int
    private var opSlotAlt: Int
    private var counterA: Int
    private var counterB: Int

    init {
        // Runs first, so keyBytes is set before any decode can call decodeChunk.
        initKeys()
        opSlot = 0
        opSlotAlt = 1
        counterA = 0
        counterB = 1

        flagChars = true
        flagBytes = true
        charTable = CharArray(0)

        seedValue = -2034609694
    }

    override fun invoke(throwable: Throwable) {
        reportError(throwable)
    }

    /**
     * Receives the op offset that decodeString applies to every input index, and gets the result
     * back through a one-slot array.
     */
    private fun reportError(e: Throwable) {
        val op = TextUtils.indexOf("", '0') + 128
        val out = arrayOfNulls<Any>(1)
        decodeString(null, "", null, op, out)
        Timber.e(e, (out[0] as String).intern())
    }

    /**
     * Returns through out[0] instead of a return value; which input it reads depends on flagBytes,
     * then flagChars, and otherwise indexMap.
     */
    private fun decodeString(str: String?, tableBytes: String?, indexMap: IntArray?, op: Int, out: Array<Any?>) {
        // The character table is empty: nothing to decode.
        if (charTable.isEmpty()) { out[0] = ""; return }
        try {
            // ISO_8859_1 gives one byte per character, and Kotlin bytes are signed, so characters
            // above 127 become negative before op is added.
            val bytes = tableBytes?.toByteArray(Charsets.ISO_8859_1)
            val chars: CharArray? = str?.toCharArray()
            val state = DecoderState()
            var table: CharArray? = charTable

            // Each table entry is remapped through a method resolved at runtime
            if (table != null) {
                val mapped = CharArray(table.size)
                for (k in table.indices) {
                    val code = table[k].code
                    // Resolved only when the cache is empty; later entries and later calls take
                    // the cached Method.
                    var method = LayoutInfo.methodCache[202437794]
                    if (method == null) {
                        val classKey = (Process.getGidForName("") + 54878).toChar()
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val complex = TypedValue.complexToFloat(0)
                        val owner = LayoutInfo.resolveClass(
                            classKey,
                            2550 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1),
                            41 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                        ) as Class<*>
                        val count: Byte = 0
                        val base = (count + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChunk(count, base.toShort(), -base, nameOut)
                        // getMethod with a primitive int parameter finds only a public method
                        // taking an int.
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[202437794] = method
                    }
                    // Invoked with a null receiver, so the method must be static; its boxed result
                    // is cast to Char.
                    mapped[k] = (method as Method).invoke(null, code) as Char
                }
                table = mapped
            }

            var seedMethod = LayoutInfo.methodCache[-1714181063]
            if (seedMethod == null) {
                val owner = LayoutInfo.resolveClass(
                    Color.red(0).toChar(),
                    3104 - TextUtils.lastIndexOf("", '0'),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 42
                ) as Class<*>
                val count: Byte = 0
                val base = (count + 2).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeChunk(count, base.toShort(), base - 3, nameOut)
                seedMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache[-1714181063] = seedMethod
            }
            // Follows the same cache-then-reflect pattern; the returned Int is subtracted from
            // each output character on all three paths.
            val seedLen: Int = (seedMethod as Method).invoke(null, seedValue) as Int

            if (flagBytes) {
                opSlot = (opSlotAlt + 27) % 128
                state.length = bytes!!.size
                val charsOut = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output character i comes from input element length-1-i, so the text is
                    // reversed; with three bytes, index 0 reads bytes[2].
                    charsOut[state.index] = table!![bytes[state.length - 1 - state.index] + op] - seedLen
                    // Nothing else in the loop changes state.index, so the reflected advance call
                    // invoked below is what ends the loop.
                    var advance = LayoutInfo.methodCache[-363288981]
                    if (advance == null) {
                        val owner = LayoutInfo.resolveClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            View.MeasureSpec.getMode(0) + 543,
                            29 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val count: Byte = 0
                        val base = count
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChunk(count, base.toShort(), base - 1, nameOut)
                        advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-363288981] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(charsOut)
                return
            }

            if (flagChars) {
                state.length = chars!!.size
                val charsOut = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same as the byte path, except that op is subtracted from each character code
                    // instead of added.
                    charsOut[state.index] = table!![chars[state.length - 1 - state.index].code - op] - seedLen
                    var advance = LayoutInfo.methodCache[-363288981]
                    if (advance == null) {
                        val owner = LayoutInfo.resolveClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            542 - MotionEvent.axisFromString(""),
                            30 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        val count: Byte = 0
                        val base = count
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChunk(count, base.toShort(), base - 1, nameOut)
                        advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-363288981] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(charsOut)
                return
            }

            // A plain for loop indexes here directly, so no advance method is needed.
            state.length = indexMap!!.size
            val charsOut = CharArray(state.length)
            for (j in charsOut.indices) {
                // Also reversed: with four entries and j = 1, this reads indexMap[2].
                val idx = indexMap[indexMap.size - 1 - j] - op
                charsOut[j] = table!![idx] - seedLen
            }
            out[0] = String(charsOut)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the called method in InvocationTargetException;
            // rethrowing the cause surfaces the original, and an exception without a cause is
            // rethrown as is.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    // Decodes the name of a runtime-resolved method from keyBytes
    private fun decodeChunk(seed: Byte, base: Short, length: Int, out: Array<Any?>) {
        // Produces seed*4+1 bytes. The first is base+112, shifted by pos when keyBytes is null,
        // and each later byte subtracts the next keyBytes entry, starting at index length+5.
        var pos = length + 4
        var value = base + 112
        val key = keyBytes
        val size = seed * 4 + 1
        val bytes = ByteArray(size)

        if (key == null) {
            value = -value + pos
        }

        var i = 0
        while (true) {
            val next = i + 1
            bytes[i] = value.toByte()
            // Every caller passes seed 0, so the array has one byte and the loop returns after the
            // first write, before keyBytes is indexed.
            if (next == size) {
                // ISO_8859_1 maps each byte to one character, so the name has exactly size
                // characters.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            pos++
            value = -key!![pos] + value
            i = next
        }
    }

    private fun initKeys() {
        keyBytes = ByteArray(0)
        keyOffset = 69
    }
}

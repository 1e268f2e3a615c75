/*
 * Rebuilds a text message from the XOR-masked byteTable or shortTable and returns it through the
 * first slot of a caller-supplied array. decryptMessage first gets a length from a reflectively
 * resolved method, may recompute it from a table entry, and then walks the table backwards from a
 * computed index, deriving each character from the one before it. Reflective Method handles are
 * cached in LayoutInfo.methodCache under fixed integer keys, so each lookup runs only on its first
 * use. decodeName builds the name of one of those methods. The cursor and offset fields live on a
 * singleton object, so every call reads and updates the same values.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

internal object ErrorDecoder {
    // 0xdfa5b8f9b0ceb9bd
    private const val XOR_KEY = -0x205a47064f314643L

    private var shortTable: ShortArray? = null
    /**
     * cursorA and cursorB are advanced alternately modulo 128, so both stay in 0..127; the parity
     * of cursorA plus 9 picks the formula for the starting index.
     */
    private var cursorA = 0
    private var cursorB = 1
    private var offsetA = 1255309349
    private var byteTable: ByteArray? = ByteArray(0)
    private var offsetB = -1328629309
    private var offsetC = -586722461
    private val keyBytes: ByteArray? = ByteArray(0)

    /** Decodes a string from the tables above and stores it in [out] at index 0. */
    internal fun decryptMessage(start: Int, shift: Short, lengthSeed: Int, extra: Int, mask: Byte, out: Array<Any?>) {
        // The comparison is true when byteTable is null or empty, so an empty string is returned
        // only when, in addition, no shortTable exists.
        if (byteTable?.isEmpty() != false && shortTable == null) { out[0] = ""; return }
        val state = DecodeState()
        val sb = StringBuilder()
        val lengthOffset = offsetB
        // The first length comes from a two-int reflective call on lengthSeed and offsetB; a
        // result of -1 means the length must be read from a table instead.
        var length: Int = try {
            var method = LayoutInfo.methodCache.get(827391089)
            if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (LayoutInfo.resolveClass(
                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 13124).toChar(),
                    3428 - TextUtils.getOffsetBefore("", 0),
                    TextUtils.indexOf("", '0') + 47
                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                LayoutInfo.methodCache.put(827391089, method)
            }
            (method as Method).invoke(null, lengthSeed, lengthOffset) as Int
        } catch (e: Throwable) {
            // Reflection wraps any exception thrown by the target, so the cause is rethrown to let
            // callers see the original exception.
            throw e.cause ?: e
        }
        val fromTable: Int
        if (length == -1) {
            val step = cursorB + 107
            cursorA = step % 128
            fromTable = 1
        } else {
            fromTable = 0
        }
        // Whether the byte table or the short table supplies the length depends only on whether
        // byteTable is non-null.
        if (fromTable != 0) {
            var table = byteTable
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (i in table.indices) {
                    val raw = table[i]
                    decoded[i] = try {
                        var method = LayoutInfo.methodCache.get(1227501767)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            method = (LayoutInfo.resolveClass(
                                ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 44462).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 284,
                                KeyEvent.normalizeMetaState(0) + 55
                            ) as Class<*>).getMethod("", Int::class.java)
                            LayoutInfo.methodCache.put(1227501767, method)
                        }
                        (method as Method).invoke(null, raw.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            if (table != null) {
                val source = byteTable
                val tableOffset = offsetA
                val position: Int = try {
                    var method = LayoutInfo.methodCache.get(827391089)
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        method = (LayoutInfo.resolveClass(
                            (13125 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 3428,
                            AndroidCharacter.getMirror('0').code - 2
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        LayoutInfo.methodCache.put(827391089, method)
                    }
                    (method as Method).invoke(null, start, tableOffset) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The masked byte and the masked offsetB are added and narrowed to a byte, so this
                // length falls in -128..127, and any value of zero or below produces an empty
                // string.
                length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (offsetB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // The short table is indexed at start plus the masked offsetA, and the sum is
                // narrowed to a short.
                length = ((shortTable!![start + (offsetA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (offsetB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            val step = cursorA + 9
            cursorB = step % 128
            // For example, when cursorA is 0 the step is 9, which is odd, so base becomes start +
            // length - 2 + the masked offsetA.
            val base = if (step % 2 == 0) {
                (start + length) / 3 + (offsetA.toLong() % -2331253849541658179L).toInt()
            } else {
                start + length - 2 + (offsetA.toLong() xor XOR_KEY).toInt()
            }
            // When the length came from a table, the start index moves one further.
            state.index = base + if (fromTable == 0) 0 else 1
            val nameSeed = offsetC
            // The four-argument call receives state, extra, offsetC and sb, and its return value
            // is cast to StringBuilder, so the method must return one; state.current is then
            // appended as the first character.
            val appended = try {
                var method = LayoutInfo.methodCache.get(760354285)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 4351).toChar(),
                        View.MeasureSpec.getSize(0) + 880,
                        66 - View.getDefaultSize(0, 0)
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeName(0, 0, 0),
                        Any::class.java, Int::class.java, Int::class.java, Any::class.java
                    )
                    LayoutInfo.methodCache.put(760354285, method)
                }
                (method as Method).invoke(null, state, extra, nameSeed, sb)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            var table = byteTable
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (i in table.indices) {
                    decoded[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                }
                table = decoded
            }
            val useBytes: Int
            if (table != null) {
                useBytes = 1
            } else {
                val next = cursorB + 19
                cursorA = next % 128
                useBytes = 0
            }
            // The counter starts at 1 because the first character is already appended, so the loop
            // brings the output to exactly length characters.
            state.counter = 1
            while (state.counter < length) {
                if (useBytes != 0) {
                    val next = cursorB + 41
                    cursorA = next % 128
                    // Reads move downwards through the table because state.index is decremented
                    // after each access.
                    val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    // Each character is an offset from the previous one: with previous 'A' (65),
                    // value + shift = 2 and mask 0, the result is 'C' (67).
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                sb.append(state.current)
                state.previous = state.current
                state.counter++
            }
        }
        // This slot is written on every return path that gets this far, including the empty result
        // when length is zero or below.
        out[0] = sb.toString()
    }

    /**
     * The result array holds 1 - 4 * first bytes. The first byte is the starting value, and each
     * later byte adds the next keyBytes entry to a running total. With first = 0 the loop returns
     * after writing one byte, before it reads keyBytes.
     */
    private fun decodeName(seed: Int, first: Short, second: Short): String {
        val source = keyBytes
        val scaled = first * 4
        var position = 4 - second * 2
        var value = 103 - seed * 4
        val result = ByteArray(1 - scaled)
        val end = 0 - scaled
        var index = 0
        if (source == null) {
            val previous = position
            position++
            value += previous
        }
        while (true) {
            result[index] = value.toByte()
            val next = index + 1
            if (index == end) {
                // This String constructor sets the high byte of each character to the given zero,
                // so each byte maps to a character in 0..255.
                return java.lang.String(result, 0).toString()
            }
            val b = source!![position]
            position++
            value += b
            index = next
        }
    }
}

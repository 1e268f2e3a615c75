/*
 * A one-argument function reference bound to a Timber.Forest receiver; calling it with a Throwable
 * logs that Throwable at error level. The name and signature strings passed to
 * FunctionReferenceImpl are built at run time by decodeString. decodeString maps a char table
 * through a reflectively found helper, converts the encoded text in pairs by row-and-column rules
 * over that table, and xors every char with a fixed mask. decodeMethodName builds helper names
 * from a key byte array, and each resolved helper is cached in LayoutInfo.methodCache under a
 * fixed id. Counters in the companion change on each call and choose branches by parity.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

import timber.log.Timber

internal class FaceMatchErrorLogger(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, Timber.Forest::class.java,
        run {
            /**
             * With gravity 0 the absolute gravity stays 0, so the shift is 122.
             */
            val shift = (122 - Gravity.getAbsoluteGravity(0, 0)).toByte()
            val cpuTime = android.os.Process.getElapsedCpuTime()
            /**
             * The length is the sign of the process CPU time: 1 once any time has elapsed and 0 at
             * exactly zero.
             */
            val length = if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1
            val out = arrayOfNulls<Any>(1)
            /**
             * The first string becomes the reference's name and the second string its signature.
             */
            decodeString("", shift, length, out)
            (out[0] as String).intern()
        },
        run {
            val shift = (103 - TextUtils.indexOf("", '0', 0, 0)).toByte()
            val length = 25 - TextUtils.indexOf("", "")
            val out = arrayOfNulls<Any>(1)
            decodeString("", shift, length, out)
            (out[0] as String).intern()
        },
        0
    ), Function1<Any?, Any?> {

    // The untyped entry point casts its argument to Throwable, forwards it to the typed invoke and
    // returns Unit.
    override fun invoke(p1: Any?): Any? {
        // No code in this class changes invokeCounterB, so from its initial 1 the step is 36,
        // which is even, and the throw below is skipped.
        val step = invokeCounterB + 35
        invokeCounterA = step % 128
        val parity = step % 2
        // An argument that is not a Throwable fails the cast with ClassCastException before
        // anything is logged; null passes through.
        invoke(p1 as Throwable?)
        val unit = Unit
        if (parity != 0) {
            throw NullPointerException()
        }
        val endStep = invokeCounterB + 107
        invokeCounterA = endStep % 128
        return unit
    }

    fun invoke(e: Throwable?) {
        // With invokeCounterB at 1, step is 66 and endStep is 28; both are even, so neither branch
        // throws.
        val step = invokeCounterB + 65
        invokeCounterA = step % 128
        val parity = step % 2
        (receiver as Timber.Forest).e(e)
        if (parity != 0) {
            throw NullPointerException()
        }
        val endStep = invokeCounterB + 27
        invokeCounterA = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {

        /**
         * Key bytes that decodeMethodName adds up to form the helper names.
         */
        private var methodNameKey: ByteArray = byteArrayOf()

        private var keySeed: Int = 41

        /**
         * Pass counters: decodeString sets each counter from the other one, and their parity
         * chooses branches.
         */
        private var decodeCounterA: Int = 0

        private var decodeCounterB: Int = 1

        private var invokeCounterA: Int = 0

        private var invokeCounterB: Int = 1

        /**
         * Fed through the table helper to produce the table width.
         */
        private var tableWidthSeed: Char = '\uf35d'

        /**
         * Each entry is mapped through the helper before lookups on every call.
         */
        private var decodeTable: CharArray = charArrayOf()

        // Decodes an obfuscated string by pairwise substitution over a lookup table whose
        // entries, like the table width, are first mapped through a reflectively resolved helper.
        private fun decodeString(encoded: String, shift: Byte, length: Int, out: Array<Any?>) {
            // On the first call step is 112, which is even, so the division by zero below does not
            // run.
            val step = decodeCounterB + 111
            decodeCounterA = step % 128
            if (step % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 57 / 0
            }
            val chars = encoded.toCharArray()
            val state = PairCipherState()
            var table = decodeTable
            // Each entry goes through the cached one-int helper; the mapped copy replaces table
            // for this call only, so decodeTable stays unchanged.
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                mapped[i] = try {
                    var cached: Any? = LayoutInfo.methodCache.get(1555887860)
                    if (cached == null) {
                        val uptime = SystemClock.elapsedRealtime()
                        val helperClass = LayoutInfo.resolveClass(
                            (31627 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            -16776530 - Color.rgb(0, 0, 0),
                            65 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // A seed, offset and count of 0 give a name made of the first value alone.
                        decodeMethodName(seed, seed.toInt(), seed.toShort(), name)
                        cached = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1555887860, cached)
                    }
                    (cached as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the helper's own exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
            }
            table = mapped

            // The same helper turns tableWidthSeed into the row width used for all index
            // arithmetic below.
            val width: Int = try {
                var cached: Any? = LayoutInfo.methodCache.get(1555887860)
                if (cached == null) {
                    val helperClass = LayoutInfo.resolveClass(
                        ((KeyEvent.getMaxKeyCode() shr 16) + 31626).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 686,
                        65 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, seed.toInt(), seed.toShort(), name)
                    cached = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(1555887860, cached)
                }
                ((cached as Method).invoke(null, tableWidthSeed.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val limit: Int
            // An odd length leaves a last char with no partner, and that char is only shifted
            // down. For length 25, index 24 is handled alone and 24 chars go through pairs.
            if (length % 2 != 0) {
                limit = length - 1
                result[limit] = (chars[limit].code - shift).toChar()
            } else {
                limit = length
            }
            // Pairs are processed only when at least two chars are left to pair.
            if (limit > 1) {
                state.position = 0
                while (state.position < limit) {
                    val pairStep = decodeCounterA + 81
                    decodeCounterB = pairStep % 128
                    // The counter's parity picks the partner: an odd value uses the next char, and
                    // an even value pairs the current char with the first one.
                    if (pairStep % 2 == 0) {
                        state.firstChar = chars[state.position]
                        state.secondChar = chars[0]
                    } else {
                        state.firstChar = chars[state.position]
                        state.secondChar = chars[state.position + 1]
                    }
                    // Equal chars are both just shifted down, so two chars of code 200 with shift
                    // 122 both become 78.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - shift).toChar()
                        result[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The helper receives state and the width; its int result is compared with
                        // state.secondColumn to choose one of three ways to map the pair.
                        val lookupColumn: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var cached: Any? = LayoutInfo.methodCache.get(-1754146101)
                            if (cached == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val helperClass = LayoutInfo.resolveClass(
                                    (ExpandableListView.getPackedPositionType(0L) + 51699).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 2897,
                                    30 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                                ) as Class<*>
                                val keyLength = methodNameKey.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                // The key length supplies the offset, and the count is that length
                                // minus 4.
                                decodeMethodName(0, keyLength.toInt(), (keyLength - 4).toByte().toShort(), name)
                                cached = helperClass.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                LayoutInfo.methodCache.put(-1754146101, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the columns match, another helper gives the first char's index, and
                        // the second index is row times width plus column.
                        if (lookupColumn == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var cached: Any? = LayoutInfo.methodCache.get(550220432)
                                if (cached == null) {
                                    val emptyLength = PointF.length(0.0f, 0.0f)
                                    val helperClass = LayoutInfo.resolveClass(
                                        TextUtils.getTrimmedLength("").toChar(),
                                        (if (emptyLength > 0.0f) 1 else if (emptyLength == 0.0f) 0 else -1) + 2119,
                                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 53
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    // A count of 3 gives an offset of 3 and a final count of 0, so
                                    // this name is a single byte.
                                    val count = (seed + 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed, count.toInt(), (count - 3).toByte().toShort(), name)
                                    cached = helperClass.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LayoutInfo.methodCache.put(550220432, cached)
                                }
                                (cached as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise each char takes the other's column in its own row. With
                            // width 5, rows 1 and 3 and columns 2 and 4 give indices 9 and 17.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Moves on by a whole pair, and the loop ends once position reaches limit.
                    state.position += 2
                }
            }
            // Every output char, paired or single, is xor-ed with 0x359A as the last step.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            val text = String(result)
            // This update of decodeCounterA is what the next call's pair loop reads.
            val endStep = decodeCounterB + 73
            decodeCounterA = endStep % 128
            out[0] = text
        }

        // Builds a reflective method name as a running sum over the key bytes.
        private fun decodeMethodName(seed: Byte, offset: Int, count: Short, out: Array<Any?>) {
            // With seed 0, reading starts at key index 4. The name has count*3+1 bytes, so a count
            // of 0 gives one byte and a count of 1 gives four.
            var keyIndex = seed * 4 + 4
            val last = count * 3
            val key = methodNameKey
            // The first byte is 121 minus offset, and each later byte adds the next key byte to
            // the running value.
            var value = 121 - offset
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 keeps exactly one char per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += key[keyIndex]
                keyIndex++
            }
        }
    }
}

/*
 * Builds this exception's message at construction time through decode and decryptString, using
 * static tables that the companion sets up during class initialization. decryptString first passes
 * every charTable character through a reflectively looked-up method to form a substitution table.
 * It passes keyChar through the same method to get keyValue, which serves as the row width of that
 * table. The input string is then handled in pairs: equal pairs and a trailing odd character are
 * only shifted down by keyOffset, while unequal pairs are located in the table through
 * DigraphState and swapped by row and column rules. Every output character is then XORed with
 * 0x359a.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DigraphState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

// The message text is stored encoded and decoded when the exception is created.
class PermissionDeniedException : Exception(
    decode(
        "",
        (ExpandableListView.getPackedPositionType(0L) + 58).toByte(),
        51 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
    )
) {
    companion object {
        @JvmStatic
        private var encodedBytes: ByteArray? = null
        @JvmStatic
        private var encodedKey: Int = 0
        /**
         * Characters that are mapped one by one into the substitution table; if it is null, that
         * step is skipped and table stays null.
         */
        @JvmStatic
        private var charTable: CharArray? = null
        /**
         * Set once by initTables and mapped through the substitution method on every call to
         * produce keyValue.
         */
        @JvmStatic
        private var keyChar: Char = '\u0000'
        /**
         * stateA to stateD are stepped by fixed amounts modulo 128 during init and decoding; they
         * are shared statics, so each call changes them for the next one.
         */
        @JvmStatic
        private var stateA: Int = 0
        @JvmStatic
        private var stateB: Int = 0
        @JvmStatic
        private var stateC: Int = 0
        @JvmStatic
        private var stateD: Int = 0

        /**
         * Runs during class initialization, before a constructor evaluates the superclass message
         * argument, so decode always sees the tables set here.
         */
        init {
            encodedBytes = byteArrayOf()
            encodedKey = 39
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            initTables()
            val step = stateD + 61
            stateC = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Called from init after encodedBytes and the counters are assigned; decryptString reads
         * both keyChar and charTable.
         */
        private fun initTables() {
            keyChar = '\uf35d'
            charTable = charArrayOf()
        }

        /**
         * Uses a one-slot array as the out-parameter for decryptString, then interns the String so
         * equal messages share one instance.
         */
        private fun decode(str: String?, keyOffset: Byte, keyLength: Int): String {
            val result = arrayOfNulls<Any>(1)
            decryptString(str, keyOffset, keyLength, result)
            return (result[0] as String).intern()
        }

        private fun decryptString(
            str: String?,
            keyOffset: Byte,
            keyLength: Int,
            result: Array<Any?>
        ) {
            // A null str gives a null array, and the later !! reads of charArray0 throw if
            // keyLength asks for any character.
            val charArray0 = str?.toCharArray()
            val state = DigraphState()
            var table = charTable
            if (table != null) {
                val tableLength = table.size
                // Builds a fresh array instead of writing into charTable, so the static table is
                // never changed and each call substitutes from the same original characters.
                val substituted = CharArray(tableLength)
                for (i in 0 until tableLength) {
                    val step = stateB + 21
                    stateA = step % 128
                    val tableChar = table[i]
                    val mapped: Char
                    try {
                        // Reflective methods are resolved once and cached by id.
                        var method = ReflectionCache.methodCache.get(1555887860)
                        if (method == null) {
                            // On a cache miss the class is found from values derived from platform
                            // calls, and the method name comes from decodeString with the size of
                            // encodedBytes as its third argument.
                            val classKey = (MotionEvent.axisFromString("") + 31627).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val cls = ReflectionCache.resolveClass(
                                classKey,
                                687 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                65 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            // Converting the size to Byte wraps any size above 127, and that
                            // wrapped value then feeds decodeString's starting value.
                            val size: Byte = encodedBytes!!.size.toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(zero.toInt(), zero.toInt(), size.toShort(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1555887860, method)
                        }
                        // The looked-up static method maps an Int code to a Char; the result takes
                        // the same index in substituted, so the table keeps its length and order.
                        mapped = (method as Method).invoke(null, tableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    substituted[i] = mapped
                }
                table = substituted
            }
            val rawKey = keyChar
            val keyValue: Char
            try {
                // This uses the same id as the substitution lookup, so if the table loop ran, the
                // cached Method is reused here; otherwise this branch looks it up itself.
                var method = ReflectionCache.methodCache.get(1555887860)
                if (method == null) {
                    val classKey = (TextUtils.indexOf("", "", 0) + 31626).toChar()
                    val classIndex = 686 - TextUtils.indexOf("", "", 0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val cls = ReflectionCache.resolveClass(
                        classKey, classIndex,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 64
                    ) as Class<*>
                    val zero: Byte = 0
                    val size: Byte = encodedBytes!!.size.toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(zero.toInt(), zero.toInt(), size.toShort(), nameHolder)
                    method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1555887860, method)
                }
                // keyValue is the row width for all later index arithmetic: cell (row, col) lives
                // at row * keyValue.code + col.
                keyValue = (method as Method).invoke(null, rawKey.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the real exception, or the wrapper itself if it has no cause.
                throw e.cause ?: e
            }
            val output = CharArray(keyLength)
            val pairedLength: Int
            // An odd keyLength leaves one character outside the pairs; it is only shifted by
            // keyOffset. For example, keyLength 5 gives pairedLength 4, and output[4] = str[4] -
            // keyOffset.
            if (keyLength % 2 != 0) {
                pairedLength = keyLength - 1
                output[pairedLength] = (charArray0!![pairedLength].code - keyOffset).toChar()
            } else {
                pairedLength = keyLength
            }
            if (pairedLength > 1) {
                val step = stateB + 71
                stateA = step % 128
                // The parity of the stepped counter chooses whether pairing starts at index 0 or
                // 1, and the loop then advances by two from that point.
                if (step % 2 != 0) {
                    state.position = 1
                } else {
                    state.position = 0
                }
                while (state.position < pairedLength) {
                    state.first = charArray0!![state.position]
                    state.second = charArray0[state.position + 1]
                    // When both characters of a pair are equal, each is shifted down by keyOffset,
                    // and the table is not consulted.
                    if (state.first == state.second) {
                        output[state.position] = (state.first.code - keyOffset).toChar()
                        output[state.position + 1] = (state.second.code - keyOffset).toChar()
                        val equalStep = stateA + 113
                        stateB = equalStep % 128
                    } else {
                        val column: Int
                        try {
                            var method = ReflectionCache.methodCache.get(-1754146101)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass(
                                    (-16725517 - Color.rgb(0, 0, 0)).toChar(),
                                    2897 - TextUtils.indexOf("", "", 0),
                                    View.resolveSizeAndState(0, 0, 0) + 29
                                ) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeString(zero.toInt(), same.toInt(), same.toShort(), nameHolder)
                                method = cls.getMethod(
                                    nameHolder[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-1754146101, method)
                            }
                            // The method receives the same state object and width several times;
                            // its Int result is compared with state.secondColumn, and the row and
                            // column fields read afterwards are whatever state holds once it
                            // returns.
                            column = (method as Method).invoke(
                                null,
                                state, state, keyValue.code,
                                state, state, keyValue.code,
                                state, state, keyValue.code,
                                state, state, keyValue.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned value equals secondColumn, another reflective method
                        // supplies the first index, and the second index comes straight from
                        // secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method = ReflectionCache.methodCache.get(550220432)
                                if (method == null) {
                                    val classKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val cls = ReflectionCache.resolveClass(
                                        classKey,
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2118,
                                        53 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val same: Byte = zero
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeString(zero.toInt(), same.toInt(), (same + 1).toByte().toShort(), nameHolder)
                                    method = cls.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(550220432, method)
                                }
                                firstIndex = (method as Method).invoke(
                                    null,
                                    state, state, keyValue.code, keyValue.code,
                                    state, state, keyValue.code, keyValue.code,
                                    state, keyValue.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left with wraparound. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and in row 2 that
                            // gives index 2 * 5 + 4 = 14.
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                            val rowStep = stateA + 107
                            stateB = rowStep % 128
                        } else {
                            // Otherwise the two columns are swapped across the rows. With width 5,
                            // rows 1 and 3 and columns 0 and 4 give indices 1 * 5 + 4 = 9 and 3 *
                            // 5 + 0 = 15.
                            val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                            val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        }
                    }
                    // The position advances by a whole pair; the loop condition against
                    // pairedLength keeps position + 1 inside the paired range.
                    state.position += 2
                }
            }
            for (i in 0 until keyLength) {
                // The XOR undoes itself when applied twice; for example, 0x41 becomes 0x35DB, and
                // 0x35DB becomes 0x41 again.
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            result[0] = String(output)
        }

        /**
         * Produces a String of 1 - 2 * arg0 bytes, where the first byte is arg2 + 117 and each
         * later byte is the previous one minus the next byte of encodedBytes. With arg0 at 0, last
         * is 0, so the loop returns after one write and never reads source.
         */
        private fun decodeString(arg0: Int, arg1: Int, arg2: Short, result: Array<Any?>) {
            val doubled = arg0 * 2
            var value = arg2 + 117
            var index = 3 - arg1 * 3
            val source = encodedBytes
            val decodedBytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (source == null) {
                position = 0
                // When encodedBytes is null, the starting value is recomputed as index minus the
                // earlier value.
                value = index + -value
            } else {
                position = 0
            }
            while (true) {
                index++
                decodedBytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The String constructor with a hibyte of 0 maps each byte to a char in the
                    // range 0 to 255.
                    result[0] = java.lang.String(decodedBytes, 0).toString()
                    return
                }
                // This read only happens when more than one byte is produced, and the !! throws if
                // source is null at that point.
                val delta = source!![index]
                position = next
                value += -delta
            }
        }
    }
}

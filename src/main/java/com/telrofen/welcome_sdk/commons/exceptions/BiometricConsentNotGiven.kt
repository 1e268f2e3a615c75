/*
 * Defines an exception whose default message is built at construction time by a companion-object
 * routine rather than taken from a literal. The companion's init block fills the name table,
 * resets four counters and loads four round constants. defaultMessage then derives a length and
 * calls decrypt, which walks the input two characters at a time, runs sixteen mixing rounds per
 * pair through a reflectively resolved static method, and writes each pair back in place. Resolved
 * Method objects are looked up first in LayoutInfo.methodCache under fixed integer keys and stored
 * there when absent. The branchState and branchSeed counters are shared and rewritten on every
 * decrypt call and every round.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * When no message is passed, defaultMessage() runs on each construction; a message supplied by the
 * caller, including null, goes straight to Exception.
 */
class BiometricConsentNotGiven(message: String? = defaultMessage()) : Exception(message) {
    private companion object {
        /**
         * Byte table read by decodeName to build method names; set once by initNameTable during
         * companion initialisation.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * The four round constants are assigned in initKeys and read by decrypt, so initKeys must
         * have run before any message is built.
         */
        private var secondRoundKey: Char = '\u0000'
        private var firstRoundArg: Char = '\u0000'
        private var secondRoundArg: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        /**
         * These counters are always stored modulo 128, so each stays in 0..127 after its first
         * update.
         */
        private var branchState: Int = 0
        private var branchSeed: Int = 0
        private var initState: Int = 0
        private var initSeed: Int = 0

        /**
         * Companion init finishes before any constructor runs, so the table and keys are in place
         * before defaultMessage can call decrypt.
         */
        init {
            initNameTable()
            branchState = 0
            branchSeed = 1
            initState = 0
            initSeed = 1
            initKeys()
            // With initState reset to 0 just above, initSeed ends up as 91.
            val step = initState + 91
            initSeed = step % 128
        }

        private fun defaultMessage(): String {
            // compareTo against 0L yields -1, 0 or 1, so length is 106, 107 or 108; a negative
            // packed value gives 108.
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val length = 107 - packedPosition.compareTo(0L)
            val result = arrayOfNulls<Any>(1)
            // decrypt returns its string through the one-slot array; length caps how many decoded
            // characters are kept.
            decrypt("", length, result)
            // intern() returns the JVM's canonical instance for equal strings.
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string by running 16 reflective mixing rounds over each pair of characters.
        private fun decrypt(encrypted: String, length: Int, result: Array<Any?>) {
            // Starting from branchSeed 1 set in init, the first call stores 40 in branchState.
            val entry = branchSeed + 39
            branchState = entry % 128
            val source = encrypted.toCharArray()
            val cursor = BlockCursor()
            // Output has the same size as the input and is filled pair by pair at the same
            // positions.
            val output = CharArray(source.size)
            cursor.position = 0
            val block = CharArray(2)
            // Each pass reads and writes position and position + 1, so the loop assumes an
            // even-length input; the cursor is moved forward by the reflective call at the end of
            // the pass, not here.
            while (cursor.position < source.size) {
                val step = branchState + 103
                branchSeed = step % 128
                // The parity of step picks how the pair is loaded; the odd branch puts the first
                // character in block[0] and the second in block[1].
                if (step % 2 == 0) {
                    block[1] = source[cursor.position]
                    block[1] = source[cursor.position % 0]
                } else {
                    block[0] = source[cursor.position]
                    block[1] = source[cursor.position + 1]
                }
                // sum drops by 40503 each round, so after 16 rounds it has fallen by 648048, from
                // 58224 to -589824 in Int arithmetic.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = branchSeed + 35
                    branchState = roundStep % 128
                    val right = block[1]
                    val left = block[0]
                    // The key is widened to Long, XORed with the 64-bit constant and cut back to
                    // Int and then Char, so only the low 16 bits of that XOR join the shifted left
                    // half.
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    // Character codes are at most 65535, so this shift gives a value in 0..2047.
                    val shifted = left.code ushr 5
                    val extra = firstRoundArg
                    // The four ints go in the order right half, mixed value, shifted value, round
                    // argument; the Char returned becomes the new right half.
                    val first: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = extra.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // Both halves of a round use key 693029573, so whichever lookup resolves
                        // the method first serves the other one as well.
                        var method: Any? = LayoutInfo.methodCache.get(693029573)
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                (31625 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 686,
                                TextUtils.getTrimmedLength("") + 65
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toShort(), zero.toInt(), name)
                            // getMethod finds a public method taking four int parameters; invoking
                            // it with a null receiver requires it to be static.
                            method = owner.getMethod(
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
                        // Reflective calls wrap thrown exceptions, so the cause is rethrown to
                        // surface the invoked method's own exception; when there is no cause, the
                        // original is rethrown.
                        throw e.cause ?: e
                    }
                    block[1] = first
                    val nextLeft = block[0]
                    // The second half mirrors the first, but it mixes the freshly computed right
                    // half with the second key and argument and updates the left half.
                    val mixedSecond = (first.code + sum) xor
                            ((first.code shl 4) + (secondRoundKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = first.code ushr 5
                    val extraSecond = secondRoundArg
                    val second: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = extraSecond.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = nextLeft.code
                        var method: Any? = LayoutInfo.methodCache.get(693029573)
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                (31626 - TextUtils.getTrimmedLength("")).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 686,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 65
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toShort(), zero.toInt(), name)
                            method = owner.getMethod(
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
                    block[0] = second
                    sum -= 40503
                    round++
                }
                // After the sixteen rounds, the pair is written back at the same two positions it
                // was read from.
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                // Advances the cursor to the next pair of characters.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // The cursor is passed as both arguments; the method is cached under its own
                    // key, separate from the round method.
                    var method: Any? = LayoutInfo.methodCache.get(1611344572)
                    if (method == null) {
                        val kind = ((ViewConfiguration.getLongPressTimeout() shr 16) + 31652).toChar()
                        val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 339
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (LayoutInfo.loadClass(
                            kind,
                            offset,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result holds at most length characters; a length larger than the decoded array
            // is clamped to its size.
            result[0] = String(output, 0, minOf(length, output.size))
        }

        /**
         * Sets the four Char constants read by both halves of every round.
         */
        private fun initKeys() {
            firstRoundArg = '\ub94c'
            secondRoundKey = '\uffca'
            firstRoundKey = '\u6163'
            secondRoundArg = '\ud6cc'
        }

        /**
         * Builds size * 4 + 1 bytes: the first byte comes from seed * 4 + 109, and each later byte
         * subtracts the next table entry from the running value. ISO-8859-1 maps each byte to
         * exactly one character. With size 0 the loop stores one byte and returns before it reads
         * the table.
         */
        private fun decodeName(seed: Int, start: Short, size: Int, result: Array<Any?>) {
            val last = size * 4
            var srcIndex = 4 - start * 4
            val table = nameBytes
            var value = seed * 4 + 109
            val bytes = ByteArray(last + 1)
            var pos: Int
            if (table == null) {
                pos = 0
                srcIndex++
                value += -last
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                val delta = -table!![srcIndex]
                srcIndex++
                value += delta
            }
        }

        /**
         * Assigns the table that decodeName reads; it runs first in the companion init.
         */
        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 189
        }
    }
}

/*
 * Wraps VideoRecordingFragment.showAudioPermissionRationale as a zero-argument Kotlin function
 * reference bound to a receiver, so invoking it calls that method on the fragment. At
 * construction, the reference's name and signature strings come from decodeString. decodeString
 * runs a 16-round Feistel loop over char pairs, calling a reflected round method from
 * roundFunction and moving a shared DecodeCursor through advanceMethod. Both reflected methods are
 * looked up once and then reused from LayoutInfo.methodCache, and roundFunction gets its method
 * name from decodeName reading nameTable.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowAudioPermissionRationaleReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        VideoRecordingFragment::class.java,
        decodeString("", 28).intern(),
        decodeString("", 31).intern(),
        0
    ),
    Function0<Any?> {
    /**
     * Delegates to showRationale, so both entry points end in the same fragment call.
     */
    override fun invoke() {
        this.showRationale()
    }

    /**
     * The cast requires the bound receiver to be a VideoRecordingFragment; any other receiver
     * throws ClassCastException here.
     */
    fun showRationale() {
        (this.receiver as VideoRecordingFragment).showAudioPermissionRationale()
    }

    private companion object {
        /**
         * Read only by decodeName, which walks it from a computed start index to derive successive
         * name bytes.
         */
        private var nameTable: ByteArray? = byteArrayOf()

        /**
         * Truncated to a byte and passed as all three decodeName arguments, so it alone fixes the
         * name's length, starting value and table offset.
         */
        private var nameSeed = 0

        private val firstMixKey = '\u07a1'

        private val secondShiftKey = '\u35f4'

        private val firstShiftKey = '\uac0b'

        private val secondMixKey = '\u8a2e'

        /**
         * XORed with each shift key before the low 16 bits are taken as a char, so the added key
         * value differs from the raw constant.
         */
        private val keyMask = 0x8b3dd43dc87da944uL.toLong()

        /**
         * Decrypts a packed string two chars at a time with a 16-round Feistel cipher whose
         * round function is looked up by reflection, then keeps the first [length] chars.
         */
        private fun decodeString(encoded: String, length: Int): String {
            val source = encoded.toCharArray()
            val cursor = DecodeCursor()
            val result = CharArray(source.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass consumes two chars, so the input length must be even for source[index + 1]
            // to stay in bounds.
            while (cursor.index < source.size) {
                block[0] = source[cursor.index]
                block[1] = source[cursor.index + 1]
                // The round constant starts here for every pair and drops by a fixed step after
                // each of the 16 rounds.
                var sum = 58224
                try {
                    for (round in 0 until 16) {
                        val right = block[1]
                        val left = block[0].code
                        val mixed = (left + sum) xor
                            ((left shl 4) + (firstShiftKey.code.toLong() xor keyMask).toInt().toChar().code)
                        val shifted = left ushr 5
                        // The right half is replaced first, and the left-half update below reads
                        // this new value, so the two updates cannot be swapped.
                        block[1] = roundFunction().invoke(null, right.code, mixed, shifted, firstMixKey.code) as Char
                        val previousLeft = block[0]
                        val updated = block[1].code
                        val updatedMixed = (updated + sum) xor
                            ((updated shl 4) + (secondShiftKey.code.toLong() xor keyMask).toInt().toChar().code)
                        val updatedShifted = updated ushr 5
                        block[0] = roundFunction().invoke(
                            null,
                            previousLeft.code,
                            updatedMixed,
                            updatedShifted,
                            secondMixKey.code
                        ) as Char
                        sum -= 40503
                    }
                    result[cursor.index] = block[0]
                    result[cursor.index + 1] = block[1]
                    // The cursor only moves through this reflected call, so the loop ends only if
                    // that method advances index.
                    advanceMethod().invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the cause is rethrown to surface the
                    // round method's own exception.
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars are kept, dropping any trailing chars from the
            // last pair.
            return String(result, 0, length)
        }

        private fun roundFunction(): Method {
            // After the first lookup, the method is reused from the shared cache under this fixed
            // key.
            var method = LayoutInfo.methodCache[693029573]
            if (method == null) {
                val owner = LayoutInfo.resolveClass(31626.toChar(), 686, 65) as Class<*>
                val seed = nameSeed.toByte().toInt()
                val name = arrayOfNulls<Any>(1)
                decodeName(seed, seed, seed, name)
                method = owner.getMethod(
                    name[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                LayoutInfo.methodCache[693029573] = method
            }
            return method as Method
        }

        private fun advanceMethod(): Method {
            var method = LayoutInfo.methodCache[1611344572]
            if (method == null) {
                method = (LayoutInfo.resolveClass(31652.toChar(), 339, 78) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                LayoutInfo.methodCache[1611344572] = method
            }
            return method as Method
        }

        /** Rebuilds a reflected method name from the byte table. */
        private fun decodeName(first: Int, second: Int, third: Int, output: Array<Any?>) {
            // Length shrinks by four per unit of first; for example, first = -1 gives 5 bytes.
            val length = 1 - first * 4
            var value = second * 2 + 109
            val table = nameTable
            var tableIndex = third * 3 + 4
            val bytes = ByteArray(length)
            if (table == null) {
                value = -value + tableIndex
                tableIndex++
            }
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table entry, so bytes
                // depend on all earlier ones.
                value = -table!![tableIndex] + value
                tableIndex++
                written = next
            }
        }
    }
}

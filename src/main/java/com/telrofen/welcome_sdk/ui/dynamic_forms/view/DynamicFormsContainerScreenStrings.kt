/*
 * Supplies the close icon's description by decoding it at call time. decode maps every char of
 * charTable and charKey through a one-argument helper found by reflection. It then turns the
 * encoded chars into output two at a time, looking them up in the mapped table as a grid whose
 * width is the mapped charKey, and xors every output char with a fixed mask. Each reflective
 * lookup is cached in LayoutInfo.methodCache under a fixed key, so only the first call searches
 * for the method; methodName builds the names those lookups use.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.math.sign

internal object DynamicFormsContainerScreenStrings {

    /**
     * Its code, mapped through the same helper as the table, gives the grid width used for every
     * row and column index.
     */
    private var charKey: Char = '\uf35f'

    /**
     * When non-null, each char is mapped before use and the mapped copy is indexed as a row-major
     * grid; decode never changes this field.
     */
    private var charTable: CharArray? = CharArray(0)

    /**
     * Supplies the increments methodName adds after its first byte; its size is also used as a
     * shift when one helper name is built.
     */
    private var keyBytes: ByteArray? = ByteArray(0)

    /**
     * Decodes anew on each call; intern() makes equal results share one String instance.
     */
    fun closeIconDescription(): String =
        decode("", View.MeasureSpec.getMode(0).toByte(), 5 - (Process.myPid() shr 22)).intern()

    // Decodes a string through a pair-wise lookup in the character table, then xors every char.
    private fun decode(encoded: String, shift: Byte, length: Int): String {
        // Chars are read by index up to length, so encoded must hold at least length chars or the
        // reads throw.
        val chars = encoded.toCharArray()
        // One DecodeState carries the pair position and row and column fields through the whole
        // pass and is handed to the reflective helpers by reference.
        val decodeKey = DecodeState()
        var table = charTable
        if (table != null) {
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                val c = table[index]
                mapped[index] = try {
                    val args = arrayOf<Any?>(c.code)
                    // This cache key is shared with the charKey lookup below, so whichever runs
                    // first stores the method that both reuse.
                    var method = LayoutInfo.methodCache.get(1555887860)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = LayoutInfo.loadClass(
                            (zoomControlsTimeout.sign + 31625).toChar(),
                            MotionEvent.axisFromString("") + 687,
                            65 - View.resolveSize(0, 0)
                        ) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1555887860, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap a helper's exception; rethrowing the cause lets
                    // callers see the helper's own exception instead of the wrapper.
                    throw e.cause ?: e
                }
            }
            // Only the local is replaced, so charTable keeps its unmapped chars for the next call.
            table = mapped
        }

        // width is a Char only because the helper returns one; its code is the column count used
        // in every index below.
        val width: Char = try {
            val args = arrayOf<Any?>(charKey.code)
            var method = LayoutInfo.methodCache.get(1555887860)
            if (method == null) {
                val owner = LayoutInfo.loadClass(
                    (31626 - (Process.myPid() shr 22)).toChar(),
                    (Process.myTid() shr 22) + 686,
                    65 - TextUtils.indexOf("", "", 0)
                ) as Class<*>
                method = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(1555887860, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val result = CharArray(length)
        val pairLength: Int
        // An odd trailing char is only shifted.
        if (length % 2 != 0) {
            // For an odd length such as 5, pairs cover indices 0 to 3 and index 4 is only shifted
            // down.
            pairLength = length - 1
            result[pairLength] = (chars[pairLength].code - shift).toChar()
        } else {
            pairLength = length
        }
        if (pairLength > 1) {
            decodeKey.position = 0
            while (decodeKey.position < pairLength) {
                decodeKey.firstChar = chars[decodeKey.position]
                decodeKey.secondChar = chars[decodeKey.position + 1]
                // An equal pair skips the table, and each of its chars is just shifted down by
                // shift.
                if (decodeKey.firstChar == decodeKey.secondChar) {
                    result[decodeKey.position] = (decodeKey.firstChar.code - shift).toChar()
                    result[decodeKey.position + 1] = (decodeKey.secondChar.code - shift).toChar()
                } else {
                    // columnKey is compared with secondColumn below; the row and column fields
                    // read from here on are not assigned in this method before that, so they hold
                    // whatever decodeKey carries after the helper calls.
                    val columnKey: Int = try {
                        val args = arrayOfNulls<Any>(13)
                        args[12] = decodeKey
                        args[11] = width.code
                        args[10] = decodeKey
                        args[9] = decodeKey
                        args[8] = width.code
                        args[7] = decodeKey
                        args[6] = decodeKey
                        args[5] = width.code
                        args[4] = decodeKey
                        args[3] = decodeKey
                        args[2] = width.code
                        args[1] = decodeKey
                        args[0] = decodeKey
                        var method = LayoutInfo.methodCache.get(-1754146101)
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                (51699 - Color.green(0)).toChar(),
                                View.MeasureSpec.getMode(0) + 2897,
                                29 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            // keyBytes must be non-null here; its size, cut to a byte, is the
                            // shift passed to methodName.
                            method = owner.getMethod(
                                methodName(0, 0, keyBytes!!.size.toByte().toShort()),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1754146101, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When columnKey matches the second column, the first index comes from a
                    // helper while the second is computed directly.
                    if (columnKey == decodeKey.secondColumn) {
                        val firstIndex: Int = try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = decodeKey
                            args[9] = width.code
                            args[8] = decodeKey
                            args[7] = width.code
                            args[6] = width.code
                            args[5] = decodeKey
                            args[4] = decodeKey
                            args[3] = width.code
                            args[2] = width.code
                            args[1] = decodeKey
                            args[0] = decodeKey
                            var method = LayoutInfo.methodCache.get(550220432)
                            if (method == null) {
                                val owner = LayoutInfo.loadClass(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    2119 - View.MeasureSpec.getMode(0),
                                    Color.rgb(0, 0, 0) + 16777269
                                ) as Class<*>
                                method = owner.getMethod(
                                    methodName(0, 0, 3),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                LayoutInfo.methodCache.put(550220432, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3 = 13.
                        val secondIndex = decodeKey.secondRow * width.code + decodeKey.secondColumn
                        result[decodeKey.position] = table!![firstIndex]
                        result[decodeKey.position + 1] = table[secondIndex]
                    } else if (decodeKey.firstRow == decodeKey.secondRow) {
                        // Same row: both columns move one step back.
                        decodeKey.firstColumn = (decodeKey.firstColumn + width.code - 1) % width.code
                        // Adding width before subtracting keeps the result non-negative: with
                        // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, wrapping to the row's
                        // end.
                        decodeKey.secondColumn = (decodeKey.secondColumn + width.code - 1) % width.code
                        val firstIndex = decodeKey.firstRow * width.code + decodeKey.firstColumn
                        val secondIndex = decodeKey.secondRow * width.code + decodeKey.secondColumn
                        result[decodeKey.position] = table!![firstIndex]
                        result[decodeKey.position + 1] = table[secondIndex]
                    } else {
                        // Different row and column: the columns are swapped.
                        val firstIndex = decodeKey.firstRow * width.code + decodeKey.secondColumn
                        // Each char keeps its own row and takes the other's column: rows 1 and 3
                        // with columns 0 and 4 give (1, 4) and (3, 0).
                        val secondIndex = decodeKey.secondRow * width.code + decodeKey.firstColumn
                        result[decodeKey.position] = table!![firstIndex]
                        result[decodeKey.position + 1] = table[secondIndex]
                    }
                }
                decodeKey.position += 2
            }
        }
        for (index in 0 until length) {
            // The xor applies to every output char, shifted singles and equal pairs included.
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        return String(result)
    }

    // Builds a reflective method name from the key bytes.
    private fun methodName(offset: Byte, start: Short, shift: Short): String {
        // The name has offset * 4 + 1 bytes: the first is 121 - shift, and each later one adds the
        // next keyBytes entry to the previous value, starting at index start * 3 + 4.
        val bytes = keyBytes
        var index = start * 3 + 4
        var value = 121 - shift
        val size = offset * 4 + 1
        val out = ByteArray(size)
        var position: Int
        if (bytes == null) {
            value = index + value
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            out[position] = value.toByte()
            // With offset 0, as in every call here, size is 1, so the loop returns after the first
            // byte and keyBytes is never read.
            if (next == size) {
                // ISO-8859-1 maps each byte to the char of the same unsigned value, so a wrapped
                // byte such as -1 becomes char 255.
                return String(out, Charsets.ISO_8859_1)
            }
            value += bytes!![index]
            index++
            position = next
        }
    }
}

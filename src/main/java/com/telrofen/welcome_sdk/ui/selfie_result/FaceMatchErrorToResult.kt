/*
 * Turns a Throwable into a Single that emits a FaceMatchResult with ResultCode.ERROR. Before
 * returning it, the code logs the throwable through Timber with a message built at run time. The
 * generic invoke casts its argument to Throwable and passes it to the typed invoke. decodeString
 * builds the message with a pairwise table substitution and a final XOR, and gets its helper
 * methods by reflection. decodeName builds the names of those methods, and their Method objects
 * are cached in LayoutInfo.methodCache. The object holds static state that init sets up before any
 * call and that every call changes: the name bytes, the table, the width char and several
 * counters.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Single
import io.reactivex.SingleSource
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * @suppress
 */
internal object FaceMatchErrorToResult : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Bytes that decodeName reads. initNameBytes sets them in init, and their size also feeds one
     * method-name lookup in decodeString.
     */
    private var nameBytes: ByteArray? = null
    private var nameSeed = 0
    /**
     * Character table for the pairwise substitution. decodeString maps each entry through a
     * reflective char-to-char call into a new copy, so this array itself is not changed.
     */
    private var alphabet: CharArray? = null
    /**
     * Char passed through the same reflective mapping to give the table's row width.
     */
    private var encodedWidth = '\u0000'
    /**
     * Only decodeString changes decodeStep and decodeValue, and the modulo keeps each of them in
     * 0..127.
     */
    private var decodeStep = 0
    private var decodeValue = 0
    /**
     * The two invoke methods change stepCount and stepValue. stepValue starts at 1 and stays odd:
     * odd plus 81 is even, stepCount becomes even, and even plus 77 is odd again. So the parity
     * checks in invoke stay on the non-throwing branch while only these paths write the counters.
     */
    private var stepCount = 0
    private var stepValue = 0

    /**
     * Order matters here. initNameBytes must run before any decodeName call, and initCipherData
     * must set alphabet and encodedWidth before decodeString reads them. With stepCount at 0, i is
     * 1, so stepValue becomes 1 and the odd check passes.
     */
    init {
        initNameBytes()
        decodeStep = 0
        decodeValue = 1
        stepCount = 0
        stepValue = 1
        initCipherData()
        val i = stepCount + 1
        stepValue = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Entry point for callers that hold a Function1. A null or non-Throwable argument fails the
     * cast. With stepValue at 1, i1 is 82, so stepCount is 82 and i2 is 0. The typed invoke then
     * sets stepCount to 102, i3 becomes 179, and stepValue ends at 51.
     */
    override fun invoke(p1: Any?): Any? {
        val i1 = stepValue + 81
        stepCount = i1 % 128
        val i2 = i1 % 2
        val e = p1 as Throwable
        if (i2 != 0) {
            invoke(e)
            throw NullPointerException()
        }
        val source = invoke(e)
        val i3 = stepCount + 77
        stepValue = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return source
    }

    /**
     * Logs the throwable and returns Single.just(FaceMatchResult(ResultCode.ERROR, e)), so the
     * failure reaches subscribers as an emitted value, not as an error signal.
     */
    fun invoke(e: Throwable): SingleSource<out FaceMatchResult> {
        val forest = Timber.Forest
        val b = (43 - TextUtils.indexOf("", "")).toByte()
        // x shr 16 is 0 for any value from 0 to 65535, so the count stays at 28 unless the
        // platform value reaches 65536.
        val i1 = 28 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        // Single-slot array that decodeString fills with the built String, read back on the next
        // lines.
        val os = arrayOfNulls<Any>(1)
        decodeString("", b, i1, os)
        // Passing the throwable with the message makes Timber log its stack trace as well.
        forest.e(e, (os[0] as String).intern())
        val source: SingleSource<out FaceMatchResult> = Single.just(FaceMatchResult(ResultCode.ERROR, e))
        val i2 = stepValue + 101
        stepCount = i2 % 128
        return source
    }

    // Decodes an obfuscated string with a pair substitution over the decoded alphabet, then unmasks it.
    private fun decodeString(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
        // Reads the input chars, the mapped table and the width, then fills result two characters
        // at a time. shift is subtracted from characters that skip the table, and length sets the
        // size of the output.
        var i2 = decodeValue
        val i3 = i2 + 79
        decodeStep = i3 % 128
        val chars: CharArray?
        if (encoded != null) {
            i2 += 59
            decodeStep = i2 % 128
            if (i2 % 2 != 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            chars = encoded.toCharArray()
        } else {
            chars = null
        }
        // One PairDecodeState is reused for every pair. It holds the current index and characters,
        // and its row and column fields are read right after the reflective call that receives it.
        val task = PairDecodeState()
        var table = alphabet
        // Each table entry goes through the cached char-to-char call into a new array, so later
        // lookups use the mapped characters.
        if (table != null) {
            val size = table.size
            val copy = CharArray(size)
            for (i5 in 0 until size) {
                val c = table[i5]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    // The Method is resolved once: loadClass gives the class, decodeName gives the
                    // method name, and the result is stored in LayoutInfo.methodCache under the
                    // same key. Later calls skip straight to invoke.
                    var method = LayoutInfo.methodCache[1555887860]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (Color.alpha(0) + 31626).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 686,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 65
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b1, b2.toInt(), (b2 - 1).toByte().toShort(), names)
                        method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[1555887860] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the called method throws in
                    // InvocationTargetException. Rethrowing the cause surfaces that original
                    // exception.
                    throw e.cause ?: e
                }
                copy[i5] = charValue
            }
            val i5 = decodeValue + 31
            decodeStep = i5 % 128
            table = copy
        }
        // The width char goes through the same cached call. Its code is the row width used in
        // every table index below.
        val widthSource = encodedWidth
        val width = try {
            val args = arrayOf<Any?>(widthSource.code)
            var method = LayoutInfo.methodCache[1555887860]
            if (method == null) {
                val cls = LayoutInfo.loadClass(
                    (31626 - KeyEvent.getDeadChar(0, 0)).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 686,
                    64 - TextUtils.lastIndexOf("", '0')
                ) as Class<*>
                val b1: Byte = 0
                val b2: Byte = b1
                val names = arrayOfNulls<Any>(1)
                decodeName(b1, b2.toInt(), (b2 - 1).toByte().toShort(), names)
                method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache[1555887860] = method
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        val limit: Int
        // With an odd length, the last character has no partner. It is only shifted down by shift,
        // and the pair loop stops before it. For length 7, limit is 6 and result[6] is chars[6]
        // minus shift.
        if (length % 2 != 0) {
            limit = length - 1
            result[limit] = (chars!![limit].code - shift).toChar()
        } else {
            limit = length
        }
        if (limit > 1) {
            val i6 = decodeStep + 33
            decodeValue = i6 % 128
            task.index = 0
            while (task.index < limit) {
                task.first = chars!![task.index]
                task.second = chars[task.index + 1]
                // Two equal characters skip the table, and each is just shifted down by shift.
                if (task.first == task.second) {
                    result[task.index] = (task.first.code - shift).toChar()
                    result[task.index + 1] = (task.second.code - shift).toChar()
                } else {
                    val intValue = try {
                        val args = arrayOfNulls<Any>(13)
                        args[12] = task
                        args[11] = width.code
                        args[10] = task
                        args[9] = task
                        args[8] = width.code
                        args[7] = task
                        args[6] = task
                        args[5] = width.code
                        args[4] = task
                        args[3] = task
                        args[2] = width.code
                        args[1] = task
                        args[0] = task
                        // Called with the shared state and the width. Its result, compared with
                        // task.secondColumn, picks which of the three table cases applies.
                        var method = LayoutInfo.methodCache[-1754146101]
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                (51747 - AndroidCharacter.getMirror('0').code).toChar(),
                                2897 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29
                            ) as Class<*>
                            val b1 = nameBytes!!.size.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0.toByte(), b1.toInt(), (b1 - 5).toByte().toShort(), names)
                            method = cls.getMethod(
                                names[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            LayoutInfo.methodCache[-1754146101] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same-column case: one index comes from a second reflective call, and the
                    // other is secondRow * width + secondColumn.
                    if (intValue == task.secondColumn) {
                        val intValue1 = try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = task
                            args[9] = width.code
                            args[8] = task
                            args[7] = width.code
                            args[6] = width.code
                            args[5] = task
                            args[4] = task
                            args[3] = width.code
                            args[2] = width.code
                            args[1] = task
                            args[0] = task
                            var method = LayoutInfo.methodCache[550220432]
                            if (method == null) {
                                val cls = LayoutInfo.loadClass(
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 2119,
                                    53 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2 = (b1 + 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(b1, b2.toInt(), (b2 - 4).toByte().toShort(), names)
                                method = cls.getMethod(
                                    names[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                LayoutInfo.methodCache[550220432] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val i8 = task.secondRow * width.code + task.secondColumn
                        result[task.index] = table!![intValue1]
                        result[task.index + 1] = table[i8]
                    } else if (task.firstRow == task.secondRow) {
                        task.firstColumn = (task.firstColumn + width.code - 1) % width.code
                        task.secondColumn = (task.secondColumn + width.code - 1) % width.code
                        val i8 = task.firstRow * width.code + task.firstColumn
                        val i9 = task.secondRow * width.code + task.secondColumn
                        result[task.index] = table!![i8]
                        result[task.index + 1] = table[i9]
                    } else {
                        val i8 = task.firstRow * width.code + task.secondColumn
                        val i9 = task.secondRow * width.code + task.firstColumn
                        result[task.index] = table!![i8]
                        result[task.index + 1] = table[i9]
                    }
                }
                task.index += 2
            }
        }
        // Every output character, including the lone odd one and equal pairs, is XORed with the
        // same 16-bit mask as the final step.
        for (i6 in 0 until length) {
            result[i6] = (result[i6].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    /**
     * Sets the table and width char that decodeString reads. Only init calls it.
     */
    private fun initCipherData() {
        encodedWidth = '\uf35d'
        alphabet = charArrayOf()
    }

    // Builds a reflective method name from the name bytes.
    private fun decodeName(start: Byte, size: Int, seed: Short, out: Array<Any?>) {
        val bytes = nameBytes
        var index = seed + 4
        val i2 = start * 3
        var value = 121 - size
        val result = ByteArray(1 - i2)
        val last = 0 - i2
        var position = -1
        if (bytes == null) {
            value += index
            position = -1
        }
        while (true) {
            position++
            index++
            result[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has one character per
                // byte.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value = bytes!![index] + value
        }
    }

    /**
     * Fills nameBytes and nameSeed. init calls this first, before anything reads them.
     */
    private fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameSeed = 34
    }
}

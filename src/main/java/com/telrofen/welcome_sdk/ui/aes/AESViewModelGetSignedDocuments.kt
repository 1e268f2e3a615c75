/*
 * Fetches the signed documents for the stored token as a flow of network call states, and keeps a
 * private string decoder built on shared mutable state. The decoder object holds a byte table, a
 * key character and an alphabet that both decoding routines read directly. decodeString maps the
 * alphabet and key through a method found by reflection and cached in LayoutInfo.methodCache. It
 * then rewrites the input two characters at a time against a grid whose row width is the key's
 * code, and xors every character. decodeBytes turns running sums over the byte table into the
 * names used for those reflective lookups.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

/**
 * Shared state for both decoders with no synchronization; every field is mutable and read or
 * written directly by the functions below, so concurrent calls see each other's writes.
 */
private object SignedDocumentsDecoder {
    var table: ByteArray? = null
    var seed = 0

    /**
     * Runs after table and seed are declared, so the values initDecoder assigns to them stick; the
     * properties declared below this block are initialized afterwards, in declaration order.
     */
    init {
        initDecoder()
    }

    var counterA = 0
    var counterB = 1
    var stepCounter = 0
    var stepParity = 1
    /**
     * keyChar is mapped through the reflective Int-to-Char method to give keyValue, the grid's row
     * width; an empty alphabet makes the mapping loop in decodeString run zero times.
     */
    var keyChar = '\uf35d'
    var alphabet: CharArray? = charArrayOf()

    private fun initDecoder() {
        table = byteArrayOf()
        seed = 249
    }
}

/**
 * Loads the signed documents from the remote data source.
 */
internal suspend fun aesViewModelGetSignedDocuments(): Flow<NetworkCallState<ResponseDocuments>> {
    val step = SignedDocumentsDecoder.stepCounter + 13
    SignedDocumentsDecoder.stepParity = step % 128
    if (step % 2 == 0) {
        throw NullPointerException()
    }
    // The token is read first and passed to the remote source; the returned flow goes back as is,
    // so collecting it is left to the caller.
    return CoroutinesRemoteDataSource.getSignedDocuments(OnboardingLocalDataSource.getToken())
}

/**
 * Decodes a string by substituting character pairs through a keyed alphabet table
 * and xor-ing the result.
 */
private fun decodeString(s: String?, charOffset: Byte, length: Int, result: Array<Any?>) {
    // A null s works only when length is 0, because any positive length reads charsS through a
    // non-null assertion.
    val charsS: CharArray? = if (s != null) {
        val step = SignedDocumentsDecoder.counterB + 49
        SignedDocumentsDecoder.counterA = step % 128
        s.toCharArray()
    } else {
        null
    }
    // A fresh DecoderState per call carries the current pair and its position between the loop and
    // the reflective helpers.
    val state = DecoderState()
    var alphabet = SignedDocumentsDecoder.alphabet
    if (alphabet != null) {
        val size = alphabet.size
        val converted = CharArray(size)
        // Each alphabet character is passed by code to the cached Int-to-Char method; the new
        // array replaces only the local alphabet, and the shared field is unchanged.
        for (index in 0 until size) {
            val c = alphabet[index]
            val charValue: Char = try {
                val args = arrayOf<Any?>(c.code)
                // This cache key is also used for the key-character lookup below, so whichever
                // runs first resolves the method and the other reuses it.
                var method = LayoutInfo.methodCache.get(1555887860)
                if (method == null) {
                    val classKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 31626).toChar()
                    val classOffset = 685 - Process.getGidForName("")
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val owner = LayoutInfo.resolveClass(
                        classKey, classOffset,
                        66 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    ) as Class<*>
                    val nameLength = SignedDocumentsDecoder.table!!.size.toByte()
                    val nameShift = (nameLength - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameLength, nameShift, (nameShift - 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(1555887860, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the original exception
                // to the caller.
                throw e.cause ?: e
            }
            converted[index] = charValue
        }
        alphabet = converted
    }
    val charKey: Char = SignedDocumentsDecoder.keyChar
    // The key character goes through the same Int-to-Char method, and its code is the width used
    // in every grid index computed below.
    val keyValue: Char = try {
        val args = arrayOf<Any?>(charKey.code)
        var method = LayoutInfo.methodCache.get(1555887860)
        if (method == null) {
            val owner = LayoutInfo.resolveClass(
                (31626 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                686 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getEdgeSlop() shr 16) + 65
            ) as Class<*>
            val nameLength = SignedDocumentsDecoder.table!!.size.toByte()
            val nameShift = (nameLength - 4).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeBytes(nameLength, nameShift, (nameShift - 1).toByte().toInt(), name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            LayoutInfo.methodCache.put(1555887860, method)
        }
        (method as Method).invoke(null, *args) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val buffer = CharArray(length)
    val pairLength: Int
    // With an odd length, the last character sits outside the pairs and only has charOffset
    // subtracted; for example, length 5 gives pairLength 4, pairs 0-1 and 2-3, and index 4 handled
    // alone.
    if (length % 2 != 0) {
        val i2 = SignedDocumentsDecoder.counterA + 79
        val next = i2 % 128
        SignedDocumentsDecoder.counterB = next
        pairLength = length - 1
        buffer[pairLength] = (charsS!![pairLength].code - charOffset).toChar()
        val i3 = next + 111
        SignedDocumentsDecoder.counterA = i3 % 128
    } else {
        pairLength = length
    }
    if (pairLength > 1) {
        state.position = 0
        while (state.position < pairLength) {
            state.first = charsS!![state.position]
            state.second = charsS[state.position + 1]
            // A pair of equal characters skips the grid and is only shifted down by charOffset.
            if (state.first == state.second) {
                buffer[state.position] = (state.first.code - charOffset).toChar()
                buffer[state.position + 1] = (state.second.code - charOffset).toChar()
            } else {
                // The helper receives the shared state object several times along with the key
                // width and returns a column value; the branches below then read the row and
                // column fields of state, which this loop never sets before this call.
                val column: Int = try {
                    val args = arrayOf<Any?>(
                        state, state, keyValue.code, state, state, keyValue.code, state,
                        state, keyValue.code, state, state, keyValue.code, state
                    )
                    var method = LayoutInfo.methodCache.get(-1754146101)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (Color.alpha(0) + 51699).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2897,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29
                        ) as Class<*>
                        val nameLength: Byte = 0
                        val nameShift: Byte = nameLength
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameLength, nameShift, (nameShift - 1).toByte().toInt(), name)
                        method = owner.getMethod(
                            name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        LayoutInfo.methodCache.put(-1754146101, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // When the returned column equals col2, a second reflective helper supplies the
                // first index, and the second index comes directly from row2 and col2.
                if (column == state.col2) {
                    val firstIndex: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, keyValue.code, keyValue.code, state, state,
                            keyValue.code, keyValue.code, state, keyValue.code, state
                        )
                        var method = LayoutInfo.methodCache.get(550220432)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (Process.myPid() shr 22).toChar(),
                                2119 - (Process.myTid() shr 22),
                                Color.blue(0) + 53
                            ) as Class<*>
                            val nameLength = (SignedDocumentsDecoder.seed and 7).toByte()
                            val nameShift = (nameLength - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(nameLength, nameShift, (nameShift - 1).toByte().toInt(), name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            LayoutInfo.methodCache.put(550220432, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = state.row2 * keyValue.code + state.col2
                    buffer[state.position] = alphabet!![firstIndex]
                    buffer[state.position + 1] = alphabet[secondIndex]
                } else if (state.row1 == state.row2) {
                    val i3 = SignedDocumentsDecoder.counterB + 3
                    SignedDocumentsDecoder.counterA = i3 % 128
                    // In the same row, both columns move one to the left with wrap-around; adding
                    // the width before subtracting 1 keeps the value non-negative, so width 5 and
                    // column 0 give (0 + 5 - 1) % 5 = 4.
                    state.col1 = (state.col1 + keyValue.code - 1) % keyValue.code
                    state.col2 = (state.col2 + keyValue.code - 1) % keyValue.code
                    // Grid positions are flattened row-major as row * width + column, so row 2,
                    // column 3 with width 5 reads alphabet[13].
                    val firstIndex = state.row1 * keyValue.code + state.col1
                    val secondIndex = state.row2 * keyValue.code + state.col2
                    buffer[state.position] = alphabet!![firstIndex]
                    buffer[state.position + 1] = alphabet[secondIndex]
                } else {
                    // With different rows and columns, each character keeps its own row and takes
                    // the other's column, which picks the opposite corners of their rectangle.
                    val firstIndex = state.row1 * keyValue.code + state.col2
                    val secondIndex = state.row2 * keyValue.code + state.col1
                    buffer[state.position] = alphabet!![firstIndex]
                    buffer[state.position + 1] = alphabet[secondIndex]
                }
            }
            state.position += 2
        }
    }
    var index = 0
    // The xor runs over all length characters, including the odd trailing one and equal pairs, and
    // it is its own inverse, so applying it twice restores a character.
    while (index < length) {
        val i4 = SignedDocumentsDecoder.counterA + 61
        SignedDocumentsDecoder.counterB = i4 % 128
        buffer[index] = (buffer[index].code xor 0x359a).toChar()
        index++
    }
    // The decoded text is handed back through result[0] rather than as a return value.
    result[0] = String(buffer)
}

/**
 * Builds a string from running sums over the decoder's byte table.
 */
private fun decodeBytes(n: Byte, count: Byte, offset: Int, result: Array<Any?>) {
    // The output length is always count * 2 + 1, so count 2 gives five bytes; every byte after the
    // first adds one table entry, read from index offset + 5 onward.
    val size = count * 2 + 1
    var value = n + 117
    var position = offset + 4
    val source = SignedDocumentsDecoder.table
    val buffer = ByteArray(size)
    var index: Int
    // A missing table only adds the start position to the first value; any output longer than one
    // byte then throws at the source!! read.
    if (source == null) {
        value += position
        index = 0
    } else {
        index = 0
    }
    while (true) {
        val next = index + 1
        buffer[index] = value.toByte()
        position++
        if (next == size) {
            // ISO-8859-1 maps each byte to the character with the same unsigned code, and toByte
            // keeps the low eight bits of each running sum, so a sum of 300 becomes character 44.
            result[0] = String(buffer, Charsets.ISO_8859_1)
            return
        }
        value += source!![position]
        index = next
    }
}

/*
 * Receives bitmaps from a coroutine flow as manual captures: each emitted bitmap is stored in the
 * view model's capture result holder, a debug line ending with the view model's document type is
 * logged, and the document upload is started. The log text before the document type comes from a
 * companion decoder that undoes a pair cipher over a character table, calling helper methods found
 * by reflection through LayoutInfo and kept in its method cache. Member names for those lookups
 * come from a second decoder over a byte table that the companion's init block sets up. Counters
 * in the companion are advanced on every emit and decode call and are shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Holds only the view model; all mutable state lives in the companion object, so every collector
 * instance reads and writes the same counters.
 */
internal class ManualCaptureCollector constructor(
    private val viewModel: IdCaptureViewModel
) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        // Advances the shared counters modulo 128 before any work; with emitToggle at 1, entryStep
        // is 86 and emitCounter becomes 86, then step is 167 and emitToggle becomes 39.
        val entryStep = emitToggle + 85
        emitCounter = entryStep % 128
        val step = emitCounter + 81
        emitToggle = step % 128
        // This branch depends on the counters' parity, not on the bitmap; with the values traced
        // above, step is odd and execution goes on.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // The capture is recorded in the holder before startDocumentUpload is called at the end of
        // this method.
        viewModel.captureResultHolder.updateManualCapture(value)
        val documentType = viewModel.documentType
        val builder = StringBuilder(58)
        // offset and length go to decodeString, which subtracts offset from unpaired and doubled
        // characters and sizes its result array by length.
        val offset = (123 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
        val length = AndroidCharacter.getMirror('0').code - 6
        // decodeString returns its text through this one-element array rather than as a return
        // value.
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", offset, length, decoded)
        // The decoded prefix is interned and then joined with the document type in the builder.
        Timber.Forest.d(builder.append((decoded[0] as String).intern()).append(documentType).toString())
        viewModel.startDocumentUpload()
        // On exit emitCounter is set from emitToggle again, and the parity of exitStep selects the
        // branch below.
        val exitStep = emitToggle + 31
        emitCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        /**
         * Declared before the init block, so its null initializer runs first and initNameTable
         * then replaces it; moving the init block above this line would let the null overwrite the
         * table.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0

        init {
            initNameTable()
        }

        /**
         * The decoder and emit counters stay in the range 0 to 127 because every update takes the
         * sum modulo 128.
         */
        private var decoderCounter = 0
        private var decoderToggle = 1
        private var emitCounter = 0
        private var emitToggle = 1
        /**
         * Passed through the same reflective char method as the table; the code of the result
         * becomes the row width used in every index calculation.
         */
        private var cipherKey = '\uf35e'
        /**
         * Each character is mapped into a fresh local copy per call, so this array itself is never
         * modified.
         */
        private var cipherTable: CharArray? = CharArray(0)

        /**
         * Decodes a pair-ciphered string using the cipher table and key, writing the result to out[0].
         */
        private fun decodeString(source: String, offset: Byte, length: Int, out: Array<Any?>) {
            val chars = source.toCharArray()
            // The encoded tables are empty here: nothing to decode.
            if (chars.isEmpty()) {
                out[0] = ""
                return
            }
            // The rows and columns read below are never assigned in this method; they are read
            // from state after the reflective calls that receive it.
            val state = CipherState()
            val intType = Int::class.javaPrimitiveType
            val objectType = Any::class.java
            var table = cipherTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    mapped[index] = try {
                        // The key for this cache entry is the same one used for keyChar below, so
                        // whichever lookup happens first fills the cache for both.
                        var method: Any? = LayoutInfo.methodCache[1555887860]
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (Color.blue(0) + 31626).toChar(),
                                685 - TextUtils.indexOf("", '0', 0),
                                65 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>
                            val nameIndex: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameIndex.toInt(), nameIndex.toShort(), nameIndex, name)
                            method = type.getMethod(name[0] as String, intType)
                            LayoutInfo.methodCache[1555887860] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in the called method, so the cause is thrown
                        // instead; the wrapper is thrown only when there is no cause.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // key, the code of this char, works as the row width: a table position is row * key +
            // column.
            val keyChar = try {
                var method: Any? = LayoutInfo.methodCache[1555887860]
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        (31626 - TextUtils.indexOf("", "")).toChar(),
                        686 - TextUtils.getOffsetBefore("", 0),
                        65 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>
                    val nameIndex: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameIndex.toInt(), nameIndex.toShort(), nameIndex, name)
                    method = type.getMethod(name[0] as String, intType)
                    LayoutInfo.methodCache[1555887860] = method
                }
                (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length the last character has no partner; for length 5, pairEnd is 4 and
            // result[4] is chars[4] minus offset.
            if (length % 2 != 0) {
                val step = decoderToggle + 121
                decoderCounter = step % 128
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // Pair decoding runs only when at least two characters remain before pairEnd.
            if (pairEnd > 1) {
                val step = decoderCounter + 107
                decoderToggle = step % 128
                // The starting index, 0 or 1, comes from the parity of the decoder counters; each
                // pass then advances it by two.
                if (step % 2 == 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < pairEnd) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // A doubled character is not looked up in the table; both copies are just
                    // shifted down by offset.
                    if (state.firstChar == state.secondChar) {
                        val pairStep = decoderCounter + 55
                        decoderToggle = pairStep % 128
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        val key = keyChar.code
                        // The thirteen arguments repeat state and key in the exact order of the
                        // parameter types passed to getMethod below, and that order must match the
                        // method's signature.
                        val firstLookup = try {
                            val args = arrayOf<Any?>(
                                state, state, key, state, state, key, state, state, key, state, state, key, state
                            )
                            var method: Any? = LayoutInfo.methodCache[-1754146101]
                            if (method == null) {
                                val classChar = (51698 - TextUtils.indexOf("", '0', 0)).toChar()
                                val classIndex = 2897 - TextUtils.indexOf("", "", 0)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = LayoutInfo.loadClass(
                                    classChar,
                                    classIndex,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29
                                ) as Class<*>
                                val nameLength = nameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, nameLength.toShort(), (nameLength - 4).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType,
                                    intType, objectType, objectType, intType, objectType
                                )
                                LayoutInfo.methodCache[-1754146101] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the first lookup equals the second column, a second reflective call
                        // gives the table index for the first character.
                        if (firstLookup == state.secondColumn) {
                            val secondLookup = try {
                                val args = arrayOf<Any?>(
                                    state, state, key, key, state, state, key, key, state, key, state
                                )
                                var method: Any? = LayoutInfo.methodCache[550220432]
                                if (method == null) {
                                    val classChar = (-1 - MotionEvent.axisFromString("")).toChar()
                                    val classIndex = View.resolveSize(0, 0) + 2119
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val type = LayoutInfo.loadClass(
                                        classChar,
                                        classIndex,
                                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 52
                                    ) as Class<*>
                                    val nameIndex: Byte = 0
                                    val nameSize = (nameIndex + 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameIndex.toInt(), nameSize.toShort(), (nameSize - 3).toByte(), name)
                                    method = type.getMethod(
                                        name[0] as String, objectType, objectType, intType,
                                        intType, objectType, objectType, intType, intType,
                                        objectType, intType, objectType
                                    )
                                    LayoutInfo.methodCache[550220432] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, with key 5, secondRow 2 and secondColumn 3, the second
                            // character is table[13].
                            val secondIndex = state.secondRow * key + state.secondColumn
                            result[state.index] = table!![secondLookup]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: shift both columns back by one.
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            // Adding key - 1 before the modulo keeps the column non-negative; with
                            // key 5, column 0 wraps to 4.
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val firstIndex = state.firstRow * key + state.firstColumn
                            val secondIndex = state.secondRow * key + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Rectangle case: swap the columns.
                            val firstIndex = state.firstRow * key + state.secondColumn
                            val secondIndex = state.secondRow * key + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The xor with 0x359a is applied to every position, including the unpaired last
            // character and doubled pairs, after all pair decoding.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds a reflective member name from the name byte table, writing it to out[0].
         */
        private fun decodeName(seed: Int, start: Short, size: Byte, out: Array<Any?>) {
            // With seed 0, position starts at 3 and is incremented before each write, so the first
            // byte subtracted is read from the position after that.
            var position = 3 - seed * 3
            val bytes = nameBytes
            var value = 121 - start
            // size gives four bytes per unit plus one; size 3 yields 13 bytes, and size 0 yields a
            // single byte with no table read.
            val count = size * 4 + 1
            val decoded = ByteArray(count)
            val index: Int
            // Without a table, the starting value is reflected around position; both branches
            // start writing at index 0.
            if (bytes == null) {
                value = position + -value
                index = 0
            } else {
                index = 0
            }
            var current = index
            while (true) {
                position++
                decoded[current] = value.toByte()
                if (++current == count) {
                    // This String constructor takes a high byte of 0, so each decoded byte becomes
                    // one character in the range 0 to 255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                value += -bytes!![position]
            }
        }

        /**
         * Run once from the companion's init block, before any decoder call can read the table.
         */
        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 245
        }
    }
}

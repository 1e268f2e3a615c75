/*
 * Builds an exception whose message is decoded from a character table each time the exception is
 * constructed. The companion's init block sets the encoded bytes, the table, the key and the state
 * counters before any companion method runs. decode copies the table through a method resolved by
 * reflection, walks the input two characters at a time, and picks output characters from the table
 * using indices returned by two more reflectively resolved methods. It then XORs every output
 * character with 0x359a. Resolved Method objects are kept in
 * LayoutInfo.isDuplicateParentStateEnabled under fixed integer keys and reused whenever the lookup
 * returns non-null.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.shouldUpRecreateTask
import java.lang.reflect.Method

/**
 * decodedMessage runs on every construction, before the Exception constructor, so decoding happens
 * each time; the optional throwable becomes the cause.
 */
class MissingFileException constructor(throwable: Throwable? = null) :
    Exception(decodedMessage(), throwable) {

    companion object {
        /**
         * Set by initEncoded; decodeBytes reads it, and its size is the base passed when resolving
         * the character-mapping method.
         */
        private var encodedData: ByteArray? = null
        private var dataSeed = 0
        /**
         * Decode first replaces this table with a mapped copy, then indexes the copy as rows of
         * span characters (row * span + column).
         */
        private var table: CharArray? = null
        /**
         * Passed through the same mapping method as the table characters; the code of the result
         * becomes span, the row width.
         */
        private var key: Char = '\u0000'
        /**
         * The four counters are rewritten as (value + constant) % 128, and the parity of the
         * intermediate sum chooses between branches.
         */
        private var lastState = 0
        private var nextState = 0
        private var lastStable = 0
        private var nextStable = 0

        /**
         * initEncoded must run before decode needs encodedData, and initTable before table and key
         * are read; with lastStable at 0, step is 19, so nextStable ends at 19.
         */
        init {
            initEncoded()
            lastState = 0
            nextState = 1
            lastStable = 0
            nextStable = 1
            initTable()
            val step = lastStable + 19
            nextStable = step % 128
            if (step % 2 == 0) {
                val unused = 60 / 0
            }
        }

        private fun initTable() {
            key = '\uf35d'
            table = charArrayOf()
        }

        private fun initEncoded() {
            encodedData = byteArrayOf()
            dataSeed = 208
        }

        // Builds the exception message from the encoded character table.
        private fun decodedMessage(): String {
            val shift = (TextUtils.lastIndexOf("", '0', 0, 0) + 9).toByte()
            val length = 28 - ExpandableListView.getPackedPositionChild(0L)
            val output = arrayOfNulls<Any?>(1)
            // The input is empty, so chars holds no characters; the decoded string comes back
            // through output[0].
            decode("", shift, length, output)
            // intern returns the canonical pooled instance of the decoded message.
            return (output[0] as String).intern()
        }

        // Decodes pairs of characters through the table mapped by reflectively resolved helpers.
        private fun decode(input: String?, shift: Byte, length: Int, output: Array<Any?>) {
            // With nextState at 1, next is 96, so lastState becomes 96.
            var state = nextState
            val next = state + 95
            lastState = next % 128
            val chars: CharArray?
            if (input != null) {
                state += 35
                lastState = state % 128
                if (state % 2 != 0) {
                    input.toCharArray()
                    throw NullPointerException()
                }
                // Works on a copy of the input's characters; the input string itself is never
                // changed.
                chars = input.toCharArray()
            } else {
                chars = null
            }
            // Mutable fields on this object hold the pair cursor, the two characters and
            // row/column values; it is passed to the reflective methods, which read and set those
            // fields.
            val self = shouldUpRecreateTask()
            var source = table
            // The mapping builds a new array, so table keeps its values and later calls map from
            // the same starting characters.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = source[index]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Looks up the cached method under the same key used for the key character
                        // below, so both lookups share one resolved Method.
                        var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(1555887860)
                        if (method == null) {
                            val cls = LayoutInfo.CipherOutputStream(
                                (31625 - android.os.Process.getGidForName("")).toChar(),
                                686 - (ViewConfiguration.getTapTimeout() shr 16),
                                65 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val len = encodedData!!.size.toByte()
                            val nameOut = arrayOfNulls<Any?>(1)
                            decodeBytes(0, len.toShort(), (len - 4).toByte().toInt(), nameOut)
                            // The method name comes from decodeBytes, and the lookup is for a
                            // method taking one int.
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.isDuplicateParentStateEnabled.put(1555887860, method)
                        }
                        // A null receiver means a static invocation; its Char result replaces the
                        // table character at the same index.
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions in InvocationTargetException, so the cause
                        // is rethrown and callers see the original exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                source = mapped
            }
            val keyChar = key
            val span: Int
            try {
                val args = arrayOf<Any?>(keyChar.code)
                var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(1555887860)
                if (method == null) {
                    val cls = LayoutInfo.CipherOutputStream(
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 31626).toChar(),
                        686 - View.getDefaultSize(0, 0),
                        KeyEvent.keyCodeFromString("") + 65
                    ) as Class<*>
                    val len = encodedData!!.size.toByte()
                    val nameOut = arrayOfNulls<Any?>(1)
                    decodeBytes(0, len.toShort(), (len - 4).toByte().toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.isDuplicateParentStateEnabled.put(1555887860, method)
                }
                // span, the mapped key's code, is the row width for every table index computed
                // below.
                span = ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val data = CharArray(length)
            val end: Int
            // For an odd length, the last character is handled alone so the pair loop covers an
            // even count; with length 29 and an odd s, end is 28 and data[28] is chars[28] minus
            // shift.
            if (length % 2 != 0) {
                val s = lastState + 67
                nextState = s % 128
                if (s % 2 != 0) {
                    end = length - 1
                    data[end] = (chars!![end].code - shift).toChar()
                } else {
                    data[length] = (chars!![length].code + shift).toChar()
                    end = length
                }
            } else {
                end = length
            }
            // The parity of s sets the pair cursor's start at index 1 or 0.
            if (end > 1) {
                val s = lastState + 59
                nextState = s % 128
                if (s % 2 == 0) {
                    self.dispatchDisplayHint = 1
                } else {
                    self.dispatchDisplayHint = 0
                }
                while (self.dispatchDisplayHint < end) {
                    // The pair is copied into fields on self so the reflective methods can read it
                    // through their arguments.
                    self.getDateOfExpiryCheckDigit = chars!![self.dispatchDisplayHint]
                    self.cancel = chars[self.dispatchDisplayHint + 1]
                    if (self.getDateOfExpiryCheckDigit == self.cancel) {
                        val t = nextState + 79
                        lastState = t % 128
                        if (t % 2 != 0) {
                            data[self.dispatchDisplayHint] = (self.getDateOfExpiryCheckDigit.code / shift).toChar()
                            data[self.dispatchDisplayHint] = (self.cancel.code - shift).toChar()
                        } else {
                            // When both characters of a pair are equal, each is lowered by shift
                            // and no table lookup happens.
                            data[self.dispatchDisplayHint] = (self.getDateOfExpiryCheckDigit.code - shift).toChar()
                            data[self.dispatchDisplayHint + 1] = (self.cancel.code - shift).toChar()
                        }
                    } else {
                        val first: Int
                        try {
                            // self and span are placed in the order the matching getMethod
                            // signature below declares; the int returned is compared with
                            // self.indexOfChild.
                            val args = arrayOf<Any?>(
                                self, self, span, self, self, span, self, self, span, self, self, span, self
                            )
                            var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(-1754146101)
                            if (method == null) {
                                val cls = LayoutInfo.CipherOutputStream(
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 51699).toChar(),
                                    TextUtils.getTrimmedLength("") + 2897,
                                    TextUtils.lastIndexOf("", '0') + 30
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val nameOut = arrayOfNulls<Any?>(1)
                                decodeBytes(b1, b2.toShort(), b2.toInt(), nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                LayoutInfo.isDuplicateParentStateEnabled.put(-1754146101, method)
                            }
                            // Like the other lookups, this one is cached, under -1754146101, and
                            // reused on later pairs and calls.
                            first = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // If equal, a second method supplies the first character's table index;
                        // the second index is OverlayImagePainter * span + indexOfChild, so with
                        // span 5, row 2 and column 3 it is 13.
                        if (first == self.indexOfChild) {
                            val second: Int
                            try {
                                val args = arrayOf<Any?>(
                                    self, self, span, span, self, self, span, span, self, span, self
                                )
                                var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(550220432)
                                if (method == null) {
                                    val cls = LayoutInfo.CipherOutputStream(
                                        (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2119,
                                        53 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2 = (b1 + 1).toByte()
                                    val nameOut = arrayOfNulls<Any?>(1)
                                    decodeBytes(b1, b2.toShort(), (b2 - 1).toByte().toInt(), nameOut)
                                    method = cls.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LayoutInfo.isDuplicateParentStateEnabled.put(550220432, method)
                                }
                                second = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val idx2 = self.OverlayImagePainter * span + self.indexOfChild
                            data[self.dispatchDisplayHint] = source!![second]
                            data[self.dispatchDisplayHint + 1] = source[idx2]
                        } else if (self.CipherOutputStream == self.OverlayImagePainter) {
                            self.providesIdCaptureKitObservable =
                                (self.providesIdCaptureKitObservable + span - 1) % span
                            self.indexOfChild = (self.indexOfChild + span - 1) % span
                            val idx1 = self.CipherOutputStream * span + self.providesIdCaptureKitObservable
                            val idx2 = self.OverlayImagePainter * span + self.indexOfChild
                            data[self.dispatchDisplayHint] = source!![idx1]
                            data[self.dispatchDisplayHint + 1] = source[idx2]
                        } else {
                            val idx1 = self.CipherOutputStream * span + self.indexOfChild
                            val idx2 = self.OverlayImagePainter * span + self.providesIdCaptureKitObservable
                            data[self.dispatchDisplayHint] = source!![idx1]
                            data[self.dispatchDisplayHint + 1] = source[idx2]
                        }
                    }
                    // Moves the cursor to the next pair; the loop stops once it reaches end.
                    self.dispatchDisplayHint += 2
                }
            }
            for (i in 0 until length) {
                data[i] = (data[i].code xor 0x359a).toChar()
            }
            output[0] = String(data)
        }

        // Reads a string from the encoded byte data as running differences.
        private fun decodeBytes(offset: Byte, base: Short, count: Int, out: Array<Any?>) {
            val data = encodedData
            // count sets how many bytes follow the first: the array holds 1 - 2 * count entries
            // and the loop stops when position reaches -2 * count.
            val doubled = count * 2
            var index = 4 - offset * 3
            // The first output byte is base + 117 cut to a byte; with count 0 the loop writes only
            // this byte (117 for base 0) and returns.
            var value = base + 117
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            // Without encoded data, value is raised by 2 * count and the read index skips one
            // entry.
            if (data == null) {
                value += -last
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 makes each character's
                    // low byte the array byte and its high byte zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next encoded byte, so the data
                // stores running differences rather than the characters themselves.
                value += -data!![index]
                index++
            }
        }
    }
}

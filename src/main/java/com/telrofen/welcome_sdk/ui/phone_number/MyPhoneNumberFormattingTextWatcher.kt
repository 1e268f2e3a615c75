/*
 * Reformats the text of an editable field into a phone number for one region as the user types,
 * using a libphonenumber AsYouTypeFormatter. The three TextWatcher callbacks share flags: the two
 * "before" callbacks clear the formatter and pause formatting when an edit adds or removes a
 * separator character, and afterTextChanged otherwise feeds every kept character back through the
 * formatter and writes the result over the whole text, restoring the cursor. A companion object
 * holds static tables and reflective helpers that build the error message text used when no region
 * is given.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.lang.reflect.Method
import java.util.Locale

/**
 * The region defaults to the country of the default Locale; a null region makes construction throw
 * before any formatter is created.
 */
class MyPhoneNumberFormattingTextWatcher(
    context: Context,
    countryCode: String? = Locale.getDefault().country
) : TextWatcher {
    /**
     * Created from the context in init and used only to obtain the region's formatter.
     */
    private val phoneNumberUtil: PhoneNumberUtil
    private val asYouTypeFormatter: AsYouTypeFormatter
    /**
     * True only while afterTextChanged writes its own result, so the callbacks fired by that write
     * do not format again.
     */
    private var isUpdating = false
    /**
     * Assigned nowhere in the shown code.
     */
    private var pendingReset = false
    /**
     * Set when a separator is typed or deleted; while true, all three callbacks skip formatting,
     * so user punctuation is left as typed until the text shrinks to one character.
     */
    private var skipNextFormat = false

    /**
     * Here s is the old text, so the check covers the characters about to be removed; deleting a
     * separator therefore resets the formatter.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (isUpdating)
            return
        if (skipNextFormat)
            return

        if (count > 0 && containsSeparator(s, start, count)) {
            resetFormatter()
        }
    }

    /**
     * Here s is the new text, so the check covers just-inserted characters; typing a separator
     * pauses formatting the same way.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (isUpdating)
            return
        if (skipNextFormat)
            return

        if (count > 0) {
            if (containsSeparator(s, start, count)) {
                resetFormatter()
            }
        }

        return
    }

    /**
     * Synchronized on the watcher, so overlapping calls on one instance are serialized.
     */
    @Synchronized
    override fun afterTextChanged(s: Editable) {
        // Stays paused while the text has any length but one; reaching exactly one character
        // clears the flag, yet this call still returns unformatted, so formatting resumes on the
        // next edit.
        if (skipNextFormat) {
            skipNextFormat = s.length != 1
            return
        }
        if (isUpdating) {
            return
        }

        // The formatter works on the cursor's end position; a null result means no kept characters
        // and leaves the text untouched.
        val formatted = formatNumber(s, Selection.getSelectionEnd(s))
        formatted?.let {
            // Read before the write, because the replace below starts more callbacks that could
            // change the formatter.
            val cursorPosition: Int = asYouTypeFormatter.rememberedPosition
            isUpdating = true
            // Replacing the whole range fires this watcher again, which the isUpdating flag turns
            // into a no-op.
            s.replace(0, s.length, it, 0, it.length)
            // The cursor is moved only if the text still equals the formatted string, since
            // another watcher or filter may have altered it during the replace.
            if (it == s.toString()) {
                Selection.setSelection(s as Spannable, cursorPosition)
            }
            isUpdating = false
        }
    }

    /**
     * On a null region, the message for the exception is built at runtime through decryptString;
     * shift is 73 minus the sign of the process CPU time.
     */
    init {
        if (countryCode == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val shift = (73 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte()
            val messageLength = View.combineMeasuredStates(0, 0) + 24
            val message = arrayOfNulls<Any>(1)
            decryptString("", shift, messageLength, message)
            throw IllegalArgumentException((message[0] as String).intern().toString())
        }
        phoneNumberUtil = PhoneNumberUtil.createInstance(context)
        // Binds the formatter to the given region code for the watcher's lifetime.
        asYouTypeFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode)
    }

    /**
     * Returns the formatter output after the last kept character, or null when nothing is kept.
     */
    private fun formatNumber(sequence: CharSequence, index: Int): String? {
        var formatted: String? = null
        // The cursor sits after the character at index - 1; with the cursor at 0 this is -1 and
        // matches no index, so no position is remembered.
        val selectedIndex = index - 1
        asYouTypeFormatter.clear()
        var nextChar = 0.toChar()
        var rememberPosition = false
        var i = 0
        val len = sequence.length
        // Each kept character is fed one step late, so that the remember flag set at the cursor
        // index reaches the last kept character at or before the cursor. For "12 3" with the
        // cursor at 4 (index 3): '1' and '2' are fed plainly, '3' is held when the flag is set at
        // index 3, and '3' is then fed with its position remembered.
        while (i < len) {
            val c = sequence[i]
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (nextChar != 0.toChar()) {
                    formatted = formatDigit(nextChar, rememberPosition)
                    rememberPosition = false
                }
                nextChar = c
            }

            if (i == selectedIndex) {
                rememberPosition = true
            }
            ++i
        }

        // Feeds the held final character, which no later character would flush.
        if (nextChar != 0.toChar()) {
            formatted = formatDigit(nextChar, rememberPosition)
        }

        return formatted
    }

    /**
     * Only the remembering variant updates the position that afterTextChanged later reads back as
     * the cursor.
     */
    private fun formatDigit(digit: Char, rememberPosition: Boolean): String {
        return if (rememberPosition) asYouTypeFormatter.inputDigitAndRememberPosition(digit) else asYouTypeFormatter.inputDigit(
            digit
        )
    }

    private fun resetFormatter() {
        asYouTypeFormatter.clear()
        // Pausing here stops afterTextChanged from stripping the separator the user just typed or
        // from retyping the one just deleted.
        skipNextFormat = true
    }

    companion object {
        /**
         * Fed through the reflective mapper in decryptString to give the grid width.
         */
        private var keyChar: Char = '\u0000'
        private var seedValue: Int = 0
        /**
         * Set to an empty array by initScrambleBytes; decodeString reads bytes from it, and
         * decryptString reads its size.
         */
        private var scrambleBytes: ByteArray? = null
        /**
         * Key table that decryptString maps character by character and then indexes as a grid.
         */
        private var keyChars: CharArray = charArrayOf()

        /**
         * Scans the half-open range start until start + count and returns true on the first
         * character that PhoneNumberUtils.isNonSeparator rejects; a zero count returns false.
         */
        private fun containsSeparator(sequence: CharSequence, start: Int, count: Int): Boolean {
            val end = start + count
            var i = start
            while (i < end) {
                if (!PhoneNumberUtils.isNonSeparator(sequence[i])) {
                    return true
                }
                i++
            }
            return false
        }

        /**
         * Decodes an encoded string and stores the result in [out] at index 0.
         */
        private fun decryptString(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
            val chars = encoded?.toCharArray()
            val state = CipherState()
            // Replaced below by its mapped copy, so the grid lookups use the mapped characters,
            // not keyChars itself.
            var table = keyChars
            try {
                // Substitute every character of the key table through the looked-up mapper
                val substituted = CharArray(table.size)
                for (index in table.indices) {
                    // Each reflective Method is looked up once and kept in LayoutInfo.methodCache
                    // under a fixed key, so later passes skip the class and name lookup.
                    var charMapper = LayoutInfo.methodCache[1555887860]
                    if (charMapper == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val mapperClass = LayoutInfo.resolveClass(
                            (TextUtils.getCapsMode("", 0, 0) + 31626).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 686,
                            66 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, methodName)
                        charMapper = mapperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[1555887860] = charMapper
                    }
                    substituted[index] = (charMapper as Method).invoke(null, table[index].code) as Char
                }
                table = substituted

                var keyMapper = LayoutInfo.methodCache[1555887860]
                if (keyMapper == null) {
                    val mapperClass = LayoutInfo.resolveClass(
                        (TextUtils.lastIndexOf("", '0') + 31627).toChar(),
                        685 - ImageFormat.getBitsPerPixel(0),
                        64 - android.os.Process.getGidForName("")
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, methodName)
                    keyMapper = mapperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[1555887860] = keyMapper
                }
                // The mapped key character gives the grid width; a cell index is row * width +
                // column.
                val width = ((keyMapper as Method).invoke(null, keyChar.code) as Char).code

                val result = CharArray(length)
                val pairEnd: Int
                // With an odd length the last character has no partner, so it is decoded on its
                // own by subtracting shift, and only the even prefix is handled in pairs.
                if (length % 2 != 0) {
                    pairEnd = length - 1
                    result[pairEnd] = chars!![pairEnd] - shift.toInt()
                } else {
                    pairEnd = length
                }

                // Decode the characters two at a time
                if (pairEnd > 1) {
                    state.position = 0
                    while (state.position < pairEnd) {
                        state.firstChar = chars!![state.position]
                        state.secondChar = chars[state.position + 1]
                        // A pair of equal characters skips the grid and has shift subtracted from
                        // each.
                        if (state.firstChar == state.secondChar) {
                            result[state.position] = state.firstChar - shift.toInt()
                            result[state.position + 1] = state.secondChar - shift.toInt()
                        } else {
                            var columnFinder = LayoutInfo.methodCache[-1754146101]
                            if (columnFinder == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val finderClass = LayoutInfo.resolveClass(
                                    (51699 - Color.argb(0, 0, 0, 0)).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 2897,
                                    30 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeString(0, 0, scrambleBytes!!.size.toByte().toShort(), methodName)
                                columnFinder = finderClass.getMethod(
                                    methodName[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                LayoutInfo.methodCache[-1754146101] = columnFinder
                            }
                            // The same state object and width are passed in every argument slot,
                            // and the returned column decides which of the three grid rules
                            // applies.
                            val foundColumn = (columnFinder as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int

                            // When the found column equals the pair's second column, the first
                            // cell's index comes from a second reflective call, and the second
                            // cell is read straight from its row and column.
                            if (foundColumn == state.secondColumn) {
                                var indexFinder = LayoutInfo.methodCache[550220432]
                                if (indexFinder == null) {
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val finderClass = LayoutInfo.resolveClass(
                                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                        Drawable.resolveOpacity(0, 0) + 2119,
                                        53 - Color.green(0)
                                    ) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 3, methodName)
                                    indexFinder = finderClass.getMethod(
                                        methodName[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LayoutInfo.methodCache[550220432] = indexFinder
                                }
                                val firstIndex = (indexFinder as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.position] = table[firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: step both columns back by one
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                // Adding width before the modulo keeps the column non-negative;
                                // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, wrapping to
                                // the last column.
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.position] = table[firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            } else {
                                // Different rows and columns: swap the columns
                                val firstIndex = state.firstRow * width + state.secondColumn
                                // With width 5, cells at row 1 column 3 and row 2 column 0 give
                                // indices 1 * 5 + 0 = 5 and 2 * 5 + 3 = 13.
                                val secondIndex = state.secondRow * width + state.firstColumn
                                result[state.position] = table[firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            }
                        }
                        state.position += 2
                    }
                }

                // Runs over every output character, including the odd trailing one, after the grid
                // step.
                for (index in 0 until length) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Failures thrown inside a reflectively invoked method arrive wrapped, so the
                // cause is rethrown when there is one; otherwise the original error propagates.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * Sets the byte source for decodeString; seedValue is not read by the shown code.
         */
        private fun initScrambleBytes() {
            scrambleBytes = ByteArray(0)
            seedValue = 202
        }

        /**
         * Gives the key character and key table their values; both are read by decryptString.
         */
        private fun initKeyChars() {
            keyChar = '\uf35c'
            keyChars = charArrayOf()
        }

        /**
         * Builds a short string from [scrambleBytes] and stores it in [out] at index 0.
         */
        private fun decodeString(
            offset: Byte,
            lengthSeed: Byte,
            start: Short,
            out: Array<Any?>
        ) {
            // The output length is 1 - 3 * lengthSeed, and each later byte is the previous one
            // plus the next source byte, starting from 121 - start.
            val lengthFactor: Int = lengthSeed * 3
            var value: Int = 121 - start
            var sourceIndex: Int = 3 - offset * 2
            val source: ByteArray? = scrambleBytes
            // Every call in this class passes lengthSeed 0, so the array holds one byte and the
            // loop returns on its first pass without reading source.
            val bytes = ByteArray(1 - lengthFactor)
            val lastIndex = 0 - lengthFactor
            var position = 0
            // A null source moves the starting value by the starting source index.
            if (source == null) {
                value += sourceIndex
            }

            while (true) {
                bytes[position] = value.toByte()
                sourceIndex++
                if (position == lastIndex) {
                    // Uses the String constructor that takes a high byte, here 0, so each byte
                    // becomes one character.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }

                position++
                value += source!![sourceIndex]
            }
        }

        /**
         * Runs once when the companion object is initialized, before any of its helpers are
         * called.
         */
        init {
            initScrambleBytes()
            initKeyChars()
        }
    }
}

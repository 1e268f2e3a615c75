/*
 * Logs each capture candidate with a message string, then passes the emitted candidate to the view
 * model's capture result holder. The message is rebuilt on every emit by the companion's
 * decryptString. decryptString works through encryptedChars in two passes. The first pass sends
 * each character through static methods that are found by reflection once and then kept in
 * LayoutInfo.methodCache. The second pass turns the mixed values into characters. decodeName
 * builds the method names from nameTable that those reflection lookups need.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.DecryptionCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class CaptureCandidateCollector(
    private val candidate: DocumentAnalysisEvent.CaptureCandidate,
    private val viewModel: IdCaptureViewModel
) :
    FlowCollector<DocumentAnalysisEvent.CaptureCandidate> {
    override suspend fun emit(value: DocumentAnalysisEvent.CaptureCandidate) {
        // The capacity is only a starting size; append grows the builder if the message plus
        // candidate text is longer.
        val builder = StringBuilder(61)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // One-slot out-parameter: decryptString writes its string into message[0], which is then
        // cast to String below.
        val message = arrayOfNulls<Any>(1)
        decryptString(
            TextUtils.getOffsetAfter("", 0),
            45 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
            message
        )
        // Logs the candidate this job was started with, then offers the newly emitted one
        Timber.d(builder.append((message[0] as String).intern()).append(candidate).toString())
        // The view model's holder decides whether this value replaces the current auto-capture
        // result; this collector does no filtering of its own.
        viewModel.captureResultHolder.updateAutoCaptureResultConditionally(value)
    }

    companion object {
        private var encryptedChars = charArrayOf()
        /**
         * Passed unchanged as the key argument to the mixing method for every character.
         */
        private var cipherKey = 6892914405084433541L
        private var nameTable: ByteArray? = byteArrayOf()

        /**
         * Decrypts [length] characters of [encryptedChars] starting at [offset] through
         * reflectively resolved helpers and stores the resulting string in result[0].
         */
        private fun decryptString(offset: Int, length: Int, key: Char, result: Array<Any?>) {
            // The cursor's index is the only loop counter, and the reflected advance call receives
            // the cursor itself.
            val cursor = DecryptionCursor()
            val values = LongArray(length)
            cursor.index = 0
            try {
                // The body never increments cursor.index directly, so the loop ends only through
                // the reflected advance call at its end.
                while (cursor.index < length) {
                    val position = cursor.index
                    val encrypted = encryptedChars[offset + cursor.index]

                    // Lookups use fixed integer keys, so getMethod runs only the first time; later
                    // iterations and calls reuse the cached Method.
                    var charMethod = LayoutInfo.methodCache.get(-764543712)
                    if (charMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = LayoutInfo.resolveClass(
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2089,
                            TextUtils.getOffsetAfter("", 0) + 30
                        ) as Class<*>
                        val start: Byte = -1
                        val nameLength: Byte = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With start -1 and length 0, decodeName returns a one-character name
                        // whose code is 100 minus base, so base 0 here gives 100.
                        decodeName(start.toShort(), nameLength.toInt(), nameLength, name)
                        // A lookup with a single int parameter; it is invoked with a null
                        // receiver, so it must be static.
                        charMethod = cls.getMethod(name[0] as String, Integer.TYPE)
                        LayoutInfo.methodCache.put(-764543712, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, encrypted.code) as Long

                    val index = cursor.index.toLong()
                    val keyValue = cipherKey
                    var mixMethod = LayoutInfo.methodCache.get(1338015595)
                    if (mixMethod == null) {
                        val cls = LayoutInfo.resolveClass(
                            (41959 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            2251 - TextUtils.indexOf("", "", 0, 0),
                            29 - Color.red(0)
                        ) as Class<*>
                        val start: Byte = -1
                        val nameLength: Byte = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Base 1 makes the one-character name's code 99, which is different from
                        // the char method's name.
                        decodeName(start.toShort(), nameLength.toInt(), (nameLength + 1).toByte(), name)
                        mixMethod = cls.getMethod(
                            name[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            Integer.TYPE
                        )
                        LayoutInfo.methodCache.put(1338015595, mixMethod)
                    }
                    // Combines the char-derived value with the character's position, cipherKey and
                    // the caller's key; the result is stored by position, not appended.
                    val mixedValue = (mixMethod as Method).invoke(null, charValue, index, keyValue, key.code) as Long
                    values[position] = mixedValue

                    var advanceMethod = LayoutInfo.methodCache.get(-1823624623)
                    if (advanceMethod == null) {
                        val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                        val classId = (Process.myTid() shr 22) + 2172
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = LayoutInfo.resolveClass(
                            deadChar,
                            classId,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 79
                        ) as Class<*>
                        val start: Byte = -1
                        val nameLength: Byte = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Base 3 gives code 97, the same name that the second pass resolves under
                        // the same cache key.
                        decodeName(start.toShort(), nameLength.toInt(), (nameLength + 3).toByte(), name)
                        advanceMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }

                val chars = CharArray(length)
                // Reset so the second pass walks the same positions from zero.
                cursor.index = 0
                while (cursor.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    var advanceMethod = LayoutInfo.methodCache.get(-1823624623)
                    if (advanceMethod == null) {
                        val cls = LayoutInfo.resolveClass(
                            View.getDefaultSize(0, 0).toChar(),
                            2220 - AndroidCharacter.getMirror('0').code,
                            79 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val start: Byte = -1
                        val nameLength: Byte = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start.toShort(), nameLength.toInt(), (nameLength + 3).toByte(), name)
                        advanceMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                // The string is assigned only after both passes finish, so on failure result[0]
                // keeps its old value.
                result[0] = String(chars)
            } catch (e: Throwable) {
                // Unwrap reflection failures to their original cause
                throw e.cause ?: e
            }
        }

        /** Builds a short method name from [nameTable] and stores it in result[0]. */
        private fun decodeName(start: Short, length: Int, base: Byte, result: Array<Any?>) {
            // The first output byte is 100 minus base; each later byte adds the next nameTable
            // entry to the running value.
            var value = 100 - base
            // With the usual start of -1, position begins at 3, so the first table read is at
            // index 4.
            var position = start + 4
            val table = nameTable
            // The output holds length * 3 + 1 bytes; for length 0 the loop writes one byte and
            // returns before any table read.
            val last = length * 3
            val bytes = ByteArray(last + 1)
            var i = -1
            // For a null table the first byte becomes position + last instead, for example 3 + 0 =
            // 3 when start is -1 and length is 0.
            if (table == null) {
                value = position + last
            }
            while (true) {
                i++
                bytes[i] = value.toByte()
                if (i == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // do not sign-extend.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += table!![position]
            }
        }
    }
}

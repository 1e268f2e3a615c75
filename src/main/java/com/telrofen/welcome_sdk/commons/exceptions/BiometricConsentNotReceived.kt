/*
 * Defines an exception whose default message is built by a companion routine when none is given.
 * Companion init sets the name table, counters and a single int key. defaultMessage computes a
 * length, a shift and a rotation, then calls decrypt. decrypt adds the shift to each character and
 * passes the result with charKey to a reflectively resolved two-int method. It advances an
 * Approval index through a second reflective call, then optionally rotates and reverses the
 * decoded characters. Resolved methods are cached in LayoutInfo.methodCache under fixed keys, and
 * the branch counters are shared across calls.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * When no message is passed, defaultMessage() runs on each construction; a message supplied by the
 * caller is passed straight to Exception.
 */
class BiometricConsentNotReceived(message: String? = defaultMessage()) : Exception(message) {
    private companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * Int passed as the second argument to the per-character reflective method; set by
         * initKeys.
         */
        private var charKey: Int = 0
        private var branchState: Int = 0
        private var branchSeed: Int = 0
        private var initState: Int = 0
        private var initSeed: Int = 0

        init {
            initNameTable()
            branchState = 0
            branchSeed = 1
            initState = 0
            initSeed = 1
            initKeys()
            // With initSeed reset to 1 just above, initState becomes 78.
            val step = initSeed + 77
            initState = step % 128
        }

        private fun defaultMessage(): String {
            val length = 162 - TextUtils.lastIndexOf("", '0', 0, 0)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            // compareTo yields -1, 0 or 1, so shift is 290, 291 or 292.
            val shift = 291 - packedPosition.compareTo(0L)
            // Color.blue returns the low 8 bits of the colour, so for 0 the rotation is 3.
            val rotation = Color.blue(0) + 3
            val result = arrayOfNulls<Any>(1)
            // reverse is true, so the decoded characters are rotated by 3 and then reversed.
            decrypt("", length, shift, true, rotation, result)
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string: shifts and transforms each character, then optionally rotates and reverses the result.
        private fun decrypt(
            encrypted: String,
            length: Int,
            shift: Int,
            reverse: Boolean,
            rotation: Int,
            result: Array<Any?>
        ) {
            // With branchSeed 1 from init, entry is 6, which is even, so the first call passes
            // this check; later calls depend on how the rotation and reversal branches last
            // updated branchSeed.
            val entry = branchSeed + 5
            branchState = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val source = encrypted.toCharArray()
            val approval = Approval()
            // output is sized by length, not by the input, and the loop reads source[index], so
            // the input must hold at least length characters.
            var output = CharArray(length)
            approval.index = 0
            while (approval.index < length) {
                val step = branchSeed + 45
                branchState = step % 128
                approval.current = source[approval.index]
                // The shift is added to the character code and toChar keeps only the low 16 bits;
                // for example, code 65 with shift 291 gives 356.
                output[approval.index] = (shift + approval.current.code).toChar()
                val position = approval.index
                val encoded = output[position]
                val key = charKey
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // The per-character method takes two ints, the shifted code and charKey, and
                    // its Char result replaces the shifted value at the same position.
                    var method: Any? = LayoutInfo.methodCache.get(-1527143316)
                    if (method == null) {
                        val kind = (TextUtils.indexOf("", '0') + 41960).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = LayoutInfo.loadClass(
                            kind,
                            elapsedRealtimeNanos.compareTo(0L) + 2250,
                            Color.alpha(0) + 29
                        ) as Class<*>
                        val one: Byte = 1
                        val zero = (one - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(one.toShort(), zero, zero.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps reflective invocation errors so the invoked method's own exception
                    // reaches the caller; when there is no cause, the original is rethrown.
                    throw e.cause ?: e
                }
                output[position] = decoded
                // Advances the approval index to the next character.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = approval
                    args[0] = approval
                    // Key 1424251102 is shared with the reversal loop below, so the
                    // index-advancing method is resolved at most once across both loops while it
                    // stays cached.
                    var method: Any? = LayoutInfo.methodCache.get(1424251102)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 485,
                            29 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, zero.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, which must not exceed length: with length 5 and
            // rotation 3, "abcde" becomes "deabc", because copy[0..3) lands at the end and
            // copy[3..5) at the front.
            if (rotation > 0) {
                approval.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - approval.rotation, approval.rotation)
                System.arraycopy(copy, approval.rotation, output, 0, length - approval.rotation)
                val step = branchState + 27
                branchSeed = step % 128
            }
            // Reversal resets the index to 0 and again relies on the reflective call to move it
            // forward on each pass.
            if (reverse) {
                val step = branchState + 109
                branchSeed = step % 128
                val reversed = CharArray(length)
                approval.index = 0
                while (approval.index < length) {
                    reversed[approval.index] = output[length - approval.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = approval
                        args[0] = approval
                        var method: Any? = LayoutInfo.methodCache.get(1424251102)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val owner = LayoutInfo.loadClass(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 485,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 29
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, zero.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // output is replaced rather than overwritten in place, because the loop above
                // reads from the old array while it fills the new one.
                output = reversed
            }
            result[0] = String(output)
        }

        /**
         * Sets the single key that decrypt passes with every character.
         */
        private fun initKeys() {
            charKey = 1270198688
        }

        /**
         * Builds size * 2 + 1 bytes, starting from seed * 3 + 98 and reading the table from start
         * * 2 + 4. Each later byte subtracts the next table entry. With size 0 only one byte is
         * written, and the method returns before it reads the table.
         */
        private fun decodeName(seed: Short, start: Byte, size: Int, result: Array<Any?>) {
            var srcIndex = start * 2 + 4
            val table = nameBytes
            var value = seed * 3 + 98
            val last = size * 2
            val bytes = ByteArray(last + 1)
            var pos = -1
            if (table == null) {
                value = -value + last
                srcIndex++
                pos = -1
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = -table!![srcIndex] + value
                srcIndex++
            }
        }

        /**
         * Assigns the table that decodeName reads; it runs first in the companion init.
         */
        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 86
        }
    }
}

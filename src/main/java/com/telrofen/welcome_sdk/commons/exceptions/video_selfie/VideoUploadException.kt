/*
 * Builds this exception's message each time it is constructed by running a char decoder held in
 * the companion object, then interns the result and passes it to VideoSelfieException. The
 * companion's init block sets the name table, the counters and the character key before the
 * constructor can call decodeString, and decodeString and decodeMethodName depend on that order.
 * decodeString shifts each input char by an offset, passes it with charKey to a method found by
 * reflection, and then calls a second reflected method that receives the shared Approval state.
 * After that loop it can rotate the buffer left and reverse it. Reflected Method objects are
 * stored in and read from LayoutInfo.methodCache under fixed integer keys, and the forward and
 * reverse loops share one key.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The message is computed per construction from length, offset and rotation arguments built out of
 * Android calls on constant inputs, and it is interned so that equal messages share one String
 * instance.
 */
public class VideoUploadException : VideoSelfieException(
    decodeString(
        "",
        ExpandableListView.getPackedPositionForGroup(0).sign + 61,
        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 141,
        true,
        7 - TextUtils.getOffsetBefore("", 0)
    ).intern()
) {

    internal companion object {
        /**
         * Holds the byte deltas that decodeMethodName sums into method names; decodeString reads
         * it with !!, so initNameTable must run first.
         */
        private var nameTable: ByteArray? = null
        /**
         * Set together with nameTable in initNameTable.
         */
        private var nameTableSeed: Int = 0
        /**
         * Second argument to the per-char transform in decodeString, set by initCharKey during
         * companion init.
         */
        private var charKey: Int = 0

        // Control-flow counters updated while decoding and during class initialization.
        private var decodeCounter: Int = 0
        private var decodeCounterBase: Int = 0
        private var initCounter: Int = 0
        private var initCounterBase: Int = 0

        /**
         * Runs once when the class initializes, which is before the constructor argument calls
         * decodeString.
         */
        init {
            initNameTable()
            decodeCounter = 0
            decodeCounterBase = 1
            initCounter = 0
            initCounterBase = 1
            initCharKey()
            // initCounterBase is 1 at this point, so initStep is 20 and initCounter becomes 20; 20
            // is even, so the branch below is not taken.
            val initStep: Int = initCounterBase + 19
            initCounter = initStep % 128
            if (initStep % 2 != 0) {
                val unreachable: Int = 97 / 0
            }
        }

        // Shifts each char, maps it through a reflectively resolved transform, then optionally
        // rotates and reverses the result. Resolved methods are cached in LayoutInfo.
        private fun decodeString(encoded: String?, bufferSize: Int, charOffset: Int, reverse: Boolean, rotation: Int): String {
            // A null input gives a null array, and source!! in the loop then throws unless
            // bufferSize is 0.
            val source: CharArray? = encoded?.toCharArray()
            // Approval carries position, currentChar and rotation between this function and the
            // reflected methods.
            val state = Approval()
            var decoded = CharArray(bufferSize)
            state.position = 0
            // The loop never increments position itself; it depends on the second reflected call,
            // which is passed state twice, to advance it.
            while (state.position < bufferSize) {
                // decodeCounterBase stays 1 after init, so loopStep is 58 and decodeCounter is 58
                // on every pass.
                val loopStep: Int = decodeCounterBase + 57
                decodeCounter = loopStep % 128
                // Input shorter than bufferSize throws ArrayIndexOutOfBoundsException here.
                state.currentChar = source!![state.position]
                // Adds charOffset to the char code: 'A' (65) with an offset of 3 gives 'D' (68).
                // toChar keeps the low 16 bits.
                decoded[state.position] = (charOffset + state.currentChar.code).toChar()
                val index: Int = state.position
                val shifted: Char = decoded[index]
                val key: Int = charKey
                val transformed: Char
                try {
                    // Reads the transform from the cache under key -1527143316 and resolves it
                    // only when no entry is present.
                    var method: Any? = LayoutInfo.methodCache.get(-1527143316)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (ImageFormat.getBitsPerPixel(0) + 41960).toChar(),
                            TextUtils.indexOf("", "") + 2251,
                            29 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        // Both name arguments come from nameTable[1] + 1, truncated to a byte.
                        val first: Byte = (nameTable!![1] + 1).toByte()
                        val second: Byte = first
                        // Requests a public method with two int parameters; invoke(null, ...)
                        // below requires it to be static.
                        method = owner.getMethod(
                            decodeMethodName(first.toShort(), second.toShort(), second),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(-1527143316, method)
                    }
                    // The returned Char replaces the shifted char at the same index.
                    transformed = (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the target's own exception propagates;
                    // a Throwable with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                decoded[index] = transformed
                try {
                    // Key 1424251102 is also read by the reverse loop, so a method resolved here
                    // is reused there.
                    var method: Any? = LayoutInfo.methodCache.get(1424251102)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 485,
                            View.getDefaultSize(0, 0) + 29
                        ) as Class<*>
                        // The name arguments are nameTable[1] negated and one less than that
                        // value, each wrapped to a byte.
                        val first: Byte = (-nameTable!![1]).toByte()
                        val second: Byte = (first - 1).toByte()
                        method = owner.getMethod(
                            decodeMethodName(first.toShort(), second.toShort(), second),
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with bufferSize 5 and rotation 2, "abcde" becomes "cdeab".
            // A rotation larger than bufferSize makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(bufferSize)
                System.arraycopy(decoded, 0, copy, 0, bufferSize)
                System.arraycopy(copy, 0, decoded, bufferSize - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, bufferSize - state.rotation)
            }
            // Runs after the rotation, so a buffer that is both rotated and reversed is rotated
            // first.
            if (reverse) {
                // With decodeCounterBase at 1, reverseStep is 74 and loopStep below is 28.
                val reverseStep: Int = decodeCounterBase + 73
                decodeCounter = reverseStep % 128
                val reversed = CharArray(bufferSize)
                state.position = 0
                val loopStep: Int = decodeCounterBase + 27
                decodeCounter = loopStep % 128
                // As in the first loop, position advances only through the reflected call.
                while (state.position < bufferSize) {
                    // Fills from the end: with bufferSize 4, position 0 takes decoded[3] and
                    // position 3 takes decoded[0].
                    reversed[state.position] = decoded[bufferSize - state.position - 1]
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(1424251102)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                TextUtils.indexOf("", "", 0).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 485,
                                KeyEvent.normalizeMetaState(0) + 29
                            ) as Class<*>
                            val first: Byte = (-nameTable!![1]).toByte()
                            val second: Byte = (first - 1).toByte()
                            method = owner.getMethod(
                                decodeMethodName(first.toShort(), second.toShort(), second),
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Replaces the working buffer so the string is built from the reversed order.
                decoded = reversed
            }
            return String(decoded)
        }

        /**
         * Sets the fixed key passed to every call of the per-char transform.
         */
        private fun initCharKey() {
            charKey = 1270198614
        }

        // Builds a method name from running sums over the name table.
        private fun decodeMethodName(first: Short, second: Short, third: Byte): String {
            // The output length is 1 - third*4, so third must be zero or negative. For example,
            // third = -2 gives count -8, a 9-byte array and last index 8.
            val count: Int = third * 4
            // Reading starts at second*3 + 4 and moves forward one table byte for each output byte
            // after the first.
            var tableIndex: Int = second * 3 + 4
            val table: ByteArray? = nameTable
            // The first byte is 101 - first*3; each later byte adds the next table byte to this
            // running value and is truncated to a byte when stored.
            var value: Int = 101 - first * 3
            val bytes = ByteArray(1 - count)
            val last: Int = 0 - count
            var index: Int
            // With no table, the value is offset by the starting index and reading starts one byte
            // later.
            if (table == null) {
                val previous: Int = tableIndex
                index = 0
                tableIndex++
                value += previous
            } else {
                index = 0
            }
            // Writes before testing for the end, so at least one byte is produced even when count
            // is 0.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                    // negative bytes become chars 128 to 255.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val delta: Byte = table!![tableIndex]
                tableIndex++
                value += delta
            }
        }

        /**
         * Runs first in the companion init, ahead of the counters and charKey.
         */
        private fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableSeed = 151
        }
    }
}

/*
 * Holds an icon and a text value, compares and hashes them together, and formats them in toString.
 * To format, toString calls decryptString three times and puts icon and text between the three
 * strings it gets back. decryptString builds each string in steps. It shifts each char by an
 * offset, then passes it through a method found by reflection, which it caches in
 * LayoutInfo.methodCache under a fixed key. It can then rotate the result and reverse it.
 * decodeName builds the method names from keyBytes, so the companion's init must run initKeys
 * before any of these calls.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * Icon and text of a check shown on the video selfie intro.
 */
internal data class VideoSelfieIntroCheck(val icon: Int, val text: Int) {
    companion object {
        /**
         * Read only by decodeName, which indexes it just when its third argument is above zero.
         */
        private var keyBytes: ByteArray? = null
        private var keyMarker = 0
        private var seed = 1270198637

        /**
         * Runs once when the companion first loads, so keyBytes and keyMarker are set before any
         * toString call reaches decodeName.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            keyBytes = ByteArray(0)
            keyMarker = 214
        }

        /**
         * Writes the string into out[0] instead of returning it. The state object carries index,
         * currentChar and rotation between the steps.
         */
        private fun decryptString(source: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            val chars = source?.toCharArray()
            val state = Approval()
            var result = CharArray(length)
            state.index = 0
            // The reflectively resolved methods advance state.index
            while (state.index < length) {
                state.currentChar = chars!![state.index]
                // Each char is first shifted by offset. The cached method then replaces it, given
                // the shifted char code and seed.
                result[state.index] = (offset + state.currentChar.code).toChar()
                val position = state.index
                val current = result[position]
                try {
                    // The lookup resolves the owner class and name only on a cache miss, so later
                    // chars and calls reuse the Method.
                    var method = LayoutInfo.methodCache.get(-1527143316)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass((ImageFormat.getBitsPerPixel(0) + 41960).toChar(),
                            2251 - TextUtils.getTrimmedLength(""),
                            (KeyEvent.getMaxKeyCode() shr 16) + 29) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1527143316, method)
                    }
                    result[position] = (method as Method).invoke(null, current.code, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the invoked method's exception, so the cause is rethrown
                    // when there is one. Callers then see the original error rather than the
                    // wrapper.
                    throw e.cause ?: e
                }
                try {
                    // Both this loop and the reverse loop use this key, so whichever resolves the
                    // method first fills the cache for the other.
                    var method = LayoutInfo.methodCache.get(1424251102)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            485 - TextUtils.indexOf("", ""),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 29) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // These two copies rotate left by rotation. For "abcde" with rotation 2, "ab"
                // moves to the end and "cde" to the front, giving "cdeab".
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after the rotation, so with both set, "abcde" with rotation 2 ends as
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = LayoutInfo.methodCache.get(1424251102)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(View.combineMeasuredStates(0, 0).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 485,
                                View.MeasureSpec.getSize(0) + 29) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * The name comes from a running value that starts at 101 minus three times second. Each
         * later byte subtracts the next keyBytes entry, starting at index 4 minus twice first.
         * With third 0, only one byte is written and keyBytes is never indexed.
         */
        private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            val bytes = keyBytes
            val last = third * 2
            var position = 4 - first * 2
            var value = 101 - second * 3
            val decoded = ByteArray(last + 1)
            var written = -1
            // Without keyBytes, the start index moves by one and the value drops by last.
            if (bytes == null) {
                position++
                value += -last
            }
            while (true) {
                written++
                decoded[written] = value.toByte()
                if (written == last) {
                    // Each byte becomes the char with the same unsigned value
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes!![position]
                position++
                value += -step
            }
        }
    }

    /**
     * Two instances are equal only when both icon and text match. The identity check skips the
     * field comparisons for the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoSelfieIntroCheck) return false
        if (icon != other.icon) return false
        if (text != other.text) return false
        return true
    }

    /**
     * Combines the two values as icon times 31 plus text, so icon 2 and text 3 give 65.
     */
    override fun hashCode(): Int {
        return icon.hashCode() * 31 + text.hashCode()
    }

    /**
     * Builds the result as the first string, then icon, the second string, text and the third
     * string. Each call's length, offset and rotation come from platform calls.
     */
    override fun toString(): String {
        val builder = StringBuilder(57)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val firstLength = 27 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val firstOffset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 108
        val firstRotation = 23 - View.getDefaultSize(0, 0)
        val first = arrayOfNulls<Any>(1)
        decryptString("", firstLength, firstOffset, true, firstRotation, first)
        // Each string is interned before it is appended, so equal results share one instance.
        builder.append((first[0] as String).intern()).append(icon)
        val second = arrayOfNulls<Any>(1)
        decryptString("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 7,
            94 - MotionEvent.axisFromString(""), true, ImageFormat.getBitsPerPixel(0) + 3, second)
        builder.append((second[0] as String).intern()).append(text)
        val third = arrayOfNulls<Any>(1)
        decryptString("", View.getDefaultSize(0, 0) + 1, KeyEvent.getDeadChar(0, 0) + 52, true,
            1 - (ViewConfiguration.getTouchSlop() shr 8), third)
        builder.append((third[0] as String).intern())
        return builder.toString()
    }
}

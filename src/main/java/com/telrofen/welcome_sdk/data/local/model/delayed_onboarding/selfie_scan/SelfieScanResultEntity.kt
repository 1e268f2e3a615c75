/*
 * Holds one selfie-scan result (a numeric cancel value, a flag, a display hint, an optional expiry
 * check digit and a fixed marker) and exposes it through getters, equals, hashCode and toString.
 * Every accessor first updates two counters in the companion object and may throw
 * NullPointerException depending on their parity, so call order across all instances affects the
 * outcome. toString builds its field labels through decryptString, which converts text char by
 * char through methods found by reflection and cached in LayoutInfo.methodCache. hashCode
 * delegates to computeHash, which combines the same fields that equals compares.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

/**
 * Immutable value holder; all five fields are set at construction or fixed, and no member writes
 * them afterwards.
 */
class SelfieScanResultEntity(
    private val cancel: Long,
    private val flag: Boolean,
    private val displayHint: String,
    private val dateOfExpiryCheckDigit: String?
) {
    /**
     * Fixed at zero for every instance, yet still compared in equals and mixed into computeHash.
     */
    private val marker: Long = 0L

    /**
     * Adds 95 to secondaryCounter, stores the result mod 128 in primaryCounter, and throws
     * NullPointerException when that sum is odd; for example, with secondaryCounter 1 the sum is
     * 96, so the marker is returned.
     */
    fun getMarker(): Long {
        val next = secondaryCounter + 95
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return marker
    }

    /**
     * This is the only getter without a parity throw; it still moves primaryCounter and then
     * secondaryCounter.
     */
    fun getCancel(): Long {
        val next = secondaryCounter + 45
        primaryCounter = next % 128
        val value = cancel
        val after = primaryCounter + 1
        secondaryCounter = after % 128
        return value
    }

    /**
     * Both counter updates start from the primaryCounter value read on entry, and only the second
     * update (+63) decides the throw, which happens when that sum is even.
     */
    fun getFlag(): Boolean {
        val current = primaryCounter
        val first = current + 73
        secondaryCounter = first % 128
        val value = flag
        val second = current + 63
        secondaryCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Throws when primaryCounter + 59 is even; otherwise returns the non-null hint.
     */
    fun getDisplayHint(): String {
        val next = primaryCounter + 59
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return displayHint
    }

    /**
     * The parity check runs before the field is read, so an odd secondaryCounter + 43 throws even
     * when the stored value is null.
     */
    fun getDateOfExpiryCheckDigit(): String? {
        var current = secondaryCounter
        val next = current + 43
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val value = dateOfExpiryCheckDigit
        current += 67
        primaryCounter = current % 128
        return value
    }

    /**
     * After the initial parity check, fields are compared in declaration order (marker, cancel,
     * flag, displayHint, dateOfExpiryCheckDigit), and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        var current = secondaryCounter
        val first = current + 63
        var firstRemainder = first % 128
        primaryCounter = firstRemainder
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            current += 77
            primaryCounter = current % 128
            return current % 2 == 0
        }
        if (other !is SelfieScanResultEntity) {
            return false
        }
        if (marker != other.marker) {
            return false
        }
        if (cancel != other.cancel) {
            current += 115
            primaryCounter = current % 128
            return false
        }
        if (flag != other.flag) {
            firstRemainder += 93
            secondaryCounter = firstRemainder % 128
            return false
        }
        if (displayHint != other.displayHint) {
            val next = secondaryCounter + 41
            primaryCounter = next % 128
            return false
        }
        // A null check digit equals only another null, matching the null-as-zero handling in
        // computeHash.
        if (dateOfExpiryCheckDigit != other.dateOfExpiryCheckDigit) {
            return false
        }
        val next = secondaryCounter + 53
        primaryCounter = next % 128
        return true
    }

    override fun hashCode(): Int {
        // Wraps this entity in a one-element array because computeHash reads its entity from
        // args[0]; the returned Any is cast back to Int.
        return computeHash(arrayOf(this), -1826790732, 1826790732, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        val cancel = this.cancel
        val flag = this.flag
        val displayHint = this.displayHint
        val dateOfExpiryCheckDigit = this.dateOfExpiryCheckDigit
        // Initial capacity only; the builder grows if the labels and values need more room.
        val builder = StringBuilder(156)
        val complexToFloat = TypedValue.complexToFloat(0)
        val markerLabel = arrayOfNulls<Any>(1)
        // decryptString returns its result through markerLabel[0] rather than a return value; the
        // numeric arguments are built from platform calls plus constants at run time.
        decryptString("",
                27 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                Color.rgb(0, 0, 0) + 16777463, true,
                Color.rgb(0, 0, 0) + 16777239, markerLabel)
        // Appends the literal 0L rather than reading marker; both are zero.
        builder.append((markerLabel[0] as String).intern()).append(0L)
        val cancelLabel = arrayOfNulls<Any>(1)
        decryptString("",
                16 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 237, true,
                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 6, cancelLabel)
        builder.append((cancelLabel[0] as String).intern()).append(cancel)
        val flagLabel = arrayOfNulls<Any>(1)
        decryptString("",
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15,
                android.os.Process.getElapsedCpuTime().compareTo(0L) + 242, false,
                ExpandableListView.getPackedPositionChild(0L) + 12, flagLabel)
        builder.append((flagLabel[0] as String).intern()).append(flag)
        val length = PointF.length(0.0f, 0.0f)
        val displayHintLabel = arrayOfNulls<Any>(1)
        decryptString("",
                13 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                240 - (ViewConfiguration.getFadingEdgeLength() shr 16), true,
                12 - View.resolveSizeAndState(0, 0, 0), displayHintLabel)
        builder.append((displayHintLabel[0] as String).intern()).append(displayHint)
        val dateLabel = arrayOfNulls<Any>(1)
        decryptString("",
                8 - View.MeasureSpec.getMode(0),
                Drawable.resolveOpacity(0, 0) + 235, false,
                (ViewConfiguration.getTapTimeout() shr 16) + 7, dateLabel)
        builder.append((dateLabel[0] as String).intern()).append(dateOfExpiryCheckDigit)
        val fadingEdge = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1
        val minVolume = AudioTrack.getMinVolume()
        val closingLabel = arrayOfNulls<Any>(1)
        decryptString("",
                fadingEdge,
                190 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), true,
                SystemClock.elapsedRealtime().compareTo(0L), closingLabel)
        // The closing label is appended without a value; the counter check after it can still
        // throw once the string is built.
        val result = builder.append((closingLabel[0] as String).intern()).toString()
        val next = primaryCounter + 85
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val methodNameSeed = 90

        // Counters that only drive the parity checks used by the string decoder.
        private var decodePrimaryCounter = 0
        private var decodeSecondaryCounter = 1

        // Counters that only drive the parity checks used by the accessors.
        private var primaryCounter = 0
        private var secondaryCounter = 1

        /**
         * Passed as the second int argument to the first reflective transform for every char.
         */
        private val charKey = 1270198771

        /**
         * Decodes an obfuscated string: shifts every char by [offset], transforms it through a
         * reflectively resolved method, then optionally rotates and reverses the result.
         */
        private fun decryptString(encoded: String, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            // Each decoded char takes two reflective calls: the first maps the offset-shifted char
            // together with charKey to a new char, and the second receives state twice.
            val first = decodePrimaryCounter + 47
            decodeSecondaryCounter = first % 128
            val source = encoded.toCharArray()
            val state = Approval()
            var chars = CharArray(length)
            state.index = 0
            val second = decodePrimaryCounter + 123
            decodeSecondaryCounter = second % 128
            // Nothing else in this loop changes state.index, so the loop advances only through the
            // second invoked method.
            while (state.index < length) {
                state.currentChar = source[state.index]
                chars[state.index] = (offset + state.currentChar.code).toChar()
                val position = state.index
                val shifted = chars[position]
                val key = charKey
                val transformed: Char
                try {
                    // The Method is resolved once through LayoutInfo.loadClass and getMethod, then
                    // put into methodCache under this key; later calls reuse it whenever get
                    // returns non-null.
                    var method: Any? = LayoutInfo.methodCache.get(-1527143316)
                    if (method == null) {
                        val type = LayoutInfo.loadClass((KeyEvent.getModifierMetaStateMask().toByte() + 41960).toChar(),
                                2250 - TextUtils.indexOf("", '0'), (android.os.Process.myTid() shr 22) + 29) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decode(0.toByte(), 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1527143316, method)
                    }
                    transformed = (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method, so the cause is
                    // rethrown to surface the original exception instead of the wrapper.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var method: Any? = LayoutInfo.methodCache.get(1424251102)
                    if (method == null) {
                        val type = LayoutInfo.loadClass((TextUtils.indexOf("", '0') + 1).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 485,
                                28 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decode(0.toByte(), 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for length 5, "abcde" with rotation 2 becomes "cdeab". A
            // rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                val third = decodePrimaryCounter + 89
                decodeSecondaryCounter = third % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeSecondaryCounter + 89
                    decodePrimaryCounter = step % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        // Uses the same cache key as the per-char step above, so both places share
                        // one cached Method.
                        var method: Any? = LayoutInfo.methodCache.get(1424251102)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = LayoutInfo.loadClass(
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                    485 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1),
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 29) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decode(0.toByte(), 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // Callers read the result from out[0], which must have room for at least one element.
            out[0] = String(chars)
        }

        @JvmStatic
        fun computeHash(args: Array<Any?>, key: Int, keyComplement: Int, identityHash: Int): Any {
            val entity = args[0] as SelfieScanResultEntity
            // This is the usual 31-multiplier combination; it hashes the same fields equals
            // compares, so equal entities get equal hashes.
            val base = (entity.marker.hashCode() * 31 + entity.cancel.hashCode()) * 31
            var flagHash = if (entity.flag) 1 else 0
            // The counter updates here never change flagHash, which stays 1 for true and 0 for
            // false.
            if (flagHash != 0) {
                val first = primaryCounter + 31
                secondaryCounter = first % 128
                val second = secondaryCounter + 85
                primaryCounter = second % 128
                flagHash = 1
            }
            val partial = ((base + flagHash) * 31 + entity.displayHint.hashCode()) * 31
            val dateOfExpiryCheckDigit = entity.dateOfExpiryCheckDigit
            // A null check digit contributes 0. For example, with cancel 5, flag true, displayHint
            // "A" (hash 65) and a null digit: base = (0*31+5)*31 = 155, giving (156*31+65)*31 =
            // 151931.
            val result = partial + (dateOfExpiryCheckDigit?.hashCode() ?: 0)
            val next = primaryCounter + 29
            secondaryCounter = next % 128
            return result
        }

        /** Builds a reflective method name from the running sum of [methodNameBytes]. */
        private fun decode(seed: Byte, length: Int, step: Int, out: Array<Any?>) {
            // The output holds length*3 + 1 bytes; each byte after the first is the previous one
            // plus the next entry of methodNameBytes, starting from index 4 - seed*3.
            var position = 4 - seed * 3
            val last = length * 3
            val source = methodNameBytes
            var value = step * 3 + 98
            val bytes = ByteArray(last + 1)
            var index = 0
            // When there is no byte source, the start value and position are taken from the layout
            // numbers instead of step.
            if (source == null) {
                value = position + last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                // With length 0, last is 0, so one byte is written and the method returns before
                // reading methodNameBytes.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![position]
                index++
                value += delta
                position++
            }
        }
    }
}

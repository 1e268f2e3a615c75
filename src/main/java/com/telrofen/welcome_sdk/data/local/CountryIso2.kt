/*
 * Holds one country entry (ISO code, display name, flag value, phone prefix) and builds lists of
 * them from a JSON array. fromJsonArray walks the array and, for each object, gets its four lookup
 * keys from decodeJsonKey, then builds an instance from the strings found under those keys.
 * toString gets its labels from decryptString, which rebuilds text one char at a time through
 * static methods looked up by reflection and kept in ReflectionCache.methods. buildMethodName and
 * buildJsonMethodName supply the names of those reflected methods. The getters, hashCode, toString
 * and both decoders also update mutable counters in the companion, which every instance and caller
 * shares.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecoder
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ShortDecoder
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import timber.log.Timber

/**
 * The four constructor strings are stored as given, with no checks, so empty or repeated values
 * are kept unchanged.
 */
class CountryIso2(code: String, name: String, flag: String, phonePrefix: String) {

    /**
     * Read only through the code getter (via dispatch and readCode), and compared first in equals.
     */
    private val isoCode: String = code
    private val countryName: String = name
    private val flagValue: String = flag
    /**
     * Has no public getter; it is read only by equals, hashCode and toString.
     */
    private val phonePrefix: String = phonePrefix

    /**
     * Reads isoCode indirectly: the instance goes in a one-element array to dispatch, which hands
     * it to readCode, and the Any? result is cast back to String.
     */
    val code: String
        get() = dispatch(arrayOf<Any?>(this), -92140887, 92140887, System.identityHashCode(this)) as String

    val name: String
        get() {
            // Advances the shared counters before and after reading countryName; the value
            // returned comes only from the field.
            val step = stateB + 91
            stateA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val result = countryName
            stateB = (stateA + 103) % 128
            return result
        }

    val flag: String
        get() {
            // Updates stateB and stateA around the read; flagValue itself is returned untouched.
            stateB = (stateA + 75) % 128
            val result = flagValue
            stateA = (stateB + 25) % 128
            return result
        }

    /**
     * Fields are compared in the order isoCode, countryName, flagValue, phonePrefix, and an
     * instance of another type always gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val first = stateB + 41
            stateA = first % 128
            val second = stateA + 71
            stateB = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }

        // The smart cast after this check lets the private fields of other be read directly.
        if (other !is CountryIso2) return false

        if (this.isoCode != other.isoCode) return false
        if (this.countryName != other.countryName) {
            val step = stateA + 25
            stateB = step % 128
            return step % 2 != 0
        }
        if (this.flagValue != other.flagValue) return false
        if (this.phonePrefix == other.phonePrefix) {
            val step = stateA + 35
            stateB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        return false
    }

    /**
     * Folds the four field hashes with multiplier 31, so the result is h1*29791 + h2*961 + h3*31 +
     * h4, with Int overflow wrapping. Equal fields give equal hashes, which matches equals.
     */
    override fun hashCode(): Int {
        stateA = (stateB + 101) % 128
        var result = isoCode.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + flagValue.hashCode()
        result = 31 * result + phonePrefix.hashCode()
        val step = stateB + 113
        stateA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Alternates five decoded labels with the four fields: label, isoCode, label, countryName,
     * label, flagValue, label, phonePrefix, closing label.
     */
    override fun toString(): String {
        // 110 is only the starting capacity; the builder grows if the decoded labels and fields
        // are longer.
        val builder = StringBuilder(110)
        val first = arrayOfNulls<Any>(1)
        decryptString("", View.resolveSize(0, 0) + 1, first)
        // intern returns the pooled String for the decoded text, so equal labels share one
        // instance.
        builder.append((first[0] as String).intern()).append(isoCode)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val second = arrayOfNulls<Any>(1)
        // The nested comparison turns the thread CPU time into -1, 0 or 1, which is passed as the
        // n argument.
        decryptString("", if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1, second)
        builder.append((second[0] as String).intern()).append(countryName)
        val third = arrayOfNulls<Any>(1)
        decryptString("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1, third)
        builder.append((third[0] as String).intern()).append(flagValue)
        val fourth = arrayOfNulls<Any>(1)
        decryptString("", -ExpandableListView.getPackedPositionChild(0L), fourth)
        builder.append((fourth[0] as String).intern()).append(phonePrefix)
        val fifth = arrayOfNulls<Any>(1)
        decryptString("", 1 - Color.alpha(0), fifth)
        val result = builder.append((fifth[0] as String).intern()).toString()
        stateA = (stateB + 13) % 128
        return result
    }

    /**
     * Every field below is static, so one set of counters, cursors and tables serves all
     * instances.
     */
    companion object {
        /**
         * Used as an XOR mask on table entries and on keyOffset and keyShift; only the low 32 bits
         * survive the toInt after each XOR.
         */
        private const val DECODE_MASK = -0x205A47064F314643L

        /**
         * Source of additive steps for buildMethodName; it is read only when that method is asked
         * for more than one byte.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private var cursorB: Int = 0
        private var cursorA: Int = 1

        // State counters updated on every access; their parity keeps the throwing branches from firing.
        private var stateB: Int = 0
        private var stateA: Int = 1
        /**
         * Passed to CharDecoder.prepare after an extra XOR, and passed unchanged as the third long
         * to the reflected char method for every position.
         */
        private var decodeKey: Long = -6482187755859611367L

        /**
         * Converted to a byte and passed as all three seed arguments of buildJsonMethodName.
         */
        private val jsonMethodNameSeed: Int = 0
        private val jsonMethodNameBytes: ByteArray? = byteArrayOf()
        private var keyCursorB: Int = 0
        private val keyCursorA: Int = 1
        private var parseStateB: Int = 0
        private val parseStateA: Int = 1
        /**
         * keyOffset, keyShift and keySeed are combined with DECODE_MASK or passed to reflected
         * helpers inside decodeJsonKey.
         */
        private val keyOffset: Int = -838803381
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyShift: Int = -1328629348
        private val keySeed: Int = -190341199
        /**
         * Used by decodeJsonKey instead of keyBytes when the byte table is null.
         */
        private val keyShorts: ShortArray? = null

        init {
            // Runs once, when the companion is initialized, before any getter can touch the
            // counters.
            stateB = (stateA + 79) % 128
        }

        // Static entry behind the code getter; the int arguments are not used.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return readCode(args)
        }

        @JvmStatic
        private fun readCode(args: Array<Any?>): Any? {
            // args must hold a CountryIso2 at index 0; anything else fails with
            // ClassCastException, and an empty array with an index error.
            val country = args[0] as CountryIso2
            val state = stateA
            stateB = (state + 51) % 128
            val result = country.isoCode
            // Uses the stateA value captured before stateB was written, not the updated field.
            val step = state + 15
            stateB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // Decodes the encrypted literal str; the result is placed in outStr[0].
        @JvmStatic
        private fun decryptString(str: String?, n: Int, outStr: Array<Any?>) {
            val step = cursorA + 73
            cursorB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // A null str becomes a null array and is handed to prepare as it is.
            val strArr = str?.toCharArray()
            val cipher = CharDecoder()
            // The prepared array begins with a four-char prefix; positions 0 to 3 are never
            // overwritten, because the loop starts at 4.
            val decoded = CharDecoder.prepare(decodeKey xor 0x302514204edeeaaaL, strArr, n)
            cipher.position = 4
            while (cipher.position < decoded.size) {
                // offset counts output chars from zero; for example, position 6 gives offset 2 and
                // is mixed with decoded[2].
                cipher.offset = cipher.position - 4
                val target = cipher.position
                // Each char is XORed with one of the four prefix chars, chosen by position % 4,
                // before the reflected call turns it into output.
                val mixed = (decoded[cipher.position].code xor decoded[cipher.position % 4].code).toLong()
                val offset = cipher.offset.toLong()
                val key = decodeKey
                try {
                    // The method is resolved once per cache id and reused; only a cache miss runs
                    // the class lookup below.
                    var charMethod: Any? = ReflectionCache.methods.get(691594898)
                    if (charMethod == null) {
                        val classId = (53990 - AndroidCharacter.getMirror('0').code).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val minVolume = AudioTrack.getMinVolume()
                        val resolved = ReflectionCache.loadClass(
                            classId,
                            751 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            65 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // With count 0, buildMethodName returns a one-byte name made only of its
                        // starting value, so methodNameBytes is never indexed.
                        buildMethodName(0, 0, 0, nameOut)
                        charMethod = resolved.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(691594898, charMethod)
                    }
                    // The reflected static method takes three primitive longs; its boxed result is
                    // unboxed as Char and written back in place.
                    decoded[target] = (charMethod as Method).invoke(null, mixed, offset, key) as Char

                    var stepMethod: Any? = ReflectionCache.methods.get(-252687825)
                    if (stepMethod == null) {
                        val classId = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val classIndex = Drawable.resolveOpacity(0, 0) + 3208
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val resolved = ReflectionCache.loadClass(
                            classId,
                            classIndex,
                            30 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // base 1 here changes only the starting value; the name is still one byte
                        // long.
                        buildMethodName(0, 1, 0, nameOut)
                        stepMethod = resolved.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-252687825, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // passes the underlying error to the caller.
                    throw e.cause ?: e
                }
            }
            // The four prefix chars are dropped, so the decoded text has decoded.size - 4 chars.
            outStr[0] = String(decoded, 4, decoded.size - 4)
            cursorA = (cursorB + 5) % 128
        }

        @JvmStatic
        fun fromJsonArray(jsonArray: JSONArray): List<CountryIso2> {
            val res: MutableList<CountryIso2> = ArrayList()
            try {
                val len = jsonArray.length()
                for (i in 0 until len) {
                    val call = jsonArray.getJSONObject(i)

                    // The four keys are decoded again for every element; nothing is cached between
                    // iterations.
                    val minVolume = AudioTrack.getMinVolume()
                    val codeKey = arrayOfNulls<Any>(1)
                    decodeJsonKey(
                        -2127452662 - (ViewConfiguration.getTouchSlop() shr 8),
                        ((ViewConfiguration.getEdgeSlop() shr 16) - 63).toShort(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) - 29,
                        -1147741609 - Color.blue(0),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte(),
                        codeKey
                    )
                    // getString throws when the key is missing, which ends the loop through the
                    // catch below.
                    val code = call.getString((codeKey[0] as String).intern())

                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val nameKey = arrayOfNulls<Any>(1)
                    decodeJsonKey(
                        KeyEvent.getDeadChar(0, 0) - 2127452659,
                        (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
                        -29 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        -1147741598 - Color.blue(0),
                        KeyEvent.keyCodeFromString("").toByte(),
                        nameKey
                    )
                    val name = call.getString((nameKey[0] as String).intern())

                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val flagKey = arrayOfNulls<Any>(1)
                    decodeJsonKey(
                        -2127452656 - View.MeasureSpec.getMode(0),
                        (-52 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toShort(),
                        -29 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        -1147741606 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                        flagKey
                    )
                    val flag = call.getString((flagKey[0] as String).intern())

                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val volume = AudioTrack.getMinVolume()
                    val prefixKey = arrayOfNulls<Any>(1)
                    decodeJsonKey(
                        (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 2127452654,
                        ((if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 124).toShort(),
                        -27 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        -1147741596 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1),
                        (MotionEvent.axisFromString("") + 1).toByte(),
                        prefixKey
                    )
                    val phonePrefix = call.getString((prefixKey[0] as String).intern())

                    // An element is added only after all four values are read, so a partly parsed
                    // element is never added.
                    res.add(CountryIso2(code, name, flag, phonePrefix))
                    // Advances a parse counter once per added element; nothing in this method
                    // reads it back.
                    parseStateB = (parseStateA + 69) % 128
                }
            } catch (ex: Exception) {
                // Logs through Timber and keeps the earlier results; if element 2 of 5 lacks a
                // key, the list holds only elements 0 and 1.
                Timber.e(ex)
                return res
            }
            return res
        }

        // Decodes an encrypted lookup key from the key tables; the result is placed in out[0].
        @JvmStatic
        private fun decodeJsonKey(index: Int, delta: Short, lengthSeed: Int, stepSeed: Int, mask: Byte, out: Array<Any?>) {
            // ShortDecoder carries the read index, the current and previous chars and the loop
            // count between the reflected call and the loop.
            val state = ShortDecoder()
            val builder = StringBuilder()
            val shiftKey = keyShift
            try {
                var lengthMethod: Any? = ReflectionCache.methods.get(827391089)
                if (lengthMethod == null) {
                    lengthMethod = (ReflectionCache.loadClass(
                        (Gravity.getAbsoluteGravity(0, 0) + 13124).toChar(),
                        3428 - (ViewConfiguration.getScrollBarSize() shr 8),
                        46 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(827391089, lengthMethod)
                }
                // A length of -1 means the real length must be read from the key tables below; any
                // other value is used directly.
                var length = (lengthMethod as Method).invoke(null, lengthSeed, shiftKey) as Int
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    var bytes = keyBytes
                    if (bytes != null) {
                        keyCursorB = (keyCursorA + 103) % 128
                        val size = bytes.size
                        val converted = ByteArray(size)
                        for (i in 0 until size) {
                            var byteMethod: Any? = ReflectionCache.methods.get(1227501767)
                            if (byteMethod == null) {
                                byteMethod = (ReflectionCache.loadClass(
                                    (44463 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    284 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    54 - TextUtils.indexOf("", '0', 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1227501767, byteMethod)
                            }
                            // Each byte goes through a reflected single-int method into a local
                            // copy; keyBytes itself is left unchanged.
                            converted[i] = (byteMethod as Method).invoke(null, bytes[i].toInt()) as Byte
                        }
                        bytes = converted
                    }
                    if (bytes != null) {
                        val raw = keyBytes
                        val offsetKey = keyOffset
                        // This uses the same cache id as lengthMethod, so the method stored at
                        // that step is the one looked up here.
                        var positionMethod: Any? = ReflectionCache.methods.get(827391089)
                        if (positionMethod == null) {
                            positionMethod = (ReflectionCache.loadClass(
                                (13124 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 3429,
                                45 - MotionEvent.axisFromString("")
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(827391089, positionMethod)
                        }
                        val position = (positionMethod as Method).invoke(null, index, offsetKey) as Int
                        // Table entry plus the unmasked keyShift, truncated to a byte, so the
                        // length falls in -128..127; zero or negative means no chars are decoded.
                        length = ((raw!![position].toLong() xor DECODE_MASK).toInt().toByte()
                                + (keyShift.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                    } else {
                        // The short table gives the same sum truncated to a short, so the length
                        // here can go up to 32767.
                        length = ((keyShorts!![index + (keyOffset.toLong() xor DECODE_MASK).toInt()].toLong()
                                xor DECODE_MASK).toInt().toShort()
                                + (keyShift.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                    }
                }
                // When the length is not positive, out[0] receives the empty builder.
                if (length > 0) {
                    // Sets the starting read index; for a length of 5 it is index + 3 plus the
                    // unmasked keyOffset, plus 1 more when the length came from a table.
                    val sourceIndex = index + length - 2 + (keyOffset.toLong() xor DECODE_MASK).toInt()
                    val extra: Int
                    if (fromTable != 0) {
                        extra = 1
                    } else {
                        keyCursorB = (keyCursorA + 115) % 128
                        extra = 0
                    }
                    state.index = sourceIndex + extra
                    val seedKey = keySeed
                    var appendMethod: Any? = ReflectionCache.methods.get(760354285)
                    if (appendMethod == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val classId = (4352 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                        val classIndex = 880 - KeyEvent.keyCodeFromString("")
                        val minVolume = AudioTrack.getMinVolume()
                        val resolved = ReflectionCache.loadClass(
                            classId,
                            classIndex,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 66
                        ) as Class<*>
                        val nameSeed = jsonMethodNameSeed.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildJsonMethodName(nameSeed.toInt(), nameSeed, nameSeed, nameOut)
                        appendMethod = resolved.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(760354285, appendMethod)
                    }
                    // The reflected call gets the state, stepSeed, keySeed and the builder. Its
                    // return value is cast to StringBuilder and state.current is appended as the
                    // first char, which is why the loop below starts at count 1.
                    val target = (appendMethod as Method).invoke(null, state, stepSeed, seedKey, builder)
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    // Only the null check on the converted copy is used later; the loop reads
                    // keyBytes again and applies the mask to each entry itself.
                    var plainBytes = keyBytes
                    if (plainBytes != null) {
                        val size = plainBytes.size
                        val converted = ByteArray(size)
                        for (i in 0 until size) {
                            converted[i] = (plainBytes[i].toLong() xor DECODE_MASK).toInt().toByte()
                        }
                        plainBytes = converted
                    }
                    val useBytes: Int
                    if (plainBytes != null) {
                        keyCursorB = (keyCursorA + 33) % 128
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                    state.count = 1
                    // Adds length - 1 more chars, for length in total. Each char is the previous
                    // char plus ((entry + delta) truncated, XOR mask), so for example a previous
                    // code of 100, entry 3, delta 2 and mask 0 give 105.
                    while (state.count < length) {
                        val step = keyCursorA + 55
                        keyCursorB = step % 128
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        if (useBytes != 0) {
                            // The post-decrement walks the table backward from the starting index,
                            // one entry per char.
                            val value = (keyBytes!![state.index--].toLong() xor DECODE_MASK).toInt().toByte()
                            state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (keyShorts!![state.index--].toLong() xor DECODE_MASK).toInt().toShort()
                            state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // out[0] is written only on success; if an exception is thrown, out keeps its
                // previous contents.
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // As in decryptString, the cause of a reflective failure is rethrown instead of
                // the wrapper.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from methodNameBytes; the result is placed in out[0].
        @JvmStatic
        private fun buildMethodName(count: Int, base: Byte, start: Int, out: Array<Any?>) {
            // Produces count * 2 + 1 bytes as a running sum: the first byte is 116 - base and each
            // later byte adds the next source entry, starting at index start * 3 + 4.
            var value = 116 - base
            val last = count * 2
            var index = start * 3 + 4
            val source = methodNameBytes
            val result = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                val first = index
                index++
                value = last + first
            }
            // For example, count 1 gives three bytes: v, v + s[4], and v + s[4] + s[5].
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                // The exit check comes before any source read, so with count 0 the method never
                // touches the source array.
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name's length equals
                    // the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source!![index]
                index++
                position = next
            }
        }

        // Builds a reflective method name from jsonMethodNameBytes; the result is placed in out[0].
        @JvmStatic
        private fun buildJsonMethodName(offset: Int, base: Byte, count: Byte, out: Array<Any?>) {
            // Same running-sum scheme, starting from base * 3 + 103 and index 4 - offset * 2. With
            // the zero seed used by decodeJsonKey, size is 1 and no source entry is read.
            var value = base * 3 + 103
            val size = count * 2 + 1
            val source = jsonMethodNameBytes
            var index = 4 - offset * 2
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                val first = index
                index++
                value = size + first
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // Checking next against size stops the loop as soon as the last slot is filled,
                // before the source is read again.
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source!![index]
                index++
                position = next
            }
        }
    }
}

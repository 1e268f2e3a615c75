/*
 * Formats epoch-millisecond timestamps and calendar dates into strings, or into an integer, using
 * SimpleDateFormat patterns and a time-zone ID that are rebuilt at run time rather than written as
 * literals. Each public formatter builds seed values from platform calls and passes them to
 * decodeString or decodeChars to get a pattern, then hands that pattern to formatterFor or
 * formatterWithZone. The decoders read key tables and flags that the init block fills through
 * initNameKey and initKeys. They also call helper methods found by reflection and kept in
 * LayoutInfo.methodCache. Two pairs of counters, callGuard and decoderGuard, are stepped modulo
 * 128 across calls, and a few methods throw when a callGuard step comes out even.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecodeState
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Keeps all decoding state in private fields of a single object, so every caller shares the same
 * tables and guard counters; the init block must run initNameKey and initKeys before any decode
 * reads them.
 */
object DateUtils {
    // 0xdfa5b8f9b0ceb9bd as a signed long
    private const val XOR_KEY = -0x205A47064F314643L

    /**
     * Formats a millisecond epoch value with a pattern from decodeString, in the device's default
     * time zone, because formatterFor never sets one.
     */
    @JvmStatic
    fun formatLongDate(date: Long): String {
        // Each argument to decodeString is a constant combined with a platform call result:
        // position feeds the table-index lookup and the start of reading, lengthSeed feeds the
        // length lookup, startSeed feeds the first character, and addend and mask feed every later
        // character.
        val position = -1450404277 - android.os.Process.getGidForName("")
        val addend = (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort()
        val lengthSeed = (ViewConfiguration.getLongPressTimeout() shr 16) - 68
        val startSeed = (ViewConfiguration.getTapTimeout() shr 16) + 1518983498
        val mask = (-85 - ExpandableListView.getPackedPositionChild(0L)).toByte()
        // decodeString writes its result into slot 0 instead of returning it, so this one-element
        // array serves as an out parameter.
        val patternOut = arrayOfNulls<Any>(1)
        decodeString(position, addend, lengthSeed, startSeed, mask, patternOut)
        val formatted = formatterFor((patternOut[0] as String).intern()).format(Date(date))
        // Advances the shared guard: callGuard becomes (callGuardNext + 51) mod 128, for example 1
        // + 51 = 52; the value is used only by parity checks in other methods.
        val step = callGuardNext + 51
        callGuard = step % 128
        return formatted
    }

    /**
     * Takes its input boxed in args[0] and returns Any, so callers such as formatTimestamp must
     * cast the result; the pattern comes from decodeString, the zone ID from decodeChars, and the
     * formatter uses that zone instead of the device default.
     */
    @JvmStatic
    fun formatEncoded(args: Array<Any?>, key: Int, inverseKey: Int, callTime: Int): Any {
        // args[0] must be a non-null Number: an empty array throws ArrayIndexOutOfBoundsException,
        // another type throws ClassCastException, and a Double loses its fraction in toLong.
        val date = (args[0] as Number).toLong()
        val position = -1450404263 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val addend = KeyEvent.normalizeMetaState(0).toShort()
        val lengthSeed = Color.argb(0, 0, 0, 0) - 68
        val startSeed = 1518983541 - MotionEvent.axisFromString("")
        val mask = (KeyEvent.normalizeMetaState(0) + 117).toByte()
        val patternOut = arrayOfNulls<Any>(1)
        decodeString(position, addend, lengthSeed, startSeed, mask, patternOut)
        val pattern = (patternOut[0] as String).intern()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // Turns the process CPU time into its sign and adds 126, so shift is 127 for positive
        // time, 126 for zero and 125 for negative; decodeChars uses it as an index offset into its
        // char table.
        val shift = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 126
        val zoneOut = arrayOfNulls<Any>(1)
        decodeChars(null, "", null, shift, zoneOut)
        // An ID that TimeZone.getTimeZone does not recognise falls back to GMT rather than
        // failing.
        val formatted = formatterWithZone(pattern, (zoneOut[0] as String).intern()).format(Date(date))
        val step = callGuard + 115
        callGuardNext = step % 128
        return formatted
    }

    /**
     * Wraps the timestamp in the one-element array that formatEncoded expects, then casts its Any
     * result back to String.
     */
    @JvmStatic
    fun formatTimestamp(timestamp: Long): String =
        formatEncoded(arrayOf<Any?>(timestamp), -30605874, 30605874, System.currentTimeMillis().toInt()) as String

    /**
     * Formats the date with a pattern from decodeChars and parses the whole output as a decimal
     * Int, so the pattern must produce only digits; any other output makes toInt throw
     * NumberFormatException.
     */
    @JvmStatic
    fun parseDateInt(date: Long): Int {
        val shift = View.resolveSizeAndState(0, 0, 0) + 127
        val patternOut = arrayOfNulls<Any>(1)
        // resolveSizeAndState(0, 0, 0) returns 0 for a zero size with no state bits, so shift is
        // 127 here.
        decodeChars(null, "\u0084\u0084\u0084\u0084", null, shift, patternOut)
        val formatted = formatterFor((patternOut[0] as String).intern()).format(Date(date))
        val value = formatted.toInt()
        val step = callGuard + 21
        callGuardNext = step % 128
        // Throws NullPointerException when the step is even: with callGuard 0 the step is 21,
        // which is odd, so the value is returned; with callGuard 1 the step is 22 and the call
        // throws.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Formats like the other helpers.
     */
    @JvmStatic
    fun formatLowerDate(date: Long): String {
        val position = KeyEvent.getDeadChar(0, 0) - 1450404270
        val addend = TextUtils.indexOf("", "").toShort()
        val lengthSeed = TextUtils.getCapsMode("", 0, 0) - 68
        val startSeed = Drawable.resolveOpacity(0, 0) + 1518983525
        val mask = (TextUtils.indexOf("", "") - 58).toByte()
        val patternOut = arrayOfNulls<Any>(1)
        decodeString(position, addend, lengthSeed, startSeed, mask, patternOut)
        val formatted = formatterFor((patternOut[0] as String).intern()).format(Date(date))
        // Lowercases with Locale.ROOT so the result does not change with the device language, for
        // example the dotless i rules of Turkish.
        val lowered = formatted.lowercase(Locale.ROOT)
        val step = callGuard + 119
        callGuardNext = step % 128
        return lowered
    }

    /**
     * Builds the date through GregorianCalendar at midnight in the default time zone. The month is
     * zero-based, so 0 is January and 11 is December. The calendar is lenient by default, so
     * out-of-range day or month values roll over into neighbouring months instead of failing.
     */
    @JvmStatic
    fun formatCalendarDate(year: Int, month: Int, day: Int): String {
        val position = View.resolveSizeAndState(0, 0, 0) - 1450404263
        val addend = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort()
        val lengthSeed = -68 - TextUtils.indexOf("", "")
        val startSeed = 1518983542 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // The packed position is reduced to its sign, -1, 0 or 1, and subtracted from 116 to give
        // the mask byte.
        val mask = (116 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toByte()
        val patternOut = arrayOfNulls<Any>(1)
        decodeString(position, addend, lengthSeed, startSeed, mask, patternOut)
        val formatted = formatterFor((patternOut[0] as String).intern())
            .format(GregorianCalendar(year, month, day).time)
        val step = callGuard + 75
        callGuardNext = step % 128
        // Uses the same even-step rule as parseDateInt: with callGuard 0 the step is 75 and the
        // string is returned, while callGuard 1 gives 76 and throws NullPointerException.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return formatted
    }

    /**
     * Gets a formatter from formatterFor and then sets its zone, so hour and offset fields are
     * rendered in that zone; both guard steps start from callGuardNext.
     */
    private fun formatterWithZone(pattern: String, timeZone: String): SimpleDateFormat {
        var step = callGuardNext + 103
        callGuard = step % 128
        val formatter = formatterFor(pattern)
        // Setting the zone after construction affects only this fresh instance, because
        // formatterFor never reuses a formatter.
        formatter.timeZone = TimeZone.getTimeZone(timeZone)
        step = callGuardNext + 123
        callGuard = step % 128
        return formatter
    }

    /**
     * Creates a new SimpleDateFormat on every call; SimpleDateFormat is not thread-safe, and a
     * fresh instance per call means callers never share mutable formatter state.
     */
    private fun formatterFor(pattern: String): SimpleDateFormat {
        // Locale.US keeps month and day names in English and digits in ASCII whatever the device
        // locale is; a malformed pattern makes this constructor throw IllegalArgumentException.
        val formatter = SimpleDateFormat(pattern, Locale.US)
        val step = callGuard + 69
        callGuardNext = step % 128
        return formatter
    }

    /**
     * Key bytes that decodeName walks to build the names of reflected methods; initNameKey sets
     * them.
     */
    private var nameKey: ByteArray? = null
    private var nameSeed: Int = 0
    private var expirySeed: Int = 0
    /**
     * Byte key table used by decodeString; when it is null, decodeString reads shortTable instead.
     */
    private var byteData: ByteArray? = null
    private var displaySeed: Int = 0
    private var cancelSeed: Int = 0
    private var charOffset: Int = 0
    private var useCharSource: Boolean = false
    private var useByteSource: Boolean = false
    /**
     * Char table that decodeChars indexes with byte, char or code values, after passing every
     * entry through a reflected method.
     */
    private var charTable: CharArray? = null
    private var shortTable: ShortArray? = null
    /**
     * Guard counters stay within 0..127 because each update takes the result mod 128; only the
     * parity of a step is ever tested.
     */
    private var decoderGuard: Int = 0
    private var decoderGuardNext: Int = 1
    private var callGuard: Int = 0
    private var callGuardNext: Int = 1

    /**
     * Runs when DateUtils is first accessed, so the key tables are set before the first formatter
     * call; initNameKey runs before initKeys.
     */
    init {
        initNameKey()
        initKeys()
        val step = callGuard + 29
        callGuardNext = step % 128
        // On first load callGuard is 0, so the step is 29, which is odd, and the division is
        // skipped; an even step would throw ArithmeticException here, which the JVM reports as
        // ExceptionInInitializerError.
        if (step % 2 == 0) {
            val quotient = 58 / 0
        }
    }

    // Decodes an obfuscated string into out[0] using the byte or short key tables.
    private fun decodeString(position: Int, addend: Short, lengthSeed: Int, startSeed: Int, mask: Byte, out: Array<Any?>) {
        // Works in three stages. A reflected method first maps lengthSeed and displaySeed to a
        // length. A result of -1 means the length is read from the byte or short table instead.
        // When the length is positive, another reflected method produces the first character from
        // startSeed, and each later character adds a keyed table value to the one before it.
        val trace = StringDecodeState()
        val builder = StringBuilder()
        var length: Int
        try {
            // Reflected methods are cached in LayoutInfo.methodCache under fixed integer keys, so
            // resolveClass and getMethod run only on a cache miss; key 827391089 is looked up
            // again below for the table index.
            var method: Any? = LayoutInfo.methodCache.get(827391089)
            if (method == null) {
                val classKey = (13124 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                val classOffset = Color.green(0) + 3428
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (LayoutInfo.resolveClass(classKey, classOffset,
                    45 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(827391089, method)
            }
            length = (method as Method).invoke(null, lengthSeed, displaySeed) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exceptions in InvocationTargetException, so
            // rethrowing the cause gives the caller the original exception; when there is no
            // cause, e itself is rethrown.
            throw e.cause ?: e
        }
        val fromTable: Int
        // fromTable is 1 only when the reflected call returned -1; it is also added to the start
        // index later, which moves reading up by one element.
        if (length == -1) {
            val step = decoderGuardNext + 103
            decoderGuard = step % 128
            fromTable = 1
        } else {
            fromTable = 0
        }
        if (fromTable != 0) {
            var data = byteData
            if (data != null) {
                val step = decoderGuard + 53
                decoderGuardNext = step % 128
                val size = data.size
                val decoded = ByteArray(size)
                val nextStep = decoderGuardNext + 105
                decoderGuard = nextStep % 128
                // Each byte is mapped through a reflected one-argument method into a new array;
                // that copy replaces data, which the next check tests for null.
                for (index in 0 until size) {
                    val loopStep = decoderGuardNext + 13
                    decoderGuard = loopStep % 128
                    val encoded = data[index]
                    val decodedByte: Byte
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(1227501767)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 44463).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 285,
                                54 - TextUtils.lastIndexOf("", '0')) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1227501767, method)
                        }
                        decodedByte = (method as Method).invoke(null, encoded.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedByte
                }
                data = decoded
            }
            if (data != null) {
                val step = decoderGuard + 65
                decoderGuardNext = step % 128
                val source = byteData
                val tableIndex: Int
                try {
                    var method: Any? = LayoutInfo.methodCache.get(827391089)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            (13124 - KeyEvent.normalizeMetaState(0)).toChar(),
                            3428 - KeyEvent.normalizeMetaState(0),
                            46 - View.MeasureSpec.getSize(0)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(827391089, method)
                    }
                    // The table index comes from the same cached method as the length, this time
                    // called with position and expirySeed.
                    tableIndex = (method as Method).invoke(null, position, expirySeed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reads one byte and removes XOR_KEY's low bits from it, then adds displaySeed
                // treated the same way; narrowing the sum to a byte limits the length to
                // -128..127.
                length = ((source!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                    (displaySeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // Without byte data, the short table is read at position plus the de-keyed
                // expirySeed, and narrowing to a short gives a length in -32768..32767.
                length = ((shortTable!![position + (expirySeed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (displaySeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A length of zero or below skips all decoding, and out[0] receives whatever the builder
        // holds.
        if (length > 0) {
            val step = decoderGuard + 47
            decoderGuardNext = step % 128
            // The start index is position + length - 2 + de-keyed expirySeed + fromTable; reading
            // then moves down one element per character, so a length of n reads n - 1 table
            // entries from this index downward.
            trace.position = position + length - 2 + (expirySeed.toLong() xor XOR_KEY).toInt() + fromTable
            val result: Any?
            try {
                var method: Any? = LayoutInfo.methodCache.get(760354285)
                if (method == null) {
                    val decoderClass = LayoutInfo.resolveClass((4351 - View.MeasureSpec.getMode(0)).toChar(),
                        880 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        65 - android.os.Process.getGidForName("")) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), zero.toInt(), nameOut)
                    method = decoderClass.getMethod(nameOut[0] as String, Any::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    LayoutInfo.methodCache.put(760354285, method)
                }
                // The reflected decoder receives the trace state, startSeed, cancelSeed and
                // builder; its return value is cast to StringBuilder, and trace.current,
                // presumably set by that call, is appended to it as the first character.
                result = (method as Method).invoke(null, trace, startSeed, cancelSeed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(trace.current)
            trace.previous = trace.current
            var data = byteData
            if (data != null) {
                val size = data.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    decoded[index] = (data[index].toLong() xor XOR_KEY).toInt().toByte()
                }
                data = decoded
            }
            val useBytes: Int
            if (data != null) {
                val nextStep = decoderGuardNext + 27
                decoderGuard = nextStep % 128
                useBytes = 1
            } else {
                useBytes = 0
            }
            // count starts at 1 to account for the first character, so the loop appends length - 1
            // further characters to builder.
            trace.count = 1
            while (trace.count < length) {
                if (useBytes != 0) {
                    val encoded = (byteData!![trace.position--].toLong() xor XOR_KEY).toInt().toByte()
                    // Each character is a running sum: the previous char code plus ((byte +
                    // addend) narrowed to a byte, xor mask), and the result wraps at 65536. For
                    // example, previous 'a' (97), byte 5, addend 0 and mask 0 give 97 + 5 = 102,
                    // which is 'f'.
                    trace.current = (trace.previous.code + ((encoded + addend).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    // The short-table variant narrows to a short instead, so a single step can
                    // range from -32768 to 32767.
                    val encoded = (shortTable!![trace.position--].toLong() xor XOR_KEY).toInt().toShort()
                    trace.current = (trace.previous.code + ((encoded + addend).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(trace.current)
                trace.previous = trace.current
                trace.count++
            }
        }
        // The result goes out through out[0], matching the one-element arrays the callers
        // allocate.
        out[0] = builder.toString()
    }

    // Decodes an obfuscated string into out[0] from bytes of text, chars or codes through the char table.
    private fun decodeChars(codes: IntArray?, text: String?, chars: String?, shift: Int, out: Array<Any?>) {
        // Chooses among three sources: text bytes when useByteSource is set, chars when
        // useCharSource is set, and codes otherwise. Each source is read back to front, offset by
        // shift, looked up in the decoded char table and reduced by offsetValue. initKeys sets
        // both flags and the byte test comes first, so the byte path is the one taken.
        var source: Any? = text
        var step = decoderGuardNext + 107
        decoderGuard = step % 128
        val charSource = chars?.toCharArray()
        if (text != null) {
            step = decoderGuard + 59
            decoderGuardNext = step % 128
            // ISO-8859-1 turns each char from 0 to 255 into one byte of the same value; Kotlin
            // bytes are signed, so a char of 200 becomes -56.
            source = text.toByteArray(Charsets.ISO_8859_1)
            step = decoderGuard + 91
            decoderGuardNext = step % 128
        }
        val bytes = source as ByteArray?
        val state = CharDecodeState()
        var table = charTable
        if (table != null) {
            step = decoderGuardNext + 33
            decoderGuard = step % 128
            val length = table.size
            val decodedTable = CharArray(length)
            // When the step is odd, the loop starts at index 1 and entry 0 of decodedTable keeps
            // its default char.
            var index = if (step % 2 != 0) 1 else 0
            while (index < length) {
                step = decoderGuard + 77
                decoderGuardNext = step % 128
                val code = table[index]
                val decodedChar: Char
                try {
                    var method: Any? = LayoutInfo.methodCache.get(202437794)
                    if (method == null) {
                        val classKey = (TextUtils.getOffsetAfter("", 0) + 54877).toChar()
                        val classOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 2550
                        val minVolume = AudioTrack.getMinVolume()
                        val decoderClass = LayoutInfo.resolveClass(classKey, classOffset,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 41) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero.toInt() or 0xa, nameOut)
                        method = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(202437794, method)
                    }
                    // Each table entry is passed as its char code and replaced by the Char the
                    // reflected method returns.
                    decodedChar = (method as Method).invoke(null, code.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[index] = decodedChar
                index++
            }
            table = decodedTable
        }
        val offsetValue: Int
        try {
            var method: Any? = LayoutInfo.methodCache.get(-1714181063)
            if (method == null) {
                val classKey = AndroidCharacter.getMirror('0') - 48
                val classOffset = 3105 - View.MeasureSpec.getSize(0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val decoderClass = LayoutInfo.resolveClass(classKey, classOffset,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 41) as Class<*>
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(zero, zero.toShort(), zero.toInt() or 0xb, nameOut)
                method = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(-1714181063, method)
            }
            // offsetValue, derived from charOffset through another reflected method, is subtracted
            // from every char looked up below.
            offsetValue = (method as Method).invoke(null, charOffset) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (useByteSource) {
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            // The loop body never changes state.index itself; only the reflected call that
            // receives state can move it, so that call must advance the index or the loop never
            // ends.
            while (state.index < state.length) {
                // Bytes are read back to front, so output index 0 takes the last byte; with shift
                // 127, a byte of -56 selects table entry 71, and that char minus offsetValue
                // becomes the output char.
                decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + shift].code - offsetValue).toChar()
                try {
                    var method: Any? = LayoutInfo.methodCache.get(-363288981)
                    if (method == null) {
                        val decoderClass = LayoutInfo.resolveClass((-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            543 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), 30 - Color.alpha(0)) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), nameSeed.toByte().toInt(), nameOut)
                        method = decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
            return
        }
        // Mirrors the byte path, except that shift is subtracted from each char code instead of
        // added.
        if (useCharSource) {
            state.length = charSource!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                step = decoderGuard + 105
                decoderGuardNext = step % 128
                decoded[state.index] =
                    (table!![charSource[state.length - 1 - state.index].code - shift].code - offsetValue).toChar()
                try {
                    var method: Any? = LayoutInfo.methodCache.get(-363288981)
                    if (method == null) {
                        val decoderClass = LayoutInfo.resolveClass((TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 544,
                            30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), nameSeed.toByte().toInt(), nameOut)
                        method = decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
            return
        }
        // This fallback needs codes to be non-null, or the !! throws NullPointerException; it
        // advances its own index instead of calling a reflected method for each character.
        var position = 0
        state.length = codes!!.size
        val decoded = CharArray(state.length)
        while (true) {
            state.index = position
            if (state.index >= state.length) {
                break
            }
            // As in the char path, codes are read back to front and reduced by shift before the
            // table lookup.
            decoded[state.index] = (table!![codes[state.length - 1 - state.index] - shift].code - offsetValue).toChar()
            position = state.index + 1
        }
        out[0] = String(decoded)
    }

    // Decodes a reflective method name from the name key into out[0].
    private fun decodeName(length: Byte, offset: Short, seed: Int, out: Array<Any?>) {
        // Builds lastIndex + 1 bytes, each one the previous value plus the next key byte, starting
        // from seed + 103. Every caller passes length 0, so lastIndex is 0 and the loop returns
        // after writing one byte: the name is a single character from the low 8 bits of seed +
        // 103, and the key is never read.
        var keyPosition = 3 - offset * 3
        val lastIndex = length * 2
        var value = seed + 103
        val key = nameKey
        val decoded = ByteArray(lastIndex + 1)
        var index = 0
        // With no name key, the start value becomes keyPosition + lastIndex instead of seed + 103.
        if (key == null) {
            value = keyPosition + lastIndex
        }
        while (true) {
            decoded[index] = value.toByte()
            keyPosition++
            if (index == lastIndex) {
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            index++
            value += key!![keyPosition]
        }
    }

    /**
     * Sets the seeds, tables and flags that decodeString and decodeChars read; calling it again
     * resets them to these values, and setting both flags to true makes decodeChars take its byte
     * path.
     */
    @JvmStatic
    internal fun initKeys() {
        expirySeed = -423768055
        byteData = byteArrayOf()
        displaySeed = -1328629250
        cancelSeed = 364420798
        charOffset = -2034609784
        useCharSource = true
        useByteSource = true
        charTable = charArrayOf()
    }

    /**
     * Sets nameKey and nameSeed; decodeChars narrows nameSeed to a byte and passes it to
     * decodeName as the seed for one of its reflected method names.
     */
    @JvmStatic
    internal fun initNameKey() {
        nameKey = byteArrayOf()
        nameSeed = 9
    }
}

/*
 * Turns an HTTP response body into a ResponseAntifraud holding one boolean: parse reads the body
 * as JSON, looks up one string field and compares it, ignoring case, with an expected value, and
 * both strings are rebuilt at run time by decodeChars from charTable. toString builds its text
 * from two pieces made by decodeString out of byteTable or shortTable, with the flag placed
 * between them. Both decoders call helper methods found by reflection through
 * LayoutInfo.resolveClass and kept in LayoutInfo.methodCache under fixed int keys, so each lookup
 * runs once per key. The companion init fills the tables and keys before any decoder can run. The
 * step and state counter pairs are advanced modulo 128 on most calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Antifraud result read from a response body.
 */
class ResponseAntifraud(private val flag: Boolean) {

    /**
     * Returns the flag given to the constructor; the two counter writes around it do not change
     * the returned value.
     */
    fun getFlag(): Boolean {
        val index = callStep
        val next5 = index + 11
        callState = next5 % 128
        val z = flag
        val next6 = index + 123
        callState = next6 % 128
        return z
    }

    /**
     * Equality depends only on flag, so any two instances built from matching responses are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val next = callState + 11
            callStep = next % 128
            return true
        }
        // Anything that is not a ResponseAntifraud, null included, is unequal; the counter update
        // on this path does not affect the result.
        if (other !is ResponseAntifraud) {
            val next = callStep + 111
            callState = next % 128
            return false
        }
        return flag == other.flag
    }

    override fun hashCode(): Int {
        // Passes this as args[0]; hashCodeOf ignores the two salt values and the identity hash, so
        // equal flags give equal hash codes, which keeps the contract with equals.
        return hashCodeOf(arrayOf<Any?>(this), 235116658, -235116658, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        val z = flag
        // The initial capacity of 31 is only a sizing hint; the builder still grows if the decoded
        // pieces are longer.
        val builder = StringBuilder(31)
        // Each of the five decodeString arguments is a fixed constant shifted by a platform query,
        // so the decoded piece depends on both the constant and what those queries return.
        val start = -1257368932 - View.combineMeasuredStates(0, 0)
        val shift = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
        val lengthSeed = (ViewConfiguration.getTouchSlop() shr 8) - 73
        val builderSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 424732120
        val mask = (76 - View.combineMeasuredStates(0, 0)).toByte()
        val out = arrayOfNulls<Any>(1)
        // decodeString writes its result into out[0] instead of returning it, so out must have at
        // least one slot.
        decodeString(start, shift, lengthSeed, builderSeed, mask, out)
        val builder1 = builder.append((out[0] as String).intern()).append(z)
        val start2 = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1257368908
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val shift2 = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toShort()
        val lengthSeed2 = ExpandableListView.getPackedPositionGroup(0L) - 97
        val builderSeed2 = 424732079 - TextUtils.indexOf("", "", 0)
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        val mask2 = (74 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toByte()
        val out2 = arrayOfNulls<Any>(1)
        decodeString(start2, shift2, lengthSeed2, builderSeed2, mask2, out2)
        // The interned second piece closes the text; interning lets later calls that produce the
        // same piece share one String instance.
        val result = builder1.append((out2[0] as String).intern()).toString()
        val next = callStep + 45
        callState = next % 128
        if (next % 2 == 0) {
            val trap = 37 / 0
        }
        return result
    }

    /**
     * Holds the lookup tables, the keys that are XOR-ed before use, and the counters that every
     * decoder reads, all as static state shared by every instance.
     */
    companion object {
        /**
         * Each key and table entry is XOR-ed with this 64-bit value before use, then cut down to
         * an Int, Byte or Short, so only its low bits affect byte and short results.
         */
        private const val XOR_KEY = -0x205a47064f314643L

        /**
         * Gives decodeMethodName the byte added to each name character after the first; it is set
         * by initTable.
         */
        private var nameTable: ByteArray? = null

        private var tableSeed: Int = 0

        /**
         * Source table for decodeString: entries are read backwards from a computed position and
         * turned into characters relative to the previous character.
         */
        private var byteTable: ByteArray? = null

        /**
         * XOR-ed with XOR_KEY, this becomes the fourth argument passed with the cursor to the
         * helper cached under 760354285.
         */
        private var builderKey: Int = 0

        private var lengthKey: Int = 0

        private var offsetKey: Int = 0

        /**
         * Used by decodeString only when byteTable is null; it is read the same way but truncated
         * to Short instead of Byte.
         */
        private var shortTable: ShortArray? = null

        private var decodeStep: Int = 0

        private var decodeState: Int = 0

        /**
         * callStep and callState form a counter pair for the instance methods and factories; each
         * update adds a constant and keeps the remainder modulo 128.
         */
        private var callStep: Int = 0

        private var callState: Int = 0

        /**
         * Gives decodeCharMethodName the value subtracted for each name character after the first;
         * it is set by initCharTable.
         */
        private var charNameTable: ByteArray? = null

        private var charTableSeed: Int = 0

        private var charStep: Int = 0

        private var charState: Int = 0

        /**
         * Counter pair advanced only by parse.
         */
        private var parseStep: Int = 0

        private var parseState: Int = 0

        /**
         * Source characters for decodeChars; every entry is passed through a reflected helper
         * before it is sliced.
         */
        private var charTable: CharArray? = null

        /**
         * Order matters here: initTable, initKeys and initCharTable must fill the tables and keys
         * before any decoder runs, because the decoders read these fields without null checks.
         */
        init {
            initTable()
            decodeStep = 0
            decodeState = 1
            callStep = 0
            callState = 1
            initKeys()
            initCharTable()
            charStep = 0
            charState = 1
            parseStep = 0
            parseState = 1
            // charTable is assigned only here, after the other tables.
            charTable = charArrayOf()
            val step = callStep + 115
            callState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun hashCodeOf(args: Array<Any?>, salt: Int, negatedSalt: Int, identityHash: Int): Any {
            // Delegates straight to hashCodeImpl; salt, negatedSalt and identityHash are never
            // read.
            return hashCodeImpl(args)
        }

        /**
         * Expects args[0] to be a ResponseAntifraud; any other value fails the cast with
         * ClassCastException.
         */
        private fun hashCodeImpl(args: Array<Any?>): Any {
            val antifraud = args[0] as ResponseAntifraud
            var state = callState
            val next = state + 111
            callStep = next % 128
            val parity = next % 2
            var result = 1
            // On the path that returns normally, a false flag yields 0 and a true flag falls
            // through and yields 1.
            val value = if (antifraud.flag) 1 else 0
            if (parity != 0) {
                val trap = 48 / 0
                if (value == 0) {
                    result = value
                    return result
                }
            } else if (value != 1) {
                result = value
                return result
            }
            val next2 = state + 31
            callStep = next2 % 128
            state += 63
            callStep = state % 128
            return result
        }

        @JvmStatic
        fun initKeys() {
            // offsetKey, lengthKey and builderKey are XOR-ed with XOR_KEY or passed to reflected
            // helpers inside decodeString, so changing any of them changes every string that
            // decodeString rebuilds.
            offsetKey = -96512807
            byteTable = byteArrayOf()
            lengthKey = -1328629281
            builderKey = 1449239495
        }

        @JvmStatic
        fun create(body: ResponseBody): ResponseAntifraud {
            // The counter parity picks the branch; the branch that returns does so with the result
            // of parse.
            val next = callStep + 89
            callState = next % 128
            if (next % 2 == 0) {
                parse(body)
                throw NullPointerException()
            }
            val antifraud = parse(body)
            val next1 = callStep + 93
            callState = next1 % 128
            return antifraud
        }

        @JvmStatic
        fun parse(body: ResponseBody): ResponseAntifraud {
            // string() reads the whole body into memory, so a ResponseBody can be passed to create
            // or parse only once.
            val string = body.string()
            // A body that is not a JSON object makes the constructor throw JSONException, and the
            // exception reaches the caller of create.
            val jsonObject = JSONObject(string)
            val keyIndices = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            // Rebuilds the JSON key name; reverse is true here, so decodeChars reverses the sliced
            // characters before applying the shift.
            decodeChars(keyIndices, true, "", out)
            // optString does not throw when the key is absent; it returns its default, which is
            // then compared like any other value.
            val value = jsonObject.optString((out[0] as String).intern())
            val expectedIndices = intArrayOf()
            val out1 = arrayOfNulls<Any>(1)
            // Rebuilds the value that counts as a match; reverse is false here, so no reversal is
            // applied.
            decodeChars(expectedIndices, false, "", out1)
            // The comparison ignores case, so values differing only in letter case give the same
            // flag.
            val equals = value.equals((out1[0] as String).intern(), ignoreCase = true)
            val antifraud = ResponseAntifraud(equals)
            val next = parseStep + 15
            parseState = next % 128
            return antifraud
        }

        /**
         * Decodes an obfuscated string from the byte or short table into out[0].
         */
        private fun decodeString(
            start: Int,
            shift: Short,
            lengthSeed: Int,
            builderSeed: Int,
            mask: Byte,
            out: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            val stringBuilder = StringBuilder()
            val currentLengthKey = lengthKey
            // The length comes from the two-int helper cached under 827391089, called with
            // lengthSeed and lengthKey; a result of -1 means the length must be read from a table.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = currentLengthKey
                args[0] = lengthSeed
                var method = LayoutInfo.methodCache.get(827391089)
                if (method == null) {
                    method = (LayoutInfo.resolveClass(
                        (TextUtils.getOffsetBefore("", 0) + 13124).toChar(),
                        3428 - Color.green(0),
                        KeyEvent.keyCodeFromString("") + 46
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(827391089, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the helper's own exception; each reflective call below does
                // the same.
                throw e.cause ?: e
            }
            val fromTable: Int
            if (length == -1) {
                val next = decodeStep + 53
                decodeState = next % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            // A table-stored length needs an offset and a table entry, both worked out in the
            // block below.
            if (fromTable != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each byte goes through the one-int helper cached under 1227501767 into a new
                    // array; the byteTable field itself is never replaced.
                    for (index in 0 until size) {
                        val next = decodeStep + 87
                        decodeState = next % 128
                        val original = bytes[index]
                        val value = try {
                            val args = arrayOf<Any?>(original.toInt())
                            var method = LayoutInfo.methodCache.get(1227501767)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    (44463 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    -16776932 - Color.rgb(0, 0, 0),
                                    View.resolveSize(0, 0) + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    // Only the local variable now points to the mapped copy; the null check that
                    // follows depends only on whether byteTable was null.
                    bytes = decoded
                }
                if (bytes != null) {
                    val next = decodeState + 31
                    decodeStep = next % 128
                    // The length byte is read from the byteTable field, not from the mapped copy
                    // made just above.
                    val table = byteTable
                    val currentOffsetKey = offsetKey
                    // The same helper that gave the length now maps start and offsetKey to the
                    // index of the length entry.
                    val offset = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = currentOffsetKey
                        args[0] = start
                        var method = LayoutInfo.methodCache.get(827391089)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (LayoutInfo.resolveClass(
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 13124).toChar(),
                                3427 - TextUtils.lastIndexOf("", '0', 0, 0),
                                45 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(827391089, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The XOR-ed table byte plus the XOR-ed lengthKey is cut to a Byte, so a
                    // table-stored length always lies between -128 and 127.
                    length = ((table!![offset].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // When byteTable is null, the length entry sits at start plus the XOR-ed
                    // offsetKey in shortTable and is cut to a Short.
                    length = ((shortTable!![start + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, and out[0] gets an empty string.
            if (length > 0) {
                // Reading starts at the far end of the run and moves backwards. For example, start
                // 10, length 4 and an XOR-ed offset of 0 give position 12, so the three characters
                // after the first come from indices 12, 11 and 10.
                val position = start + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
                val extra: Int
                // One counter parity moves the start one place further, to 13 in the example
                // above; the short-table path never adds it.
                if (fromTable != 0) {
                    val next = decodeStep + 39
                    decodeState = next % 128
                    if (next % 2 != 0) {
                        extra = 1
                    } else {
                        extra = 0
                    }
                } else {
                    extra = 0
                }
                // The helper cached under 760354285 must see the final start position, so the
                // position is set before that call.
                cursor.position = position + extra
                val currentBuilderKey = builderKey
                // The helper receives the cursor, builderSeed, the current builderKey and the
                // builder; its return value is cast to StringBuilder, and cursor.current is
                // appended as the first character.
                val target = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = stringBuilder
                    args[2] = currentBuilderKey
                    args[1] = builderSeed
                    args[0] = cursor
                    var method = LayoutInfo.methodCache.get(760354285)
                    if (method == null) {
                        val targetClass = LayoutInfo.resolveClass(
                            (4350 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            880 - ExpandableListView.getPackedPositionGroup(0L),
                            66 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val seed: Byte = 0
                        val lengthSeedByte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toInt(), lengthSeedByte.toShort(), lengthSeedByte.toShort(), nameOut)
                        // The helper is looked up with the parameter types Object, int, int,
                        // Object, which match the argument array built above.
                        method = targetClass.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(760354285, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.current)
                // Each later character is computed relative to this one, so previous must be set
                // before the loop starts.
                cursor.previous = cursor.current
                // This XOR-ed copy is only checked for null to set useBytes; the loop below reads
                // byteTable again and applies the XOR on each read.
                var bytes = byteTable
                if (bytes != null) {
                    val next = decodeStep + 115
                    decodeState = next % 128
                    val size: Int
                    val decoded: ByteArray
                    var index: Int
                    if (next % 2 == 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                        index = 1
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                        index = 0
                    }
                    while (index < size) {
                        val step = decodeState + 43
                        decodeStep = step % 128
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                val useBytes: Int
                if (bytes != null) {
                    val next = decodeStep + 19
                    decodeState = next % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // count starts at 1 because the first character is already in the builder, so the
                // loop adds length - 1 more characters.
                cursor.count = 1
                while (cursor.count < length) {
                    val next = decodeStep + 103
                    decodeState = next % 128
                    if (useBytes != 0) {
                        // Reads one entry and moves the position back by one.
                        val value = (byteTable!![cursor.position--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous code plus ((value + shift) cut to a byte,
                        // XOR mask). For example, previous 'A' (65), value 3, shift 0 and mask 1
                        // give 65 + (3 xor 1) = 67, which is 'C'.
                        cursor.current = (cursor.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same rule as the byte path, except the sum is cut to a Short before the
                        // XOR.
                        val value = (shortTable!![cursor.position--].toLong() xor XOR_KEY).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    stringBuilder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // out[0] is written on every path that returns, so callers can cast it to String
            // without a null check.
            out[0] = stringBuilder.toString()
        }

        /**
         * Builds a reflected method name from the name table into out[0].
         */
        private fun decodeMethodName(seed: Int, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            val last = lengthSeed * 2
            val table = nameTable
            // Table reads start at seed * 4 + 4 and advance by one for each further byte.
            var tableIndex = seed * 4 + 4
            // The first byte is valueSeed * 4 + 103; each later byte adds the next table entry to
            // the running value.
            var value = valueSeed * 4 + 103
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                index = 0
                value = last + value
                tableIndex++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Decoding as ISO-8859-1 maps each byte to exactly one char, so the name has
                    // the same length as the byte array.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table!![tableIndex]
                tableIndex++
            }
        }

        @JvmStatic
        fun initTable() {
            // nameTable and tableSeed are set by this method alone.
            nameTable = byteArrayOf()
            tableSeed = 28
        }

        /**
         * Decodes an obfuscated string from the char table into out[0].
         */
        private fun decodeChars(indices: IntArray, reverse: Boolean, key: String?, out: Array<Any?>) {
            val next = charStep + 59
            charState = next % 128
            // A null key skips the per-character mixing step entirely.
            val keyBytes = if (key != null) (key as java.lang.String).getBytes("") else null
            val cursor = PreviewView()
            // The indices layout is: [0] offset into the table, [1] slice length, [2] shift
            // amount, which also serves as the shift switch, [3] rotation count.
            val offset = indices[0]
            val length = indices[1]
            val shiftFlag = indices[2]
            val rotation = indices[3]
            // Each table char goes through the one-int helper cached under -1648292243 into a new
            // array; the charTable field itself is never replaced.
            var chars = charTable
            if (chars != null) {
                var step = charStep
                val next1 = step + 109
                charState = next1 % 128
                val size: Int
                val decoded: CharArray
                var index: Int
                if (next1 % 2 == 0) {
                    size = chars.size
                    decoded = CharArray(size)
                    index = 1
                } else {
                    size = chars.size
                    decoded = CharArray(size)
                    index = 0
                }
                step += 71
                charState = step % 128
                while (index < size) {
                    val original = chars[index]
                    val value = try {
                        val args = arrayOf<Any?>(original.code)
                        var method = LayoutInfo.methodCache.get(-1648292243)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (LayoutInfo.resolveClass(
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 3930).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 152,
                                56 - (Process.myTid() shr 22)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-1648292243, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                }
                chars = decoded
            }
            // The slice is taken from the mapped copy; if offset + length is past the end of the
            // array, arraycopy throws IndexOutOfBoundsException.
            var result = CharArray(length)
            System.arraycopy(chars, offset, result, 0, length)
            // Mixing chains the characters: each output is computed from the current character and
            // the previous output, so changing one position changes how the next one is produced.
            if (keyBytes != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val next2 = charState + 87
                    charStep = next2 % 128
                    // Both branches run the same test: a key byte equal to 1 selects the helper
                    // cached under 802804090, and any other value selects the helper under
                    // 1644169121.
                    if (if (next2 % 2 != 0) keyBytes[cursor.index].toInt() == 1 else keyBytes[cursor.index].toInt() == 1) {
                        val next3 = charState + 51
                        charStep = next3 % 128
                        if (next3 % 2 != 0) {
                            val position = cursor.index
                            val current = result[cursor.index]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = LayoutInfo.methodCache.get(802804090)
                                if (method == null) {
                                    val targetClass = LayoutInfo.resolveClass(
                                        (KeyEvent.getModifierMetaStateMask().toByte() + 51219).toChar(),
                                        2926 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                        30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val lengthSeed = (seed - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeCharMethodName(seed.toShort(), lengthSeed.toShort(), (lengthSeed + 1).toByte().toShort(), nameOut)
                                    method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    LayoutInfo.methodCache.put(802804090, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[position] = value
                            throw NullPointerException()
                        }
                        // The current character and the previous output go to the two-int helper;
                        // the helper's result is stored at the same position.
                        val position = cursor.index
                        val current = result[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = LayoutInfo.methodCache.get(802804090)
                            if (method == null) {
                                val targetClass = LayoutInfo.resolveClass(
                                    (View.MeasureSpec.getMode(0) + 51218).toChar(),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 2926,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30
                                ) as Class<*>
                                val seed: Byte = 0
                                val lengthSeed = (seed - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeCharMethodName(seed.toShort(), lengthSeed.toShort(), (lengthSeed + 1).toByte().toShort(), nameOut)
                                method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(802804090, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    } else {
                        // Key bytes other than 1 take the same inputs through a different helper,
                        // so the key decides which transform is applied at each position.
                        val position = cursor.index
                        val current = result[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = LayoutInfo.methodCache.get(1644169121)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    View.resolveSize(0, 0).toChar(),
                                    Color.green(0) + 208,
                                    (Process.myPid() shr 22) + 38
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1644169121, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    }
                    // The next position is mixed against this freshly computed output, not against
                    // the unmixed input.
                    previous = mixed[cursor.index]
                    // cursor.index is advanced only inside this call, because nothing else in the
                    // loop increments it; the loop depends on the helper cached under 1436091114
                    // to move forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = LayoutInfo.methodCache.get(1436091114)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val targetClass = LayoutInfo.resolveClass(
                                (43922 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                2823 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                29 - Process.getGidForName("")
                            ) as Class<*>
                            val seed: Byte = 1
                            val lengthSeed = (-seed).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCharMethodName(seed.toShort(), lengthSeed.toShort(), (lengthSeed + 1).toByte().toShort(), nameOut)
                            method = targetClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1436091114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // From here on the mixed characters replace the plain slice.
                result = mixed
            }
            var index: Int
            // A left rotation by rotation places: with length 5 and rotation 2, abcde becomes
            // cdeab, as the first two characters move to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                index = 0
                System.arraycopy(result, 0, copy, 0, length)
                // split marks where the first rotation characters land; a rotation larger than
                // length makes split negative, and arraycopy then throws.
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            } else {
                index = 0
            }
            // Reversal runs after rotation, so in the example above cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.index = index
                    if (cursor.index >= length) {
                        break
                    }
                    val next4 = charStep + 113
                    charState = next4 % 128
                    // Position i takes the character from length - i - 1, mirroring the array
                    // around its middle.
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    index = cursor.index + 1
                }
                result = reversed
            }
            // The shift runs last; for example, a shift of 3 turns 'd' (100) into 'a' (97).
            if (shiftFlag > 0) {
                var shiftIndex = 0
                while (true) {
                    cursor.index = shiftIndex
                    if (cursor.index >= length) {
                        break
                    }
                    result[cursor.index] = (result[cursor.index].code - indices[2]).toChar()
                    shiftIndex = cursor.index + 1
                }
            }
            // out[0] is assigned only after rotation, reversal and shift are all applied, so
            // callers always see the finished string.
            val decodedString = String(result)
            val next5 = charStep + 49
            charState = next5 % 128
            out[0] = decodedString
        }

        /**
         * Builds a reflected method name from the char name table into out[0].
         */
        private fun decodeCharMethodName(seed: Short, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // The first byte is 122 - seed * 51; each later byte subtracts the next table entry
            // from the running value.
            var value = 122 - seed * 51
            // tableIndex is incremented before each byte is written, so the first table read is at
            // lengthSeed + 5, which is index 4 for the lengthSeed of -1 used by both callers.
            var tableIndex = lengthSeed + 4
            val scaled = valueSeed * 3
            val table = charNameTable
            // The name has 1 - 3 * valueSeed bytes; both callers pass valueSeed 0, so a single
            // byte is written and returned before the table is read.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (table == null) {
                index = 0
                value = tableIndex + -last
            } else {
                index = 0
            }
            while (true) {
                tableIndex++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -table!![tableIndex]
            }
        }

        @JvmStatic
        fun initCharTable() {
            // charNameTable and charTableSeed are set by this method alone.
            charNameTable = byteArrayOf()
            charTableSeed = 222
        }
    }
}

/*
 * Holds a pre-signed upload URL and a reference id read from a JSON response body, and gives them
 * value-style equality, hashing and a text form. The companion is the ResponseMapper for this
 * type: map passes the body to parse, which reads the whole body into a JSONObject and looks up
 * two fields whose key names are built at run time by decodeString. decodeText, decodeString and
 * the two method-name builders turn stored tables into strings, reaching helper methods by
 * reflection and caching each Method in ReflectionCache under a fixed int key. Nearly every member
 * also advances the companion's shared counters modulo 128; these are plain vars with no locking,
 * so calls from several threads share them.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Both constructor values are non-null Strings; the URL is stored in uploadUrl so that the public
 * getter can do its counter step before returning it.
 */
class ResponseDocumentUploadUrl(preSignedUrl: String, private val referenceId: String) {

    private val uploadUrl: String = preSignedUrl

    val preSignedUrl: String
        get() {
            // Each read advances both state counters: stateCounterA = (stateCounterB + 75) % 128,
            // then stateCounterB = (stateCounterA + 39) % 128. Starting from B = 1, this gives A =
            // 76 and B = 115. The counters start non-negative and only grow by positive amounts,
            // so both stay in 0..127.
            val counter = stateCounterB + 75
            stateCounterA = counter % 128
            val next = stateCounterA + 39
            stateCounterB = next % 128
            return uploadUrl
        }

    override fun equals(other: Any?): Boolean {
        val counter = stateCounterB + 87
        stateCounterA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        // Identity is checked first, so an object compares equal to itself before any field is
        // read.
        if (this === other) {
            return true
        }
        // The class is final, so this type check also excludes subclasses, and a null argument
        // returns false here.
        if (other !is ResponseDocumentUploadUrl) {
            return false
        }
        // The URLs are compared by String content. On a mismatch the counter is updated before
        // returning false.
        if (uploadUrl != other.uploadUrl) {
            val mismatch = stateCounterB + 95
            stateCounterA = mismatch % 128
            return false
        }
        if (referenceId != other.referenceId) {
            val mismatch = stateCounterA + 77
            stateCounterB = mismatch % 128
            return mismatch % 2 == 0
        }
        return true
    }

    override fun hashCode(): Int {
        val counter = stateCounterB + 27
        stateCounterA = counter % 128
        // This uses the usual 31-multiplier combination of the same two fields that equals
        // compares. For example, a URL of "a" (hash 97) and a reference of "b" (hash 98) give 97 *
        // 31 + 98 = 3105.
        val result = uploadUrl.hashCode() * 31 + referenceId.hashCode()
        val next = stateCounterB + 109
        stateCounterA = next % 128
        return result
    }

    /**
     * The text is built as label, URL, label, reference id, suffix. Each label comes from
     * decodeText through a one-slot out array and is interned. The StringBuilder capacity of 86 is
     * only an initial sizing hint; the builder grows if the text is longer.
     */
    override fun toString(): String {
        val url = uploadUrl
        val reference = referenceId
        val builder = StringBuilder(86)
        val urlLabel = arrayOfNulls<Any>(1)
        decodeText(intArrayOf(), false, "", urlLabel)
        // out arrays are used because decodeText returns nothing and writes its string into slot
        // 0, which is then cast back to String.
        val withUrl = builder.append((urlLabel[0] as String).intern()).append(url)
        val referenceLabel = arrayOfNulls<Any>(1)
        decodeText(intArrayOf(), true, "", referenceLabel)
        val withReference = withUrl.append((referenceLabel[0] as String).intern()).append(reference)
        val suffix = arrayOfNulls<Any>(1)
        decodeText(intArrayOf(), true, "", suffix)
        val result = withReference.append((suffix[0] as String).intern()).toString()
        val counter = stateCounterB + 19
        stateCounterA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Because the companion implements ResponseMapper, the class name itself can be handed to code
     * that expects a mapper for this response.
     */
    companion object : ResponseMapper {
        // 0xdfa5b8f9b0ceb9bd
        private const val MASK = -0x205A47064F314643L

        /**
         * nameBytes supplies the running deltas for decodeMethodName, and nameSeed is stored with
         * it.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * decodeText maps this table char by char and slices the result, so the offsets and
         * lengths passed to it must fit within its size.
         */
        private var charTable: CharArray? = null
        private var textCounterA = 0
        private var textCounterB = 0
        /**
         * The state counters are advanced by the instance members and the init block; the text,
         * key and map counters belong to the decoders and to map or parse.
         */
        private var stateCounterA = 0
        private var stateCounterB = 0

        /**
         * mapperNameBytes supplies the deltas that decodeMapperMethodName adds to each byte.
         */
        private var mapperNameBytes: ByteArray? = null
        private var mapperNameSeed = 0
        /**
         * decodeString reads shortTable only when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private var keyCounterA = 0
        private var keyCounterB = 0
        private var mapCounterA = 0
        private var mapCounterB = 0
        /**
         * tableKey, lengthKey and offsetKey are passed as extra arguments to the reflective
         * helpers or XORed with MASK to shift table positions and lengths.
         */
        private var tableKey = 0
        private var byteTable: ByteArray? = null
        private var lengthKey = 0
        private var offsetKey = 0

        /**
         * The property initializers above run first and set null or 0. This block then fills the
         * tables and sets each counter pair to 0 and 1, before any decoder or mapper call can read
         * them.
         */
        init {
            initNameBytes()
            textCounterA = 0
            textCounterB = 1
            stateCounterA = 0
            stateCounterB = 1
            initCharTable()
            initMapperNameBytes()
            keyCounterA = 0
            keyCounterB = 1
            mapCounterA = 0
            mapCounterB = 1
            tableKey = -876055449
            byteTable = ByteArray(0)
            lengthKey = -1328629376
            offsetKey = -150774534
            val counter = stateCounterB + 91
            stateCounterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initNameBytes() {
            nameBytes = ByteArray(0)
            nameSeed = 73
        }

        private fun initCharTable() {
            charTable = CharArray(0)
        }

        private fun initMapperNameBytes() {
            mapperNameBytes = ByteArray(0)
            mapperNameSeed = 164
        }

        /**
         * map is the ResponseMapper entry point. The decoded object is produced by parse and
         * returned as Any to satisfy the interface.
         */
        override fun map(body: ResponseBody): Any {
            val counter = mapCounterB + 1
            mapCounterA = counter % 128
            if (counter % 2 != 0) {
                parse(body)
                throw NullPointerException()
            }
            return parse(body)
        }

        private fun parse(body: ResponseBody): ResponseDocumentUploadUrl {
            // OkHttp's string() reads the whole body into memory and closes it, so the body cannot
            // be read again after this call.
            val text = body.string()
            // JSONObject throws JSONException when the text is not a valid JSON object, and parse
            // does not catch it.
            val json = JSONObject(text)
            val maxVolume = AudioTrack.getMaxVolume()
            val urlKey = arrayOfNulls<Any>(1)
            // Each argument adds a constant to the result of a platform query; the decoded key
            // string is written into urlKey[0].
            decodeString(
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 2064043483,
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 65).toShort(),
                -62 - Color.green(0),
                -1204675799 - (Process.myPid() shr 22),
                (-90 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
                urlKey
            )
            // optString does not throw for a missing key, so a response without this field still
            // produces an instance.
            val preSignedUrl = json.optString((urlKey[0] as String).intern())
            val referenceKey = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 2064043470,
                (TextUtils.lastIndexOf("", '0', 0) - 89).toShort(),
                (ViewConfiguration.getTapTimeout() shr 16) - 62,
                -1204675797 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (6 - View.resolveSizeAndState(0, 0, 0)).toByte(),
                referenceKey
            )
            val referenceId = json.optString((referenceKey[0] as String).intern())
            // The result is a fresh instance for each call; nothing parsed is cached in the
            // companion.
            val url = ResponseDocumentUploadUrl(preSignedUrl, referenceId)
            val counter = mapCounterA + 119
            mapCounterB = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return url
        }

        // Decodes an obfuscated text from the character table into out[0].
        private fun decodeText(params: IntArray, reverse: Boolean, flags: String?, out: Array<Any?>) {
            // params supplies the offset, length, shift and rotation, in that order. The method
            // maps every char of charTable through a one-argument reflective helper and copies out
            // the slice [offset, offset + length). If flags is non-null, it then chains each char
            // with the previous output through one of two helpers, rotates the chars left by the
            // rotation, reverses them if asked, and finally subtracts the shift.
            val entry = textCounterA + 103
            textCounterB = entry % 128
            val flagBytes = flags?.toByteArray(charset(""))
            val cursor = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    val original = table[position]
                    decoded[position] = try {
                        val args = arrayOf<Any?>(original.code)
                        // The cache is checked first. On a miss, the owning class is loaded
                        // through ReflectionCache.loadClass and the Method is resolved, then
                        // stored under the same key so later calls skip the lookup.
                        var method = ReflectionCache.methods.get(-1648292243)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (TextUtils.getOffsetBefore("", 0) + 3931).toChar(),
                                TextUtils.indexOf("", '0', 0) + 153,
                                56 - View.MeasureSpec.getSize(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1648292243, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap the helper's exceptions, so the cause is rethrown
                        // when there is one. Callers then see the helper's own exception rather
                        // than the wrapper.
                        throw e.cause ?: e
                    }
                }
                val counter = textCounterB + 11
                textCounterA = counter % 128
                table = decoded
            }
            var chars = CharArray(length)
            // arraycopy throws IndexOutOfBoundsException when offset + length exceeds the mapped
            // table's size.
            System.arraycopy(table, offset, chars, 0, length)
            if (flagBytes != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val counter = textCounterA + 25
                    textCounterB = counter % 128
                    // The flag byte at each position picks the helper: a value of 1 uses the
                    // helper cached under 802804090, and any other value uses the one under
                    // 1644169121. flagBytes needs at least length entries.
                    if (flagBytes[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        result[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(802804090)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (TextUtils.indexOf("", '0', 0, 0) + 51219).toChar(),
                                    2926 - TextUtils.getTrimmedLength(""),
                                    30 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                ) as Class<*>
                                val seed: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                // The method name is built from nameBytes by decodeMethodName and
                                // not stored in the source, and the helper is looked up with two
                                // int parameters.
                                decodeMethodName(seed.toShort(), seed.toInt(), (seed + 1).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(802804090, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        result[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1644169121)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 208,
                                    38 - View.combineMeasuredStates(0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1644169121, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = result[cursor.index]
                    // The loop body never increments cursor.index itself. The helper receives the
                    // cursor in both argument slots, and the loop ends only when this call moves
                    // cursor.index up to length.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(1436091114)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 43922).toChar(),
                                2821 - TextUtils.lastIndexOf("", '0'),
                                TextUtils.indexOf("", "") + 30
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), seed.toInt(), seed.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1436091114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            var next: Int
            // Rotating left by rotation: with length 5, rotation 2 and "abcde", split is 3. The
            // first copy puts "ab" at positions 3..4 and the second puts "cde" at 0..2, which
            // gives "cdeab".
            if (rotation > 0) {
                val counter = textCounterA + 45
                textCounterB = counter % 128
                val copy = CharArray(length)
                next = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                next = 0
            }
            // Reversal writes position i from position length - 1 - i, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    val counter = textCounterA + 83
                    textCounterB = counter % 128
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    next = cursor.index + 1
                }
                chars = reversed
            }
            // In the subtracting branch, each char code drops by params[2]; for example, 'd' (100)
            // with a shift of 3 becomes 'a' (97). Char arithmetic wraps within 16 bits.
            if (shift > 0) {
                val counter = textCounterB + 109
                textCounterA = counter % 128
                var position = if (counter % 2 != 0) 1 else 0
                while (true) {
                    cursor.index = position
                    if (cursor.index >= length) {
                        break
                    }
                    val loopCounter = textCounterB + 35
                    textCounterA = loopCounter % 128
                    if (loopCounter % 2 != 0) {
                        chars[cursor.index] = (chars[cursor.index].code / params[3]).toChar()
                        position = cursor.index
                        continue
                    }
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    position = cursor.index + 1
                }
            }
            // The final chars become a new String in out[0].
            out[0] = String(chars)
        }

        // Builds a reflective method name from the name bytes into out[0].
        private fun decodeMethodName(position: Short, size: Int, seed: Int, out: Array<Any?>) {
            // The method writes size * 4 + 1 bytes. The first byte is seed * 51 + 71, and each
            // later byte is the previous value minus the next nameBytes entry, starting at index
            // position * 4 + 4. With size 0 only the first byte is written, and nameBytes is never
            // read.
            val key = nameBytes
            var value = seed * 51 + 71
            val last = size * 4
            var keyIndex = position * 4 + 4
            val bytes = ByteArray(last + 1)
            var index = -1
            if (key == null) {
                var next = keyIndex
                next++
                value = keyIndex + -last
                keyIndex = next
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so every
                    // byte becomes exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = key!![keyIndex]
                keyIndex++
                value += -delta
            }
        }

        // Decodes an obfuscated JSON key from the byte or short table into out[0].
        private fun decodeString(start: Int, step: Short, lengthSeed: Int, offset: Int, mask: Byte, out: Array<Any?>) {
            // The length comes from a two-int reflective helper applied to lengthSeed and
            // lengthKey. A result of -1 can switch to reading the length from a table entry. When
            // the length is positive, the first char comes from a four-argument helper, and each
            // later char is the previous char plus ((table entry + step) xor mask), with the
            // entries read from a downward-moving index.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthMask = lengthKey
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthMask
                args[0] = lengthSeed
                var method = ReflectionCache.methods.get(827391089)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionCache.loadClass(
                        (13123 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                        3428 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        46 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(827391089, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // The helper's cause is rethrown unwrapped, in the same pattern as every
                // reflective call in this file.
                throw e.cause ?: e
            }
            val fromTable: Int
            if (length == -1) {
                val counter = keyCounterA + 47
                keyCounterB = counter % 128
                fromTable = if (counter % 2 != 0) 1 else 0
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                val counter = keyCounterB + 97
                keyCounterA = counter % 128
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val loopCounter = keyCounterB + 15
                        keyCounterA = loopCounter % 128
                        val original = table[position]
                        decoded[position] = try {
                            val args = arrayOf<Any?>(original.toInt())
                            var method = ReflectionCache.methods.get(1227501767)
                            if (method == null) {
                                val ownerKey = (44462 - TextUtils.indexOf("", '0', 0)).toChar()
                                val ownerStart = 284 - TextUtils.getOffsetBefore("", 0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(
                                    ownerKey,
                                    ownerStart,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 54
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1227501767, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val key = tableKey
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = start
                        var method = ReflectionCache.methods.get(827391089)
                        if (method == null) {
                            val ownerKey = (13124 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                ownerKey,
                                3428 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                46 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(827391089, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is a table byte XORed with MASK, plus lengthKey's masked value,
                    // narrowed to a Byte, so it ends in -128..127.
                    length = ((source!![position].toLong() xor MASK).toInt().toByte() +
                            (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // This path narrows to Short instead, so the length ends in -32768..32767.
                    length = ((shortTable!![start + (tableKey.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all char production.
            if (length > 0) {
                // The read index starts near the end of the entries for this key, because the loop
                // below walks downward. fromTable adds one when the length itself came from a
                // table entry.
                state.index = start + length - 2 + (tableKey.toLong() xor MASK).toInt() + fromTable
                val offsetMask = offsetKey
                val target = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = offsetMask
                    args[1] = offset
                    args[0] = state
                    var method = ReflectionCache.methods.get(760354285)
                    if (method == null) {
                        val ownerKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 4351).toChar()
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            ownerKey,
                            881 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            KeyEvent.normalizeMetaState(0) + 66
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // The four-argument helper's name comes from decodeMapperMethodName, and
                        // the helper must return the same StringBuilder it was given.
                        decodeMapperMethodName(seed.toShort(), seed.toInt(), seed.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(760354285, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // The helper leaves the first char in state.current, and it becomes the base for
                // the next char.
                state.previous = state.current
                // Only whether this mapped copy is null matters to the choice below; the loop
                // reads byteTable itself and XORs each entry as it goes.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (table[position].toLong() xor MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val useTable: Int
                if (table != null) {
                    val counter = keyCounterB + 61
                    keyCounterA = counter % 128
                    useTable = 1
                } else {
                    useTable = 0
                }
                state.count = 1
                // For a length of 3, the helper supplies char 1 and this loop adds chars 2 and 3
                // from entries at state.index and state.index - 1.
                while (state.count < length) {
                    if (useTable != 0) {
                        // The post-decrement reads the current entry and then steps down, so
                        // entries are consumed from high to low.
                        val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + step).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + step).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] holds exactly the chars appended above, and none when length was not
            // positive.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the mapper name bytes into out[0].
        private fun decodeMapperMethodName(position: Short, size: Int, seed: Int, out: Array<Any?>) {
            // The method writes 1 - size * 2 bytes. The first byte is 103 - seed * 4, and each
            // later byte adds the next mapperNameBytes entry, starting at index position * 4 + 4.
            // With size 0 one byte is written, and the key is never read.
            var value = 103 - seed * 4
            var keyIndex = position * 4 + 4
            val key = mapperNameBytes
            val length = 1 - size * 2
            val bytes = ByteArray(length)
            var index = 0
            if (key == null) {
                value += length
                keyIndex++
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += key!![keyIndex]
                keyIndex++
                index = next
            }
        }
    }
}

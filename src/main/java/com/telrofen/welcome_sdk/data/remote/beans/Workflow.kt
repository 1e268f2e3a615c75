/*
 * Workflow is an immutable record of one workflow returned by a remote endpoint, and its companion
 * turns a response body into a list of them. parse passes the body to parseResponse, which reads
 * the JSON text, takes an array under a key built at run time by decodeKey, and reads six fields
 * from each element. toString and parseResponse get every label or key through decodeChars,
 * decodeScrambled or decodeKey. Those call helper methods found by reflection through
 * LayoutInfo.CipherOutputStream and cache them in the shared
 * LayoutInfo.isDuplicateParentStateEnabled map under fixed int keys. The names for those lookups
 * come from the companion's byte tables through decodeName and decodeKeyName.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.getAntifraudBus
import com.telrofen.welcome_sdk.setRecordSession
import java.io.IOException
import java.lang.reflect.Method
import java.util.ArrayList
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * As a data class, equals, hashCode, copy and componentN all come from these six constructor
 * properties; only toString is replaced below.
 */
data class Workflow(val id: String,
                    val createdAt: Int,
                    val name: String,
                    val numberOfSessions: Int,
                    val rootNode: String,
                    val active: Boolean) {

    /**
     * Builds the text by pairing a decoded label with each property in declaration order, id first
     * and active last, then appends a closing piece from the scrambled table.
     */
    override fun toString(): String {
        // 146 is only the starting capacity; the builder grows if the labels and values are
        // longer.
        val builder = StringBuilder(146)
        // The offset is the long-press timeout shifted right by 16, which is 0 for any timeout
        // below 65536 ms; intern() makes repeated calls return one pooled String instance.
        builder.append(
            decodeChars(
                ViewConfiguration.getLongPressTimeout() shr 16,
                12 - KeyEvent.normalizeMetaState(0),
                (TextUtils.getOffsetBefore("", 0) + 18770).toChar()
            ).intern()
        ).append(id)
        builder.append(decodeScrambled(intArrayOf(), false, "").intern()).append(createdAt)
        builder.append(decodeScrambled(intArrayOf(), false, "").intern()).append(name)
        builder.append(decodeScrambled(intArrayOf(), false, "").intern()).append(numberOfSessions)
        // The sign of this value, mapped to -1, 0 or 1, is added to the char key of the next
        // label, so the key is 19391 when the packed position is 0.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        builder.append(
            decodeChars(
                KeyEvent.normalizeMetaState(0) + 12,
                ExpandableListView.getPackedPositionChild(0L) + 12,
                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 19391).toChar()
            ).intern()
        ).append(rootNode)
        // A positive uptime reading has sign 1, which makes the offset of the next label 23.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        builder.append(
            decodeChars(
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 22,
                View.MeasureSpec.getMode(0) + 9,
                (5841 - KeyEvent.normalizeMetaState(0)).toChar()
            ).intern()
        ).append(active)
        // This is the only decodeScrambled call that passes true, so this trailing piece is
        // reversed before its shift is applied.
        builder.append(decodeScrambled(intArrayOf(), true, "").intern())
        return builder.toString()
    }

    /**
     * The companion holds the tables and constants that the decoders read. Every call shares them,
     * and the code below reads them without writing to them.
     */
    companion object {
        /**
         * Step table for decodeName: each byte after the first is the previous byte minus one
         * entry of this table.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 155
        /**
         * Source chars for decodeChars, indexed from the offset argument.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument to the keyed mixing helper in decodeChars,
         * together with the position and the per-call char key.
         */
        private const val CHAR_KEY = 1240364049532846976L
        /**
         * Each call to decodeScrambled maps every entry through a reflective helper before it
         * takes a slice.
         */
        private val scrambledChars = charArrayOf()

        /**
         * Step table for decodeKeyName; decodeKey also reads entry 3 to derive the seed, start and
         * size of one method name.
         */
        private val keyNameBytes = byteArrayOf()
        private const val KEY_NAME_SEED = 10
        /**
         * Read twice per decodeKey call, both times through the same cached int-to-int helper; the
         * second mapped copy supplies the round keys.
         */
        private val keySchedule = intArrayOf()

        /**
         * Static entry point for Java callers. It only delegates to parseResponse and lets the
         * same IOException and JSONException escape.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(responseBody: ResponseBody): List<Workflow> {
            return parseResponse(responseBody)
        }

        @Throws(IOException::class, JSONException::class)
        fun parseResponse(body: ResponseBody): List<Workflow> {
            // ResponseBody.string() reads the whole body into memory and the body can be consumed
            // only once, so it cannot be read again after this call. Read failures surface as
            // IOException.
            val string = body.string()
            val obj = JSONObject(string)
            // getJSONArray throws JSONException when the key is missing or not an array, so such a
            // response fails the whole parse instead of giving an empty list.
            val jsonArray: JSONArray = obj.getJSONArray(decodeKey(intArrayOf(), TextUtils.indexOf("", "", 0) + 9).intern())
            // An empty array gives an empty list; elements keep the order of the array.
            val retList = ArrayList<Workflow>()
            for (i in 0 until jsonArray.length()) {
                // getJSONObject throws if an element is not an object, which aborts the whole
                // parse.
                val wObj = jsonArray.getJSONObject(i)

                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // The key length is 7 minus the sign of the timeout, so 6 for a positive timeout.
                val activeLength = 7 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                // active is read with getBoolean, unlike the other fields, so a missing or
                // non-boolean value throws JSONException instead of falling back to a default.
                val active = wObj.getBoolean(decodeKey(intArrayOf(), activeLength).intern())

                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // A positive nanosecond uptime has sign 1, which gives a key length of 2.
                val idLength = 3 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                // A missing id becomes the empty string.
                val id = wObj.optString(decodeKey(intArrayOf(), idLength).intern(), "")

                // Shifting the fading edge length right by 16 gives 0 for any length under 65536,
                // which leaves 9.
                val createdAtLength = 9 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                // optInt returns 0 when the field is missing or cannot be read as a number.
                val createdAt = wObj.optInt(decodeKey(intArrayOf(), createdAtLength).intern())

                val nameLength = ExpandableListView.getPackedPositionType(0L) + 4
                val name = wObj.optString(decodeKey(intArrayOf(560819507, 1693923379), nameLength).intern(), "")

                // convertQuartSecToDecDegrees(0) converts zero and yields 0.0, so the comparison
                // below picks 0 and the key length is 16.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val sessionsLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16
                // Like createdAt, a missing count becomes 0.
                val numberOfSessions = wObj.optInt(decodeKey(intArrayOf(), sessionsLength).intern())

                val rootNodeLength = 8 - KeyEvent.normalizeMetaState(0)
                // A missing rootNode becomes the empty string, as with id and name.
                val rootNode = wObj.optString(decodeKey(intArrayOf(), rootNodeLength).intern(), "")

                // The arguments follow the constructor order, which differs from the order in
                // which the fields were read above.
                retList.add(Workflow(id, createdAt, name, numberOfSessions, rootNode, active))
            }
            return retList
        }

        // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
        private inline fun <T> unwrapping(block: () -> T): T {
            // Method.invoke wraps a helper's own exception in InvocationTargetException.
            // Rethrowing the cause lets callers see the helper's exception, while a failure with
            // no cause propagates unchanged.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun bytesToString(bytes: ByteArray): String {
            // Each byte is masked with 0xff before widening, so a byte of -1 becomes char 255
            // rather than a negative code; the result has one char per byte.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        // Builds a reflective method name from the name byte table.
        private fun decodeName(seed: Int, start: Int, half: Int): String {
            // The first byte is 122 minus seed, and each later byte is the previous value minus
            // the next table entry; the loop stops after half * 2 + 1 bytes.
            var value = 122 - seed
            // position is increased before each table read, so with start -1 the first entry read
            // is at index 4.
            var position = start + 4
            val last = half * 2
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return bytesToString(bytes)
                }
                // toByte keeps only the low eight bits, so values outside -128..127 wrap.
                value += -nameBytes[position]
                index++
            }
        }

        // Decodes a string from the encoded char table, mixing each char with the given key.
        private fun decodeChars(offset: Int, length: Int, key: Char): String {
            // setRecordSession() supplies the state whose getDateOfExpiryCheckDigit field serves
            // as the loop counter; the counter is reset to 0 here and again before the second
            // loop.
            val state = setRecordSession()
            val values = LongArray(length)
            state.getDateOfExpiryCheckDigit = 0
            // The loop body never increments the counter itself; it relies on the cached (state,
            // state) helper at the end of each pass to advance it.
            while (state.getDateOfExpiryCheckDigit < length) {
                val index = state.getDateOfExpiryCheckDigit
                // Reads encodedChars from offset through offset + length - 1.
                val encoded = encodedChars[offset + state.getDateOfExpiryCheckDigit]
                // The first stage maps the raw char code to a Long through a cached one-argument
                // helper.
                val mixed = unwrapping {
                    // The int key selects a cached Method. Only when the slot is empty is the
                    // class built and the method looked up; later calls reuse the stored Method.
                    var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(-764543712)
                    if (method == null) {
                        val zero = PointF.length(0.0f, 0.0f)
                        val type = LayoutInfo.CipherOutputStream(
                            (if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1).toChar(),
                            2089 - View.getDefaultSize(0, 0),
                            30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        // The helper is static, which is why invoke receives null as its receiver.
                        method = type.getMethod(decodeName(22, -1, 0), Int::class.javaPrimitiveType)
                        LayoutInfo.isDuplicateParentStateEnabled.put(-764543712, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val position = state.getDateOfExpiryCheckDigit.toLong()
                // The second stage passes the first-stage value, the position, CHAR_KEY and the
                // caller's key char together to one helper.
                val keyed = unwrapping {
                    var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(1338015595)
                    if (method == null) {
                        val type = LayoutInfo.CipherOutputStream(
                            (41959 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            2251 - (android.os.Process.myTid() shr 22),
                            TextUtils.indexOf("", '0', 0, 0) + 30
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(23, -1, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.isDuplicateParentStateEnabled.put(1338015595, method)
                    }
                    (method as Method).invoke(null, mixed, position, CHAR_KEY, key.code) as Long
                }
                values[index] = keyed
                unwrapping {
                    var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(-1823624623)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = LayoutInfo.CipherOutputStream(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            2171 - KeyEvent.getModifierMetaStateMask().toByte(),
                            78 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        ) as Class<*>
                        // 155 masked with 0x7d is 25, the seed for this one-character name. The
                        // second loop uses the same cache key, so whichever lookup runs first
                        // fills the slot for both.
                        method = type.getMethod(decodeName(NAME_SEED and 0x7d, -1, 0), Any::class.java, Any::class.java)
                        LayoutInfo.isDuplicateParentStateEnabled.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            val chars = CharArray(length)
            state.getDateOfExpiryCheckDigit = 0
            while (state.getDateOfExpiryCheckDigit < length) {
                // Only the low 16 bits of each Long are kept; for example, 0x10041 becomes char
                // 0x0041.
                chars[state.getDateOfExpiryCheckDigit] = values[state.getDateOfExpiryCheckDigit].toInt().toChar()
                unwrapping {
                    // This is the same cache key as in the first loop, so the Method is normally
                    // already stored and the lookup block is skipped.
                    var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(-1823624623)
                    if (method == null) {
                        val type = LayoutInfo.CipherOutputStream(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            TextUtils.getTrimmedLength("") + 2172,
                            (android.os.Process.myPid() shr 22) + 79
                        ) as Class<*>
                        method = type.getMethod(decodeName(NAME_SEED and 0x7d, -1, 0), Any::class.java, Any::class.java)
                        LayoutInfo.isDuplicateParentStateEnabled.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(chars)
        }

        // Decodes a slice of the scrambled char table: unmask, rotate, optionally reverse, then shift.
        private fun decodeScrambled(params: IntArray, reverse: Boolean, mask: String?): String {
            // The mask is optional: null skips the unmask stage entirely.
            val maskBytes = mask?.toByteArray(charset(""))
            val cursor = PreviewView()
            // params holds four ints in the order start, length, shift, rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = scrambledChars
            val mapped = CharArray(chars.size)
            // The whole table is mapped on every call, not just the slice, before start and length
            // pick the part that is kept.
            for (i in chars.indices) {
                val source = chars[i]
                mapped[i] = unwrapping {
                    var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(-1648292243)
                    if (method == null) {
                        val zero = PointF.length(0.0f, 0.0f)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (LayoutInfo.CipherOutputStream(
                            (3931 - (if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1)).toChar(),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 151,
                            55 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        LayoutInfo.isDuplicateParentStateEnabled.put(-1648292243, method)
                    }
                    (method as Method).invoke(null, source.code) as Char
                }
            }
            chars = mapped
            var result = CharArray(length)
            // Takes chars[start] through chars[start + length - 1]; arraycopy throws
            // IndexOutOfBoundsException if the slice runs past the end of the table.
            System.arraycopy(chars, start, result, 0, length)
            if (maskBytes != null) {
                val unmasked = CharArray(length)
                cursor.cancel = 0
                var previous = '\u0000'
                while (cursor.cancel < length) {
                    val index = cursor.cancel
                    val current = result[cursor.cancel]
                    // A mask byte of 1 selects one combining helper; any other value selects the
                    // other.
                    if (maskBytes[cursor.cancel].toInt() == 1) {
                        unmasked[index] = unwrapping {
                            var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(802804090)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = LayoutInfo.CipherOutputStream(
                                    (51218 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                    2925 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    30 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                ) as Class<*>
                                method = type.getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.isDuplicateParentStateEnabled.put(802804090, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        unmasked[index] = unwrapping {
                            var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(1644169121)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (LayoutInfo.CipherOutputStream(
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    208 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 37
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.isDuplicateParentStateEnabled.put(1644169121, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // previous is set from the unmasked output, so the chain carries decoded chars
                    // rather than raw ones.
                    previous = unmasked[cursor.cancel]
                    // As in decodeChars, the counter cursor.cancel is advanced only by this cached
                    // helper, not in the loop body.
                    unwrapping {
                        var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(1436091114)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = LayoutInfo.CipherOutputStream(
                                (43922 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                TextUtils.indexOf("", '0') + 2823,
                                29 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                            ) as Class<*>
                            method = type.getMethod(decodeName(51, -1, 0), Any::class.java, Any::class.java)
                            LayoutInfo.isDuplicateParentStateEnabled.put(1436091114, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                result = unmasked
            }
            // This is a left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab",
            // because the tail starting at index 2 moves to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal comes after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.cancel = 0
                while (cursor.cancel < length) {
                    reversed[cursor.cancel] = result[length - cursor.cancel - 1]
                    cursor.cancel++
                }
                result = reversed
            }
            // Subtracts shift from every char code, so with shift 3 'd' becomes 'a'; a shift of 0
            // leaves the text unchanged.
            if (shift > 0) {
                cursor.cancel = 0
                while (cursor.cancel < length) {
                    result[cursor.cancel] = result[cursor.cancel] - shift
                    cursor.cancel++
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the key name byte table.
        private fun decodeKeyName(seed: Int, start: Int, third: Int): String {
            // Entries are read from index start * 4 + 4 onward, so start 0 begins at index 4.
            var position = start * 4 + 4
            // The name has third * 3 + 1 bytes; with third 0 it is the single first byte and the
            // table is not read.
            val size = third * 3 + 1
            // The first byte is seed + 108; each later byte is the previous value minus the next
            // table entry.
            var value = seed + 108
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (++index == size) {
                    return bytesToString(bytes)
                }
                value += -keyNameBytes[position]
                position++
            }
        }

        // Decodes a JSON key from pairs of ints with a 16-round block cipher.
        private fun decodeKey(data: IntArray, length: Int): String {
            // getAntifraudBus() supplies mutable state. dispatchDisplayHint is the index into
            // data, and CipherOutputStream and getDateOfExpiryCheckDigit hold the left and right
            // 32-bit halves of the current block.
            val state = getAntifraudBus()
            val block = CharArray(4)
            // Each input int yields two output chars; the final String keeps only the first length
            // of them.
            val out = CharArray(data.size * 2)
            var keys = keySchedule
            val transformed = IntArray(keys.size)
            for (i in keys.indices) {
                val source = keys[i]
                transformed[i] = unwrapping {
                    var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(346812283)
                    if (method == null) {
                        val type = LayoutInfo.CipherOutputStream(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 53942).toChar(),
                            751 - View.combineMeasuredStates(0, 0),
                            TextUtils.indexOf("", "") + 65
                        ) as Class<*>
                        // The seed, start and third for this method name all come from
                        // keyNameBytes[3] minus one, narrowed to a byte.
                        val seed = (keyNameBytes[3] - 1).toByte().toInt()
                        method = type.getMethod(decodeKeyName(seed, seed, seed), Int::class.javaPrimitiveType)
                        LayoutInfo.isDuplicateParentStateEnabled.put(346812283, method)
                    }
                    (method as Method).invoke(null, source) as Int
                }
            }
            keys = transformed
            val roundKeys = IntArray(keys.size)
            var schedule = keySchedule
            val scheduled = IntArray(schedule.size)
            for (i in schedule.indices) {
                val source = schedule[i]
                scheduled[i] = unwrapping {
                    // This is the same cache key as the first pass, so the Method found there is
                    // reused.
                    var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(346812283)
                    if (method == null) {
                        val type = LayoutInfo.CipherOutputStream(
                            (53942 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 751,
                            65 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        val seed = (keyNameBytes[3] - 1).toByte().toInt()
                        method = type.getMethod(decodeKeyName(seed, seed, seed), Int::class.javaPrimitiveType)
                        LayoutInfo.isDuplicateParentStateEnabled.put(346812283, method)
                    }
                    (method as Method).invoke(null, source) as Int
                }
            }
            schedule = scheduled
            // roundKeys holds the mapped schedule; the rounds below read entries 0 through 17.
            System.arraycopy(schedule, 0, roundKeys, 0, keys.size)
            state.dispatchDisplayHint = 0
            while (state.dispatchDisplayHint < data.size) {
                // Each int is split into a high and a low 16-bit char, and the next two
                // assignments rebuild the 32-bit halves from them; for example, 0x00410042 gives
                // 0x0041 and 0x0042 and then 0x00410042 again.
                block[0] = (data[state.dispatchDisplayHint] shr 16).toChar()
                block[1] = data[state.dispatchDisplayHint].toChar()
                block[2] = (data[state.dispatchDisplayHint + 1] shr 16).toChar()
                block[3] = data[state.dispatchDisplayHint + 1].toChar()
                state.CipherOutputStream = (block[0].code shl 16) + block[1].code
                state.getDateOfExpiryCheckDigit = (block[2].code shl 16) + block[3].code
                getAntifraudBus.cancel(roundKeys)
                // Each round XORs the left half with round key i and passes it through
                // dispatchDisplayHint and a cached helper that also receives the state. The old
                // right half then moves to the left, and the helper's result becomes the new right
                // half.
                for (i in 0 until 16) {
                    state.CipherOutputStream = state.CipherOutputStream xor roundKeys[i]
                    val mixed = getAntifraudBus.dispatchDisplayHint(state.CipherOutputStream)
                    val next = unwrapping {
                        var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(1128742273)
                        if (method == null) {
                            val type = LayoutInfo.CipherOutputStream(
                                (51699 - Color.alpha(0)).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 2897,
                                Gravity.getAbsoluteGravity(0, 0) + 29
                            ) as Class<*>
                            val seed = (KEY_NAME_SEED ushr 2).toByte().toInt()
                            val start = (seed - 2).toByte().toInt()
                            method = type.getMethod(
                                decodeKeyName(seed, start, start),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.isDuplicateParentStateEnabled.put(1128742273, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.CipherOutputStream = state.getDateOfExpiryCheckDigit
                    state.getDateOfExpiryCheckDigit = next
                }
                // final sub-round
                val tempSwap = state.CipherOutputStream
                state.CipherOutputStream = state.getDateOfExpiryCheckDigit
                state.getDateOfExpiryCheckDigit = tempSwap
                state.getDateOfExpiryCheckDigit = state.getDateOfExpiryCheckDigit xor roundKeys[16]
                state.CipherOutputStream = state.CipherOutputStream xor roundKeys[17]

                // ushr keeps the sign bit from spreading into the high char, and toChar takes the
                // low 16 bits, so each half splits back into two chars.
                block[0] = (state.CipherOutputStream ushr 16).toChar()
                block[1] = state.CipherOutputStream.toChar()
                block[2] = (state.getDateOfExpiryCheckDigit ushr 16).toChar()
                block[3] = state.getDateOfExpiryCheckDigit.toChar()

                getAntifraudBus.cancel(roundKeys)
                // Block n writes output positions 2n through 2n + 3, where n is the current value
                // of dispatchDisplayHint.
                out[state.dispatchDisplayHint * 2] = block[0]
                out[state.dispatchDisplayHint * 2 + 1] = block[1]
                out[state.dispatchDisplayHint * 2 + 2] = block[2]
                out[state.dispatchDisplayHint * 2 + 3] = block[3]
                // The loop body has no increment of its own and relies on this cached (state,
                // state) helper to move dispatchDisplayHint forward.
                unwrapping {
                    var method: Any? = LayoutInfo.isDuplicateParentStateEnabled.get(-446471101)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = LayoutInfo.CipherOutputStream(
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            3147 - Color.argb(0, 0, 0, 0),
                            30 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        method = type.getMethod(decodeKeyName(3, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.isDuplicateParentStateEnabled.put(-446471101, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Only the first length chars are returned, so any extra chars from the last block are
            // dropped.
            return String(out, 0, length)
        }
    }
}

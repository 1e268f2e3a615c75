/*
 * Holds the four string values returned when a session is created, and builds them from an HTTP
 * response body. fromResponseBody reads the body as a JSON object and looks up each field under a
 * key produced at runtime by decryptKey. toString joins the fields with label texts produced by
 * decryptString. Both decoders read shared mutable companion state (tables, seeds, flags and
 * masks) and call helper methods found by reflection through ReflectionCache. Each Method is
 * cached under a fixed integer id, so the class lookup and name building run only when that id is
 * missing from the cache.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.KeyCipherState
import com.telrofen.welcome_sdk.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Value type over four non-null strings; equality, hashing and printing all use every field.
 */
class ResponseCreateSession(private val videoRecordingId: String,
                            private val sessionId: String,
                            private val token: String,
                            private val openTokApiKey: String) {

    fun sessionId(): String = sessionId
    fun token(): String = token
    fun openTokApiKey(): String = openTokApiKey

    /**
     * Compares all four fields, so two responses that differ only in videoRecordingId are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseCreateSession) return false
        if (videoRecordingId != other.videoRecordingId) return false
        if (sessionId != other.sessionId) return false
        if (token != other.token) return false
        if (openTokApiKey != other.openTokApiKey) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal objects always get equal hashes; each step
     * multiplies the running value by 31 before adding the next field's hash.
     */
    override fun hashCode(): Int {
        var result = videoRecordingId.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + openTokApiKey.hashCode()
        return result
    }

    override fun toString(): String {
        // 140 is only an initial capacity; the builder grows if the labels and values are longer.
        val builder = StringBuilder(140)
        // Each label comes from decryptString with null chars and codes, so only the byte-input
        // branch can produce it; the platform call only feeds the integer shift, and intern()
        // returns the pooled instance of the decoded text.
        builder.append(decryptString(null, "", null, KeyEvent.getDeadChar(0, 0) + 127).intern()).append(videoRecordingId)
        builder.append(decryptString(null, "", null, 127 - KeyEvent.keyCodeFromString("")).intern()).append(sessionId)
        builder.append(decryptString(null, "", null, (ViewConfiguration.getLongPressTimeout() shr 16) + 127).intern()).append(token)
        builder.append(decryptString(null, "", null, 128 - java.lang.Long.signum(android.os.Process.getElapsedCpuTime())).intern()).append(openTokApiKey)
        // A final decoded text is appended after openTokApiKey to close the printed form.
        return builder.append(decryptString(null, "", null, 128 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())).intern()).toString()
    }

    fun videoRecordingId(): String = videoRecordingId

    companion object {
        /**
         * Byte steps read by methodName when it builds names longer than one character.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed = 105
        /**
         * Lookup table that decryptString remaps entry by entry before indexing into it.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Chooses the input decryptString decodes: bytes first if set, then chars, otherwise the
         * int codes.
         */
        private var useByteInput = true
        private var useCharInput = true
        /**
         * Passed to a reflective helper on every decryptString call to get the value subtracted
         * from each table character.
         */
        private var keySeed = -2034610021
        /**
         * Byte steps read by keyMethodName, added one by one to the running byte value.
         */
        private var keyNameBytes: ByteArray? = byteArrayOf()
        /**
         * Given to KeyCipherState.prepare after an XOR with a constant, and passed unchanged to
         * the per-character key helper.
         */
        private var keyMask = 1939762452411958443L

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseCreateSession {
            // ResponseBody.string() reads and consumes the whole body, so the body cannot be read
            // again; a body that is not a JSON object makes JSONObject throw JSONException.
            val json = JSONObject(body.string())
            // optString returns an empty string instead of throwing when a key is absent, so
            // missing fields give empty values rather than failing the parse.
            val videoRecordingId = json.optString(decryptKey("", 1 - Color.green(0)).intern())
            val sessionId = json.optString(decryptKey("", (android.os.Process.myTid() shr 22) + 1).intern())
            val token = json.optString(decryptKey("", 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern())
            val openTokApiKey = json.optString(decryptKey("", Color.alpha(0) + 1).intern())
            return ResponseCreateSession(videoRecordingId, sessionId, token, openTokApiKey)
        }

        // Decodes an obfuscated string constant through the character table and reflective helpers.
        private fun decryptString(chars: String?, bytes: String?, codes: IntArray?, shift: Int): String {
            // Null inputs stay null and are only dereferenced, with !!, by the branch that reads
            // them.
            val byteData = if (bytes != null) (bytes as java.lang.String).getBytes("") else null
            val charData = chars?.toCharArray()
            val state = CharCipherState()
            // The remapped copy replaces only the local table; charTable itself is not changed, so
            // every call maps the table again.
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(202437794)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass((54877 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                    2550 - Gravity.getAbsoluteGravity(0, 0), TextUtils.getOffsetBefore("", 0) + 41) as Class<*>
                            // Masking with 7 keeps seed in 0..7, and next is always one less than
                            // seed.
                            val seed = (nameSeed and 7).toByte()
                            val next = (seed - 1).toByte()
                            method = cls.getMethod(methodName(seed.toShort(), next.toShort(), next.toInt()), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(202437794, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception; rethrowing its cause surfaces
                        // the helper's own exception, or the original when there is no cause.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // Computed once per call from keySeed and then subtracted from every decoded
            // character.
            val key = try {
                var method = ReflectionCache.methodCache.get(-1714181063)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0).toChar(),
                            3105 - View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 43) as Class<*>
                    method = cls.getMethod(methodName(2, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1714181063, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // When useByteInput is true, the char and code inputs are never read.
            if (useByteInput) {
                state.length = byteData!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front: with length 3, result[0] comes from byteData[2]
                    // and result[2] from byteData[0]; the byte plus shift indexes the table, and
                    // the key is subtracted from the character found there.
                    result[state.index] = (table!![byteData[state.length - 1 - state.index] + shift].code - key).toChar()
                    // The loop body never changes state.index itself; the helper that receives
                    // state is the only thing that can advance it, so the loop ends only if that
                    // helper moves the index.
                    try {
                        var method = ReflectionCache.methodCache.get(-363288981)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0).toChar(), 543 - Color.red(0),
                                    31 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout())) as Class<*>
                            method = cls.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            if (useCharInput) {
                state.length = charData!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte branch, shift is subtracted from the character code before
                    // indexing the table.
                    result[state.index] = (table!![charData[state.length - 1 - state.index].code - shift].code - key).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-363288981)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val cls = ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0).toChar(),
                                    (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 542,
                                    31 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout())) as Class<*>
                            method = cls.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            // Last fallback: codes must be non-null here, and this loop advances state.index
            // directly instead of through a helper.
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![codes[state.length - 1 - state.index] - shift].code - key).toChar()
                state.index++
            }
            return String(result)
        }

        // Builds the name of a reflectively invoked helper method.
        private fun methodName(seed: Short, half: Short, offset: Int): String {
            // The output holds 1 - 2*half bytes, so half must be 0 or negative; the first byte is
            // seed + 112, and each later byte subtracts the next nameBytes entry from the previous
            // value.
            val doubled = half * 2
            var current = seed + 112
            // Reading in nameBytes starts at 4 - 3*offset; with offset 0 it starts at 4.
            var position = 4 - offset * 3
            val source = nameBytes
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                val start = position
                position++
                current = -current + start
                index = 0
            } else {
                index = 0
            }
            while (true) {
                out[index] = current.toByte()
                if (index == last) {
                    // Bytes map one-to-one to characters under ISO-8859-1; methodName(2, 0, 0)
                    // writes one byte, 114, and returns here on the first pass.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source!![position]
                index++
                position++
                current = -step + current
            }
        }

        // Decodes an obfuscated JSON key.
        private fun decryptKey(data: String?, shift: Int): String {
            val chars = data?.toCharArray()
            val state = KeyCipherState()
            // prepare returns a char array whose first four entries act as a rotating key; they
            // are left out of the returned string.
            val result = KeyCipherState.prepare(keyMask xor 0x302514204edeeaaaL, chars, shift)
            state.index = 4
            while (state.index < result.size) {
                state.keyIndex = state.index - 4
                val position = state.index
                // Each character from index 4 on is XORed with one of the four prefix entries,
                // chosen by index % 4; index 9 uses result[1] and gets keyIndex 5.
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                val keyIndex = state.keyIndex.toLong()
                val mask = keyMask
                result[position] = try {
                    var method = ReflectionCache.methodCache.get(691594898)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.loadClass(((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 53942).toChar(),
                                751 - Drawable.resolveOpacity(0, 0), 65 - View.getDefaultSize(0, 0)) as Class<*>
                        method = cls.getMethod(keyMethodName(0, 0, 1), Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(691594898, method)
                    }
                    (method as Method).invoke(null, mixed, keyIndex, mask) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // As in decryptString, state.index only advances through this helper call, so the
                // loop ends only if the helper moves it.
                try {
                    var method = ReflectionCache.methodCache.get(-252687825)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0).toChar(),
                                3208 - ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 31) as Class<*>
                        method = cls.getMethod(keyMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four prefix entries; an array of exactly four entries gives an empty
            // string.
            return String(result, 4, result.size - 4)
        }

        // Builds the name of a reflectively invoked key helper method.
        private fun keyMethodName(offset: Short, half: Int, seed: Short): String {
            // The output holds 1 - 3*half bytes starting at seed + 115; the calls here pass half
            // 0, giving one byte, 116 for seed 1 and 115 for seed 0.
            var current = seed + 115
            val source = keyNameBytes
            val tripled = half * 3
            // Reading in keyNameBytes starts at 4 - 2*offset, and each later byte adds the next
            // entry to the running value.
            var position = 4 - offset * 2
            val out = ByteArray(1 - tripled)
            val last = 0 - tripled
            var index = -1
            if (source == null) {
                var next = position
                next++
                current = position + current
                position = next
            }
            while (true) {
                index++
                out[index] = current.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source!![position]
                position++
                current += step
            }
        }
    }
}

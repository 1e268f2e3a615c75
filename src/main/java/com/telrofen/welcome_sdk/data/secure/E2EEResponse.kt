/*
 * Parses a JSON reply into a public key and a session id, and builds the text that toString
 * returns. fromJson reads two string fields, Base64-decodes one into X.509 key bytes and turns
 * them into a PublicKey through a KeyFactory. The field names and the algorithm name are rebuilt
 * at run time by decodeKeyed, and the toString pieces by decodeRotated. Both decoders rebuild
 * strings one char at a time through static methods found by reflection. Each Method is stored in
 * ReflectionCache.methodCache under a fixed integer id, so later calls reuse it. resolveName and
 * resolveKeyedName produce those methods' names.
 */
package com.telrofen.welcome_sdk.data.secure

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.KeyedDecodeState
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the parsed key and session id; neither can be reassigned after construction.
 */
class E2EEResponse(
    val publicKey: PublicKey,
    private val sessionId: String,
) {
    /**
     * Exposes the private sessionId, which outside code cannot read directly.
     */
    fun sessionIdValue(): String { return sessionId }

    companion object {
        // Key passed to the per-character mapping in decodeRotated
        private val charKey = 1270198576
        /**
         * Step table for resolveName: each byte read is added to the running value to form the
         * next char of a method name.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Step table for resolveKeyedName; its bytes are subtracted from the running value rather
         * than added.
         */
        private val keyedNameBytes = byteArrayOf()
        /**
         * Only the low three bits are used: 49 and 7 = 1, so decodeKeyed passes 1, -1 and 0 to
         * resolveKeyedName.
         */
        private val keyedNameSeed = 49
        /**
         * Used twice in decodeKeyed: XORed with a constant before KeyedDecodeState.prepare, and
         * passed unchanged as the third argument of the per-char mapping.
         */
        private val decodeKey = -102855488335808146L

        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class, JSONException::class)
        fun fromJson(json: String): E2EEResponse {
            // A malformed string makes this throw JSONException, which fromJson declares.
            val obj = JSONObject(json)
            // getPackedPositionGroup(0L) yields 0, so this field name is decoded with offset 0.
            val base64Key = obj.optString(decodeKeyed("", ExpandableListView.getPackedPositionGroup(0L)).intern())
            // Base64.decode throws IllegalArgumentException on bad Base64, and fromJson does not
            // declare or catch it.
            val keyBytes = Base64.decode(base64Key, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(keyBytes)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // Maps the sign of the timeout to an offset: positive gives 0, zero gives 1 and
            // negative gives 2. For a 3000 ms timeout, 1 - 1 = 0.
            val algorithmOffset = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            // getInstance throws NoSuchAlgorithmException if the decoded algorithm name is not
            // supported.
            val keyFactory = KeyFactory.getInstance(decodeKeyed("", algorithmOffset).intern())
            // Throws InvalidKeySpecException when the decoded bytes do not parse as a key for this
            // algorithm.
            val publicKey = keyFactory.generatePublic(keySpec)
            // Color.argb(0, 0, 0, 0) is 0, so this field name is also decoded with offset 0.
            val sessionId = obj.optString(decodeKeyed("", Color.argb(0, 0, 0, 0)).intern()) ?: ""
            return E2EEResponse(publicKey, sessionId)
        }

        // Shifts each char by offset, maps it through a reflectively resolved method,
        // then rotates the result and optionally reverses it.
        private fun decodeRotated(encoded: String, length: Int, offset: Int, reverse: Boolean, rotation: Int): String {
            val input = encoded.toCharArray()
            val state = CharDecodeState()
            var output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Shifts the char code by offset before mapping. For example, code 10 with offset
                // 180 becomes 190.
                output[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = output[position]
                val key = charKey
                output[position] = try {
                    // On a cache miss, the class is loaded from three computed values. A static
                    // method taking two ints is then looked up and cached under this id.
                    var method: Any? = ReflectionCache.methodCache.get(-1527143316)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (Drawable.resolveOpacity(0, 0) + 41959).toChar(),
                            2251 - (ViewConfiguration.getTouchSlop() shr 8),
                            TextUtils.getOffsetBefore("", 0) + 29,
                        ) as Class<*>
                        // With first = 1 and second = 0, resolveName gets lengthSeed 0 and builds
                        // a one-char name without reading nameBytes.
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        method = type.getMethod(
                            resolveName(first.toInt(), second.toInt(), second),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception.
                    throw e.cause ?: e
                }
                // Updates the decode state for the next character
                try {
                    // The loop has no increment of its own. It ends only when this call, given the
                    // shared state, moves state.index forward.
                    var method: Any? = ReflectionCache.methodCache.get(1424251102)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            485 - Color.argb(0, 0, 0, 0),
                            29 - View.combineMeasuredStates(0, 0),
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        method = type.getMethod(
                            resolveName(first.toInt(), second.toInt(), second),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, so rotation must not exceed length or arraycopy throws.
            // For "abcde" with rotation 2, copy[0..2) goes to the end and copy[2..5) to the front,
            // giving "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the two steps compose in that order.
            if (reverse) {
                val reversed = CharArray(length)
                // The index is reset because the first loop left it at length. Again, only the
                // reflective state call advances it.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = output[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(1424251102)
                        if (method == null) {
                            // The sign comparisons turn each float into -1, 0 or 1 before it is
                            // passed to loadClass.
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 484,
                                29 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            method = type.getMethod(
                                resolveName(first.toInt(), second.toInt(), second),
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionCache.methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed copy replaces output, so the returned string is the reversed one.
                output = reversed
            }
            return String(output)
        }

        // Builds a reflective method name from nameBytes
        private fun resolveName(valueSeed: Int, positionSeed: Int, lengthSeed: Byte): String {
            // The name is 1 - 3 * lengthSeed bytes long and starts from 3 * valueSeed + 98. With
            // lengthSeed 0 it is one byte, and the step table is never read.
            val length = 1 - lengthSeed * 3
            var position = positionSeed * 3 + 4
            var value = valueSeed * 3 + 98
            val bytes = nameBytes
            val result = ByteArray(length)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (++index == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has one char per
                    // byte written.
                    return String(result, Charsets.ISO_8859_1)
                }
                // The step is read only after the length check, so a name of n chars reads n - 1
                // steps starting at 3 * positionSeed + 4.
                val step = bytes[position]
                position++
                value += step
            }
        }

        // Expands the input with decodeKey, then maps every char after the first four
        // through a reflectively resolved method.
        private fun decodeKeyed(encoded: String, offset: Int): String {
            val input = encoded.toCharArray()
            val state = KeyedDecodeState()
            // prepare returns an array whose first four chars act as a repeating key for the data
            // chars that follow. That is why the loop starts at 4.
            val chars = KeyedDecodeState.prepare(decodeKey xor 0x302514204edeeaaaL, input, offset)
            state.index = 4
            while (state.index < chars.size) {
                state.outputIndex = state.index - 4
                val position = state.index
                // Each data char is XORed with one of the four leading chars in turn. For example,
                // index 6 uses chars[2] and gets outputIndex 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val outputIndex = state.outputIndex.toLong()
                val key = decodeKey
                chars[position] = try {
                    var method: Any? = ReflectionCache.methodCache.get(691594898)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (53941 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            751 - KeyEvent.getDeadChar(0, 0),
                            65 - Color.alpha(0),
                        ) as Class<*>
                        // The arguments come to 1, -1 and 0, so resolveKeyedName yields a one-char
                        // name.
                        val first = (keyedNameSeed and 7).toByte()
                        val second = (-first).toByte()
                        method = type.getMethod(
                            resolveKeyedName(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(691594898, method)
                    }
                    (method as Method).invoke(null, mixed, outputIndex, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Updates the decode state for the next character
                try {
                    // As in decodeRotated, this call is what advances state.index; without it the
                    // loop would not finish.
                    var method: Any? = ReflectionCache.methodCache.get(-252687825)
                    if (method == null) {
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(
                            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toChar(),
                            TextUtils.indexOf("", "") + 3208,
                            TextUtils.getOffsetBefore("", 0) + 31,
                        ) as Class<*>
                        // The arguments come to 0, -1 and 0, again giving a one-char name.
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = type.getMethod(
                            resolveKeyedName(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading key chars are dropped, so the result holds only the mapped data
            // chars.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from keyedNameBytes
        private fun resolveKeyedName(valueSeed: Int, positionSeed: Int, lengthSeed: Int): String {
            // The name is 2 * lengthSeed + 1 chars long. position is incremented before each read,
            // so the first step byte comes from positionSeed + 5, and each byte read is subtracted
            // from value.
            var value = valueSeed + 115
            var position = positionSeed + 4
            val last = lengthSeed * 2
            val bytes = keyedNameBytes
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += -bytes[position]
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is E2EEResponse) return false
        // Key equality depends on the PublicKey implementation's own equals.
        if (publicKey != other.publicKey) return false
        if (sessionId != other.sessionId) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal objects get equal hash codes.
     */
    override fun hashCode(): Int { var result = publicKey.hashCode(); result = 31 * result + sessionId.hashCode(); return result }

    override fun toString(): String {
        // The 68 is only an initial capacity; the builder grows if the text is longer.
        val builder = StringBuilder(68)
        // The decoded pieces are interleaved with the fields as first, key, second, sessionId,
        // third. For a 300 ms double-tap timeout, 300 shr 16 = 0, so this piece has length 23.
        // intern returns the pooled instance of each string.
        val first = decodeRotated(
            "",
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23,
            MotionEvent.axisFromString("") + 180,
            false,
            (ViewConfiguration.getPressedStateDuration() shr 16) + 11,
        ).intern()
        builder.append(first).append(publicKey)
        val second = decodeRotated(
            "",
            (Process.myPid() shr 22) + 12,
            176 - TextUtils.indexOf("", ""),
            true,
            (ViewConfiguration.getPressedStateDuration() shr 16) + 2,
        ).intern()
        builder.append(second).append(sessionId)
        val third = decodeRotated(
            "",
            1 - View.getDefaultSize(0, 0),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127,
            true,
            1 - View.MeasureSpec.getMode(0),
        ).intern()
        return builder.append(third).toString()
    }
}

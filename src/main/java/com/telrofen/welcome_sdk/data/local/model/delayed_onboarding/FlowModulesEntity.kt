/*
 * Holds one row that ties a flow configuration to a module at a position, with equality and
 * hashing over all five fields. toString appends each field after a label built by decodeString.
 * decodeString finds two static methods by reflection and caches them in LayoutInfo.methodCache
 * under fixed integer keys. It steps one shared DecoderState through the input characters.
 * decodeName supplies the method names for those lookups.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * The explicitly declared equals, hashCode and toString are used in place of the ones a data class
 * would otherwise generate.
 */
data class FlowModulesEntity(
    val id: Long,
    val flowConfigId: Long,
    val moduleTypeName: String,
    val moduleId: Long,
    val moduleIndex: Int
) {
    companion object {
        /**
         * decodeName reads this table, and it has a separate branch for when the table is null.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * decodeString XORs this mutable key with a fixed constant to form the mask applied to
         * every value it computes.
         */
        private var decoderKey: Long = -4790276277077236891L

        // Builds the name of a reflectively looked-up decoder method; the result is written to out[0].
        private fun decodeName(indexSeed: Int, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            val bytes = nameBytes
            // With the seeds decodeString passes (0, 0 and 1 or 0), index starts at 3, value at
            // 105 or 104, and length at 1.
            var index = 3 - indexSeed * 2
            var value = valueSeed + 104
            val length = 1 - lengthSeed * 4
            val result = ByteArray(length)
            var written = 0
            // With no table, the first byte comes from index plus length instead of the value
            // seed.
            if (bytes == null) {
                value = index + length
            }
            // When length is 1, the first pass stores one byte and returns before any table entry
            // is read.
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                index++
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                written = next
                // Each later byte is the running sum of table entries; toByte at the store keeps
                // only the low 8 bits.
                value = bytes!![index] + value
            }
        }

        // Decodes an obfuscated string literal; the result is written to out[0].
        private fun decodeString(encoded: String, key: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            // Both reflective calls receive this same state object, so the key and position set
            // here are what they work on.
            val state = DecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.position = 0

            while (state.position < chars.size) {
                val position = state.position
                val c = chars[state.position]
                val value = try {
                    // The method is resolved once and then reused from the cache under the same
                    // integer key.
                    var method = LayoutInfo.methodCache.get(-1413310844)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (58456 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            2310 - (ViewConfiguration.getTapTimeout() shr 16),
                            56 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(-1413310844, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (th: Throwable) {
                    // Reflection wraps the target's exception, so the cause is rethrown to surface
                    // the original error.
                    throw th.cause ?: th
                }
                values[position] = value xor (decoderKey xor 0x69eac8bf1b30c788L)

                // This call is what must move state.position; nothing else in the loop changes it,
                // so the loop ends only through this call.
                try {
                    var method = LayoutInfo.methodCache.get(-1341534857)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (View.getDefaultSize(0, 0) + 46424).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2280,
                            30 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }

            // The second pass keeps the low 16 bits of each masked long as one character.
            val decoded = CharArray(length)
            state.position = 0
            while (state.position < chars.size) {
                decoded[state.position] = values[state.position].toInt().toChar()

                try {
                    // This uses the same cache key and decodeName seeds as the first loop, so the
                    // method cached there is normally reused.
                    var method = LayoutInfo.methodCache.get(-1341534857)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = LayoutInfo.resolveClass(
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 46423).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2280,
                            Color.rgb(0, 0, 0) + 16777246
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            out[0] = String(decoded)
        }
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowModulesEntity) return false

        if (id != other.id) return false
        if (flowConfigId != other.flowConfigId) return false
        if (moduleTypeName != other.moduleTypeName) return false
        if (moduleId != other.moduleId) return false
        if (moduleIndex != other.moduleIndex) return false

        return true
    }

    /**
     * Hashes the same five fields with the usual multiplier of 31, so equal entities hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + flowConfigId.hashCode()
        result = 31 * result + moduleTypeName.hashCode()
        result = 31 * result + moduleId.hashCode()
        result = 31 * result + moduleIndex.hashCode()
        return result
    }

    override fun toString(): String {
        // 166 is only the starting capacity; the builder grows if the text is longer.
        val stringBuilder = StringBuilder(166)

        val objArr1: Array<Any?> = arrayOfNulls(1)
        // Each label comes from decodeString with a key that is a constant adjusted by a platform
        // query; intern returns the pooled instance of the text.
        decodeString("", ExpandableListView.getPackedPositionGroup(0L) + 30181, objArr1)
        stringBuilder.append((objArr1[0] as String).intern()).append(id)

        val objArr2: Array<Any?> = arrayOfNulls(1)
        decodeString("", (ViewConfiguration.getLongPressTimeout() shr 16) + 59951, objArr2)
        stringBuilder.append((objArr2[0] as String).intern()).append(flowConfigId)

        val maxVolume = AudioTrack.getMaxVolume()
        val objArr3: Array<Any?> = arrayOfNulls(1)
        // The sign of the maximum volume shifts the key by -1, 0 or 1.
        decodeString(
            "",
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 35250,
            objArr3
        )
        stringBuilder.append((objArr3[0] as String).intern()).append(moduleTypeName)

        val objArr4: Array<Any?> = arrayOfNulls(1)
        decodeString("", 27179 - ExpandableListView.getPackedPositionGroup(0L), objArr4)
        stringBuilder.append((objArr4[0] as String).intern()).append(moduleId)

        val objArr5: Array<Any?> = arrayOfNulls(1)
        decodeString("", 35729 - TextUtils.getCapsMode("", 0, 0), objArr5)
        stringBuilder.append((objArr5[0] as String).intern()).append(moduleIndex)

        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val objArr6: Array<Any?> = arrayOfNulls(1)
        // The same sign pattern is applied here to the converted degree value.
        decodeString(
            "",
            (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 4903,
            objArr6
        )
        return stringBuilder.append((objArr6[0] as String).intern()).toString()
    }
}

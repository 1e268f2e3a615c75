/*
 * Holds one face-match frame (image text, confidence, threshold) and renders it in toString, which
 * joins four label pieces from decodeString with the three field values. decodeString takes a
 * slice of the companion's character table and passes each char through static methods. These are
 * found by reflection via LayoutInfo.resolveClass and cached in LayoutInfo.methodCache. It then
 * may rotate, reverse and shift the slice. buildName sums the encodedBytes table into the names of
 * some of those methods. The companion init fills the tables and counters these helpers read,
 * before any toString call can reach them.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method

/**
 * Only toString is overridden; equals, hashCode, copy and the component functions come from the
 * data class over the three constructor values.
 */
data class VoiceConsentFaceMatchLastFrame(
    val base64Image: String,
    val confidence: Float,
    val threshold: Float
) {

    /**
     * Produces label, base64Image, label, confidence, label, threshold, closing label. Each label
     * comes back from decodeString in a one-slot array and is interned. The whole base64Image is
     * appended.
     */
    override fun toString(): String {
        val base64Image = this.base64Image
        val confidence = this.confidence
        val threshold = this.threshold
        // The capacity of 111 only sizes the first buffer; StringBuilder grows for longer image
        // text.
        val sb = StringBuilder(111)
        val part1 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", part1)
        sb.append((part1[0] as String).intern()).append(base64Image)
        val part2 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, "", part2)
        sb.append((part2[0] as String).intern()).append(confidence)
        val part3 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", part3)
        sb.append((part3[0] as String).intern()).append(threshold)
        val part4 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, "", part4)
        val asInterface = sb.append((part4[0] as String).intern()).toString()
        // This write to the shared counter is a side effect; the returned text does not depend on
        // it, and the modulo keeps counter in 0..127.
        counter = (dispatchHint + 91) % 128
        return asInterface
    }

    companion object {
        /**
         * Byte table that buildName adds up, one entry per step, into name bytes.
         */
        private var encodedBytes: ByteArray? = null
        private var sentinel = 0
        /**
         * tickA and tickB are rewritten as (other + k) % 128 during decoding, so they stay in
         * 0..127. No decoded value is computed from them.
         */
        private var tickA = 0
        private var tickB = 0
        private var dispatchHint = 0
        private var counter = 0
        /**
         * Characters that decodeString maps and slices; when null the mapping pass is skipped.
         */
        private var charTable: CharArray? = null

        /**
         * Runs once, when the companion is first initialised, so both tables are set before
         * toString can reach decodeString.
         */
        init {
            initEncodedBytes()
            tickA = 0
            tickB = 1
            dispatchHint = 0
            counter = 1
            charTable = charArrayOf()
        }

        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            sentinel = 254
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(
            codes: IntArray,
            reversed: Boolean,
            text: String?,
            out: Array<Any?>
        ) {
            // When text is null, raw stays null, so flags is null and the per-character transform
            // pass is skipped.
            var raw: Any? = text
            if (text != null) {
                tickB = (tickA + 91) % 128
                raw = (text as java.lang.String).getBytes("")
            }

            val flags = raw as ByteArray?
            val holder = PreviewView()
            // codes holds offset, length, shift and rotation in that order. offset + length must
            // lie within the mapped table or arraycopy throws.
            val offset = codes[0]
            val length = codes[1]
            val shift = codes[2]
            val rotation = codes[3]
            var table = charTable

            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                // Every table char goes through a static one-int method. Its Method object is
                // resolved once and cached under a fixed key, so later calls skip the reflection
                // lookup.
                for (i in 0 until size) {
                    tickA = (tickB + 67) % 128
                    val c = table[i]
                    mapped[i] = try {
                        var method = LayoutInfo.methodCache.get(-1648292243)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3931).toChar(),
                                152 - ExpandableListView.getPackedPositionGroup(0L),
                                View.resolveSize(0, 0) + 56
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-1648292243, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the invocation wrapper so callers see the exception thrown by
                        // the invoked method itself.
                        throw e.cause ?: e
                    }
                }
                tickB = (tickA + 121) % 128
                table = mapped
            }

            // Takes length chars starting at offset; for example, offset 3 and length 5 copy
            // table[3] through table[7].
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                // holder.index is the loop counter. The body never increments it; the loop depends
                // on the method invoked with holder at the end of each pass to advance it.
                while (holder.index < length) {
                    // A flag byte of 1 selects one two-int transform and any other byte selects
                    // the other. Both receive the current char and the previously decoded one, so
                    // each output depends on the char before it.
                    if (flags[holder.index] == 1.toByte()) {
                        tickB = (tickA + 95) % 128
                        val position = holder.index
                        val current = chars[holder.index]
                        decoded[position] = try {
                            var method = LayoutInfo.methodCache.get(802804090)
                            if (method == null) {
                                val classKey = (51217 - TextUtils.indexOf("", '0')).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val target = LayoutInfo.resolveClass(
                                    classKey,
                                    2927 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    View.MeasureSpec.getSize(0) + 30
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // Seed 0 makes buildName start its running value at 122.
                                buildName(0, 0, 0, name)
                                method = target.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(802804090, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        decoded[position] = try {
                            var method = LayoutInfo.methodCache.get(1644169121)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (LayoutInfo.resolveClass(
                                    (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 207,
                                    AndroidCharacter.getMirror('0').code - 10
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(1644169121, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Carries this decoded char into the next step; the first position sees the
                    // null char.
                    previous = decoded[holder.index]

                    try {
                        var method = LayoutInfo.methodCache.get(1436091114)
                        if (method == null) {
                            // The class key, index and size used to resolve this step's class come
                            // from platform calls rather than literals.
                            val classKey = (43922 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                            val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 2823
                            val maxVolume = AudioTrack.getMaxVolume()
                            val target = LayoutInfo.resolveClass(
                                classKey,
                                classIndex,
                                31 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // Seed 1 makes buildName start its running value at 71.
                            buildName(0, 0, 1, name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1436091114, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // Rotates left by rotation. With length 5 and rotation 2, split is 3: "ab" moves to
            // the end and "cde" to the front, so abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reverses the slice, writing from the last char backwards; abc becomes cba.
            if (reversed) {
                val flipped = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    flipped[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                    tickB = (tickA + 89) % 128
                }
                chars = flipped
            }

            // Subtracts codes[2] from each char code; a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = (chars[holder.index].code - codes[2]).toChar()
                    holder.index++
                }
            }

            // The result is handed back through out[0], not through a return value.
            out[0] = String(chars)
        }

        // Builds a method name from the encoded byte table into out[0].
        private fun buildName(start: Int, count: Int, seed: Short, out: Array<Any?>) {
            // position starts at start*4 + 4 and value at 122 - seed*51, so seeds 0 and 1 begin at
            // 122 and 71.
            var position = start * 4 + 4
            var value = 122 - seed * 51
            val source = encodedBytes
            val scaled = count * 4
            // The buffer holds 1 - count*4 bytes. With count 0 it has one slot and last is 0.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (source == null) {
                var next = position
                next++
                index = -1
                value = position + last
                position = next
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // Ends right after index last is written, so with count 0 only the first value
                // byte is emitted and the table is not read.
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the previous value plus the next table entry, truncated to
                // eight bits by toByte when stored.
                val b = source!![position]
                position++
                value = b + value
            }
        }
    }
}

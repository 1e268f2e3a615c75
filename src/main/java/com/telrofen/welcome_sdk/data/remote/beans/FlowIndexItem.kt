/*
 * Value object that holds an id and a name, with equality and hashing built from both fields and a
 * toString that joins them with text produced at run time. toString calls decode three times, and
 * each returned piece is interned and appended around the two fields. decode takes chars prepared
 * by KeyedDecodeCursor, passes each one with its position and a fixed key to a helper resolved by
 * reflection and cached in LayoutInfo.methodCache, and relies on a second cached helper to advance
 * the cursor. The companion counters are shared by all instances and rewritten on each call.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.KeyedDecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * Equality and hashCode both use id and name, so items that compare equal also hash alike, as
 * hash-based collections require.
 */
class FlowIndexItem(private val id: String, private val name: String) {
    override fun equals(other: Any?): Boolean {
        var state = callStateMirror
        val next = state + 83
        callState = next % 128
        // Identity returns true before any field is compared.
        if (this === other) {
            state += 111
            callState = state % 128
            return true
        }
        if (other !is FlowIndexItem) {
            val miss = state + 107
            callState = miss % 128
            state += 65
            callState = state % 128
            if (state % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        // Both fields must match; matching ids with different names are unequal.
        if (id == other.id) {
            if (name != other.name) {
                return false
            }
            return true
        }
        val tail = callStateMirror + 29
        callState = tail % 128
        return false
    }

    override fun hashCode(): Int {
        val next = callStateMirror + 99
        callState = next % 128
        // Combines the fields with the usual 31 multiplier; for example, id hash 1 and name hash 2
        // give 1*31 + 2 = 33. Int overflow wraps silently.
        val result = id.hashCode() * 31 + name.hashCode()
        val tail = callStateMirror + 67
        callState = tail % 128
        return result
    }

    override fun toString(): String {
        val idValue = id
        val nameValue = name
        // 57 is only the initial capacity; the builder grows if the pieces are longer.
        val builder = StringBuilder(57)
        // myTid() shr 22 is 0 for any thread id below 4194304, which gives offset 1.
        val firstOffset = 1 - (android.os.Process.myTid() shr 22)
        val firstOut = arrayOfNulls<Any>(1)
        decode("", firstOffset, firstOut)
        val withId = builder.append((firstOut[0] as String).intern()).append(idValue)
        val elapsed = SystemClock.elapsedRealtime()
        // The offset is the sign of elapsedRealtime(), which is 1 once the clock has passed zero.
        val secondOffset = if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1
        val secondOut = arrayOfNulls<Any>(1)
        decode("", secondOffset, secondOut)
        val withName = withId.append((secondOut[0] as String).intern()).append(nameValue)
        // getScrollDefaultDelay() shr 16 is 0 for any delay under 65536, which gives offset 1.
        val thirdOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1
        val thirdOut = arrayOfNulls<Any>(1)
        decode("", thirdOffset, thirdOut)
        // The text is the first piece, the id, the second piece, the name and the third piece, in
        // that order.
        val text = withName.append((thirdOut[0] as String).intern()).toString()
        val tail = callStateMirror + 111
        callState = tail % 128
        return text
    }

    private companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var decodeState = 0
        private var decodeStateMirror = 0
        private var callState = 0
        private var callStateMirror = 0
        /**
         * Combined by XOR with a constant to prepare the input, and also passed unchanged to the
         * per-char helper.
         */
        private var decodeKey = 0L

        init {
            initTables()
            decodeState = 0
            decodeStateMirror = 1
            callState = 0
            callStateMirror = 1
            decodeKey = -8869806212316424595L
        }

        private fun initTables() {
            nameBytes = byteArrayOf()
            nameSeed = 13
        }

        // Decodes an obfuscated string into out[0].
        private fun decode(chars: String?, offset: Int, out: Array<Any?>) {
            val next = decodeState + 125
            decodeStateMirror = next % 128
            val charSource = chars?.toCharArray()
            val cursor = KeyedDecodeCursor()
            // The first four slots of the prepared array act as a prefix; only slots from index 4
            // on are rewritten, and only they are returned.
            val decoded = KeyedDecodeCursor.prepareChars(decodeKey xor 0x302514204edeeaaaL, charSource, offset)
            cursor.index = 4
            while (cursor.index < decoded.size) {
                val step = decodeStateMirror + 29
                decodeState = step % 128
                // Output position for the helper: index 4 maps to 0.
                cursor.shiftedIndex = cursor.index - 4
                val position = cursor.index
                // Each char is XORed with one prefix char, cycling by index % 4; for example,
                // index 6 mixes with slot 2.
                val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                val shifted = cursor.shiftedIndex.toLong()
                val key = decodeKey
                val charValue = try {
                    val args = arrayOf<Any?>(mixed, shifted, key)
                    var method: Any? = LayoutInfo.methodCache.get(691594898)
                    if (method == null) {
                        val classKey = (ExpandableListView.getPackedPositionChild(0L) + 53943).toChar()
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = LayoutInfo.resolveClass(
                            classKey,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 751,
                            65 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        // The name arguments come from nameBytes[1], so the table needs at least
                        // two entries when this lookup runs.
                        val start = (nameBytes!![1] + 1).toByte()
                        val size = start
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(start, size.toShort(), size, nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java
                        )
                        LayoutInfo.methodCache.put(691594898, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes into the same array; the prefix slots 0..3 are never overwritten, so
                // later XOR steps still read the original prefix.
                decoded[position] = charValue
                // Advances the cursor through the resolved helper.
                try {
                    // This loop has no increment, so it only moves forward because this helper
                    // changes cursor.index.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = LayoutInfo.methodCache.get(-252687825)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            3207 - ExpandableListView.getPackedPositionChild(0L),
                            TextUtils.getCapsMode("", 0, 0) + 31
                        ) as Class<*>
                        val base = nameBytes!![1]
                        val seed = (-base).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName((base + 1).toByte(), seed.toShort(), (seed - 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tail = decodeState + 37
                decodeStateMirror = tail % 128
            }
            // The four prefix slots are dropped from the returned string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective member name from the name table into out[0].
        private fun decodeName(start: Byte, seed: Short, size: Byte, out: Array<Any?>) {
            // Builds 1 - size*2 bytes, so size 0 gives one byte and size -1 gives three. The first
            // byte is 116 - seed, and each later byte adds the next nameBytes entry, starting at
            // index start*4 + 4, to the running value.
            val span = size * 2
            var value = 116 - seed
            val source = nameBytes
            var position = start * 4 + 4
            val result = ByteArray(1 - span)
            val last = 0 - span
            var index: Int
            // With a null table a second byte would dereference it, so only size 0 finishes here.
            if (source == null) {
                index = 0
                value = last + value
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 keeps each byte's unsigned value as the char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source!![position]
                position++
            }
        }
    }
}

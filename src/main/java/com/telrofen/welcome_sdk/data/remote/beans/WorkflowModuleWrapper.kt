/*
 * Holds a module key string and a supported flag, and exposes them through getters and value-style
 * equals, hashCode and toString. Every member also advances the shared companion counters
 * flowCounter and flowState; each update is taken modulo 128, so both stay in 0..127, and several
 * members branch on the parity of the unreduced sum. toString builds its text from three segments
 * produced by decodeChars, which resolves its per-character steps reflectively through LayoutInfo
 * and caches the Method objects in LayoutInfo.methodCache. The counters are plain companion vars
 * shared by all instances, with no synchronization around their read-modify-write steps.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method

class WorkflowModuleWrapper(moduleKey: String, isSupported: Boolean) {
    private val key: String = moduleKey
    private val supported: Boolean = isSupported

    /**
     * Returns the stored key unchanged; the counter arithmetic before and after the read has no
     * effect on the result.
     */
    val moduleKey: String
        get() {
            val next = flowCounter + 83
            flowState = next % 128
            val state = flowState
            val result = key
            val after = state + 99
            flowCounter = after % 128
            return result
        }

    /**
     * Routes through readSupported with this wrapped in a one-element array, then casts the boxed
     * result back to Boolean.
     */
    val isSupported: Boolean
        get() = readSupported(arrayOf(this), -1578864518, 1578864518, System.identityHashCode(this)) as Boolean

    /**
     * Compares in order: identity, then type, then key, then the supported flag, so two wrappers
     * are equal only when both fields match.
     */
    override fun equals(other: Any?): Boolean {
        var counter = flowCounter
        val next = counter + 107
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            counter += 43
            flowState = counter % 128
            return true
        }
        // This also covers null, because null is not an instance of WorkflowModuleWrapper.
        if (other !is WorkflowModuleWrapper) {
            return false
        }
        if (key != other.key) {
            val step = flowCounter + 31
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (supported != other.supported) {
            val step = flowCounter + 71
            flowState = step % 128
            return false
        }
        return true
    }

    /**
     * In the odd-sum branch the hash is key.hashCode() * 31 plus 1 when supported is true, so a
     * key whose hash is 10 gives 311 when supported and 310 when not.
     */
    override fun hashCode(): Int {
        val next = flowCounter + 47
        flowState = next % 128
        val base: Int
        val flag: Int
        if (next % 2 == 0) {
            base = key.hashCode() ushr 38
            flag = if (supported) 1 else 0
        } else {
            base = key.hashCode() * 31
            flag = if (supported) 1 else 0
        }
        // The counter update is the only thing that depends on the flag here; the flag's numeric
        // value is still added below in both branches.
        if (flag != 0) {
            val step = flowState + 87
            flowCounter = step % 128
        }
        val result = base + flag
        val last = flowCounter + 111
        flowState = last % 128
        if (last % 2 == 0) {
            val fault = 14 / 0
        }
        return result
    }

    /**
     * The result is segment one, then key, then segment two, then the supported flag, then segment
     * three, each segment coming from decodeChars. The builder starts with capacity 68 and grows
     * if the text is longer.
     */
    override fun toString(): String {
        val key = this.key
        val supported = this.supported
        val builder = StringBuilder(68)

        val complexToFloat = TypedValue.complexToFloat(0)
        // The comparison chain turns the float into its sign (-1, 0 or 1), and that sign is added
        // to 24346 to form the seed character.
        val firstSeed = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 24346).toChar()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The shift is the sign of the thread CPU time minus 1, so it ranges from -2 to 0.
        val firstShift = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1
        val first = arrayOfNulls<Any>(1)
        // decodeChars returns through the one-element array rather than a return value, so
        // first[0] holds the String afterwards.
        decodeChars("", firstSeed, "", "", firstShift, first)
        builder.append((first[0] as String).intern()).append(key)

        val secondSeed = (45349 - TextUtils.indexOf("", "", 0, 0)).toChar()
        val complexToFloat1 = TypedValue.complexToFloat(0)
        val secondShift = if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1
        val second = arrayOfNulls<Any>(1)
        decodeChars("", secondSeed, "", "", secondShift, second)
        builder.append((second[0] as String).intern()).append(supported)

        val thirdSeed = (43676 - View.resolveSize(0, 0)).toChar()
        val thirdShift = (ViewConfiguration.getTouchSlop() shr 8) + 676647511
        val third = arrayOfNulls<Any>(1)
        decodeChars("", thirdSeed, "", "", thirdShift, third)
        val result = builder.append((third[0] as String).intern()).toString()

        val last = flowCounter + 57
        flowState = last % 128
        if (last % 2 == 0) {
            val fault = 76 / 0
        }
        return result
    }

    companion object {
        // 0xd514d671eb09a2fa
        private const val DECODE_MASK = -0x2aeb298e14f65d06L

        /**
         * Byte source read by decodeBytes; it is filled by initKeys from the init block.
         */
        private var keyBytes: ByteArray? = null
        private var keyBase: Int = 0

        /**
         * Kotlin runs companion initializers in declaration order, so this block must stay after
         * the keyBytes and keyBase initializers, or their defaults would overwrite what initKeys
         * sets.
         */
        init {
            initKeys()
        }

        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        /**
         * These three keys are each XORed with DECODE_MASK inside decodeChars and folded into
         * every output character.
         */
        private var decodeLongKey: Long = -3102472768272936589L
        private var decodeIntKey: Int = -351689990
        private var decodeCharKey: Char = '\ua2fa'

        /**
         * Reads args[0] as a wrapper and returns its supported field boxed; any other type in
         * args[0] causes a ClassCastException.
         */
        @JvmStatic
        fun readSupported(args: Array<Any?>, check: Int, inverse: Int, identity: Int): Any {
            val wrapper = args[0] as WorkflowModuleWrapper
            val state = flowState
            val next = state + 107
            flowCounter = next % 128
            val value = wrapper.supported
            val after = state + 47
            flowCounter = after % 128
            return value
        }

        /**
         * Decodes an obfuscated string. The per-character mixing steps are resolved
         * reflectively and cached in [LayoutInfo].
         */
        private fun decodeChars(
            source: String,
            seed: Char,
            keyText: String,
            tableText: String,
            shift: Int,
            out: Array<Any?>
        ) {
            // key and table below are working copies that the loop rewrites, so the caller's
            // strings are never touched.
            val tableChars = tableText.toCharArray()
            val next = decodeState + 11
            decodeCounter = next % 128
            val keyChars: CharArray
            val turn = decodeCounter + 53
            decodeState = turn % 128
            if (turn % 2 == 0) {
                keyChars = keyText.toCharArray()
                val fault = 73 / 0
            } else {
                keyChars = keyText.toCharArray()
            }
            val sourceChars = source.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            val tableLength = tableChars.size
            val table = CharArray(tableLength)
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            System.arraycopy(tableChars, 0, table, 0, tableLength)
            // Indexing key[0] and table[2] requires keyText to have at least one character and
            // tableText at least three.
            key[0] = (key[0].code xor seed.code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val length = sourceChars.size
            val decoded = CharArray(length)
            // The loop index lives in the shared state object because the reflective steps read
            // and advance it along with state.value.
            state.position = 0
            while (state.position < length) {
                val first = try {
                    // Each reflective step resolves its Method once under a fixed integer key and
                    // then reuses the cached instance on later characters and calls.
                    var method = LayoutInfo.methodCache[2098027967]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val seedChar = (20883 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        val offset = 1459 - Process.getGidForName("")
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = LayoutInfo.loadClass(
                            seedChar, offset,
                            35 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(53, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache[2098027967] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so rethrowing the cause
                    // surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = LayoutInfo.methodCache[445522824]
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (52230 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            1427 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            TextUtils.getOffsetBefore("", 0) + 33
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(54, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache[445522824] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key is indexed with position % 4, so the key must hold at least four
                // characters.
                val mixed = key[state.position % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = LayoutInfo.methodCache[353839383]
                    if (method == null) {
                        method = (LayoutInfo.loadClass(
                            Color.blue(0).toChar(),
                            96 - View.MeasureSpec.getMode(0),
                            55 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[353839383] = method
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixedSecond = key[second].code * 32718
                val tableCharSecond = table[first]
                val replaced = try {
                    var method = LayoutInfo.methodCache[-1751775216]
                    if (method == null) {
                        val seedChar = (Color.rgb(0, 0, 0) + 16777216).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cpuTime = Process.getElapsedCpuTime()
                        val owner = LayoutInfo.loadClass(
                            seedChar,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 3240,
                            31 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[-1751775216] = method
                    }
                    (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The results are written back into table and key, so each later character depends
                // on the updates made for the earlier ones.
                table[second] = replaced
                key[second] = state.value
                val index = state.position
                val sourceChar = sourceChars[state.position]
                // Each output character is the updated key character XOR the source character XOR
                // three terms derived from the companion keys, truncated to a 16-bit Char.
                decoded[index] = ((key[second].code xor sourceChar.code).toLong() xor
                        (decodeLongKey xor DECODE_MASK) xor
                        (decodeIntKey.toLong() xor DECODE_MASK).toInt().toLong() xor
                        (decodeCharKey.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
                val step = decodeCounter + 3
                decodeState = step % 128
            }
            // The decoded string is always as long as source, so an empty source yields an empty
            // string.
            out[0] = String(decoded)
        }

        /** Builds a name from [keyBytes]; each byte becomes one character (high byte 0). */
        private fun decodeBytes(seed: Short, offset: Int, halfLength: Int, out: Array<Any?>) {
            // The output length is always odd, for example 1 when halfLength is 0 and 5 when it is
            // 2.
            val length = halfLength * 2 + 1
            // The first byte written is seed + 66 truncated to a byte, and each later byte is the
            // previous value plus the next byte read from keyBytes.
            var value = seed + 66
            var position = 3 - offset * 4
            val source = keyBytes
            val result = ByteArray(length)
            var written: Int
            // With a null source the start value becomes position + length, and the non-null
            // assertion below throws as soon as a second byte is needed.
            if (source == null) {
                written = 0
                value = position + length
            } else {
                written = 0
            }
            // When length is 1 the loop writes one byte and returns before it reads keyBytes, so
            // an empty keyBytes is never indexed in that case.
            while (true) {
                position++
                val next = written + 1
                result[written] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to one character in 0..255, with negative bytes
                    // becoming 128..255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // position starts at 3 - offset * 4 and is incremented before each read, so the
                // first index read is 4 - offset * 4.
                val step = source!![position]
                written = next
                value += step
            }
        }

        private fun initKeys() {
            // Leaves keyBytes empty and non-null, so decodeBytes can only produce a result without
            // indexing it when the requested length is 1.
            keyBytes = byteArrayOf()
            keyBase = 111
        }
    }
}

/*
 * Serves as the error callback for the custom config load: each failure is logged through Timber
 * with a message that decryptString builds at run time instead of holding it as a literal.
 * decryptString splits int pairs into four-char blocks and runs a sixteen-round Feistel-style loop
 * over them with round keys mapped from keys. The per-round and per-block steps call static
 * methods found by reflection, whose names come from decodeString and are cached in
 * LayoutInfo.methodCache. The init block must set up stringBytes and keys before any decode. The
 * rolling and phase counters are shared mutable state that every call updates.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import timber.log.Timber

internal object ConfigErrorLambda: (Throwable) -> Unit {

    /**
     * Handed to doOnError; the throwable is logged before the parity check, so the log line is
     * written on either branch.
     */
    override fun invoke(it: Throwable) {
        val step = rollingB + 51
        rollingA = step % 128
        logFailure(it)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        rollingA = (rollingB + 13) % 128
    }

    /**
     * The message comes back through a one-slot array because decryptString returns its text in
     * out[0]; since View.MeasureSpec.getMode(0) is 0, the even branch keeps 105 chars and the odd
     * branch 47.
     */
    private fun logFailure(e: Throwable) {
        val step = rollingA + 71
        rollingB = step % 128
        val message = arrayOfNulls<Any>(1)
        if (step % 2 == 0) {
            decryptString(intArrayOf(), 105 shl View.MeasureSpec.getMode(0), message)
        } else {
            decryptString(intArrayOf(), View.MeasureSpec.getMode(0) + 47, message)
        }
        // intern() returns the canonical instance of the message text, so repeated failures share
        // one String.
        Timber.e(e, (message[0] as String).intern())
    }

    /**
     * Byte deltas that decodeString subtracts one by one; set by initStringBytes during init.
     */
    private var stringBytes: ByteArray? = null
    private var stringKey: Int = 0
    /**
     * Source table for the round keys; decryptString dereferences the mapped copies with !!, so
     * initKeys must have run first.
     */
    private var keys: IntArray? = null
    /**
     * These four counters are only combined with each other modulo 128 and tested for parity; no
     * decoded data passes through them.
     */
    private var phaseA: Int = 0
    private var phaseB: Int = 1
    private var rollingA: Int = 0
    private var rollingB: Int = 1

    // Decrypts an embedded string block by block; the helper methods are resolved reflectively and cached.
    private fun decryptString(words: IntArray, count: Int, out: Array<Any?>) {
        val state = BlockCipherState()
        val block = CharArray(4)
        val result = CharArray(words.size * 2)

        // Each key goes through a reflected static int-to-int method; this first mapped copy only
        // supplies the length of roundKeys.
        var sizingKeys = keys
        if (sizingKeys != null) {
            val mapped = IntArray(sizingKeys.size)
            for (index in sizingKeys.indices) {
                val key = sizingKeys[index]
                mapped[index] = try {
                    // Cached under a fixed id, so resolveClass and decodeString run only on the
                    // first miss and later calls reuse the same Method.
                    var method = LayoutInfo.methodCache.get(346812283)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (Color.red(0) + 53942).toChar(),
                            (android.os.Process.myTid() shr 22) + 751,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 65
                        ) as Class<*>
                        val seed: Byte = 3
                        // offset is 0, so decodeString starts at table index 4 with last = 0 and
                        // returns a one-byte name.
                        val offset = (seed - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seed, offset.toInt(), offset.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(346812283, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (t: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause hands the original error to the caller.
                    throw t.cause ?: t
                }
            }
            sizingKeys = mapped
        }
        // length is the key count; the loop below reads roundKeys[16] and roundKeys[17], so at
        // least 18 keys are needed once any block is processed.
        val length = sizingKeys!!.size
        val roundKeys = IntArray(length)

        // A second pass maps the same keys through the same cached method, and this result is what
        // fills roundKeys.
        var sourceKeys = keys
        if (sourceKeys != null) {
            val mapped = IntArray(sourceKeys.size)
            var index = 0
            while (index < sourceKeys.size) {
                val key = sourceKeys[index]
                mapped[index] = try {
                    var method = LayoutInfo.methodCache.get(346812283)
                    if (method == null) {
                        val classId = (53942 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        // lastIndexOf on an empty string finds nothing and returns -1, so
                        // classOffset is 751.
                        val classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 752
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = LayoutInfo.resolveClass(
                            classId,
                            classOffset,
                            66 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val seed: Byte = 3
                        val offset = (seed - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seed, offset.toInt(), offset.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(346812283, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                index++
                phaseA = (phaseB + 63) % 128
            }
            sourceKeys = mapped
        }
        // Both passes map the same keys array, so sourceKeys has exactly length entries to copy.
        System.arraycopy(sourceKeys!!, 0, roundKeys, 0, length)

        state.position = 0
        phaseA = (phaseB + 93) % 128
        // Each pass reads two ints and writes four chars, so result holds words.size * 2 chars;
        // position is advanced only by the reflected call at the end of the block.
        while (state.position < words.size) {
            phaseB = (phaseA + 37) % 128
            // Each int splits into its high and low 16-bit halves, e.g. 0x00410042 gives 0x0041
            // and 0x0042.
            block[0] = (words[state.position] shr 16).toChar()
            block[1] = words[state.position].toChar()
            block[2] = (words[state.position + 1] shr 16).toChar()
            block[3] = words[state.position + 1].toChar()
            // Rebuilding from the halves makes left and right equal to the two input ints.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // Keys are mixed before and after each block, so every block sees a different key
            // state.
            BlockCipherState.mixKeys(roundKeys)
            // Rounds use roundKeys[0] to [15]; keys 16 and 17 are XORed in after the final swap.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = BlockCipherState.roundFunction(state.left)
                val value = try {
                    var method = LayoutInfo.methodCache.get(1128742273)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (Color.red(0) + 51699).toChar(),
                            (android.os.Process.myTid() shr 22) + 2897,
                            android.os.Process.getGidForName("") + 30
                        ) as Class<*>
                        val seed: Byte = 1
                        val offset = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seed, offset.toInt(), offset.toInt(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(1128742273, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Feistel step: the old right half moves to the left and the round result becomes
                // the new right.
                state.left = state.right
                state.right = value
            }
            // Reverses the swap made by the last round before the output keys are applied.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.mixKeys(roundKeys)
            // The block at position p fills chars 2p to 2p + 3; position 2 fills chars 4 to 7.
            result[state.position * 2] = block[0]
            result[state.position * 2 + 1] = block[1]
            result[state.position * 2 + 2] = block[2]
            result[state.position * 2 + 3] = block[3]
            try {
                var method = LayoutInfo.methodCache.get(-446471101)
                if (method == null) {
                    val classId = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                    val classOffset = 3147 - View.combineMeasuredStates(0, 0)
                    val distance = PointF.length(0.0f, 0.0f)
                    val cls = LayoutInfo.resolveClass(
                        classId,
                        classOffset,
                        31 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                    ) as Class<*>
                    val seed: Byte = 0
                    val offset = seed
                    val name = arrayOfNulls<Any>(1)
                    decodeString(seed, offset.toInt(), offset.toInt(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(-446471101, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // Only the first count chars are returned, so count may not exceed words.size * 2.
        out[0] = String(result, 0, count)
    }

    private fun initKeys() {
        keys = intArrayOf()
    }

    /**
     * Starts from 111 - seed and subtracts each later delta from stringBytes, beginning at
     * offsetIndex * 4 + 4, which yields count * 3 + 1 bytes; count 0 yields one byte.
     */
    private fun decodeString(seed: Byte, count: Int, offsetIndex: Int, out: Array<Any?>) {
        var offset = offsetIndex * 4 + 4
        val last = count * 3
        val bs = stringBytes
        var value = 111 - seed
        val bytes = ByteArray(last + 1)
        var index = 0
        if (bs == null) {
            val start = offset
            offset++
            value = -value + start
        }

        while (true) {
            bytes[index] = value.toByte()
            val nextIndex = index + 1
            if (index == last) {
                // The String(byte[], int hibyte) constructor makes each byte the low half of a
                // char whose high byte is 0.
                out[0] = java.lang.String(bytes, 0) as String
                return
            }
            val delta = bs!![offset]
            offset++
            value = -delta + value
            index = nextIndex
        }
    }

    private fun initStringBytes() {
        stringBytes = byteArrayOf()
        stringKey = 176
    }

    /**
     * stringBytes and keys are set before any decode can run, and rollingB is recomputed after the
     * reset to (0 + 111) % 128 = 111.
     */
    init {
        initStringBytes()
        phaseA = 0
        phaseB = 1
        rollingA = 0
        rollingB = 1
        initKeys()
        rollingB = (rollingA + 111) % 128
    }
}

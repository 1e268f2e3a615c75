/*
 * Logs a Throwable at error level through Timber, with a message produced at runtime by decrypt in
 * the companion object. invoke derives a length from ViewConfiguration, has decrypt fill a
 * one-slot out array, interns the result and hands it to Timber.e. decrypt runs a 16-round block
 * routine over its input, and it calls helper methods that it finds by reflection through
 * LayoutInfo.resolveClass and decodeName. Each Method found is stored in LayoutInfo.methodCache
 * under a fixed integer key, so the lookup runs only on a cache miss. The companion init must run
 * initKeys and initTable before INSTANCE exists, because decrypt and decodeName read keyBytes and
 * intTable.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Implements Function1 so that the shared INSTANCE can be passed wherever a (Throwable) -> Unit
 * error handler is expected.
 */
internal class AwaitAllStreamsSuccessfullyClosedCallback : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        2 % 2
        // Each counter update is reduced modulo 128, which keeps cursorA and cursorB in 0..127;
        // with cursorB at 1, bridgeStep is 44 and cursorA becomes 44.
        val bridgeStep = cursorB + 43
        cursorA = bridgeStep % 128
        val step = cursorA + 15
        cursorB = step % 128
        val input = intArrayOf()
        // For any fling velocity below 65536 the shift yields 0, which makes length 50.
        val length = 50 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val out = arrayOfNulls<Any>(1)
        decrypt(input, length, out)
        // The cast requires decrypt to store a String in out[0]; intern returns the canonical
        // pooled instance of that text.
        Timber.e(e, (out[0] as String).intern())
        val nextStep = cursorB + 75
        cursorA = nextStep % 128
        if (bridgeStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Byte source read by decodeName, which adds successive entries to build a member name;
         * initKeys sets it.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed = 0
        /**
         * Values that decrypt passes through a reflected Int-to-Int helper before copying them
         * into its working key array.
         */
        private var intTable: IntArray? = null
        private var tempIndexA = 0
        private var tempIndexB = 0
        /**
         * Step counters that invoke and init update modulo 128.
         */
        private var cursorA = 0
        private var cursorB = 0

        @JvmField
        val INSTANCE: AwaitAllStreamsSuccessfullyClosedCallback

        /**
         * Order matters here: the key and table fields must be set before INSTANCE is built, so
         * that the first decrypt call sees initialised state.
         */
        init {
            initKeys()
            tempIndexA = 0
            tempIndexB = 1
            cursorA = 0
            cursorB = 1
            initTable()
            INSTANCE = AwaitAllStreamsSuccessfullyClosedCallback()
            val step = cursorB + 61
            cursorA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        internal fun initKeys() {
            keyBytes = byteArrayOf()
            keySeed = 164
        }

        internal fun initTable() {
            intTable = intArrayOf()
        }

        // Decodes a reflectively looked-up member name from keyBytes into out[0].
        private fun decodeName(seed: Int, offset: Byte, base: Byte, out: Array<Any?>) {
            // With seed 0 and offset 0, as every call here passes, length is 1 and index starts at
            // 3. The single byte is stored and the method returns before keyBytes is read.
            var value = base + 108
            val length = 1 - seed * 3
            var index = 3 - offset * 4
            val source = keyBytes
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                value = index + value
            }
            while (true) {
                index++
                result[position] = value.toByte()
                position++
                if (position == length) {
                    // Each byte becomes one Latin-1 character.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next source byte, so keyBytes
                // holds deltas rather than the characters themselves.
                value = source!![index] + value
            }
        }

        // Decodes an obfuscated string from block-enciphered input into out[0].
        private fun decrypt(input: IntArray, length: Int, out: Array<Any?>) {
            2 % 2
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input int carries two 16-bit chars, so the output needs twice as many slots as
            // the input has ints.
            val output = CharArray(input.size * 2)
            var table = intTable
            if (table != null) {
                val size = table.size
                val resolved = IntArray(size)
                for (i in 0 until size) {
                    val step = tempIndexB + 77
                    tempIndexA = step % 128
                    val args = arrayOf<Any?>(table[i])
                    // The helper is invoked with a null receiver, so the reflected method must be
                    // static, take one int and return an Int.
                    resolved[i] = try {
                        var method: Any? = LayoutInfo.methodCache.get(346812283)
                        if (method == null) {
                            val classKey = (53942 - View.getDefaultSize(0, 0)).toChar()
                            val classOffset = TextUtils.indexOf("", '0', 0, 0) + 752
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val target = LayoutInfo.resolveClass(classKey, classOffset,
                                66 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(346812283, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        // Reflection wraps the helper's exceptions; rethrowing the cause lets
                        // callers see the helper's own exception instead of the wrapper.
                        throw t.cause ?: t
                    }
                }
                table = resolved
            }

            // Only the size is taken from this resolved array; the key values come from the second
            // pass over intTable below.
            val size = table!!.size
            val keys = IntArray(size)
            var source = intTable
            if (source != null) {
                val sourceSize = source.size
                val resolved = IntArray(sourceSize)
                for (i in 0 until sourceSize) {
                    val args = arrayOf<Any?>(source[i])
                    resolved[i] = try {
                        var method: Any? = LayoutInfo.methodCache.get(346812283)
                        if (method == null) {
                            val target = LayoutInfo.resolveClass((53941 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                751 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 65) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(346812283, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                source = resolved
            }

            // Both arrays derive from intTable, so source has at least size entries and the copy
            // fills keys completely.
            System.arraycopy(source!!, 0, keys, 0, size)
            state.index = 0
            val step = tempIndexA + 65
            tempIndexB = step % 128
            // Each block reads input[index] and input[index + 1], so input must have an even
            // length. The reflected call at the end of the loop moves state.index forward.
            while (state.index < input.size) {
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                // toChar keeps the low 16 bits, so each half is rebuilt from two chars; for
                // example, input 0x00010002 gives chars 1 and 2 and a left half of 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // keys is transformed before and after every block, so the key schedule changes
                // from one block to the next; keys needs at least 18 entries, because indices
                // 0..17 are read.
                BlockCipherState.transformKeys(keys)

                for (round in 0 until 16) {
                    val roundStep = tempIndexA + 97
                    tempIndexB = roundStep % 128
                    // In each round, left is mixed with the round key and passed through
                    // roundFunction, and the reflected helper returns the new right half. The old
                    // right half then moves to the left.
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val args = arrayOf<Any?>(state, mixed, state, state)
                    val result = try {
                        var method: Any? = LayoutInfo.methodCache.get(1128742273)
                        if (method == null) {
                            val target = LayoutInfo.resolveClass((51698 - TextUtils.indexOf("", '0', 0)).toChar(),
                                2897 - TextUtils.getCapsMode("", 0, 0),
                                29 - Drawable.resolveOpacity(0, 0)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 2, name)
                            method = target.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1128742273, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = result
                }

                // The swap undoes the exchange from the last round, and keys[16] and keys[17] are
                // then XORed into the two halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.transformKeys(keys)
                // The four chars are written at positions index*2 through index*2+3, since each
                // input int yields two chars.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]

                // Advances the block index.
                val args = arrayOf<Any?>(state, state)
                try {
                    var method: Any? = LayoutInfo.methodCache.get(-446471101)
                    if (method == null) {
                        val target = LayoutInfo.resolveClass(TextUtils.getOffsetAfter("", 0).toChar(),
                            3147 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 32) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The fourth byte of keyBytes serves as the name base here, so keyBytes
                        // must hold at least four bytes.
                        decodeName(0, 0, keyBytes!![3], name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-446471101, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            // Only the first length chars are returned, so length must not exceed twice the size
            // of the input.
            out[0] = String(output, 0, length)
        }
    }
}

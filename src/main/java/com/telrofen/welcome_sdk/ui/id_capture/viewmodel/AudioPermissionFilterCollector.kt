/*
 * Filters a flow down to GRANTED and DENIED audio-permission states, passing them to a downstream
 * collector and dropping every other value. The companion also holds a private string decoder. It
 * resolves helper methods by reflection and caches them in LayoutInfo.methodCache, takes its round
 * keys from literalData, runs pairs of ints through a 16-round Feistel structure, and builds
 * method names byte by byte from keyBytes.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

/**
 * Decorator around downstream that adds no buffering, so each accepted value is emitted in the
 * caller's coroutine, and emit returns only after downstream has handled it.
 */
class AudioPermissionFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    // Forwards only the two accepted permission states.
    override suspend fun emit(value: T) {
        // Compares by equality against the two enum constants, so any other state, or a T that is
        // not an AudioPermissionState at all, is dropped without error.
        if (value == AudioPermissionState.GRANTED || value == AudioPermissionState.DENIED) {
            downstream.emit(value)
        }
    }

    /**
     * Companion fields are static and mutable, shared by every instance and by both helpers;
     * keyBytes feeds decodeName and literalData supplies the round keys.
     */
    companion object {
        private var keyBytes: ByteArray? = byteArrayOf()
        private var keyConst: Int = 102
        /**
         * counterC and counterD only update each other: from counterD = 1, the first key loop sets
         * counterC to 50 and the second sets counterD to 81.
         */
        private var counterC: Int = 0
        private var counterD: Int = 1
        private var literalData: IntArray? = intArrayOf()

        // Decrypts a string packed two chars per int, running 16 rounds over left/right halves
        // with round functions looked up reflectively.
        private fun decodeLiteral(input: IntArray, numBytes: Int, out: Array<Any?>) {
            // state carries position and the left and right halves, and the reflective calls
            // receive it as their object arguments.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            // Any failure inside body is stored here, and body is left with return@body, which
            // skips the normal out[0] assignment and return.
            var failure: Throwable? = null
            run body@{
                // First pass: each key int goes through a static Int-to-Int method found by
                // reflection, and the result only fixes keyLength.
                val keySource = literalData
                var keyData = keySource
                if (keySource != null) {
                    val step = counterD + 49
                    counterC = step % 128
                    val transformed = IntArray(keySource.size)
                    for (index in keySource.indices) {
                        val keyValue: Int
                        try {
                            // Method lookups are cached under an int key in
                            // LayoutInfo.methodCache, so class resolution and name building run
                            // only on the first miss for each key.
                            var method = LayoutInfo.methodCache.get(346812283)
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    (53942 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                    751 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    View.MeasureSpec.getMode(0) + 65
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(3, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE)
                                LayoutInfo.methodCache.put(346812283, method)
                            }
                            keyValue = (method as Method).invoke(null, keySource[index]) as Int
                        } catch (e: Throwable) {
                            failure = e
                            return@body
                        }
                        transformed[index] = keyValue
                    }
                    keyData = transformed
                }
                // A null literalData leaves keyData null, so this throws NullPointerException
                // before any block is processed.
                val keyLength = keyData!!.size
                val roundKeys = IntArray(keyLength)
                // Second pass over the same source, normally reusing the method the first pass
                // cached under the same key; its output is what gets copied into roundKeys.
                val copySource = literalData
                var keyCopy = copySource
                if (copySource != null) {
                    val transformed = IntArray(copySource.size)
                    for (index in copySource.indices) {
                        val keyValue: Int
                        try {
                            var method = LayoutInfo.methodCache.get(346812283)
                            if (method == null) {
                                val first = (TextUtils.indexOf("", "") + 53942).toChar()
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                val cls = LayoutInfo.resolveClass(
                                    first,
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 750,
                                    -16777151 - Color.rgb(0, 0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(3, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE)
                                LayoutInfo.methodCache.put(346812283, method)
                            }
                            keyValue = (method as Method).invoke(null, copySource[index]) as Int
                        } catch (e: Throwable) {
                            failure = e
                            return@body
                        }
                        transformed[index] = keyValue
                    }
                    val step = counterC + 31
                    counterD = step % 128
                    keyCopy = transformed
                }
                System.arraycopy(keyCopy, 0, roundKeys, 0, keyLength)
                state.position = 0
                // Handles two ints per iteration. This loop never advances state.position itself,
                // so it ends only if the reflective call at the end of the body, which receives
                // state, does.
                while (state.position < input.size) {
                    block[0] = (input[state.position] shr 16).toChar()
                    block[1] = input[state.position].toChar()
                    block[2] = (input[state.position + 1] shr 16).toChar()
                    block[3] = input[state.position + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // Keys are permuted before the rounds and again after each block, so the key
                    // order is changed twice per block.
                    BlockCipherState.permuteKey(roundKeys)
                    // Sixteen Feistel rounds: left is keyed and mixed, the reflective call
                    // combines the result with state, and the halves then shift so the new value
                    // becomes right.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val roundValue: Int
                        try {
                            var method = LayoutInfo.methodCache.get(1128742273)
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    (51699 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    2897 - TextUtils.getOffsetBefore("", 0),
                                    29 - (android.os.Process.myPid() shr 22)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(1, 0, 0, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Integer.TYPE, Any::class.java, Any::class.java
                                )
                                LayoutInfo.methodCache.put(1128742273, method)
                            }
                            roundValue = (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            failure = e
                            return@body
                        }
                        state.left = state.right
                        state.right = roundValue
                    }
                    // Undoes the last round's swap, then whitens the halves with roundKeys[16] and
                    // [17], so roundKeys needs at least 18 entries.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.permuteKey(roundKeys)
                    // Each block of two ints yields four chars starting at index position * 2, so
                    // output holds input.size * 2 chars.
                    output[state.position * 2] = block[0]
                    output[state.position * 2 + 1] = block[1]
                    output[state.position * 2 + 2] = block[2]
                    output[state.position * 2 + 3] = block[3]
                    try {
                        var method = LayoutInfo.methodCache.get(-446471101)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                View.getDefaultSize(0, 0).toChar(),
                                3147 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                View.MeasureSpec.getMode(0) + 31
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-446471101, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        failure = e
                        return@body
                    }
                }
                // numBytes trims the padded char array: 4 input ints give 8 chars, and numBytes 7
                // drops the last one. A numBytes above input.size * 2 throws.
                out[0] = String(output, 0, numBytes)
                return
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is rethrown when present, which surfaces the original error.
            val error = failure!!
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Builds a method name from the key bytes, one byte per char with a zero high byte.
        private fun decodeName(seed: Short, count: Byte, offset: Short, out: Array<Any?>) {
            // Starts from 111 - seed and adds one keyBytes entry for each further byte, reading
            // from offset * 2 + 4.
            val source = keyBytes
            // A count of 0 gives length 1, so the loop stores the first byte and returns before
            // touching source; a count of 1 gives five bytes.
            val length = count * 4 + 1
            var value = 111 - seed
            var index = offset * 2 + 4
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                val start = index
                index++
                value = length + start
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each signed byte to a char in 0..255: byte -1 becomes
                    // 255.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![index]
                index++
                value += delta
                position = next
            }
        }
    }
}

/*
 * Logs camera source errors through Timber, with the message produced at call time by a
 * sixteen-round block cipher over int data. The cipher expands keyTable through transformKey and
 * mixes each round through applyRound; advance moves to the next block. These three helpers look
 * up a Method by a fixed int key in LayoutInfo.methodCache, resolve and store it on first use, and
 * call it statically. Block progress lives in one CipherState per call.
 */
package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import timber.log.Timber

internal object CameraSourceErrorLogger : (Throwable) -> Unit {
	// Source bytes for the names of the reflectively resolved cipher methods
	private val nameBytes = byteArrayOf()

	// Round keys of the string cipher before they are transformed
	private val keyTable = intArrayOf()

	override fun invoke(t: Throwable) {
		// intern returns the pooled instance, so repeated logging of this message shares one
		// String.
		Timber.e(t, decryptString(intArrayOf(), 29).intern())
	}

	/**
	 * Decodes an obfuscated string: every pair of ints is run through a
	 * 16-round Feistel cipher and yields four chars of the result.
	 */
	private fun decryptString(data: IntArray, length: Int): String {
		val state = CipherState()
		val block = CharArray(4)
		val output = CharArray(data.size * 2)
		// A fresh key array is built for each call from keyTable through transformKey; the rounds
		// read indices 0 through 17.
		val keys = IntArray(keyTable.size) { transformKey(keyTable[it]) }

		state.index = 0
		// Each pass reads data[index] and data[index + 1] and writes four chars to output from
		// index * 2.
		while (state.index < data.size) {
			block[0] = (data[state.index] shr 16).toChar()
			block[1] = data[state.index].toChar()
			block[2] = (data[state.index + 1] shr 16).toChar()
			block[3] = data[state.index + 1].toChar()
			// Splitting then rejoining leaves left equal to the first int and right to the second,
			// e.g. 0x00010002 splits to chars 1 and 2 and rejoins unchanged.
			state.left = (block[0].code shl 16) + block[1].code
			state.right = (block[2].code shl 16) + block[3].code
			CipherState.permuteKeys(keys)
			for (round in 0 until 16) {
				state.left = state.left xor keys[round]
				val mixed = CipherState.roundFunction(state.left)
				val next = applyRound(state, mixed)
				state.left = state.right
				state.right = next
			}
			// The halves are swapped back after round sixteen, then whitened with keys 16 and 17.
			val swap = state.left
			state.left = state.right
			state.right = swap
			state.right = state.right xor keys[16]
			state.left = state.left xor keys[17]
			block[0] = (state.left ushr 16).toChar()
			block[1] = state.left.toChar()
			block[2] = (state.right ushr 16).toChar()
			block[3] = state.right.toChar()
			CipherState.permuteKeys(keys)
			output[state.index * 2] = block[0]
			output[state.index * 2 + 1] = block[1]
			output[state.index * 2 + 2] = block[2]
			output[state.index * 2 + 3] = block[3]
			advance(state)
		}
		// Only the first length chars are returned, dropping any trailing chars of the final
		// block.
		return String(output, 0, length)
	}

	private fun transformKey(key: Int): Int {
		try {
			// The cache lookup means reflection resolution happens only on the first call for this
			// key.
			var method = LayoutInfo.methodCache[346812283]
			if (method == null) {
				val owner = LayoutInfo.resolveClass(53942.toChar(), 751, 65) as Class<*>
				method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
				LayoutInfo.methodCache[346812283] = method
			}
			return (method as Method).invoke(null, key) as Int
		} catch (e: Throwable) {
			// Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
			// to surface the target's own exception.
			throw e.cause ?: e
		}
	}

	private fun applyRound(state: CipherState, mixed: Int): Int {
		try {
			var method = LayoutInfo.methodCache[1128742273]
			if (method == null) {
				val owner = LayoutInfo.resolveClass(51699.toChar(), 2897, 29) as Class<*>
				method = owner.getMethod(
					decodeName(0, 0, 2),
					Any::class.java,
					Int::class.javaPrimitiveType,
					Any::class.java,
					Any::class.java
				)
				LayoutInfo.methodCache[1128742273] = method
			}
			return (method as Method).invoke(null, state, mixed, state, state) as Int
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
	}

	// Moves the cipher state on to the next block
	private fun advance(state: CipherState) {
		try {
			var method = LayoutInfo.methodCache[-446471101]
			if (method == null) {
				val owner = LayoutInfo.resolveClass(0.toChar(), 3147, 31) as Class<*>
				method = owner.getMethod(decodeName(0, 0, 3), Any::class.java, Any::class.java)
				LayoutInfo.methodCache[-446471101] = method
			}
			(method as Method).invoke(null, state, state)
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
	}

	// Builds a method name from running sums over nameBytes, one byte per char
	private fun decodeName(count: Int, offset: Int, start: Int): String {
		// With count 0, as every caller passes, size is 1: the loop writes start + 108 and stops
		// before reading nameBytes, so start 2 yields a single char with code 110.
		var index = 3 - offset * 2
		var value = start + 108
		val size = count * 3 + 1
		val bytes = ByteArray(size)
		var position = 0
		while (true) {
			index++
			bytes[position++] = value.toByte()
			if (position == size) {
				break
			}
			value += nameBytes[index]
		}
		return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
	}
}

/*
 * Defines an exception whose default message is built when the exception is constructed, by a
 * decoder in the companion object. The companion's init block fills the key bytes, the seed and
 * three mixing constants, and defaultMessage only runs after class initialization has done this.
 * defaultMessage passes its inputs to decryptString, which produces one character per input
 * character. For each one it calls helper methods found by reflection through LayoutInfo and
 * cached in LayoutInfo.methodCache under fixed integer ids. decodeString builds the names of those
 * helper methods, and every result comes back through a one-element output array.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method

/**
 * Passing any message, null included, skips the decoded default; only omitting the argument
 * evaluates defaultMessage.
 */
class IncodeGenericError(message: String? = defaultMessage()) : Exception(message) {

	companion object {

		private var charConst: Char = ' '
		private var intConst: Int = 0
		private var keyBytes: ByteArray? = null
		private var longConst: Long = 0
		private var stateA: Int = 0
		private var stateB: Int = 0
		private var stateSeed: Int = 0
		private var tempA: Int = 0
		private var tempB: Int = 0

		/**
		 * Runs once at class initialization, and the order matters: keyBytes, stateSeed and the
		 * mixing constants must be set before decodeString or decryptString read them.
		 */
		init {
			stateSeed = 0
			initKeyBytes()
			tempB = 0
			tempA = 1
			stateA = 0
			stateB = 1
			setConstants()
			// With stateB set to 1 just above, check is 26, so stateA becomes 26 and the even
			// result skips the throw.
			val check = stateB + 25
			stateA = check % 128
			if (check % 2 != 0) {
				throw NullPointerException()
			}
		}

		@JvmStatic
		private fun initKeyBytes() {
			keyBytes = byteArrayOf()
			stateSeed = 13
		}

		@JvmStatic
		private fun setConstants() {
			// Each of these constants is xored again with the same 64-bit mask in decryptString,
			// so only their masked forms reach the output characters.
			longConst = -3092611259333762310L
			intConst = -351689990
			charConst = '\u9b21'
		}

		@JvmStatic
		private fun defaultMessage(): String {
			// c is xored into seed[0] and offset is added to key[2] inside decryptString; these
			// are the only ways the caller changes the key state.
			val c = Gravity.getAbsoluteGravity(0, 0).toChar()
			val offset = -488122506 - KeyEvent.getModifierMetaStateMask().toByte()
			val obj = arrayOfNulls<Any>(1)
			decryptString("", c, "", "\u0000\u0000\u0000\u0000", offset, obj)
			// The cast assumes decryptString stored a String in obj[0], and intern returns one
			// shared instance for equal messages.
			return (obj[0] as String).intern()
		}

		// Builds a method name from the key bytes, one byte per character.
		@JvmStatic
		private fun decodeString(start: Byte, count: Int, keyStart: Byte, out: Array<Any?>) {
			// A count of 0 gives scaled 0, a one-byte buffer and last 0, so the loop writes value
			// once and returns without reading any key byte.
			var keyIndex = 4 - keyStart * 3
			var value = 120 - start
			val bytes = keyBytes
			val scaled = count * 4
			val buffer = ByteArray(1 - scaled)
			val last = 0 - scaled
			if (bytes == null) {
				value = last + -keyIndex
				keyIndex++
			}
			var pos = 0
			// Each pass writes the running value, returns once pos equals last, and otherwise
			// subtracts the next key byte from value.
			while (true) {
				buffer[pos] = value.toByte()
				if (pos == last) {
					out[0] = String(buffer, Charsets.ISO_8859_1)
					return
				}
				val next = bytes!![keyIndex]
				pos++
				value += -next
				keyIndex++
			}
		}

		// Decodes a string with helper methods that are resolved by reflection and cached.
		@JvmStatic
		private fun decryptString(input: String?, c: Char, seedText: String?, keyText: String?, offset: Int, out: Array<Any?>) {
			// tempA and tempB are updated all through this method but never feed the output
			// characters.
			tempB = (tempA + 69) % 128
			val keyChars = keyText?.toCharArray()
			val seedChars = seedText?.toCharArray()
			val inputChars: CharArray?
			if (input != null) {
				inputChars = input.toCharArray()
				tempB = (tempA + 45) % 128
			} else {
				inputChars = null
			}
			val permissionOpenSettingsScreen = PermissionOpenSettingsScreenKt()
			val seedLength = seedChars!!.size
			val seed = CharArray(seedLength)
			val keyLength = keyChars!!.size
			val key = CharArray(keyLength)
			// The copies leave the caller's char arrays untouched while seed and key are changed
			// below.
			System.arraycopy(seedChars, 0, seed, 0, seedLength)
			System.arraycopy(keyChars, 0, key, 0, keyLength)
			seed[0] = (seed[0].code xor c.code).toChar()
			key[2] = (key[2].code + offset).toChar()
			val outLength = inputChars!!.size
			val result = CharArray(outLength)
			// The cursor on the shared helper object is the loop index, and the reflected helpers
			// receive that same object, so they see its cursor and can set fields such as nextKey.
			permissionOpenSettingsScreen.cursor = 0
			while (permissionOpenSettingsScreen.cursor < outLength) {
				tempB = (tempA + 123) % 128
				val first: Int
				val second: Int
				try {
					// Each helper is looked up by reflection once per id and then reused from the
					// cache for every later character.
					var method = LayoutInfo.methodCache.get(2098027967)
					if (method == null) {
						val cls = LayoutInfo.resolveClass((20883 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
								(ViewConfiguration.getWindowTouchSlop() shr 8) + 1460,
								34 - (Process.myPid() shr 22)) as Class<*>
						val b = (stateSeed and 3).toByte()
						val b1 = (b - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeString(b, b1.toInt(), b1, name)
						method = cls.getMethod(name[0] as String, Any::class.java)
						LayoutInfo.methodCache.put(2098027967, method)
					}
					// first indexes key, and second indexes both seed and key, so both must fall
					// inside those arrays.
					first = (method as Method).invoke(null, permissionOpenSettingsScreen) as Int
					var method2 = LayoutInfo.methodCache.get(445522824)
					if (method2 == null) {
						val c1 = (52231 - KeyEvent.normalizeMetaState(0)).toChar()
						val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
						val cls = LayoutInfo.resolveClass(c1,
								(if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1426,
								33 - Drawable.resolveOpacity(0, 0)) as Class<*>
						val b: Byte = 0
						val name = arrayOfNulls<Any>(1)
						decodeString(b, b.toInt(), b, name)
						method2 = cls.getMethod(name[0] as String, Any::class.java)
						LayoutInfo.methodCache.put(445522824, method2)
					}
					second = (method2 as Method).invoke(null, permissionOpenSettingsScreen) as Int
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				// The seed character is taken at cursor modulo 4, so cursor 5 reads seed[1].
				val mixed = seed[permissionOpenSettingsScreen.cursor % 4].code * 32718
				val c1 = key[first]
				try {
					var method = LayoutInfo.methodCache.get(353839383)
					if (method == null) {
						val c2 = (TextUtils.lastIndexOf("", '0') + 1).toChar()
						val i7 = (Process.myPid() shr 22) + 96
						val elapsedCpuTime = Process.getElapsedCpuTime()
						method = (LayoutInfo.resolveClass(c2, i7,
								(if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 55) as Class<*>)
								.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						LayoutInfo.methodCache.put(353839383, method)
					}
					(method as Method).invoke(null, permissionOpenSettingsScreen, mixed, c1.code)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				val mixed2 = seed[second].code * 32718
				val c2 = key[first]
				val charValue = try {
					var method = LayoutInfo.methodCache.get(-1751775216)
					if (method == null) {
						val cls = LayoutInfo.resolveClass(TextUtils.indexOf("", "", 0).toChar(),
								3239 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
								AndroidCharacter.getMirror('0').code - 18) as Class<*>
						val b: Byte = 0
						val name = arrayOfNulls<Any>(1)
						decodeString(54.toByte(), b.toInt(), b, name)
						method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						LayoutInfo.methodCache.put(-1751775216, method)
					}
					(method as Method).invoke(null, mixed2, c2.code) as Char
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				// Writing back into key and seed makes each character depend on the earlier ones,
				// so the characters must be produced strictly in order.
				key[second] = charValue
				seed[second] = permissionOpenSettingsScreen.nextKey
				val index = permissionOpenSettingsScreen.cursor
				val c3 = inputChars[permissionOpenSettingsScreen.cursor]
				// The output character xors the updated seed character with the input character
				// and the three masked constants, then keeps the low 16 bits.
				result[index] = ((seed[second].code xor c3.code).toLong()
						xor (longConst xor -0x2aeb298e14f65d06L)
						xor (intConst.toLong() xor -0x2aeb298e14f65d06L).toInt().toLong()
						xor (charConst.code.toLong() xor -0x2aeb298e14f65d06L).toInt().toChar().code.toLong()).toInt().toChar()
				permissionOpenSettingsScreen.cursor++
				tempA = (tempB + 93) % 128
			}
			out[0] = String(result)
		}
	}
}

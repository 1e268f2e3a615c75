/*
 * Defines an exception whose message always comes from a decoder in the companion object, because
 * the class takes no message argument. The init block sets keyBytes, stateSeed and cancelCode
 * before getDefaultMessage can run. decryptMessage adds an offset to each input character and
 * passes the result, together with cancelCode, to a helper found by reflection. A second cached
 * helper then receives the Approval object that holds the position. After the last character, the
 * buffer is rotated left by rotation places and, if asked for, reversed. getCancelCode builds the
 * helper method names from keyBytes, and the helpers are cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

@Suppress("unused")
class LicenseNotVerifiedException : Exception(getDefaultMessage()) {

	companion object {

		private var cancelCode: Int = 0
		private var keyBytes: ByteArray? = null
		private var stateA: Int = 0
		private var stateB = 0

		private var stateSeed: Int = 0
		private var tempA = 0
		private var tempB = 0

		init {
			getStable()
			tempA = 0
			tempB = 1
			stateA = 0
			stateB = 1
			initCancelCode()
			// With stateA at 0, check is 27, so stateB becomes 27 and the odd result skips the
			// throw.
			val check = stateA + 27
			stateB = check % 128
			if (check % 2 == 0) {
				throw NullPointerException()
			}
		}

		@JvmStatic
		private fun getStable() {
			keyBytes = byteArrayOf()
			stateSeed = 82
		}

		@JvmStatic
		private fun initCancelCode() {
			cancelCode = 1270198615
		}

		@JvmStatic
		private fun getDefaultMessage(): String {
			val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
			// The sign of elapsedRealtimeNanos is normally 1 on a running device, which gives a
			// length of 115.
			val length = 116 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
			// View.getDefaultSize returns its size argument for an unspecified measure spec, so
			// offset is 142, and getOffsetBefore with offset 0 gives 0, so rotation is 94.
			val offset = View.getDefaultSize(0, 0) + 142
			val rotation = TextUtils.getOffsetBefore("", 0) + 94
			val obj = arrayOfNulls<Any>(1)
			decryptMessage("", length, offset, true, rotation, obj)
			return (obj[0] as String).intern()
		}

		// Builds a method name from the key bytes, one byte per character.
		@JvmStatic
		private fun getCancelCode(start: Int, step: Byte, count: Int, out: Array<Any?>) {
			// value starts as 4 - start * 3 and is used as the first key index; with count 0,
			// length is 1, so a non-null keyBytes yields the single byte 101 - step * 3 and no key
			// byte is read.
			var value = 4 - start * 3
			val bytes = keyBytes
			val length = 1 - count * 4
			var delta = 101 - step * 3
			val buffer = ByteArray(length)
			var pos = 0
			var keyIndex = value
			// The labelled run lets the one-byte case leave early and still reach the String
			// construction below.
			run decode@{
				if (bytes != null) {
					value = delta
					buffer[pos++] = value.toByte()
					if (pos == length) {
						return@decode
					}
					delta = bytes[keyIndex].toInt()
				}
				// Every later byte is the previous value minus the next key byte, and the loop
				// stops once pos reaches length.
				while (true) {
					value += -delta
					keyIndex++
					buffer[pos++] = value.toByte()
					if (pos == length) {
						break
					}
					delta = bytes!![keyIndex].toInt()
				}
			}
			out[0] = String(buffer, Charsets.ISO_8859_1)
		}

		// Decodes a string with helper methods that are resolved by reflection and cached,
		// then optionally rotates and reverses it.
		@JvmStatic
		private fun decryptMessage(text: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
			val charArray: CharArray?
			if (text != null) {
				// On the first call tempA is 0 from init, so check is 61, the odd value skips the
				// throw, and tempA becomes 26.
				val check = tempA + 61
				tempB = check % 128
				charArray = text.toCharArray()
				if (check % 2 == 0) {
					throw ArithmeticException("/ by zero")
				}
				tempA = (tempB + 93) % 128
			} else {
				charArray = null
			}
			// The loop never increments position itself; position only changes through the helper
			// cached under 1424251102, which receives this Approval object, so the loop ends only
			// through that call.
			val approval = Approval()
			var cArr = CharArray(length)
			approval.position = 0
			while (true) {
				// The top of the loop doubles as its exit: once position reaches length, it
				// applies the rotation and the reversal and returns.
				if (approval.position >= length) {
					if (rotation > 0) {
						tempA = (tempB + 103) % 128
						approval.shift = rotation
						val copy = CharArray(length)
						System.arraycopy(cArr, 0, copy, 0, length)
						// This is a left rotation by shift: with length 5 and shift 2, abcde
						// becomes cdeab, so shift must not exceed length.
						System.arraycopy(copy, 0, cArr, length - approval.shift, approval.shift)
						System.arraycopy(copy, approval.shift, cArr, 0, length - approval.shift)
					}
					if (reverse) {
						val check = tempA + 101
						tempB = check % 128
						val reversed = CharArray(length)
						if (check % 2 == 0) {
							approval.position = 1
						} else {
							approval.position = 0
						}
						// The parity of tempB picks the branch on each pass, and both branches
						// advance position through the same cached helper.
						while (approval.position < length) {
							val branch = tempB + 25
							tempA = branch % 128
							if (branch % 2 != 0) {
								reversed[approval.position] = cArr[length / approval.position]
								try {
									var method = LayoutInfo.methodCache.get(1424251102)
									if (method == null) {
										val cls = LayoutInfo.resolveClass((AndroidCharacter.getMirror('0').code - 48).toChar(),
												TextUtils.indexOf("", '0', 0, 0) + 486,
												(Process.myPid() shr 22) + 29) as Class<*>
										val b = keyBytes!![3]
										val name = arrayOfNulls<Any>(1)
										getCancelCode((b - 1).toByte().toInt(), b, (b - 1).toByte().toInt(), name)
										method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
										LayoutInfo.methodCache.put(1424251102, method)
									}
									(method as Method).invoke(null, approval, approval)
								} catch (e: Throwable) {
									val cause = e.cause
									if (cause != null) {
										throw cause
									}
									throw e
								}
							} else {
								// Position 0 takes cArr[length - 1], so the filled buffer ends up
								// fully reversed.
								reversed[approval.position] = cArr[length - approval.position - 1]
								try {
									var method = LayoutInfo.methodCache.get(1424251102)
									if (method == null) {
										val cls = LayoutInfo.resolveClass((MotionEvent.axisFromString("") + 1).toChar(),
												485 - View.resolveSizeAndState(0, 0, 0),
												ImageFormat.getBitsPerPixel(0) + 30) as Class<*>
										val b = keyBytes!![3]
										val name = arrayOfNulls<Any>(1)
										getCancelCode((b - 1).toByte().toInt(), b, (b - 1).toByte().toInt(), name)
										method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
										LayoutInfo.methodCache.put(1424251102, method)
									}
									(method as Method).invoke(null, approval, approval)
								} catch (e: Throwable) {
									val cause = e.cause
									if (cause != null) {
										throw cause
									}
									throw e
								}
							}
						}
						tempA = (tempB + 117) % 128
						// The reversed copy replaces cArr, so String(cArr) below returns the
						// reversed text.
						cArr = reversed
					}
					out[0] = String(cArr)
					return
				}
				// text is dereferenced with !!, so a null text with a positive length throws
				// NullPointerException.
				approval.current = charArray!![approval.position]
				// offset is added before the transform, so offset 142 and an input code of 10 give
				// 152, which is then passed with cancelCode to the helper.
				cArr[approval.position] = (offset + approval.current.code).toChar()
				val index = approval.position
				val c = cArr[index]
				val key = cancelCode
				val charValue = try {
					var method = LayoutInfo.methodCache.get(-1527143316)
					if (method == null) {
						val c1 = (41959 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
						val i5 = 2251 - Gravity.getAbsoluteGravity(0, 0)
						val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
						val cls = LayoutInfo.resolveClass(c1, i5,
								29 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)) as Class<*>
						val b = (keyBytes!![3] - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						getCancelCode(b.toInt(), b, b.toInt(), name)
						method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						LayoutInfo.methodCache.put(-1527143316, method)
					}
					(method as Method).invoke(null, c.code, key) as Char
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				// The transformed character overwrites the offset one at the same index before the
				// position moves on.
				cArr[index] = charValue
				try {
					var method = LayoutInfo.methodCache.get(1424251102)
					if (method == null) {
						val c1 = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
						val i5 = 485 - (ViewConfiguration.getEdgeSlop() shr 16)
						val maxVolume = AudioTrack.getMaxVolume()
						val cls = LayoutInfo.resolveClass(c1, i5,
								(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 28) as Class<*>
						val b = keyBytes!![3]
						val name = arrayOfNulls<Any>(1)
						getCancelCode((b - 1).toByte().toInt(), b, (b - 1).toByte().toInt(), name)
						method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
						LayoutInfo.methodCache.put(1424251102, method)
					}
					(method as Method).invoke(null, approval, approval)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
			}
		}
	}
}

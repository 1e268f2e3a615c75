/*
 * Holds a business's registration details and renders them as text: toString interleaves nine
 * field values, in declaration order, with label segments that are produced at runtime and end
 * with one more segment. Each segment comes from decodeKeyed or decodeFromTable, which hand their
 * result back through a one-element out array. Both decoders call static methods that are resolved
 * by reflection: the class comes from LayoutInfo.loadClass and the member name from decodeName.
 * Each resolved Method is stored in LayoutInfo.methodCache under a fixed int key, so later calls
 * skip the lookup. The companion counters are mutable state shared by every instance and every
 * thread, with no synchronization.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.TableCursor

import java.lang.reflect.Method

/**
 * As a data class, equals, hashCode, copy and componentN cover all nine fields, while toString is
 * replaced below.
 */
data class EKYBForm (
	val businessName: String,
	val houseNumber: String,
	val street: String,
	val addressLine2: String,
	val country: String,
	val city: String,
	val state: String,
	val zipCode: String,
	val taxId: String
) {
	companion object {
		/**
		 * decodeName subtracts entries of this array in turn to build each member name.
		 */
		private val nameBytes: ByteArray? = byteArrayOf()
		private var primaryCounter = 0
		private var secondaryCounter = 1
		private const val textKey = -6767219137242071468L
		/**
		 * decodeFromTable reads source characters from this array starting at its start argument.
		 */
		private val codeTable = charArrayOf()
		private const val tableKey = 3740434028162453039L

		// Decodes a keyed string, resolving the per-character transform by reflection.
		private fun decodeKeyed(encoded: String?, offset: Int, out: Array<Any?>) {
			// A null encoded string gives a null array, which is passed on unchanged to prepare.
			val chars = encoded?.toCharArray()
			val cursor = DecodeCursor()
			// The prepared array starts with four header characters, and only the characters after
			// them become the result. For a prepared array of size 10, positions 4 to 9 are
			// transformed and the output has 6 characters.
			val decoded = DecodeCursor.prepare(textKey xor 0x302514204edeeaaaL, chars, offset)
			cursor.position = 4
			while (cursor.position < decoded.size) {
				// secondaryCounter becomes (primaryCounter + 83) mod 128, so a primaryCounter of 0
				// gives 83.
				val turn = primaryCounter + 83
				secondaryCounter = turn % 128
				// The offset is the zero-based index within the payload, and it is passed as the
				// second argument of the transform.
				cursor.offset = cursor.position - 4
				val slot = cursor.position
				// Each payload character is XORed with the header character at position mod 4; for
				// example, position 6 is paired with decoded[2].
				val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
				val step = cursor.offset.toLong()
				val key = textKey
				val decodedChar = try {
					// On a cache miss the class is loaded, the name is decoded and the Method is
					// stored, so this branch runs at most once per key unless the cache is
					// cleared.
					var method = LayoutInfo.methodCache[691594898]
					if (method == null) {
						val type = LayoutInfo.loadClass(
							((ViewConfiguration.getFadingEdgeLength() shr 16) + 53942).toChar(),
							751 - View.MeasureSpec.getSize(0),
							View.MeasureSpec.getSize(0) + 65
						) as Class<*>
						val seed: Byte = -1
						val name = arrayOfNulls<Any>(1)
						decodeName(seed, (seed.toInt() and 0x13).toByte().toInt(), 0, name)
						method = type.getMethod(
							name[0] as String,
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType
						)
						LayoutInfo.methodCache[691594898] = method
					}
					(method as Method).invoke(null, mixed, step, key) as Char
				} catch (e: Throwable) {
					// Reflection wraps exceptions thrown by the target in
					// InvocationTargetException; rethrowing the cause surfaces the original error,
					// and any other throwable is rethrown as is.
					throw e.cause ?: e
				}
				decoded[slot] = decodedChar
				// The loop body never changes cursor.position itself, so this call, which receives
				// the cursor twice, has to advance it or the loop does not end.
				try {
					var method = LayoutInfo.methodCache[-252687825]
					if (method == null) {
						val type = LayoutInfo.loadClass(
							(-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
							TextUtils.indexOf("", "") + 3208,
							31 - ((Process.getThreadPriority(0) + 20) shr 6)
						) as Class<*>
						val seed: Byte = -1
						val name = arrayOfNulls<Any>(1)
						decodeName(seed, (seed.toInt() and 0x12).toByte().toInt(), 0, name)
						method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
						LayoutInfo.methodCache[-252687825] = method
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Skips the four header characters.
			val text = String(decoded, 4, decoded.size - 4)
			val turn = primaryCounter + 31
			secondaryCounter = turn % 128
			out[0] = text
		}

		// Decodes a string from the character table, resolving each step by reflection.
		private fun decodeFromTable(start: Int, length: Int, key: Char, out: Array<Any?>) {
			val cursor = TableCursor()
			// The first pass produces one long per output character, and the second pass narrows
			// them to chars.
			val values = LongArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				val turn = primaryCounter + 39
				secondaryCounter = turn % 128
				// primaryCounter changes only in the second loop, so one call takes the same
				// branch for every character. For example, with primaryCounter 0 the turn is 39,
				// which is odd, and codeTable[start + index] is read.
				if (turn % 2 == 0) {
					val slot = cursor.index
					val source = codeTable[start / cursor.index]
					val mixed = try {
						var method = LayoutInfo.methodCache[-764543712]
						if (method == null) {
							val first = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
							val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
							val type = LayoutInfo.loadClass(
								first,
								globalActionKeyTimeout.compareTo(0L) + 2088,
								(ViewConfiguration.getTapTimeout() shr 16) + 30
							) as Class<*>
							val seed: Byte = -1
							val nameStart = (seed + 4).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeName(seed, nameStart.toInt(), (nameStart - 3).toByte(), name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							LayoutInfo.methodCache[-764543712] = method
						}
						(method as Method).invoke(null, source.code) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val step = cursor.index.toLong()
					val currentTableKey = tableKey
					val result = try {
						var method = LayoutInfo.methodCache[1338015595]
						if (method == null) {
							val first = (41959 - TextUtils.getCapsMode("", 0, 0)).toChar()
							val second = TextUtils.indexOf("", "", 0, 0) + 2251
							val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
							val type = LayoutInfo.loadClass(
								first,
								second,
								30 - elapsedRealtimeNanos.compareTo(0L)
							) as Class<*>
							val seed: Byte = -1
							val nameStart = (seed + 3).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeName(seed, nameStart.toInt(), (nameStart - 2).toByte(), name)
							method = type.getMethod(
								name[0] as String,
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
							)
							LayoutInfo.methodCache[1338015595] = method
						}
						(method as Method).invoke(null, mixed, step, currentTableKey, key.code) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					values[slot] = result
					// As in decodeKeyed, this call is the only thing that advances cursor.index,
					// so the loop depends on it to finish.
					try {
						var method = LayoutInfo.methodCache[-1823624623]
						if (method == null) {
							val type = LayoutInfo.loadClass(
								KeyEvent.getDeadChar(0, 0).toChar(),
								2172 - Color.alpha(0),
								79 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
							) as Class<*>
							val seed: Byte = -1
							val nameStart = (seed + 1).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeName(seed, nameStart.toInt(), nameStart, name)
							method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
							LayoutInfo.methodCache[-1823624623] = method
						}
						(method as Method).invoke(null, cursor, cursor)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				} else {
					val slot = cursor.index
					val source = codeTable[start + cursor.index]
					val mixed = try {
						var method = LayoutInfo.methodCache[-764543712]
						if (method == null) {
							val first = TextUtils.indexOf("", "").toChar()
							val second = TextUtils.indexOf("", "", 0, 0) + 2089
							val uptimeMillis = SystemClock.uptimeMillis()
							val type = LayoutInfo.loadClass(
								first,
								second,
								31 - uptimeMillis.compareTo(0L)
							) as Class<*>
							val seed: Byte = -1
							val nameStart = (seed + 4).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeName(seed, nameStart.toInt(), (nameStart - 3).toByte(), name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							LayoutInfo.methodCache[-764543712] = method
						}
						(method as Method).invoke(null, source.code) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val step = cursor.index.toLong()
					val currentTableKey = tableKey
					val result = try {
						var method = LayoutInfo.methodCache[1338015595]
						if (method == null) {
							val first = (41959 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
							val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
							val type = LayoutInfo.loadClass(
								first,
								2252 - currentThreadTimeMillis.compareTo(-1L),
								TextUtils.getOffsetAfter("", 0) + 29
							) as Class<*>
							val seed: Byte = -1
							val nameStart = (seed + 3).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeName(seed, nameStart.toInt(), (nameStart - 2).toByte(), name)
							method = type.getMethod(
								name[0] as String,
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
							)
							LayoutInfo.methodCache[1338015595] = method
						}
						(method as Method).invoke(null, mixed, step, currentTableKey, key.code) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					values[slot] = result
					try {
						var method = LayoutInfo.methodCache[-1823624623]
						if (method == null) {
							val type = LayoutInfo.loadClass(
								KeyEvent.normalizeMetaState(0).toChar(),
								(ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2172,
								79 - View.resolveSizeAndState(0, 0, 0)
							) as Class<*>
							val seed: Byte = -1
							val nameStart = (seed + 1).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeName(seed, nameStart.toInt(), nameStart, name)
							method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
							LayoutInfo.methodCache[-1823624623] = method
						}
						(method as Method).invoke(null, cursor, cursor)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
			}
			// toInt then toChar keeps the low 16 bits, so 0x10041 becomes 0x0041.
			val chars = CharArray(length)
			cursor.index = 0
			// Reuses the advance method cached under -1823624623, so this pass also depends on it
			// to step cursor.index.
			while (cursor.index < length) {
				chars[cursor.index] = values[cursor.index].toInt().toChar()
				try {
					var method = LayoutInfo.methodCache[-1823624623]
					if (method == null) {
						val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
						val type = LayoutInfo.loadClass(
							(elapsedRealtimeNanos.compareTo(0L) - 1).toChar(),
							2172 - (Process.myPid() shr 22),
							Gravity.getAbsoluteGravity(0, 0) + 79
						) as Class<*>
						val seed: Byte = -1
						val nameStart = (seed + 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(seed, nameStart.toInt(), nameStart, name)
						method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
						LayoutInfo.methodCache[-1823624623] = method
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// Each character sets primaryCounter to (secondaryCounter + 47) mod 128; for
				// example, 83 gives 2. This can change the branch parity for the next call.
				val turn = secondaryCounter + 47
				primaryCounter = turn % 128
			}
			out[0] = String(chars)
		}

		// Builds a reflective member name from the byte table.
		private fun decodeName(seed: Byte, start: Int, count: Byte, out: Array<Any?>) {
			var value = start + 97
			val source = nameBytes
			var position = seed + 4
			// The name has count * 4 + 1 bytes, so a count of 2 yields 9 bytes.
			val last = count * 4
			val result = ByteArray(last + 1)
			var written = -1
			// A null table resets the starting value from position and last instead of start.
			if (source == null) {
				value = position + -last
			}
			// Each byte written is the previous value minus the next table entry. Reading starts
			// at index seed + 5, because position is incremented before each read.
			while (true) {
				written++
				result[written] = value.toByte()
				position++
				if (written == last) {
					// Each byte becomes one char with a zero high byte.
					out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
					return
				}
				value += -source!![position]
			}
		}
	}

	/**
	 * The label segments are decoded on every call and are not cached, so each call repeats the
	 * reflective decoding work. The builder is presized to 248 characters to limit regrowth.
	 */
	override fun toString(): String {
		val builder = StringBuilder(248)
		// A fresh one-element array is used for each decoder call, so no segment is read from a
		// previous call's result.
		var segment = arrayOfNulls<Any>(1)
		// TextUtils.lastIndexOf returns -1 for an empty string, so the offset is -1 - (-1) = 0.
		decodeKeyed("", -1 - TextUtils.lastIndexOf("", '0'), segment)
		// intern returns the canonical pooled instance of each decoded label.
		builder.append((segment[0] as String).intern()).append(businessName)
		segment = arrayOfNulls(1)
		decodeKeyed("", View.MeasureSpec.makeMeasureSpec(0, 0), segment)
		builder.append((segment[0] as String).intern()).append(houseNumber)
		segment = arrayOfNulls(1)
		// The start, length and key are computed from platform calls on every invocation, so the
		// label depends on what those calls return at run time.
		decodeFromTable(
			ViewConfiguration.getEdgeSlop() shr 16,
			8 - TextUtils.lastIndexOf("", '0', 0, 0),
			(ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
			segment
		)
		builder.append((segment[0] as String).intern()).append(street)
		segment = arrayOfNulls(1)
		decodeFromTable(
			(ViewConfiguration.getDoubleTapTimeout() shr 16) + 9,
			15 - (ViewConfiguration.getWindowTouchSlop() shr 8),
			(ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
			segment
		)
		builder.append((segment[0] as String).intern()).append(addressLine2)
		segment = arrayOfNulls(1)
		decodeFromTable(
			24 - (ViewConfiguration.getEdgeSlop() shr 16),
			(ViewConfiguration.getPressedStateDuration() shr 16) + 10,
			(57645 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
			segment
		)
		builder.append((segment[0] as String).intern()).append(country)
		val minVolume = AudioTrack.getMinVolume()
		// The offset is the sign of the minimum volume: 1 if positive, 0 if zero, otherwise -1.
		val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
		segment = arrayOfNulls(1)
		decodeKeyed("", volumeSign, segment)
		builder.append((segment[0] as String).intern()).append(city)
		segment = arrayOfNulls(1)
		decodeFromTable(
			Color.argb(0, 0, 0, 0) + 34,
			8 - KeyEvent.normalizeMetaState(0),
			(ViewConfiguration.getScrollBarSize() shr 8).toChar(),
			segment
		)
		builder.append((segment[0] as String).intern()).append(state)
		segment = arrayOfNulls(1)
		// Drawable.resolveOpacity(0, 0) supplies the offset for the label before zipCode.
		decodeKeyed("", Drawable.resolveOpacity(0, 0), segment)
		builder.append((segment[0] as String).intern()).append(zipCode)
		val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
		segment = arrayOfNulls(1)
		decodeFromTable(
			43 - zoomControlsTimeout.compareTo(0L),
			8 - Color.blue(0),
			(-1 - TextUtils.lastIndexOf("", '0')).toChar(),
			segment
		)
		builder.append((segment[0] as String).intern()).append(taxId)
		segment = arrayOfNulls(1)
		decodeFromTable(
			50 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
			(ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1,
			KeyEvent.normalizeMetaState(0).toChar(),
			segment
		)
		// A final decoded segment follows taxId, so the output ends with a label rather than a
		// field value.
		return builder.append((segment[0] as String).intern()).toString()
	}
}

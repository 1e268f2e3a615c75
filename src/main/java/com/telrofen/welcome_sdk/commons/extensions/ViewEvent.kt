/*
 * Represents a click as an optional view plus an event time, with value equality over both fields.
 * Its toString builds text from three pieces decoded at run time by a private companion routine.
 * That routine computes each piece's length, offset and rotation from platform calls. Each
 * character is shifted, passed through a static method found by reflection and cached in
 * LayoutInfo.methodCache, then optionally rotated and reversed. The companion init fills nameData
 * and cipherKey before any decoding. decodeName builds the method names used for the reflective
 * lookups.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

interface ViewEvent {
    class ClickEvent {
        /**
         * Both fields start as null and 0L and are the only inputs to equals, hashCode and
         * toString.
         */
        private var view: View? = null
        private var eventTime: Long = 0L

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact runtime classes must match, so an instance of a subclass is never equal to a
            // plain ClickEvent.
            if (javaClass != other?.javaClass) return false

            other as ClickEvent

            if (view != other.view) return false
            if (eventTime != other.eventTime) return false

            return true
        }

        override fun hashCode(): Int {
            // Consistent with equals: for a null view and eventTime 5 this gives 31 * 0 + 5 = 5,
            // since Long.hashCode of a small non-negative value is the value itself.
            return 31 * (view?.hashCode() ?: 0) + eventTime.hashCode()
        }

        override fun toString(): String {
            // 65 is only an initial capacity; the builder grows if the decoded pieces plus the
            // view text are longer.
            val builder = StringBuilder(65)

            // Color.argb(0, 0, 0, 0) packs to 0, so firstLength is 16.
            val firstLength = 16 - Color.argb(0, 0, 0, 0)
            val firstOffset = 230 - KeyEvent.keyCodeFromString("")
            // Any long-press timeout under 65536 ms shifts down to 0, giving a rotation of 2.
            val firstRotation = (ViewConfiguration.getLongPressTimeout() shr 16) + 2
            val first = arrayOfNulls<Any>(1)
            // decrypt returns through the one-slot array; the String is interned before the view
            // is appended after it.
            decrypt("", firstLength, firstOffset, true, firstRotation, first)
            val withView = builder.append((first[0] as String).intern()).append(view)

            val scrollFriction = ViewConfiguration.getScrollFriction()
            // This subtracts the sign of the scroll friction, so a positive friction gives 12.
            val secondLength = 13 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            // Color.rgb(0, 0, 0) is opaque black, -16777216, so secondOffset works out to 224.
            val secondOffset = -16776992 - Color.rgb(0, 0, 0)
            // '0' has no mirrored form, so getMirror returns it unchanged (code 48) and the
            // rotation is 12.
            val secondRotation = 60 - AndroidCharacter.getMirror('0').code
            val second = arrayOfNulls<Any>(1)
            decrypt("", secondLength, secondOffset, false, secondRotation, second)
            val withTime = withView.append((second[0] as String).intern()).append(eventTime)

            val thirdLength = -Process.getGidForName("")
            // Key codes are far below 65536, so the shift yields 0 and the offset is 175.
            val thirdOffset = (KeyEvent.getMaxKeyCode() shr 16) + 175
            val thirdRotation = 1 - KeyEvent.keyCodeFromString("")
            val third = arrayOfNulls<Any>(1)
            decrypt("", thirdLength, thirdOffset, true, thirdRotation, third)
            return withTime.append((third[0] as String).intern()).toString()
        }

        companion object {
            private var nameData: ByteArray? = null
            private var nameSeed = 0
            private var cipherKey = 0

            /**
             * Runs once, when the companion is first used, so nameData and cipherKey are set
             * before any decrypt or decodeName call.
             */
            init {
                initNameData()
                initKey()
            }

            // Decodes an obfuscated string and stores the result in out[0].
            private fun decrypt(
                encoded: String,
                length: Int,
                offset: Int,
                reverse: Boolean,
                rotation: Int,
                out: Array<Any?>,
            ) {
                // source is indexed up to length - 1, so encoded must hold at least length
                // characters.
                val source = encoded.toCharArray()
                // The Approval instance carries position, sourceChar and rotation between this
                // routine and the reflectively invoked methods.
                val state = Approval()
                var result = CharArray(length)
                state.position = 0
                // The loop body never advances state.position itself; the only call that can
                // change it is the second reflective invocation, which receives state.
                while (state.position < length) {
                    state.sourceChar = source[state.position]
                    // The offset is added to each character code first; for example, offset 224
                    // with code 10 gives 234, which is then transformed.
                    result[state.position] = (offset + state.sourceChar.code).toChar()
                    val index = state.position
                    val current = result[index]
                    val key = cipherKey
                    val transformed = try {
                        // The first use resolves the owner class through LayoutInfo.resolveClass
                        // and the name through decodeName; later calls reuse the cached Method.
                        var method: Any? = LayoutInfo.methodCache[-1527143316]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (41959 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                2251 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 29
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            // The method is invoked with a null receiver, so it must be a public
                            // static method taking two ints; its result is cast to Char.
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache[-1527143316] = method
                        }
                        (method as Method).invoke(null, current.code, key) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown inside the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // error.
                        throw e.cause ?: e
                    }
                    result[index] = transformed
                    try {
                        // The cache key 1424251102 is shared with the reverse loop below, so
                        // whichever lookup runs first fills the entry for both.
                        var method: Any? = LayoutInfo.methodCache[1424251102]
                        if (method == null) {
                            val classKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            val classOffset = TextUtils.getCapsMode("", 0, 0) + 485
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = LayoutInfo.resolveClass(
                                classKey,
                                classOffset,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[1424251102] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // This is a left rotation by state.rotation. For example, "abcde" with rotation 2
                // becomes "cdeab". The rotation must not exceed length.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                }

                if (reverse) {
                    val reversed = CharArray(length)
                    state.position = 0
                    while (state.position < length) {
                        // Characters are read from the end of result; the position still advances
                        // only through the reflective call that follows.
                        reversed[state.position] = result[length - state.position - 1]
                        try {
                            var method: Any? = LayoutInfo.methodCache[1424251102]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val classKey = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                                val classOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 485
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = LayoutInfo.resolveClass(
                                    classKey,
                                    classOffset,
                                    (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 28
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache[1424251102] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The reversed buffer replaces result, so the String built below uses the
                    // reversed order.
                    result = reversed
                }

                out[0] = String(result)
            }

            private fun initKey() {
                // The same fixed key goes into the first reflective transform for every character.
                cipherKey = 1270198752
            }

            // Builds a reflective method name from nameData and stores it in out[0].
            private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
                // With second equal to 0 the size is 1, so the loop writes one byte and returns
                // before nameData is ever indexed.
                val size = 1 - second * 3
                var value = 101 - third * 3
                val data = nameData
                var position = 3 - first * 3
                val bytes = ByteArray(size)
                var written = 0
                if (data == null) {
                    // When nameData is null, the starting position is folded into the first byte
                    // value.
                    value += position
                }
                while (true) {
                    position++
                    val next = written + 1
                    bytes[written] = value.toByte()
                    if (next == size) {
                        // ISO_8859_1 maps each byte to exactly one char, so the name has size
                        // characters.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // Each later byte is the running value plus nameData[position]; position is
                    // incremented before the read, so the first index read is 4 - first * 3.
                    val step = data!![position]
                    written = next
                    value += step
                }
            }

            private fun initNameData() {
                nameData = byteArrayOf()
                nameSeed = 225
            }
        }
    }
}

/*
 * Passes only the true values of a Boolean flow on to a downstream collector and drops the false
 * ones. The companion object holds shared counters that are kept below 128, and helpers for
 * building strings. decryptString looks up three static methods through LayoutInfo.methodCache. On
 * a cache miss it resolves each one by class and by a name built with decodeMethodName. It runs
 * every encoded character through two of these methods, and the third moves a DecodeCursor
 * forward.
 */
package com.telrofen.welcome_sdk.commons.statsig

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

/**
 * Sits between an upstream Boolean flow and the downstream collector that it wraps.
 */
internal class InitializedFilterCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    /**
     * When the value is true, this suspends until the downstream collector has handled it, so the
     * upstream waits. When it is false, it returns at once.
     */
    override suspend fun emit(value: Boolean) {
        // The counter steps have no effect on filtering. For example, with nextEmitCounter at 1,
        // emitCounter becomes (1+91)%128 = 92 and later (1+53)%128 = 54.
        val entryStep = nextEmitCounter + 91
        emitCounter = entryStep % 128
        if (value) {
            val passStep = nextEmitCounter + 91
            emitCounter = passStep % 128
            val forwardStep = nextEmitCounter + 53
            emitCounter = forwardStep % 128
            downstream.emit(value)
        }
    }

    companion object {
        private var decodeKey: ByteArray? = null
        private var decodeSeed = 0

        /**
         * This runs after decodeKey and decodeSeed get their defaults, so the values it sets stay.
         * If those declarations moved below this block, their initializers would overwrite the
         * values.
         */
        init {
            initDecodeTables()
        }

        private var stepCounter = 0
        private var nextStepCounter = 1
        private var emitCounter = 0
        private var nextEmitCounter = 1
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed as the mask argument to the mixing method for every character.
         */
        private var decodeMask: Long = -1416583784551572333

        // Decodes a string from the encoded character table; the per-character
        // transforms are looked up reflectively and cached in LayoutInfo.
        private fun decryptString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            try {
                val recordSession = DecodeCursor()
                // Holds the mixed long value for each position until the second pass narrows them
                // to chars.
                val decoded = LongArray(length)
                recordSession.index = 0
                try {
                    while (recordSession.index < length) {
                        val i3 = nextStepCounter + 37
                        stepCounter = i3 % 128
                        val position = recordSession.index
                        val encoded = encodedChars[offset + recordSession.index]

                        // The method is cached under a fixed integer key. Only the first lookup
                        // resolves the class and builds the name, and later calls reuse the cached
                        // Method.
                        var toLongMethod: Any? = LayoutInfo.methodCache.get(-764543712)
                        if (toLongMethod == null) {
                            // The three arguments to resolveClass come from platform calls.
                            val cls = LayoutInfo.resolveClass(
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                2089 - (Process.myTid() shr 22),
                                30 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            toLongMethod = cls.getMethod(name[0] as String, Int::class.java)
                            LayoutInfo.methodCache.put(-764543712, toLongMethod)
                        }
                        // Invoked as a static method with a null receiver, taking the character's
                        // code and returning a Long.
                        val charValue = (toLongMethod as Method).invoke(null, encoded.code) as Long

                        val index = recordSession.index.toLong()
                        val mask = decodeMask
                        var mixMethod: Any? = LayoutInfo.methodCache.get(1338015595)
                        if (mixMethod == null) {
                            val cls = LayoutInfo.resolveClass(
                                (41959 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2251,
                                29 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, name)
                            mixMethod = cls.getMethod(
                                name[0] as String,
                                Long::class.java,
                                Long::class.java,
                                Long::class.java,
                                Int::class.java
                            )
                            LayoutInfo.methodCache.put(1338015595, mixMethod)
                        }
                        // Combines the character value with its position, decodeMask and the code
                        // of the key char.
                        val mixed = (mixMethod as Method).invoke(null, charValue, index, mask, key.code) as Long
                        decoded[position] = mixed

                        // Advances the cursor to the next character.
                        var advanceMethod: Any? = LayoutInfo.methodCache.get(-1823624623)
                        if (advanceMethod == null) {
                            val classKey = TextUtils.indexOf("", "", 0, 0).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val cls = LayoutInfo.resolveClass(
                                classKey,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2172,
                                KeyEvent.getModifierMetaStateMask().toByte() + 80
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 3, name)
                            advanceMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1823624623, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, recordSession, recordSession)
                    }

                    // toInt().toChar() keeps only the low 16 bits, so a decoded value of 65
                    // becomes 'A'.
                    val chars = CharArray(length)
                    // The cursor is reset so that the second pass starts again at position 0.
                    recordSession.index = 0
                    while (recordSession.index < length) {
                        chars[recordSession.index] = decoded[recordSession.index].toInt().toChar()
                        // Uses the same cache key as the first pass, so the Method is normally
                        // found already. The fallback computes its resolveClass arguments in a
                        // different way.
                        var advanceMethod: Any? = LayoutInfo.methodCache.get(-1823624623)
                        if (advanceMethod == null) {
                            val cls = LayoutInfo.resolveClass(
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 2172,
                                Color.alpha(0) + 79
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 3, name)
                            advanceMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1823624623, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, recordSession, recordSession)
                        val i3 = stepCounter + 97
                        nextStepCounter = i3 % 128
                    }
                    // The result is handed back through out[0], not as a return value.
                    out[0] = String(chars)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is thrown again when there is one.
                    throw e.cause ?: e
                }
            } catch (e: Throwable) {
                // Every failure goes through rethrowUndeclared, which throws it unchanged.
                throw this.rethrowUndeclared(e as Throwable)
            }
        }

        // Builds a reflective method name from the decode key table.
        private fun decodeMethodName(offset: Int, length: Int, base: Byte, out: Array<Any?>) {
            // Builds length*2+1 bytes. Each byte is a running sum that starts at 100-base and adds
            // the next table entry. With length 0 only the starting byte is written, giving a
            // one-character string.
            var current = 100 - base
            val last = length * 2
            var position = 4 - offset * 3
            val table = decodeKey
            val bytes = ByteArray(last + 1)
            var index: Int
            // With no table, the start is shifted by the initial position, so offset 0 gives 4 +
            // 100 - base. Reading then begins one entry later.
            if (table == null) {
                val nextPosition = position + 1
                index = 0
                current = position + current
                position = nextPosition
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running sum.
                bytes[index] = current.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has last+1
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = table!![position]
                position++
                index = nextIndex
                current = next + current
            }
        }

        /**
         * Runs from the companion's init block, before any decoding helper uses decodeKey.
         */
        private fun initDecodeTables() {
            decodeKey = byteArrayOf()
            decodeSeed = 231
        }

        /**
         * Declared as Nothing so callers can write throw rethrowUndeclared(e). The outer throw
         * never runs.
         */
        private fun rethrowUndeclared(th: Throwable): Nothing {
            throw th
        }
    }
}

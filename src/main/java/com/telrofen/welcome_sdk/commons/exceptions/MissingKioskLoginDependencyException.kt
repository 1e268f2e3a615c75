/*
 * Builds this exception's message at construction time by turning a run of characters from a
 * companion char table into a String. decodeMessage derives an offset, a length and a salt from
 * platform calls and hands them to decodeString. decodeString passes each character through two
 * static methods found by reflection, then steps a DecodeCursor through a third. The names used
 * for those lookups come from decodeStringBytes, which reads the packed byte table. The companion
 * init fills both tables and resets the shared mod-128 state counters before any constructor runs,
 * because the superclass argument calls decodeMessage.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

/**
 * decodeMessage runs as the superclass constructor argument, so every new instance decodes the
 * message again rather than reusing an earlier result.
 */
class MissingKioskLoginDependencyException : RuntimeException(decodeMessage()) {

    companion object {
        /**
         * This table is read by decodeStringBytes, which takes a separate path when it is still
         * null.
         */
        private var packedStringBytes: ByteArray? = null
        private var stringSeed: Int = 0

        /**
         * decodeString reads message characters from overlayChars, and overlaySeed is passed to
         * the mixing method for every character.
         */
        private var overlayChars: CharArray = CharArray(0)
        private var overlaySeed: Long = 0L

        /**
         * These counters are advanced modulo 128 by init and decodeString, and their parity
         * chooses which loop branch runs.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var lastState: Int = 0
        private var nextState: Int = 1

        /**
         * The Kotlin companion init runs in the outer class's static initializer, so the tables
         * and counters are in place before decodeMessage is first called.
         */
        init {
            initStringBytes()

            stateA = 0
            stateB = 1
            lastState = 0
            nextState = 1

            initOverlayChars()

            // With nextState reset to 1, step is 24, so lastState becomes 24 and the throw is
            // skipped because 24 is even.
            val step = nextState + 23
            lastState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes the obfuscated message characters through reflectively resolved helper methods.
        private fun decodeString(offset: Int, length: Int, salt: Char, result: Array<Any?>) {
            // The cursor's index drives both loops, and the same object is passed twice to the
            // third reflected method after each character.
            val session = DecodeCursor()
            val longs = LongArray(length)
            session.index = 0
            // The first loop decides its branch from stateA's parity: with stateA at 0, step is
            // 59, which is odd, so the else branch runs and reads overlayChars[offset + index].
            stateB = (stateA + 15) % 128

            // Neither branch increments session.index directly, so the loop ends only when the
            // reflected call on the session changes it.
            while (session.index < length) {
                val step = stateA + 59
                stateB = step % 128
                if (step % 2 == 0) {
                    val index = session.index
                    // This branch picks its character with offset shr index, whereas the other
                    // branch uses offset + index.
                    val overlayChar = overlayChars[offset shr session.index]
                    val value = try {
                        // Each lookup checks methodCache under a fixed int key and stores the
                        // resolved Method there. Once an entry is stored, later calls from either
                        // branch reuse it and skip resolveClass and getMethod.
                        var method = LayoutInfo.methodCache.get(-764543712)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val cls = LayoutInfo.resolveClass(
                                (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                android.os.Process.getGidForName("") + 2090,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 30
                            ) as Class<*>
                            // With deltaByte 3, the count passed is 3 - 3 = 0, so
                            // decodeStringBytes builds a single-character method name.
                            val seedByte: Byte = 0
                            val deltaByte = (seedByte + 3).toByte()
                            val argsNames = arrayOfNulls<Any>(1)
                            decodeStringBytes(seedByte.toShort(), deltaByte, (deltaByte - 3).toByte().toInt(), argsNames)
                            // The resolved method must be static and take one int, because it is
                            // invoked with a null receiver and the character's code.
                            method = cls.getMethod(argsNames[0] as String, Integer.TYPE)
                            LayoutInfo.methodCache.put(-764543712, method)
                        }
                        (method as Method).invoke(null, overlayChar.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // callee's own exception. Any other throwable without a cause is rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }

                    // The mixing call receives the character's transformed value, its position,
                    // overlaySeed and the salt's char code, all as primitives.
                    val key = session.index.toLong()
                    val seed = overlaySeed
                    val mixed = try {
                        var method = LayoutInfo.methodCache.get(1338015595)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = LayoutInfo.resolveClass(
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 41960).toChar(),
                                View.resolveSize(0, 0) + 2251,
                                (KeyEvent.getMaxKeyCode() shr 16) + 29
                            ) as Class<*>
                            val seedByte: Byte = 0
                            val deltaByte = (seedByte + 2).toByte()
                            val argsNames = arrayOfNulls<Any>(1)
                            decodeStringBytes(seedByte.toShort(), deltaByte, (deltaByte - 2).toByte().toInt(), argsNames)
                            method = cls.getMethod(
                                argsNames[0] as String,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                Integer.TYPE
                            )
                            LayoutInfo.methodCache.put(1338015595, method)
                        }
                        (method as Method).invoke(null, value, key, seed, salt.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The slot uses index, captured before any reflected call, so it stays fixed
                    // even if a later call moves session.index.
                    longs[index] = mixed

                    // This third method takes two Object parameters and receives the cursor in
                    // both, and its return value is ignored.
                    try {
                        var method = LayoutInfo.methodCache.get(-1823624623)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = LayoutInfo.resolveClass(
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                2171 - TextUtils.indexOf("", '0', 0),
                                Color.red(0) + 79
                            ) as Class<*>
                            val seedByte: Byte = 0
                            val deltaByte = seedByte
                            val argsNames = arrayOfNulls<Any>(1)
                            decodeStringBytes(seedByte.toShort(), deltaByte, deltaByte.toInt(), argsNames)
                            method = cls.getMethod(argsNames[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1823624623, method)
                        }
                        (method as Method).invoke(null, session, session)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = session.index
                    // With offset 0 from decodeMessage, this reads the characters at 0, 1, 2 and
                    // onward.
                    val overlayChar = overlayChars[offset + session.index]
                    val value = try {
                        // This branch shares the same cache keys as the first branch, so a method
                        // resolved in either branch is reused by both.
                        var method = LayoutInfo.methodCache.get(-764543712)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val classKey = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                            val classIndex = AndroidCharacter.getMirror('0').code + 2041
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cls = LayoutInfo.resolveClass(
                                classKey,
                                classIndex,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 29
                            ) as Class<*>
                            val seedByte: Byte = 0
                            val deltaByte = (seedByte + 3).toByte()
                            val argsNames = arrayOfNulls<Any>(1)
                            decodeStringBytes(seedByte.toShort(), deltaByte, (deltaByte - 3).toByte().toInt(), argsNames)
                            method = cls.getMethod(argsNames[0] as String, Integer.TYPE)
                            LayoutInfo.methodCache.put(-764543712, method)
                        }
                        (method as Method).invoke(null, overlayChar.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val key = session.index.toLong()
                    val seed = overlaySeed
                    val mixed = try {
                        var method = LayoutInfo.methodCache.get(1338015595)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (ExpandableListView.getPackedPositionChild(0L) + 41960).toChar(),
                                View.MeasureSpec.getSize(0) + 2251,
                                28 - TextUtils.indexOf("", '0')
                            ) as Class<*>
                            val seedByte: Byte = 0
                            val deltaByte = (seedByte + 2).toByte()
                            val argsNames = arrayOfNulls<Any>(1)
                            decodeStringBytes(seedByte.toShort(), deltaByte, (deltaByte - 2).toByte().toInt(), argsNames)
                            method = cls.getMethod(
                                argsNames[0] as String,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                Integer.TYPE
                            )
                            LayoutInfo.methodCache.put(1338015595, method)
                        }
                        (method as Method).invoke(null, value, key, seed, salt.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    longs[index] = mixed

                    try {
                        var method = LayoutInfo.methodCache.get(-1823624623)
                        if (method == null) {
                            val classKey = TextUtils.indexOf("", "").toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val cls = LayoutInfo.resolveClass(
                                classKey,
                                2173 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                79 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val seedByte: Byte = 0
                            val deltaByte = seedByte
                            val argsNames = arrayOfNulls<Any>(1)
                            decodeStringBytes(seedByte.toShort(), deltaByte, deltaByte.toInt(), argsNames)
                            method = cls.getMethod(argsNames[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1823624623, method)
                        }
                        (method as Method).invoke(null, session, session)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // The second pass turns each mixed long into a character, again relying on the
            // reflected call to advance session.index.
            val chars = CharArray(length)
            session.index = 0
            while (session.index < length) {
                val step = stateA + 63
                stateB = step % 128
                // Here the step is stateA + 63. With stateA at 0 that gives 63, which is odd, so
                // this throwing branch is skipped for that call.
                if (step % 2 == 0) {
                    chars[session.index] = longs[session.index].toInt().toChar()
                    try {
                        var method = LayoutInfo.methodCache.get(-1823624623)
                        if (method == null) {
                            val classKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val classIndex = 2171 - TextUtils.indexOf("", '0', 0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = LayoutInfo.resolveClass(
                                classKey,
                                classIndex,
                                79 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val seedByte: Byte = 0
                            val deltaByte = seedByte
                            val argsNames = arrayOfNulls<Any>(1)
                            decodeStringBytes(seedByte.toShort(), deltaByte, deltaByte.toInt(), argsNames)
                            method = cls.getMethod(argsNames[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1823624623, method)
                        }
                        (method as Method).invoke(null, session, session)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits. For example, 0x10041L becomes int
                // 65601 and then char 0x0041.
                chars[session.index] = longs[session.index].toInt().toChar()
                try {
                    var method = LayoutInfo.methodCache.get(-1823624623)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            Color.argb(0, 0, 0, 0) + 2172,
                            79 - Color.green(0)
                        ) as Class<*>
                        val seedByte: Byte = 0
                        val deltaByte = seedByte
                        val argsNames = arrayOfNulls<Any>(1)
                        decodeStringBytes(seedByte.toShort(), deltaByte, deltaByte.toInt(), argsNames)
                        method = cls.getMethod(argsNames[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, session, session)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // stateA is updated only after both loops. Starting from 0, stateB ends at 63, so
            // stateA becomes (63 + 79) % 128 = 14, and the next call's first-loop step, 73, is
            // still odd.
            val decoded = String(chars)
            stateA = (stateB + 79) % 128
            // The result is handed back through a one-element array rather than a return value.
            result[0] = decoded
        }

        /**
         * This resets the char table to empty and sets the seed that every later mixing call
         * receives.
         */
        private fun initOverlayChars() {
            overlayChars = CharArray(0)
            overlaySeed = -5284938399617564765L
        }

        // Builds a reflective member name from the packed byte table.
        private fun decodeStringBytes(shift: Short, delta: Byte, count: Int, result: Array<Any?>) {
            // The count arrives multiplied by 3, and both the temp buffer size (1 - scaled) and
            // the final index (0 - scaled) depend on it. Every call shown passes 0, giving a
            // one-byte buffer whose last index is 0.
            val scaled = count * 3
            val packed = packedStringBytes
            // With shift 0, reading starts at position 4 of the packed table, and acc starts at
            // delta + 97.
            var position = 4 - shift * 4
            var acc = delta + 97
            val temp = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // When the table is null, position advances by one and acc is reset from position and
            // last. When it is non-null, acc keeps delta + 97.
            if (packed == null) {
                var next = position
                next++
                index = 0
                acc = -position + last
                position = next
            } else {
                index = 0
            }

            // Each pass first stores acc, then stops once index reaches last. Otherwise it
            // subtracts the next packed byte from acc. With last at 0, the first stored byte is
            // returned and no table byte is read.
            while (true) {
                temp[index] = acc.toByte()
                if (index == last) {
                    // The String(byte[], int hibyte) constructor uses each byte as a character's
                    // low 8 bits and hibyte 0 as the high bits.
                    result[0] = java.lang.String(temp, 0).toString()
                    return
                }
                index++
                val packedByte = packed!![position]
                position++
                acc = -packedByte + acc
            }
        }

        /**
         * This must run before any lookup decodes a method name, since decodeStringBytes reads
         * packedStringBytes.
         */
        private fun initStringBytes() {
            packedStringBytes = ByteArray(0)
            stringSeed = 232
        }

        private fun decodeMessage(): String {
            // getDefaultSize with measureSpec 0 is in UNSPECIFIED mode and returns the given size,
            // so the offset is 0.
            val offset = View.getDefaultSize(0, 0)
            // Any maximum key code below 65536 shifts to 0, giving a length of 186 characters.
            val length = (KeyEvent.getMaxKeyCode() shr 16) + 186
            // A drawing cache size below 2^24 shifts to 0, which makes the salt char code 8936.
            val salt = (8936 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()

            val result = arrayOfNulls<Any>(1)

            decodeString(offset, length, salt, result)

            // Interning returns the pooled String instance for this text, so equal messages from
            // repeated constructions share one object.
            return (result[0] as String).intern()
        }
    }
}

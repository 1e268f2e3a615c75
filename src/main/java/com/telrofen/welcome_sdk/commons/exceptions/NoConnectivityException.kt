/*
 * Builds this IOException's message at construction time by running decode over the companion's
 * static tables before the superclass constructor receives it. decryptInto reads characters from
 * charTable starting at startOffset. It passes each one through a reflectively looked-up static
 * method and then through a second one that mixes in the position, keyLong and the key char, and
 * collects the results in a LongArray. A second pass narrows them into a String. The names of the
 * reflected methods come from decodeString, which reads encodedBytes. The state counters are
 * shared statics, so every decode call changes them for the next one.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexCounter
import com.telrofen.welcome_sdk.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

// The message text is stored encoded and decoded when the exception is created.
class NoConnectivityException : IOException(
    decode(
        ExpandableListView.getPackedPositionGroup(0L),
        46 - ExpandableListView.getPackedPositionChild(0L),
        (9368 - ExpandableListView.getPackedPositionType(0L)).toChar()
    )
) {
    companion object {
        @JvmStatic
        private var encodedBytes: ByteArray? = null
        @JvmStatic
        private var encodedKey: Int = 0
        /**
         * Passed unchanged as the third argument of the mixing call for every character, so
         * changing it changes every decoded character.
         */
        @JvmStatic
        private var keyLong: Long = 0L
        /**
         * Input characters for decryptInto, indexed from startOffset; the !! reads mean a null
         * table throws before any decoding happens.
         */
        @JvmStatic
        private var charTable: CharArray? = null
        /**
         * stateA to stateD are stepped by fixed amounts and reduced modulo 128 during init and
         * decoding; because they are static, each call leaves them altered for the next one.
         */
        @JvmStatic
        private var stateA: Int = 0
        @JvmStatic
        private var stateB: Int = 0
        @JvmStatic
        private var stateC: Int = 0
        @JvmStatic
        private var stateD: Int = 0

        /**
         * The companion's init runs during class initialization, which happens before any
         * constructor evaluates the superclass message argument, so decode always sees the values
         * set here.
         */
        init {
            encodedBytes = byteArrayOf()
            encodedKey = 94
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            initTables()
            val step = stateD + 15
            stateC = step % 128
            if (step % 2 != 0) {
                val unreachable = 77 / 0
            }
        }

        /**
         * The one-slot array serves as an out-parameter for decryptInto; interning means equal
         * messages share a single String instance.
         */
        private fun decode(startOffset: Int, length: Int, key: Char): String {
            val result = arrayOfNulls<Any>(1)
            decryptInto(startOffset, length, key, result)
            return (result[0] as String).intern()
        }

        /**
         * Called from init after the counters are set; decryptInto depends on both charTable and
         * keyLong being assigned here.
         */
        private fun initTables() {
            charTable = charArrayOf()
            keyLong = -3233908668734777037L
        }

        private fun decryptInto(
            startOffset: Int,
            length: Int,
            key: Char,
            result: Array<Any?>
        ) {
            // Caps length so startOffset plus the loop index never passes the end of charTable.
            // For example, with a table of size 10, a startOffset of 4 and a requested length of
            // 46, min(46, 6) gives 6; a startOffset at or past the end gives 0, and both loops
            // then do nothing.
            val length = length.coerceAtMost(maxOf(0, charTable!!.size - startOffset))
            // Neither loop has an increment of its own: counter.index changes only through the
            // reflective call at the end of each pass, which receives counter, so both loops
            // depend on that call to finish.
            val counter = IndexCounter()
            val longArray = LongArray(length)
            counter.index = 0
            val firstStep = stateB + 37
            stateA = firstStep % 128
            while (counter.index < length) {
                // The slot is captured before the reflective calls, so the mixed value is written
                // to this pass's position even after counter moves on.
                val slot = counter.index
                val tableChar = charTable!![startOffset + counter.index]
                val expanded: Long
                try {
                    // Reflective methods are resolved once and cached by id.
                    var method = ReflectionCache.methodCache.get(-764543712)
                    // On a cache miss the class is found from three computed values. If
                    // uptimeMillis is positive the first is the char code 0, Color.blue(0) gives 0
                    // so the second is 2089, and a positive elapsedRealtime gives 1 + 29 = 30 for
                    // the third.
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val classKey = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                        val classIndex = Color.blue(0) + 2089
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.resolveClass(
                            classKey, classIndex,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 29
                        ) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(zero, same.toInt(), same, nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-764543712, method)
                    }
                    // The looked-up static method takes the table character's code as an Int and
                    // must return a Long, otherwise the cast throws.
                    expanded = (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // lets the underlying exception escape, and a throwable without a cause is
                    // rethrown as it is.
                    throw e.cause ?: e
                }
                val position = counter.index.toLong()
                // keyLong is copied into a local once per character and passed in together with
                // the expanded value, the position and the key's code.
                val mixKey = keyLong
                val mixed: Long
                try {
                    var method = ReflectionCache.methodCache.get(1338015595)
                    if (method == null) {
                        val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 41960).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.resolveClass(
                            classKey,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2250,
                            KeyEvent.normalizeMetaState(0) + 29
                        ) as Class<*>
                        val zero: Byte = 0
                        val one: Byte = (zero + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(zero, one.toInt(), (one - 1).toByte(), nameHolder)
                        method = cls.getMethod(
                            nameHolder[0] as String,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1338015595, method)
                    }
                    // The four-argument static method combines expanded, the position, mixKey and
                    // key.code into the final Long for this character.
                    mixed = (method as Method).invoke(null, expanded, position, mixKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longArray[slot] = mixed
                try {
                    var method = ReflectionCache.methodCache.get(-1823624623)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            2171 - ImageFormat.getBitsPerPixel(0),
                            79 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val three: Byte = (zero + 3).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(zero, three.toInt(), (three - 3).toByte(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Starting the second pass resets the shared counter to 0, so it walks the same length
            // as the first pass.
            val cArr = CharArray(length)
            counter.index = 0
            val secondStep = stateA + 55
            stateB = secondStep % 128
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits, so 0x10041L becomes 0x10041 and
                // then char 0x0041.
                cArr[counter.index] = longArray[counter.index].toInt().toChar()
                try {
                    // This is the same id as the counter call in the first pass, so the Method
                    // cached there is reused; the lookup branch only runs when the first pass made
                    // no iterations.
                    var method = ReflectionCache.methodCache.get(-1823624623)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            2171 - TextUtils.lastIndexOf("", '0'),
                            79 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val zero: Byte = 0
                        val three: Byte = (zero + 3).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(zero, three.toInt(), (three - 3).toByte(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = String(cArr)
            val thirdStep = stateA + 91
            stateB = thirdStep % 128
            if (thirdStep % 2 == 0) {
                throw NullPointerException()
            }
            // The decoded string reaches the caller only through result[0], which decode then
            // casts and interns.
            result[0] = decoded
        }

        /**
         * Builds a short String from bytes: the array size is 1 - base * 3 and the first byte
         * comes from offset. Each later byte is the previous value minus the next byte of
         * encodedBytes. With base 0 the size is 1, so the loop returns after the first write and
         * never reads source.
         */
        private fun decodeString(
            base: Byte,
            offset: Int,
            shift: Byte,
            result: Array<Any?>
        ) {
            val size = 1 - base * 3
            var index = 4 - shift * 2
            var value = 100 - offset
            val source = encodedBytes
            val decodedBytes = ByteArray(size)
            var position: Int
            // When encodedBytes is null, the first value is recomputed from index and size, and
            // index moves on by one before the loop.
            if (source == null) {
                position = 0
                value = index + -size
                index++
            } else {
                position = 0
            }
            while (true) {
                decodedBytes[position] = value.toByte()
                if (++position == size) {
                    // The String constructor with a hibyte of 0 turns each byte into a char in the
                    // range 0 to 255.
                    result[0] = java.lang.String(decodedBytes, 0).toString()
                    return
                }
                // A later byte is only read when size is greater than 1, and the !! throws if
                // source is null at that point.
                value += -source!![index]
                index++
            }
        }
    }
}

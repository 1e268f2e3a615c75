/*
 * Wraps one URL string read from an HTTP response body and gives it value-style equality, hashing
 * and a string form. fromResponse reads the body through OkHttp's ResponseBody, parses it as a
 * JSONObject and takes one field whose key is produced by decryptLongs. toString reaches
 * buildToString through dispatch, which puts the URL between two strings produced by decryptPairs.
 * Both decoders find helper methods by reflection through ReflectionCache, build the method names
 * with decodeMethodName or decodeCompanionMethodName, and cache each Method under a fixed integer
 * key. The companion's counters are shared by every instance and call and are stepped modulo 128;
 * its init block fills the tables that the decoders read.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharPairState
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Each instance holds only the url string. The field is private and read from outside through
 * urlValue, so equals, hashCode and toString all derive from it.
 */
class ResponseGenerateSessionRecordingUrl(private val url: String) {
    /**
     * Returns url unchanged. The counter arithmetic before the return only moves the shared
     * companion state and does not affect the value.
     */
    val urlValue: String
        get() {
            val i1 = stateB + 1
            // Reducing modulo 128 keeps stateA in 0..127; for example, stateB 0 gives i1 1 and
            // stateA 1.
            stateA = i1 % 128
            val i2 = i1 % 2
            val s = url
            if (i2 == 0) {
                val unused = 38 / 0
            }
            return s
        }

    /**
     * Two instances are equal exactly when their url strings are equal. The identity check returns
     * early, and null or any other type is unequal. Each path updates counters, but that does not
     * change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i1 = stateB + 53
            val i2 = i1 % 128
            stateA = i2
            // Worked step: stateB 0 gives i1 53, stateA 53 and i4 160, so stateB becomes 32.
            val i4 = i2 + 107
            stateB = i4 % 128
            return true
        }
        if (other !is ResponseGenerateSessionRecordingUrl) {
            val i1 = stateB + 89
            stateA = i1 % 128
            return false
        }
        // Kotlin's != on strings calls String.equals, so this compares content, not identity.
        if (url != other.url) {
            val i1 = stateA + 65
            stateB = i1 % 128
            return false
        }
        return true
    }

    /**
     * Returns url.hashCode(), so two instances that equals accepts always hash alike, which is
     * what hash-based collections rely on.
     */
    override fun hashCode(): Int {
        val i1 = stateB + 117
        stateA = i1 % 128
        val i2 = i1 % 2
        val s = url
        if (i2 == 0) {
            s.hashCode()
            throw NullPointerException()
        }
        return s.hashCode()
    }

    override fun toString(): String {
        // The instance itself is the only element of args. dispatch ignores the three int
        // arguments and casts the result of buildToString back to String.
        return dispatch(arrayOf<Any?>(this), -1183571075, 1183571075, System.identityHashCode(this)) as String
    }

    companion object {
        /**
         * Offset bytes walked by decodeMethodName after the first byte; initNameBytes sets it to
         * an empty array.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * Substitution table read by decryptPairs. Each call remaps every entry through a
         * reflected char helper before indexing it as row times width plus column.
         */
        private var cipherTable: CharArray? = null
        /**
         * Raw form of the table's row width. decryptPairs passes it through the same reflected
         * char helper and uses the code of the result as the width.
         */
        private var encodedWidth = '\u0000'
        /**
         * loopStateA and loopStateB are stepped modulo 128 inside decryptPairs, and their parity
         * chooses which branch a pair takes.
         */
        private var loopStateA = 0
        private var loopStateB = 0
        /**
         * stateA and stateB are stepped by urlValue, equals, hashCode, buildToString, fromResponse
         * and the init block.
         */
        private var stateB = 0
        private var stateA = 0

        /**
         * Offset bytes walked by decodeCompanionMethodName to build the names of the helpers that
         * decryptLongs calls.
         */
        private var companionNameBytes: ByteArray? = null
        private var companionNameSeed = 0
        /**
         * keyLoopA and keyLoopB are stepped modulo 128 in decryptLongs; the parity of keyLoopB +
         * 21 chooses the mask for each character.
         */
        private var keyLoopA = 0
        private var keyLoopB = 0
        private var companionStateB = 0
        private var companionStateA = 0
        /**
         * Combined with fixed constants in decryptLongs to mask each value that the reflected
         * helper returns.
         */
        private var longKey = 0L

        /**
         * Runs once, when the companion is first used. initNameBytes, initCipherTable and
         * initCompanionNameBytes fill the fields that the decoders read, so they must finish
         * before toString or fromResponse decode anything.
         */
        init {
            initNameBytes()
            loopStateA = 0
            loopStateB = 1
            stateB = 0
            stateA = 1
            initCipherTable()
            initCompanionNameBytes()
            keyLoopA = 0
            keyLoopB = 1
            companionStateB = 0
            companionStateA = 1
            longKey = 3424341866184589399L
            // Worked step: stateA was just set to 1, so i is 84 and stateB becomes 84. Because 84
            // is even, the branch below is not taken.
            val i = stateA + 83
            stateB = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Static entry point that ignores key, check and hash and returns buildToString(args).
         * args[0] must be an instance of this class, or the cast in buildToString throws
         * ClassCastException.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, hash: Int): Any? {
            return buildToString(args)
        }

        /**
         * Produces prefix + url + suffix. The 57 given to StringBuilder is only an initial
         * capacity, and the builder grows if the text is longer.
         */
        private fun buildToString(args: Array<Any?>): Any {
            val url = args[0] as ResponseGenerateSessionRecordingUrl
            val s = url.url
            val builder = StringBuilder(57)
            // The shift comes from the calling thread's id shifted right by 22 plus 104. Any
            // thread id below 2^22 gives 104.
            val b = ((Process.myTid() shr 22) + 104).toByte()
            // normalizeMetaState(0) returns 0, so the length passed to decryptPairs is 40.
            val i1 = KeyEvent.normalizeMetaState(0) + 40
            val os1 = arrayOfNulls<Any>(1)
            decryptPairs("", b, i1, os1)
            // intern() returns the pooled copy of the string, so repeated calls share one instance
            // of the prefix.
            val builder1 = builder.append((os1[0] as String).intern()).append(s)
            // The jump-tap timeout is a small millisecond value, so shifting it right by 16 gives
            // 0 and the shift byte is 83.
            val b1 = (83 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte()
            // getDefaultSize(0, 0) returns 0, so the suffix is decoded with length 1.
            val i2 = 1 - View.getDefaultSize(0, 0)
            val os2 = arrayOfNulls<Any>(1)
            decryptPairs("", b1, i2, os2)
            val s1 = builder1.append((os2[0] as String).intern()).toString()
            val i3 = stateA + 107
            stateB = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return s1
        }

        /**
         * Reads the whole body with string(), which consumes it; the body cannot be read a second
         * time. Non-JSON text throws JSONException from the JSONObject constructor, and failures
         * while reading throw IOException.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): ResponseGenerateSessionRecordingUrl {
            val outerStep = stateB + 53
            stateA = outerStep % 128

            val string = body.string()
            val jSONObject = JSONObject(string)
            // The key argument for decryptLongs is 36682 minus whatever group id Process reports
            // for the empty name.
            val gidForName = 36682 - Process.getGidForName("")
            val os = arrayOfNulls<Any>(1)
            decryptLongs("", gidForName, os)
            // optString returns an empty string when the key is missing. A response without the
            // field still yields an instance, with an empty url, instead of failing.
            val optString = jSONObject.optString((os[0] as String).intern())
            val responseGenerateSessionRecordingUrl = ResponseGenerateSessionRecordingUrl(optString)
            // fromResponse advances companionStateA/B as well as stateA/B; these two pairs of
            // counters are separate.
            val i2 = companionStateA + 95
            companionStateB = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }

            val i3 = stateA + 37
            stateB = i3 % 128
            return responseGenerateSessionRecordingUrl
        }

        // Decodes a string stored as substituted character pairs against the lookup table.
        private fun decryptPairs(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
            // A null encoded leaves chars null, and the first !! on chars below then throws
            // NullPointerException.
            val chars: CharArray? = encoded?.toCharArray()
            // task is passed to the reflected helpers by reference. The code reads firstRow,
            // secondRow, firstColumn and secondColumn afterward and only assigns the columns
            // itself in the same-row branch.
            val task = CharPairState()
            var table = cipherTable
            if (table != null) {
                val tableLength = table.size
                val converted = CharArray(tableLength)
                // Builds a converted copy of the table one char at a time, using the same cached
                // helper for every entry.
                for (i2 in 0 until tableLength) {
                    val i3 = loopStateA + 47
                    loopStateB = i3 % 128
                    val c = table[i2]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up by the fixed key 1555887860. On a miss the class
                        // is loaded, the name is built, getMethod asks for a single int parameter,
                        // and the result is cached so later calls skip reflection.
                        var method = ReflectionCache.methodCache.get(1555887860)
                        if (method == null) {
                            // makeMeasureSpec(0, 0) is 0, so the first class argument is char
                            // 31626. A positive elapsedRealtime gives 686 for the second argument,
                            // and Color.green(0) gives 65 for the third.
                            val c1 = (View.MeasureSpec.makeMeasureSpec(0, 0) + 31626).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = ReflectionCache.loadClass(
                                c1,
                                687 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                Color.green(0) + 65
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2 = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b1, b2.toShort(), b2.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1555887860, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of the reflective failure, so the helper's own
                        // exception reaches the caller rather than the InvocationTargetException
                        // wrapper. If there is no cause, the original exception is thrown.
                        throw e.cause ?: e
                    }
                    converted[i2] = charValue
                }
                // Only the local reference changes. cipherTable keeps its raw entries, so every
                // call converts the table again.
                table = converted
            }

            val widthSource = encodedWidth
            val width: Char = try {
                val args = arrayOf<Any?>(widthSource.code)
                var method = ReflectionCache.methodCache.get(1555887860)
                if (method == null) {
                    // These arguments give the same values as the first site (31626, 686, 65), so
                    // the method cached under 1555887860 is the same whichever site fills the
                    // cache first.
                    val cls = ReflectionCache.loadClass(
                        (TextUtils.lastIndexOf("", '0') + 31627).toChar(),
                        686 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 65
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2 = b1
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b1, b2.toShort(), b2.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1555887860, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // decoded has length slots. Every slot is filled by the pair loop or the odd-tail step
            // before the final XOR pass.
            val decoded = CharArray(length)
            val count: Int
            if (length % 2 != 0) {
                val i3 = loopStateB + 25
                loopStateA = i3 % 128
                if (i3 % 2 != 0) {
                    count = length + 21
                    decoded[count] = (chars!![count].code / shift).toChar()
                } else {
                    // For an odd length, the last char is decoded alone by subtracting shift, and
                    // only the first length - 1 chars are paired; for example, length 5 gives
                    // count 4 and the pairs (0,1) and (2,3).
                    count = length - 1
                    decoded[count] = (chars!![count].code - shift).toChar()
                }
            } else {
                // An even length is split into pairs with no single char left over.
                count = length
            }

            // At least two chars are needed to form a pair. For count 0 the loop is skipped and
            // only the XOR pass runs.
            if (count > 1) {
                task.index = 0
                while (task.index < count) {
                    val i3 = loopStateA + 95
                    loopStateB = i3 % 128
                    run pair@{
                        if (i3 % 2 == 0) {
                            task.first = chars!![task.index]
                            task.second = chars[task.index shr 1]
                            if (task.first == task.second) {
                                decoded[task.index] = (task.first.code - shift).toChar()
                                decoded[task.index + 1] = (task.second.code - shift).toChar()
                                return@pair
                            }
                        } else {
                            // In this branch the pair is two adjacent chars, at index and index +
                            // 1.
                            task.first = chars!![task.index]
                            task.second = chars[task.index + 1]
                            // Two identical chars bypass the table, and each is reduced by shift;
                            // for example, 'z','z' with shift 1 gives 'y','y'.
                            if (task.first == task.second) {
                                decoded[task.index] = (task.first.code - shift).toChar()
                                decoded[task.index + 1] = (task.second.code - shift).toChar()
                                return@pair
                            }
                        }
                        // The result of a reflected helper that takes task and width is compared
                        // with task.secondColumn to choose one of the three decoding rules below.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                task, task, width.code, task, task, width.code, task,
                                task, width.code, task, task, width.code, task
                            )
                            var method = ReflectionCache.methodCache.get(-1754146101)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val c = (51700 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                                val i4 = (ViewConfiguration.getTouchSlop() shr 8) + 2897
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val cls = ReflectionCache.loadClass(
                                    c,
                                    i4,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 28
                                ) as Class<*>
                                val b1: Byte = 0
                                // The requested length for the name comes from the size of
                                // methodNameBytes, which is truncated to a byte.
                                val b2 = methodNameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b1, b1.toShort(), b2.toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-1754146101, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The first output char comes from a second reflected helper, and the
                        // second from the table cell at secondRow and secondColumn; for example,
                        // width 5, row 2 and column 3 give index 13.
                        if (column == task.secondColumn) {
                            val position: Int = try {
                                val args = arrayOf<Any?>(
                                    task, task, width.code, width.code, task, task,
                                    width.code, width.code, task, width.code, task
                                )
                                var method = ReflectionCache.methodCache.get(550220432)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        View.getDefaultSize(0, 0).toChar(),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2119,
                                        53 - ((Process.getThreadPriority(0) + 20) shr 6)
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2 = b1
                                    val name = arrayOfNulls<Any>(1)
                                    // Requests a name of three extra bytes from decodeMethodName,
                                    // taken from the same offset table.
                                    decodeMethodName(b1, b2.toShort(), (b2 + 3).toByte().toInt(), name)
                                    method = cls.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(550220432, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i4 = task.secondRow * width.code + task.secondColumn
                            decoded[task.index] = table!![position]
                            decoded[task.index + 1] = table!![i4]
                        } else if (task.firstRow == task.secondRow) {
                            task.firstColumn = (task.firstColumn + width.code - 1) % width.code
                            task.secondColumn = (task.secondColumn + width.code - 1) % width.code
                            val i4 = task.firstRow * width.code + task.firstColumn
                            val i5 = task.secondRow * width.code + task.secondColumn
                            decoded[task.index] = table!![i4]
                            decoded[task.index + 1] = table!![i5]
                        } else {
                            val i4 = task.firstRow * width.code + task.secondColumn
                            val i5 = task.secondRow * width.code + task.firstColumn
                            decoded[task.index] = table!![i4]
                            decoded[task.index + 1] = table!![i5]
                        }
                    }
                    // Moves to the next pair. The while condition stops once index reaches count,
                    // which is even in every branch that reaches here.
                    task.index += 2
                }
            }

            var i3 = 0
            while (i3 < length) {
                // Every output char, including the odd tail, is XORed with the same 16-bit mask.
                // This pass runs after the pair decoding, so the table and the shift work on the
                // masked values.
                decoded[i3] = (decoded[i3].code xor 0x359a).toChar()
                i3++
                val i4 = loopStateB + 51
                loopStateA = i4 % 128
            }
            // The result goes into out[0] because the function returns nothing; callers cast it to
            // String and intern it.
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the offset table.
        private fun decodeMethodName(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            var i1 = 3 - s * 3
            val i2 = b * 4
            val bs = methodNameBytes
            var i3 = 121 - i
            val bs1 = ByteArray(i2 + 1)
            var i4 = -1
            // A null table flips the starting value to i2 - i3. Any request for more than one byte
            // then fails at the !! below.
            if (bs == null) {
                i3 = -i3 + i2
                i4 = -1
            }
            while (true) {
                i4++
                bs1[i4] = i3.toByte()
                if (i4 == i2) {
                    // The java.lang.String(bytes, hibyte) constructor turns each byte into a char
                    // whose high byte is 0, so negative bytes become chars 128 to 255.
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i1++
                i3 = -bs!![i1] + i3
            }
        }

        /**
         * Called first in the companion init, before any decode reads methodNameBytes.
         */
        private fun initNameBytes() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 190
        }

        /**
         * Sets the raw width and the table together, because decryptPairs reads both for each
         * pair.
         */
        private fun initCipherTable() {
            encodedWidth = '\uf35d'
            cipherTable = charArrayOf()
        }

        // Decodes a string whose characters are derived from a rolling long key.
        private fun decryptLongs(encoded: String?, key: Int, out: Array<Any?>) {
            val chars: CharArray?
            if (encoded != null) {
                chars = encoded.toCharArray()
                val i2 = keyLoopA + 51
                keyLoopB = i2 % 128
            } else {
                chars = null
            }
            val state = CipherState()
            // The key is stored in state, which is the only way the reflected helpers receive it.
            state.key = key
            val length = chars!!.size
            val values = LongArray(length)
            state.index = 0
            while (true) {
                // Once the index passes the last char, the loop resets state.index to 0 and
                // switches to the output pass.
                if (state.index >= chars.size) {
                    val decoded = CharArray(length)
                    state.index = 0
                    val i2 = keyLoopA + 17
                    keyLoopB = i2 % 128
                    while (true) {
                        if (state.index >= chars.size) {
                            out[0] = String(decoded)
                            return
                        }
                        // toInt().toChar() keeps the low 16 bits of each Long, so mask bits above
                        // bit 15 do not appear in the output.
                        decoded[state.index] = values[state.index].toInt().toChar()
                        // This loop never advances state.index itself. It ends only through what
                        // the helper under -1341534857 does to state.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(-1341534857)
                            if (method == null) {
                                val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cls = ReflectionCache.loadClass(
                                    (46424 - (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1)).toChar(),
                                    2280 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    View.MeasureSpec.getMode(0) + 30
                                ) as Class<*>
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeCompanionMethodName(b, b1, b1, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1341534857, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val i2 = keyLoopB + 21
                keyLoopA = i2 % 128
                // The parity of i2 chooses the mask: an odd value ANDs with longKey plus a
                // constant, and an even value XORs with longKey XOR another constant.
                if (i2 % 2 != 0) {
                    val position = state.index
                    val c = chars[state.index]
                    val value: Long = try {
                        val args = arrayOf<Any?>(c.code, state, state)
                        var method = ReflectionCache.methodCache.get(-1413310844)
                        if (method == null) {
                            val c1 = (58456 - Color.green(0)).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass(
                                c1,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2309,
                                57 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeCompanionMethodName(b, b1, b1, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1413310844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Kotlin Long addition wraps silently on overflow, so the sum is fixed for the
                    // fixed longKey.
                    values[position] = value and (longKey + 7632133241653217160L)
                    // As in the output pass, progress to the next char depends on this helper's
                    // effect on state.index.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-1341534857)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 46424).toChar(),
                                2280 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                30 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeCompanionMethodName(b, b1, b1, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val c = chars[state.index]
                    val value: Long = try {
                        val args = arrayOf<Any?>(c.code, state, state)
                        var method = ReflectionCache.methodCache.get(-1413310844)
                        if (method == null) {
                            // These arguments give the same values as the first site when the
                            // meta-state mask byte is -1, the delay is below 65536 ms and the
                            // absolute gravity of 0 is 0, so both sites can share the cache key.
                            val cls = ReflectionCache.loadClass(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 58457).toChar(),
                                2310 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                57 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeCompanionMethodName(b, b1, b1, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1413310844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The XOR form can be undone by XORing again with the same mask, while the AND
                    // form in the other branch clears bits.
                    values[position] = value xor (longKey xor 0x69eac8bf1b30c788L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-1341534857)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", "", 0) + 46424).toChar(),
                                2280 - TextUtils.getOffsetBefore("", 0),
                                30 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeCompanionMethodName(b, b1, b1, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Builds a reflective method name from the second offset table.
        private fun decodeCompanionMethodName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            var i = 105 - b
            var i1 = 3 - b2 * 2
            val i2 = b1 * 3
            val bs = companionNameBytes
            val bs1 = ByteArray(i2 + 1)
            var i3: Int
            if (bs == null) {
                // A null table flips the starting value to i1 - i. Any request for more than one
                // byte then fails at the !! below.
                i = -i + i1
                i3 = 0
            } else {
                i3 = 0
            }
            while (true) {
                i1++
                bs1[i3] = i.toByte()
                if (i3 == i2) {
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i3++
                i = -bs!![i1] + i
            }
        }

        /**
         * Runs in the companion init after initCipherTable, before decryptLongs needs
         * companionNameBytes.
         */
        private fun initCompanionNameBytes() {
            companionNameBytes = byteArrayOf()
            companionNameSeed = 170
        }
    }
}

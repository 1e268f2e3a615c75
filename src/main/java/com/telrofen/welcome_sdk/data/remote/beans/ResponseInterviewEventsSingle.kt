/*
 * Wraps one event id read from an HTTP response body and gives it value semantics through equals,
 * hashCode and toString. parse reads the body as text, builds a JSONObject, gets a key string from
 * decodeText, reads that key with optString and wraps the result. toString goes through
 * invokeDecoder and buildToString, which put the id between two strings built by decodeChars. The
 * decode helpers call static methods found by reflection through LayoutInfo.resolveClass, with
 * names from decodeString or decodeName, and keep them in LayoutInfo.methodCache under fixed int
 * keys. All instances share the companion's tables, keys and counters, and the init block fills
 * them before any decode helper runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo

import java.io.IOException
import java.lang.reflect.Method

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Instances hold only rawEventId, so two objects built from the same id string are equal and give
 * the same hash.
 */
class ResponseInterviewEventsSingle {
    /**
     * Set once in the constructor and never reassigned, so every getter and toString sees the same
     * id for the object's lifetime.
     */
    private val rawEventId: kotlin.String

    constructor(eventId: kotlin.String) {
        this.rawEventId = eventId
    }

    /**
     * Returns the stored id and moves the shared counters by fixed steps mod 128, so they stay in
     * 0..127; from counterA = 0 this sets counterB = 123 and then counterA = (123 + 79) % 128 =
     * 74.
     */
    fun getEventId(): kotlin.String {
        val i1 = counterA + 123
        counterB = i1 % 128
        val i2 = counterB
        val str = rawEventId
        val i4 = i2 + 79
        counterA = i4 % 128
        return str
    }

    /**
     * Returns the same value as getEventId with different counter steps; from counterA = 0,
     * counterB becomes 31 and counterA becomes (31 + 119) % 128 = 22.
     */
    fun getEventID(): kotlin.String {
        val i1 = counterA + 31
        counterB = i1 % 128
        val i2 = counterB
        val obj = rawEventId
        val i4 = i2 + 119
        counterA = i4 % 128
        return obj
    }

    /**
     * Equality depends only on the id, which keeps it consistent with hashCode; an instance of
     * another class, or null, fails the type check and gives false.
     */
    override fun equals(other: Any?): Boolean {
        val i1 = counterA + 63
        counterB = i1 % 128
        if (this === other) {
            return true
        }
        if (other !is ResponseInterviewEventsSingle) {
            return false
        }
        val ResponseInterview = other
        // Kotlin's != on strings compares content, so ids with equal text but separate instances
        // still count as equal.
        return if (rawEventId != ResponseInterview.rawEventId) {
            val i3 = counterB + 113
            counterA = i3 % 128
            false
        } else {
            true
        }
    }

    /**
     * Uses the id's String hash, so equal objects by equals always hash the same.
     */
    override fun hashCode(): Int {
        val i1 = counterA + 13
        counterB = i1 % 128
        val hashCode = rawEventId.hashCode()
        val i3 = counterB + 65
        counterA = i3 % 128
        return hashCode
    }

    /**
     * Delegates to invokeDecoder, which reads only the array, so this object must be element 0 for
     * buildToString's cast to succeed.
     */
    override fun toString(): String {
        return invokeDecoder(arrayOf<Any?>(this), -454543365, 454543365, System.identityHashCode(this)) as String
    }

    /**
     * Shared static state for every instance: the byte and char tables, the keys, and two groups
     * of counters, one used by the getters, toString and decodeChars, and one used by parse and
     * decodeText.
     */
    companion object {
        private var lookupBytes: ByteArray? = null
        private var lookupValue = 0
        private lateinit var charTable: CharArray
        private var keyLong = 0L
        private var stateA = 0
        private var stateB = 0
        private var counterA = 0
        private var counterB = 0

        private var nameBytes: ByteArray? = null
        private var nameValue = 0
        private var parseStateA = 0
        private var parseStateB = 0
        private var parseCounterA = 0
        private var parseCounterB = 0
        private var charKey = 0

        /**
         * The init helpers run before the counters and charKey are set, so the tables and keyLong
         * are in place before any caller reaches decodeChars, decodeString or decodeName.
         */
        init {
            initLookupBytes()
            stateA = 0
            stateB = 1
            counterA = 0
            counterB = 1
            initCharTable()
            initNameBytes()
            parseStateA = 0
            parseStateB = 1
            parseCounterA = 0
            parseCounterB = 1
            charKey = 1270198654
            // With counterB just set to 1, this leaves counterA at (1 + 31) % 128 = 32 at class
            // start.
            val i = counterB + 31
            counterA = i % 128
        }

        /**
         * Public entry used by toString; only objArr reaches buildToString.
         */
        @JvmStatic
        fun invokeDecoder(objArr: Array<Any?>, i: Int, i2: Int, i3: Int): Any {
            return buildToString(objArr)
        }

        /**
         * Builds the text as a decoded prefix, then the raw id, then a decoded suffix, in a
         * StringBuilder with an initial capacity of 55.
         */
        private fun buildToString(ArraySinglesWide2: Array<Any?>): Any {
            val thisSingle = ArraySinglesWide2[0] as ResponseInterviewEventsSingle
            val x = thisSingle.rawEventId
            val sb = StringBuilder(55)
            // Each decodeChars argument is a constant moved by a platform value used only for its
            // sign or its bits above bit 16, so it gives the table offset, length and key char.
            val i1 = ViewConfiguration.getDoubleTapTimeout() shr 16
            val v0 = SystemClock.elapsedRealtimeNanos()
            val i2 = 39 - (if (v0 < 0L) -1 else if (v0 == 0L) 0 else 1)
            val fv0 = TypedValue.complexToFraction(0, 0f, 0f)
            val fv00 = (if (fv0 > 0f) 1 else if (fv0 == 0f) 0 else -1) + 56696
            val ResSThisLong10 = arrayOfNulls<Any>(1)
            decodeChars(i1, i2, fv00.toChar(), ResSThisLong10)
            // decodeChars returns its text through element 0 of the one-slot array; intern() swaps
            // it for the pooled copy of equal text before appending.
            val sbO1 = sb.append((ResSThisLong10[0] as String).intern()).append(x)
            val i3 = 38 - ((Process.getThreadPriority(0) + 20) shr 6)
            val i4 = -ImageFormat.getBitsPerPixel(0)
            val fv1 = AndroidCharacter.getMirror('0').code + 51144
            val ResSThisLong11 = arrayOfNulls<Any>(1)
            decodeChars(i3, i4, fv1.toChar(), ResSThisLong11)
            val sbO = sbO1.append((ResSThisLong11[0] as String).intern()).toString()
            val i5 = counterA + 65
            counterB = i5 % 128
            if (i5 % 2 == 0) {
                throw NullPointerException()
            }
            return sbO
        }

        // Decodes i1 chars from charTable starting at i; the per-char steps are reflective methods cached in LayoutInfo.methodCache.
        private fun decodeChars(i: Int, i1: Int, c: Char, objArr: Array<Any?>) {
            // The cursor's index is the loop position, and it is also passed to the reflective
            // step calls.
            val recordSession = DecodeCursor()
            val jArr = LongArray(i1)
            recordSession.index = 0
            // index changes only inside the third reflective call, which gets the cursor as both
            // arguments, so the loop ends only if that call moves index forward.
            while (recordSession.index < i1) {
                val i3 = stateA + 97
                stateB = i3 % 128
                val index = recordSession.index
                val c1 = charTable[i + recordSession.index]
                val longValue = try {
                    val os1 = arrayOf<Any?>(c1.code)
                    // On first use the method is found through LayoutInfo.resolveClass and a name
                    // from decodeString, then cached under this key, so later chars skip the
                    // lookup.
                    var o = LayoutInfo.methodCache.get(-764543712)
                    if (o == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val c2 = LayoutInfo.resolveClass(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                            2089 - TextUtils.getCapsMode("", 0, 0),
                            30 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 3).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1.toShort(), (b1 - 3).toByte(), os2)
                        o = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-764543712, o)
                    }
                    (o as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause passes the original exception up to the caller.
                    throw e.cause ?: e
                }
                // The second step combines the first step's result with the char's position, the
                // shared keyLong and the char c, so the same table char can give different output
                // at different positions.
                val l = recordSession.index.toLong()
                val key = keyLong
                val longValue1 = try {
                    val os1 = arrayOf<Any?>(longValue, l, key, c.code)
                    var o = LayoutInfo.methodCache.get(1338015595)
                    if (o == null) {
                        val c2 = LayoutInfo.resolveClass(
                            (41958 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            2251 - ExpandableListView.getPackedPositionType(0L),
                            29 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 2).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1.toShort(), (b1 - 2).toByte(), os2)
                        o = c2.getMethod(
                            os2[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(1338015595, o)
                    }
                    (o as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The per-char results are kept as longs and only narrowed to chars in the second
                // pass.
                jArr[index] = longValue1
                try {
                    val os1 = arrayOf<Any?>(recordSession, recordSession)
                    var o = LayoutInfo.methodCache.get(-1823624623)
                    if (o == null) {
                        val c2 = LayoutInfo.resolveClass(
                            (-1 - Process.getGidForName("")).toChar(),
                            2171 - ExpandableListView.getPackedPositionChild(0L),
                            78 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1.toShort(), b1, os2)
                        o = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, o)
                    }
                    (o as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass turns each stored long into a char, reusing the same cursor and cached
            // method to move index.
            val cArr = CharArray(i1)
            recordSession.index = 0
            while (recordSession.index < i1) {
                val i3 = stateA + 33
                stateB = i3 % 128
                // toInt() keeps the low 32 bits and toChar() the low 16 of those; for example
                // 0x10041 becomes 65601, then the char 0x0041.
                cArr[recordSession.index] = jArr[recordSession.index].toInt().toChar()
                try {
                    val os1 = arrayOf<Any?>(recordSession, recordSession)
                    var o = LayoutInfo.methodCache.get(-1823624623)
                    if (o == null) {
                        val c1 = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val c2 = LayoutInfo.resolveClass(
                            c1,
                            2173 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            View.resolveSizeAndState(0, 0, 0) + 79
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1.toShort(), b1, os2)
                        o = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, o)
                    }
                    (o as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through the caller's array rather than a return value, matching
            // the other decode helpers.
            objArr[0] = String(cArr)
        }

        /**
         * Sets the char table and the keyLong that the second per-char step in decodeChars reads
         * for every char.
         */
        internal fun initCharTable() {
            charTable = charArrayOf()
            keyLong = 4771753660129045692L
        }

        /**
         * Takes the same body as parse and returns parse's result; the body can be read only once,
         * because parse consumes it with string().
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromBody(responseBody: ResponseBody): ResponseInterviewEventsSingle {
            val A2ResponseInterviewEventsSingle = counterA + 101
            counterB = A2ResponseInterviewEventsSingle % 128
            if (A2ResponseInterviewEventsSingle % 2 == 0) {
                parse(responseBody)
                throw NullPointerException()
            }
            return parse(responseBody)
        }

        /**
         * Builds a string from a byte table: the output length comes from b, and the first byte
         * comes from s.
         */
        private fun decodeString(i: Int, s: Short, b: Byte, objArr: Array<Any?>) {
            // With b = 0 the length is 1 - 0 * 2 = 1, so the loop writes one byte and returns
            // before it reads bs.
            val i1 = 1 - b * 2
            val bs = lookupBytes
            var i2 = s + 97
            var i3 = i * 4 + 4
            val bs1 = ByteArray(i1)
            var i4: Int
            if (bs == null) {
                i2 = -i2 + i1
                i3++
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to one char
                // in 0..255, not through a charset.
                bs1[i4] = i2.toByte()
                if (++i4 == i1) {
                    objArr[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                // Each further byte is the previous value minus the next table byte, with the
                // table read from index i3 onward.
                i2 = -bs!![i3] + i2
                i3++
            }
        }

        /**
         * Sets the table that decodeString reads for any output longer than one byte.
         */
        internal fun initLookupBytes() {
            lookupBytes = byteArrayOf()
            lookupValue = 10
        }

        /**
         * Turns a response body into an instance; a malformed body throws JSONException from the
         * JSONObject constructor, and a failed read throws IOException.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(responseBody: ResponseBody): ResponseInterviewEventsSingle {
            // OkHttp's string() reads the whole body and closes it, so the body cannot be read
            // again afterwards.
            val s = responseBody.string()
            val parse = JSONObject(s)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // Like buildToString, each decodeText argument is a small constant moved by the sign
            // of a platform value.
            val i1 = 3 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val uptimeMillis = SystemClock.uptimeMillis()
            val i2 = 127 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val i3 = ExpandableListView.getPackedPositionType(0L) + 1
            val resSSref = arrayOfNulls<Any>(1)
            decodeText("", i1, i2, true, i3, resSSref)
            // optString returns an empty string, not null or an exception, when the key is absent,
            // so the constructor never gets null.
            val contains = parse.optString((resSSref[0] as String).intern())
            val single = ResponseInterviewEventsSingle(contains)
            val A3ResponseInterviewEventsSingle = parseCounterB + 71
            parseCounterA = A3ResponseInterviewEventsSingle % 128
            return single
        }

        // Shifts each char by i2, transforms it reflectively, then optionally rotates by i3 and reverses.
        private fun decodeText(
            str: String?,
            i: Int,
            i2: Int,
            z: Boolean,
            i3: Int,
            objArr: Array<Any?>
        ) {
            val i5 = parseStateA + 105
            parseStateB = i5 % 128
            val cArr: CharArray?
            if (i5 % 2 == 0) {
                val i6 = 0 / 0
                cArr = str?.toCharArray()
            } else {
                cArr = str?.toCharArray()
            }
            // Approval holds the index, the current char and the rotation shift for this decode,
            // and it is passed to the reflective step calls.
            val recordSession = Approval()
            var cArr22 = CharArray(i)
            recordSession.index = 0
            while (recordSession.index < i) {
                // The first i chars of str are read, so str must have at least i chars, and cArr
                // must not be null.
                recordSession.current = cArr!![recordSession.index]
                // Each source char is first shifted by i2; for example, code 97 with i2 = 3 gives
                // 100, and that value is then given to the reflective transform with charKey.
                cArr22[recordSession.index] = (i2 + recordSession.current.code).toChar()
                val i6 = recordSession.index
                val c = cArr22[i6]
                val key = charKey
                val charValue = try {
                    val os1 = arrayOf<Any?>(c.code, key)
                    var o = LayoutInfo.methodCache.get(-1527143316)
                    if (o == null) {
                        val c1 = LayoutInfo.resolveClass(
                            (41959 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            2251 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            29 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1, os2)
                        o = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1527143316, o)
                    }
                    (o as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The reflective result replaces the shifted char in place, so later steps see
                // only transformed chars.
                cArr22[i6] = charValue
                // As in decodeChars, index moves only inside this reflective call, so the loop's
                // end depends on it.
                try {
                    val os1 = arrayOf<Any?>(recordSession, recordSession)
                    var o = LayoutInfo.methodCache.get(1424251102)
                    if (o == null) {
                        val c1 = TextUtils.getTrimmedLength("").toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val c2 = LayoutInfo.resolveClass(
                            c1,
                            485 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            TextUtils.getTrimmedLength("") + 29
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1 - 1).toByte(), os2)
                        o = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1424251102, o)
                    }
                    (o as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by i3, which must be at most i or arraycopy throws; with i = 5 and
            // shift 2, "abcde" becomes "cdeab", because the first two chars move to the end.
            if (i3 > 0) {
                recordSession.shift = i3
                val cArr3 = CharArray(i)
                // A copy is needed because the source and destination would overlap while both
                // blocks are moved.
                System.arraycopy(cArr22, 0, cArr3, 0, i)
                System.arraycopy(cArr3, 0, cArr22, i - recordSession.shift, recordSession.shift)
                System.arraycopy(cArr3, recordSession.shift, cArr22, 0, i - recordSession.shift)
            }
            // When z is set, the chars are written in reverse order into a new array, so "cdeab"
            // becomes "baedc".
            if (z) {
                val i8 = parseStateB + 73
                parseStateA = i8 % 128
                val cArr5 = CharArray(i)
                recordSession.index = 0
                while (recordSession.index < i) {
                    val i12 = parseStateB + 105
                    parseStateA = i12 % 128
                    cArr5[recordSession.index] = cArr22[i - recordSession.index - 1]
                    try {
                        val os1 = arrayOf<Any?>(recordSession, recordSession)
                        var o = LayoutInfo.methodCache.get(1424251102)
                        if (o == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val c = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            val i11 = TextUtils.getTrimmedLength("") + 485
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val c1 = LayoutInfo.resolveClass(
                                c,
                                i11,
                                30 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), (b1 - 1).toByte(), os2)
                            o = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1424251102, o)
                        }
                        (o as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i13 = parseStateA + 9
                    parseStateB = i13 % 128
                }
                // The reversed array replaces the working array, and the final string is built
                // from it.
                cArr22 = cArr5
            }
            val strObj = String(cArr22)
            val i14 = parseStateA + 7
            parseStateB = i14 % 128
            if (i14 % 2 == 0) {
                throw NullPointerException()
            }
            // As in the other helpers, the result goes back through element 0 of the caller's
            // array.
            objArr[0] = strObj
        }

        /**
         * Builds a method name from nameBytes: the output length is b * 4 + 1, the first byte
         * comes from i1, and each later byte adds the next table byte.
         */
        private fun decodeName(i: Int, i1: Int, b: Byte, objArr: Array<Any?>) {
            var i2 = 101 - i1 * 3
            var i3 = 3 - i * 4
            val bs = nameBytes
            // With b = 0 the array holds one byte, so the loop returns after the first write and
            // never reads bs.
            val i4 = b * 4
            val bs1 = ByteArray(i4 + 1)
            var i5: Int
            if (bs == null) {
                i5 = 0
                i2 = i3 + i2
            } else {
                i5 = 0
            }
            while (true) {
                bs1[i5] = i2.toByte()
                // i3 is advanced before the table read, so the first byte read from nameBytes is
                // at index 4 - i * 4.
                i3++
                val i6 = i5 + 1
                if (i5 == i4) {
                    objArr[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                val b1 = bs!![i3]
                i5 = i6
                i2 = b1 + i2
            }
        }

        /**
         * Sets the table that decodeName reads for names longer than one byte.
         */
        internal fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameValue = 171
        }
    }
}

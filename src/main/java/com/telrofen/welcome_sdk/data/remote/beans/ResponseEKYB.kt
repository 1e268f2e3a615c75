/*
 * ResponseEKYB turns an HTTP response body into a list of EKYBResultCheck objects. parseBody
 * parses the body as a JSON object and gets the name of the array to read from decode. It copies
 * each array element into a list of JSONObjects and converts each one with
 * EKYBResultCheck.fromJson. decode maps keyChars through a static method found by reflection,
 * takes a shift from a second reflected method, and writes reversed, offset and shifted characters
 * into result[0]. buildString supplies the reflected method names, and each Method is cached in
 * LayoutInfo.methodCache under a fixed integer key, so each lookup runs once.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.extensions.getJsonArray
import java.io.IOException
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the parsed checks; the list stays private, is exposed only through results, and instances
 * come from parseBody.
 */
class ResponseEKYB(private val resultList: List<EKYBResultCheck>) {
    /**
     * Returns the same list reference the constructor received, and updates the companion counters
     * outerState and outerIndex as it does so.
     */
    val results: List<EKYBResultCheck>
        get() {
            outerState = (outerIndex + 49) % 128
            val list = resultList
            outerIndex = (outerState + 87) % 128
            if (outerIndex % 2 != 0) {
                25 / 0
            }
            return list
        }

    companion object {
        private var outerState: Int = 1
        private var outerIndex: Int = 0

        init {
            val next = outerState + 55
            outerIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * keyTable is null here and is filled by initKeyTable in the next init block, which runs
         * before any call reaches buildString, because companion initializers run in declaration
         * order.
         */
        private var keyTable: ByteArray? = null
        private var keySeed: Int = 0

        init {
            initKeyTable()
        }

        private var stateA: Int = 0
        private var stateB: Int = 1
        private var dispatchState: Int = 0
        private var childState: Int = 1
        /**
         * Passed as the argument to the reflected method that yields shift, which decode subtracts
         * from every output character code.
         */
        private var seedValue: Int = -2034609845
        /**
         * Both flags start true, so decode takes the byteText branch; with useBytes false,
         * useString chooses charText, and with both false it uses intValues.
         */
        private var useString = true
        private var useBytes = true

        /**
         * Starts as an empty, non-null array, so decode always builds a mapped copy, and any index
         * decode reads from that copy must be below keyChars.size.
         */
        private var keyChars: CharArray? = CharArray(0)

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromBody(body: ResponseBody): ResponseEKYB {
            outerIndex = (outerState + 87) % 128
            val ekybResponse: ResponseEKYB = parseBody(body)
            outerIndex = (outerState + 29) % 128
            return ekybResponse
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseBody(body: ResponseBody): ResponseEKYB {
            // body.string() consumes the body, so a ResponseBody can go through here only once;
            // text that is not a JSON object throws JSONException.
            val root = JSONObject(body.string())
            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
            // offset is 127, 128 or 129 depending on the sign of the time since boot; for example,
            // elapsedNanos = 5000 gives a sign of 1 and an offset of 127.
            val offset = 128 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1)
            val key = arrayOfNulls<Any>(1)
            // No charText or intValues is passed, so with the default flags decode reads byteText
            // and leaves the decoded array name in key[0].
            decode(null, "", null, offset, key)
            // The decoded name is interned and passed to the getJsonArray extension to fetch the
            // array of checks from root.
            val items: JSONArray = getJsonArray(root, (key[0] as String).intern())
            val numItems = items.length()

            // Sized to numItems up front; an empty array yields an empty list and a ResponseEKYB
            // with no checks.
            val mutableItems = ArrayList<JSONObject>(numItems)

            childState = (dispatchState + 81) % 128
            for (i in 0 until numItems) {
                // getJSONObject throws JSONException when an element is not an object, which
                // aborts the whole parse.
                mutableItems.add(items.getJSONObject(i))
            }

            val resultCheck = ArrayList<EKYBResultCheck>()
            for (e in mutableItems) {
                dispatchState = (childState + 41) % 128
                // Elements are converted in array order, so results keeps the order of the JSON
                // array.
                resultCheck += EKYBResultCheck.fromJson(e)
            }
            return ResponseEKYB(resultCheck)
        }

        // Decodes one of the three encoded inputs into result[0], using keyChars and a reflected shift value
        private fun decode(
            charText: String?,
            byteText: String?,
            intValues: IntArray?,
            offset: Int,
            result: Array<Any?>
        ) {
            // ISO-8859-1 gives one byte per character; characters above 255 cannot be encoded and
            // are replaced.
            val output: ByteArray? = if (byteText != null) {
                stateA = (stateB + 103) % 128
                byteText.toByteArray(charset("ISO-8859-1"))
            } else {
                null
            }
            val chars: CharArray? = charText?.toCharArray()

            val cursor = DecodeCursor()
            var table: CharArray? = keyChars

            // Each keyChars entry goes by its int code to a static method on a class loaded by
            // LayoutInfo.loadClass, whose name comes from buildString(0, 0, 1); the returned Char
            // fills the same position in mapped.
            if (table != null) {
                val source: CharArray = table
                val length = source.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    mapped[position] = try {
                        val arguments = arrayOf<Any?>(source[position].code)
                        // The cache lets only the first character pay for loading the class and
                        // calling getMethod; later iterations and later decode calls reuse the
                        // stored Method.
                        var method = LayoutInfo.methodCache.get(202437794)
                        if (method == null) {
                            val holder = LayoutInfo.loadClass(
                                (-16722339 - Color.rgb(0, 0, 0)).toChar(),
                                2550 - View.getDefaultSize(0, 0),
                                41 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 1, name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(202437794, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target, so the cause is rethrown
                        // to surface the target's own exception.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            val seed = seedValue
            // shift is computed once per decode call and is applied to every output character.
            val shift: Int = try {
                val arguments = arrayOf<Any?>(seed)
                var method = LayoutInfo.methodCache.get(-1714181063)
                if (method == null) {
                    val holder = LayoutInfo.loadClass(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 3105,
                        42 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, 0, 0, name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-1714181063, method)
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (!useBytes) {
                if (useString) {
                    stateA = (stateB + 95) % 128
                    cursor.length = chars!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        stateA = (stateB + 63) % 128
                        // Input is read from the end, so output is reversed: with length 3,
                        // position 0 reads chars[2]. The input char code minus offset indexes
                        // table, and that table entry's code minus shift becomes the output char.
                        decoded[cursor.position] =
                            (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                        // The reflected call advances the cursor position
                        try {
                            val arguments = arrayOf<Any?>(cursor, cursor)
                            var method = LayoutInfo.methodCache.get(-363288981)
                            if (method == null) {
                                val holder = LayoutInfo.loadClass(
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 543,
                                    30 - Color.argb(0, 0, 0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildString(0, 0, 2, name)
                                method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(-363288981, method)
                            }
                            (method as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[0] = String(decoded)
                    return
                }
                cursor.length = intValues!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    stateA = (stateB + 109) % 128
                    decoded[cursor.position] =
                        (table!![intValues[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                    // This branch advances the cursor directly instead of through the reflected
                    // call used by the other two branches.
                    cursor.position++
                }
                result[0] = String(decoded)
                return
            }

            // Bytes are signed (-128 to 127), so offset is added rather than subtracted to get a
            // table index: byte -100 with offset 127 gives index 27.
            cursor.length = output!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            stateB = (stateA + 13) % 128
            while (true) {
                if (cursor.position >= cursor.length) {
                    result[0] = String(decoded)
                    return
                }
                decoded[cursor.position] =
                    (table!![output[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                // The reflected call advances the cursor position
                try {
                    val arguments = arrayOf<Any?>(cursor, cursor)
                    var method = LayoutInfo.methodCache.get(-363288981)
                    if (method == null) {
                        // This lookup shares cache key -363288981 with the charText branch, so
                        // whichever branch runs first stores the Method for both.
                        val pidChar = (android.os.Process.myPid() shr 22).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val holder = LayoutInfo.loadClass(
                            pidChar,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 543,
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0, 2, name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Sets keyTable to an empty array and keySeed to 59; buildString reads keyTable.
         */
        private fun initKeyTable() {
            keyTable = byteArrayOf()
            keySeed = 59
        }

        // Builds a short method name from keyTable into result[0]
        private fun buildString(
            indexSeed: Int, lengthSeed: Short, valueSeed: Byte, result: Array<Any?>
        ) {
            // With lengthSeed 0, as in every call here, the buffer holds one byte and lastIndex is
            // 0, so the loop returns on its first pass without reading keyTable. The result is one
            // character whose code is 114 minus valueSeed, which gives distinct names for
            // valueSeed 0, 1 and 2.
            var keyIndex = 3 - indexSeed * 4
            var current = 114 - valueSeed
            val scaledLength = lengthSeed * 3
            val key = keyTable

            val buffer = ByteArray(1 - scaledLength)
            val lastIndex = 0 - scaledLength

            // Only when keyTable is still null does current also add keyIndex, which is 3 - 4 *
            // indexSeed.
            if (key == null) {
                current = keyIndex + current
            }

            var index = 0
            while (true) {
                buffer[index] = current.toByte()
                keyIndex++
                val next = index + 1
                if (index == lastIndex) {
                    // ISO_8859_1 maps each byte to the character with the same unsigned value, so
                    // the name's character codes match the bytes written.
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                current += key!![keyIndex]
                index = next
            }
        }
    }
}

/*
 * Reports whether the device has a connected active network, getting the system service by a name
 * rebuilt at runtime instead of written as a literal. The companion's init block fills a byte
 * table, a char table and a seed when the class is initialized. decrypt reads those tables through
 * methods found by reflection on classes that LayoutInfo resolves, and caches each Method in
 * LayoutInfo.methodCache under a fixed integer key. decodeName turns the byte table into the
 * member names passed to getMethod.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

class ConnectivityChecker(private val context: Context) {
	fun isConnected(): Boolean {
            // The offset, length and key handed to decrypt come from platform calls rather than
            // literals; intern returns the canonical shared String instance for the result.
            val serviceName = decrypt(
                ExpandableListView.getPackedPositionType(0L),
                12 - (ViewConfiguration.getTouchSlop() shr 8),
                TextUtils.indexOf("", "").toChar()
            ).intern()
            // The cast throws if the returned service is null or of another type.
            val connectivityManager = context.getSystemService(serviceName) as ConnectivityManager
            // activeNetworkInfo is null when there is no default network.
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            // Comparing to true makes a null network count as not connected.
            return activeNetwork?.isConnected == true
        }

    companion object {
        /**
         * Set by initNameTable; decodeName adds its entries to a running byte value.
         */
        private var nameTable: ByteArray? = null
        /**
         * Characters that decrypt reads, starting at the caller's offset; being lateinit, reading
         * it before initCipherTable runs throws.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Passed into every per-character mixing call in decrypt.
         */
        private var cipherSeed = 0L

        /**
         * Runs once during class initialization, so both tables exist before isConnected calls
         * decrypt.
         */
        init {
            initNameTable()
            initCipherTable()
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decrypt(offset: Int, length: Int, key: Char): String {
            // Neither loop increments cursor.position directly; the only call in each loop body
            // that receives the cursor is the reflective one at its end.
            val cursor = CipherCursor()
            // Holds one mixed value per output character until the second pass converts them.
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = encodedChars[offset + cursor.position]
                // First stage: a reflected single-int method maps the encoded character code to a
                // Long, and the Method is looked up once and then reused from the cache.
                val expanded = try {
                    var method = LayoutInfo.methodCache[-764543712]
                    if (method == null) {
                        val classKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = LayoutInfo.resolveClass(
                            classKey,
                            2089 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            TextUtils.indexOf("", "") + 30
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[-764543712] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps target failures in InvocationTargetException, so
                    // rethrowing the cause surfaces the target's own exception.
                    throw e.cause ?: e
                }
                // Second stage combines the first-stage value with the character's position, the
                // shared seed and the key code through a four-argument reflected method.
                val position = cursor.position.toLong()
                val seed = cipherSeed
                val mixed = try {
                    var method = LayoutInfo.methodCache[1338015595]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (41959 - (android.os.Process.myTid() shr 22)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2251,
                            77 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(0, -1, 1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[1338015595] = method
                    }
                    (method as Method).invoke(null, expanded, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                // This step uses cache key -1823624623, the same key as in the second loop, so
                // whichever loop resolves it first supplies the Method for both.
                try {
                    var method = LayoutInfo.methodCache[-1823624623]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = LayoutInfo.resolveClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            TextUtils.lastIndexOf("", '0') + 2173,
                            78 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, -1, 3), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each mixed Long to Int and then to Char, keeping its low 16
            // bits, so 0x10041 becomes code 0x41.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    var method = LayoutInfo.methodCache[-1823624623]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            Color.red(0) + 2172,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 79
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, -1, 3), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        @JvmStatic
        internal fun initCipherTable() {
            // Resets the character table and the seed that decrypt reads.
            encodedChars = charArrayOf()
            cipherSeed = 4265276545716546877L
        }

        // Builds a reflective member name from the byte table.
        private fun decodeName(count: Short, start: Byte, seed: Int): String {
            // value starts at 100 - seed and is written as the first byte; each later byte adds
            // the next table entry to the running value.
            var value = 100 - seed
            val table = nameTable
            var position = start + 4
            // Three table entries per count unit, plus one extra output slot for the starting
            // value; with count 0 the loop stores only the starting value and returns a
            // one-character string.
            val size = count * 3
            val bytes = ByteArray(size + 1)
            var index = -1
            // Without a table the starting value becomes position + size instead of 100 - seed.
            if (table == null) {
                value = position + size
            }
            while (true) {
                position++
                index++
                bytes[index] = value.toByte()
                if (index == size) {
                    // Each byte is masked to 0..255 before becoming a Char, so negative bytes map
                    // to codes 128..255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // position was incremented before this read, so the first entry added is
                // table[start + 5].
                value += table!![position]
            }
        }

        @JvmStatic
        internal fun initNameTable() {
            // Installs the byte table that decodeName reads.
            nameTable = byteArrayOf()
        }
    }
}

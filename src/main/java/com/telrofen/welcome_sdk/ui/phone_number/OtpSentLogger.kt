/*
 * A one-argument function object that is called with a ResponseSuccess after a code is sent. It
 * ignores the response and writes a debug log line whose text is built at run time. decodeString
 * builds that text from character pairs, and each pair's arithmetic runs through helper methods
 * that are found by reflection and cached in LayoutInfo.methodCache. decodeBytes builds those
 * helpers' names from a byte table. The init block fills the table and the four key chars through
 * initTables and initKeys before any call.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.math.sign
import timber.log.Timber

internal object OtpSentLogger : Lambda<Unit>(1), (ResponseSuccess) -> Unit {
    override fun invoke(it: ResponseSuccess) {
        // The decoder returns its string through this one-slot array.
        val result = arrayOfNulls<Any>(1)
        // The length argument is 27 minus the scroll delay shifted right 16 bits, so any delay
        // below 65536 gives a length of 27.
        decodeString("", 27 - (ViewConfiguration.getScrollDefaultDelay() shr 16), result)
        Timber.d((result[0] as String).intern())
    }

    /**
     * Runs once from init and sets the byte table that decodeBytes reads.
     */
    fun initTables() {
        encodedBytes = ByteArray(0)
        seedKey = 114
    }

    /**
     * Runs from init; keyA and keyB feed the mixing steps in decodeString, and keyC and keyD are
     * passed to the helper calls.
     */
    fun initKeys() {
        keyC = '\u81f4'
        keyB = '\ud995'
        keyA = '\u3619'
        keyD = '\u6bc8'
    }

    // Decrypts the input two characters at a time; each pair runs 16 cipher rounds
    // through reflectively resolved helpers before the shared cursor is updated.
    private fun decodeString(p: String, v: Int, r: Array<Any?>) {
        // The loop reads two chars per step, so the input length must be even.
        val ca = p.toCharArray()
        // The loop never changes t.index itself; t is passed to a reflective helper after each
        // pair, and progress depends on that call.
        val t = IndexHolder()
        val cb = CharArray(ca.size)
        t.index = 0
        val cc = CharArray(2)
        while (t.index < ca.size) {
            cc[0] = ca[t.index]
            cc[1] = ca[t.index + 1]
            // The round value starts at 58224 and drops by 40503 after each of the 16 rounds, so
            // round two uses 17721.
            var xh = 58224
            for (fillerA in 0 until 16) {
                val low = cc[1]
                val high = cc[0]
                // Combines the high char plus the round value with the high char shifted left four
                // bits, plus the low 16 bits of keyA xor-ed with the 64-bit constant.
                val mixA = (high.code + xh) xor
                        ((high.code shl 4) + (keyA.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                val shiftA = high.code ushr 5
                val first: Char
                try {
                    // The helper is resolved once under this id and then reused from the shared
                    // cache.
                    var method = LayoutInfo.methodCache.get(693029573)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (31626 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            MotionEvent.axisFromString("") + 687,
                            TextUtils.indexOf("", '0') + 66
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // All-zero arguments make decodeBytes produce a one-char name without
                        // reading the table.
                        decodeBytes(zero.toShort(), zero.toInt(), zero, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(693029573, method)
                    }
                    // The helper receives the low char, the mix, the high char shifted right five
                    // bits and keyC; its result replaces the low slot.
                    first = (method as Method).invoke(null, low.code, mixA, shiftA, keyC.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception, so rethrowing the cause keeps its
                    // own type.
                    throw e.cause ?: e
                }
                cc[1] = first
                val other = cc[0]
                // This half-round mirrors the first, using the new low char and keyB, and its
                // result made with keyD replaces the high slot.
                val mixB = (first.code + xh) xor
                        ((first.code shl 4) + (keyB.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                val shiftB = first.code ushr 5
                val second: Char
                try {
                    var method = LayoutInfo.methodCache.get(693029573)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = LayoutInfo.resolveClass(
                            (31627 - elapsedCpuTime.sign).toChar(),
                            687 - globalActionKeyTimeout.sign,
                            64 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero.toInt(), zero, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(693029573, method)
                    }
                    second = (method as Method).invoke(null, other.code, mixB, shiftB, keyD.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cc[0] = second
                xh -= 40503
            }
            // After all 16 rounds the pair is written back at the cursor position.
            cb[t.index] = cc[0]
            cb[t.index + 1] = cc[1]
            try {
                // A second cached helper receives the cursor holder as both arguments after each
                // pair.
                var method = LayoutInfo.methodCache.get(1611344572)
                if (method == null) {
                    method = (LayoutInfo.resolveClass(
                        (31652 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 340,
                        Color.red(0) + 78
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(1611344572, method)
                }
                (method as Method).invoke(null, t, t)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps only the first v chars of the output buffer.
        r[0] = String(cb, 0, v)
    }

    // Builds a short string from the encoded byte table by running subtraction of its entries.
    private fun decodeBytes(s1: Short, s2: Int, s3: Byte, r: Array<Any?>) {
        val start = s2 * 3 + 109
        val source = encodedBytes
        var x = 4 - s1 * 4
        // limit is the output length, which is 1 when s3 is 0.
        val limit = 1 - s3 * 3
        val dst = ByteArray(limit)
        var index = 0
        var y = x
        var step = limit
        if (source != null) {
            // When the table is set, the first byte is start itself, so with limit 1 the table is
            // never read.
            dst[index++] = start.toByte()
            if (index != limit) {
                step = source[x].toInt()
                x = start
            }
        }
        if (index != limit) {
            while (true) {
                // Each later byte is the previous value minus the next table entry, starting from
                // index 4 when s1 is 0.
                y++
                x -= step
                dst[index++] = x.toByte()
                if (index == limit) break
                step = source!![y].toInt()
            }
        }
        // ISO-8859-1 maps each byte to one char, so the name has exactly limit chars.
        r[0] = String(dst, Charsets.ISO_8859_1)
    }

    private var encodedBytes: ByteArray? = null
    private var seedKey: Int = 0
    private var keyA: Char = 0.toChar()
    private var keyB: Char = 0.toChar()
    private var keyC: Char = 0.toChar()
    private var keyD: Char = 0.toChar()

    init {
        initTables()
        initKeys()
    }
}

/*
 * Returns the SIM card's country code in upper case, or the country of the first configured locale
 * when the SIM reports none. The service name passed to getSystemService is produced at run time
 * by a private decoder. The decoder runs sixteen rounds over each pair of characters, mixing each
 * half with a running sum and a key character. The per-round combine and the index advance are
 * done by methods loaded by reflection and kept in LayoutInfo.methodCache under fixed integer
 * keys, so each lookup runs only when its cache entry is missing. Names for those lookups are
 * built by methodName from a byte table.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import java.util.Locale

object LocaleUtils {
    /**
     * Running-sum table read by methodName. Each byte after the first adds the next entry,
     * starting at offset + 5.
     */
    private val nameTable: ByteArray? = byteArrayOf()

    /**
     * XORed with a 64-bit constant and truncated to a char to form the key term of the first
     * half-round.
     */
    private val firstRoundKey: Char = '\u29ef'

    /**
     * Passed as the fourth argument to the first half-round method.
     */
    private val firstRoundSalt: Char = '\u25a3'

    /**
     * Key character for the second half-round, treated the same way as firstRoundKey.
     */
    private val secondRoundKey: Char = '\u80bb'

    /**
     * Passed as the fourth argument to the second half-round method.
     */
    private val secondRoundSalt: Char = '\uf023'

    /**
     * Callable from Java as a static method, so callers need no instance.
     */
    @JvmStatic
    fun simCountry(context: Context): String {
        // The scroll-bar fade duration shifted right by 16 is 0 for any duration under 65536 ms,
        // which gives an output length of 5.
        val serviceName = decode("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5).intern()
        val telephonyManager = context.getSystemService(serviceName) as TelephonyManager
        // Upper-casing makes a SIM code such as "de" come back as "DE". An absent SIM gives an
        // empty string, which takes the fallback branch.
        val simCountry = telephonyManager.simCountryIso.uppercase(Locale.getDefault())
        if (simCountry.isEmpty()) {
            // No SIM country available, fall back to the configured locale
            return context.resources.configuration.locales.get(0).country
        }
        return simCountry
    }

    // Decodes an obfuscated string two characters at a time in 16 rounds of reflective calls.
    private fun decode(encoded: String, length: Int): String {
        // Input is consumed two characters at a time, so it must have even length. An odd length
        // reads past the end at state.index + 1.
        val input = encoded.toCharArray()
        // The loop's only progress comes from the reflected advance call at the end of each block,
        // which receives this state as both arguments.
        val state = DecodeState()
        val output = CharArray(input.size)
        state.index = 0
        val block = CharArray(2)
        try {
            while (state.index < input.size) {
                block[0] = input[state.index]
                block[1] = input[state.index + 1]
                // The sum starts at 58224 and drops by 40503 each round. After round one it is
                // 17721, after round two -22782, so it goes negative as an Int.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The mix is (left + sum) XOR ((left shl 4) + key term). Together with left
                    // ushr 5, the right half and the salt, it feeds the reflected method that
                    // yields the new right half.
                    val firstMix = (left.code + sum) xor ((left.code shl 4) +
                            (firstRoundKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val firstShift = left.code ushr 5
                    // Cache key 693029573 is also used by the second half-round lookup below.
                    var firstMethod = LayoutInfo.methodCache.get(693029573)
                    if (firstMethod == null) {
                        val currentThreadTime = SystemClock.currentThreadTimeMillis()
                        val owner = LayoutInfo.loadClass(
                            (View.resolveSize(0, 0) + 31626).toChar(),
                            687 - (if (currentThreadTime < -1L) -1 else if (currentThreadTime == -1L) 0 else 1),
                            View.getDefaultSize(0, 0) + 65
                        ) as Class<*>
                        firstMethod = owner.getMethod(
                            methodName(-1, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(693029573, firstMethod)
                    }
                    // Invoked statically with a null receiver. The result must be a boxed Char, or
                    // the cast throws ClassCastException.
                    val newRight = (firstMethod as Method).invoke(
                        null, right.code, firstMix, firstShift, firstRoundSalt.code
                    ) as Char
                    // The updated right half is stored first so the second half-round mixes the
                    // new value, not the old one.
                    block[1] = newRight
                    val newLeftSource = block[0]
                    val secondMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (secondRoundKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val secondShift = newRight.code ushr 5
                    var secondMethod = LayoutInfo.methodCache.get(693029573)
                    if (secondMethod == null) {
                        val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val uptime = SystemClock.uptimeMillis()
                        val owner = LayoutInfo.loadClass(
                            (31626 - (if (complexFraction > 0.0f) 1 else if (complexFraction == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 686,
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 64
                        ) as Class<*>
                        secondMethod = owner.getMethod(
                            methodName(-1, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(693029573, secondMethod)
                    }
                    block[0] = (secondMethod as Method).invoke(
                        null, newLeftSource.code, secondMix, secondShift, secondRoundSalt.code
                    ) as Char
                    // The sum is changed only after both half-rounds, so each round uses a single
                    // sum value.
                    sum -= 40503
                }
                // Each pair is written back at the index it was read from, so output lines up with
                // input position by position.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                // The advance method is stored under a separate cache key and takes two Object
                // parameters.
                var advanceMethod = LayoutInfo.methodCache.get(1611344572)
                if (advanceMethod == null) {
                    val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val complexValue = TypedValue.complexToFloat(0)
                    val uptime = SystemClock.uptimeMillis()
                    val owner = LayoutInfo.loadClass(
                        (31652 - (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1)).toChar(),
                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 339,
                        79 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                    ) as Class<*>
                    advanceMethod = owner.getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(1611344572, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            }
        } catch (e: Throwable) {
            // Reflection wraps thrown exceptions in InvocationTargetException, so the cause is
            // rethrown to expose the original error. A Throwable without a cause is rethrown as
            // is.
            throw e.cause ?: e
        }
        // length must lie between 0 and the input size, or the String constructor throws
        // IndexOutOfBoundsException.
        return String(output, 0, length)
    }

    // Builds the name of a reflectively looked-up method from the name table.
    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private fun methodName(offset: Int, base: Byte, count: Short): String {
        // Produces count * 4 + 1 bytes. With count 0, as in decode's call, only the starting byte
        // is written and the table is never read.
        val last = count * 4
        // position is incremented before each read, so the first table entry used is offset + 5.
        var position = offset + 4
        val table = nameTable
        var value = 109 - base * 4
        val bytes = ByteArray(last + 1)
        var index = -1
        if (table == null) {
            value += last
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // The deprecated hibyte constructor with 0 maps each byte b to the char b & 0xff.
                return java.lang.String(bytes, 0).toString()
            }
            position++
            value += table!![position]
        }
    }
}

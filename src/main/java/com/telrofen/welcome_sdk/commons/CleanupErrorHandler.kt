/*
 * Logs a throwable through Timber as a handler function, building the message text at runtime.
 * invoke passes the throwable to logError, which picks a length from a parity check on callSeed
 * and has decode fill a one-slot array with the message. decode runs each pair of characters
 * through sixteen rounds whose step calls are found by reflection through LayoutInfo and cached in
 * LayoutInfo.methodCache, with decodeName supplying method names. The init block must run
 * initNameBytes and initKeys before any decode, since decode reads the keys and decodeName reads
 * nameBytes.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import timber.log.Timber

internal object CleanupErrorHandler : (Throwable) -> Unit {
    private var nameBytes: ByteArray? = null
    private var nameSeed = 0
    /**
     * Set once by initKeys; the two mix keys are XORed with a fixed long and cut to a char at each
     * use, while the round keys are passed as they are.
     */
    private var secondRoundKey = '\u0000'
    private var firstMixKey = '\u0000'
    private var firstRoundKey = '\u0000'
    private var secondMixKey = '\u0000'
    /**
     * decode updates these two in turn as parity counters, each kept in 0 to 127 by the modulo.
     */
    private var decodeCounter = 0
    private var decodeToggle = 0
    /**
     * Parity counters for invoke and logError, likewise kept in 0 to 127.
     */
    private var callCounter = 0
    private var callSeed = 0

    init {
        initNameBytes()
        decodeCounter = 0
        decodeToggle = 1
        callCounter = 0
        callSeed = 1
        initKeys()
        // With callSeed at 1, this leaves callCounter at 10.
        val next = callSeed + 9
        callCounter = next % 128
    }

    private fun logError(e: Throwable) {
        val next = callSeed + 57
        callCounter = next % 128
        // callSeed is only written in init, so next is 58 and the even branch runs; Color.alpha(0)
        // is 0, giving a length of 24.
        if (next % 2 != 0) {
            val length = Color.alpha(1) * 120
            val result = arrayOfNulls<Any>(1)
            decode("", length, result)
            Timber.e(e, (result[0] as String).intern(), *arrayOfNulls<Any>(1))
        } else {
            val length = 24 - Color.alpha(0)
            val result = arrayOfNulls<Any>(1)
            decode("", length, result)
            Timber.e(e, (result[0] as String).intern())
        }
    }

    override fun invoke(p1: Throwable) {
        val next = callSeed + 77
        callCounter = next % 128
        // With callSeed at 1, next is 78 and parity is 0, so the throw below is skipped.
        val parity = next % 2
        logError(p1)
        if (parity != 0) {
            Unit
            throw NullPointerException()
        }
        Unit
        val step = callSeed + 91
        callCounter = step % 128
    }

    // Decodes an obfuscated string into result[0]; each block round runs through methods resolved by reflection
    private fun decode(encoded: String?, length: Int, result: Array<Any?>) {
        // Starting from decodeCounter 0, next is 77 and odd, so the first call does not throw.
        val next = decodeCounter + 77
        decodeToggle = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        var chars: CharArray? = null
        if (encoded != null) {
            chars = encoded.toCharArray()
            val step = decodeToggle + 95
            decodeCounter = step % 128
            if (step % 2 != 0) {
            }
        }
        val cursor = DecodeCursor()
        // The loop reads two chars per pass, so the input length must be even or chars[position +
        // 1] runs past the end.
        val output = CharArray(chars!!.size)
        cursor.position = 0
        val block = CharArray(2)
        while (cursor.position < chars.size) {
            block[0] = chars[cursor.position]
            block[1] = chars[cursor.position + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the second
            // round uses 17721.
            var sum = 58224
            var round = 0
            try {
                while (round < 16) {
                    val step = decodeToggle + 41
                    decodeCounter = step % 128
                    val right = block[1]
                    val left = block[0]
                    // Each half-round passes the partner half, (half + sum) XOR ((half shl 4) +
                    // key), half ushr 5 and a round key to the reflected four-Int method, and its
                    // Char result replaces the other half.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstMixKey.code.toLong() xor -0x74c22bc2378256bcL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundKey = firstRoundKey
                    val firstArgs = arrayOf<Any?>(right.code, mixed, shifted, roundKey.code)
                    // Both half-rounds use cache key 693029573, so whichever resolves the method
                    // first serves the other.
                    var method: Any? = LayoutInfo.methodCache.get(693029573)
                    if (method == null) {
                        // getMirror('0') returns '0' (48) and getAbsoluteGravity(0, 0) returns 0,
                        // so the last two arguments are 686 and 65.
                        val owner = LayoutInfo.resolveClass(
                            (31626 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            734 - AndroidCharacter.getMirror('0').code,
                            65 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val seed: Byte = 0
                        val offset = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // seed 0 and offset -1 give decodeName a length of 0.
                        decodeName(seed, offset.toShort(), (offset + 1).toByte(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(693029573, method)
                    }
                    val newRight = (method as Method).invoke(null, *firstArgs) as Char
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondMixKey.code.toLong() xor -0x74c22bc2378256bcL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondKey = secondRoundKey
                    val secondArgs = arrayOf<Any?>(currentLeft.code, mixedRight, shiftedRight, secondKey.code)
                    var secondMethod: Any? = LayoutInfo.methodCache.get(693029573)
                    if (secondMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        // With positive clocks the sign tests yield 1, giving 31626, 686 and 65,
                        // the same values the first half-round gets when the fading-edge length
                        // shifted right by 16 is 0.
                        val classKey = ((if (elapsedRealtimeNanos < 0L) -1
                        else if (elapsedRealtimeNanos == 0L) 0 else 1) + 31625).toChar()
                        val classOffset = 686 - View.resolveSizeAndState(0, 0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = LayoutInfo.resolveClass(
                            classKey,
                            classOffset,
                            66 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        ) as Class<*>
                        val seed: Byte = 0
                        val offset = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, offset.toShort(), (offset + 1).toByte(), name)
                        secondMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(693029573, secondMethod)
                    }
                    val newLeft = (secondMethod as Method).invoke(null, *secondArgs) as Char
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                // The loop relies on this reflected call, which receives the cursor twice, to move
                // cursor.position forward.
                val advanceArgs = arrayOf<Any?>(cursor, cursor)
                var advance: Any? = LayoutInfo.methodCache.get(1611344572)
                if (advance == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    advance = (LayoutInfo.resolveClass(
                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 31651).toChar(),
                        AndroidCharacter.getMirror('0').code + 291,
                        View.MeasureSpec.getSize(0) + 78
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(1611344572, advance)
                }
                (advance as Method).invoke(null, *advanceArgs)
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing the cause hands the caller the original
                // error.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Only the first length chars are kept, so length must not exceed the input size.
        result[0] = String(output, 0, length)
    }

    private fun initKeys() {
        firstRoundKey = '\ufc4a'
        secondMixKey = '\u45eb'
        firstMixKey = '\uabb5'
        secondRoundKey = '\u87ef'
    }

    // Builds a method name from the name bytes; each byte is taken as one Latin-1 character
    private fun decodeName(seed: Byte, offset: Short, length: Byte, result: Array<Any?>) {
        // The call sites pass length 0, so size is 1: out[0] gets value, which is 109 when
        // nameBytes is non-null or 1 - 3 = -2 when it is null, and the loop returns before source
        // is read.
        val size = length * 3 + 1
        var position = offset + 4
        val source = nameBytes
        var value = seed * 2 + 109
        val out = ByteArray(size)
        var index: Int
        if (source == null) {
            value = size + -position
            index = 0
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            out[index] = value.toByte()
            if (next == size) {
                result[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            position++
            value += -source!![position]
            index = next
        }
    }

    private fun initNameBytes() {
        // Empty but non-null, so decodeName takes its non-null branch.
        nameBytes = byteArrayOf()
        nameSeed = 112
    }
}

/*
 * Reports a Throwable through Timber at error level, with a message text built by decryptString.
 * invoke advances the shared counters stateIndex and stateStep, then calls logError, which builds
 * the message and passes it with the throwable to Timber.Forest.e. decryptString works on
 * characters in pairs over 16 rounds, and each round calls a static method that is looked up by
 * reflection and cached in ReflectionCache.methodCache under a fixed key. decodeBytes builds those
 * method names from the data table. Every field lives on the singleton, so each call reads and
 * changes state left behind by earlier calls.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Lambda<Unit>(1) declares an arity of 1, which matches the single Throwable parameter of invoke.
 */
internal object DelayedOnboardingCompletionErrorLogger : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * decodeBytes reads this table. It starts as a non-null array, so decodeBytes skips its
     * null-table adjustment.
     */
    private var data: ByteArray? = byteArrayOf()
    private var dataOffset: Int = 100
    /**
     * decodeCounter and decodeStep are reduced modulo 128 whenever they change, so they stay in
     * 0..127.
     */
    private var decodeCounter: Int = 0
    private var decodeStep: Int = 1
    private var stateIndex: Int = 0
    private var stateStep: Int = 1
    /**
     * keyMask is XORed with maskB or maskD and cut down to a 16-bit char to give the extra term in
     * each round.
     */
    private var keyMask: Long = 0x8b3dd43dc87da944uL.toLong()
    private var maskA: Char = '\u220d'
    private var maskB: Char = '\u60e0'
    private var maskC: Char = '\u825d'
    private var maskD: Char = '\uf984'

    /**
     * With stateStep at 1, this sets stateIndex to (1 + 75) % 128 = 76 before the first invoke.
     */
    init {
        val step = stateStep + 75
        stateIndex = step % 128
    }

    /**
     * timeout sets how many decoded chars are returned. It must not exceed the input length, or
     * the String constructor on the last line throws.
     */
    private fun decryptString(value: String?, timeout: Int): String {
        var counter = (decodeStep + 5) % 128
        decodeCounter = counter
        var chars: CharArray? = null
        if (value != null) {
            counter += 41
            decodeStep = counter % 128
            chars = value.toCharArray()
        }
        // A null value leaves chars null, so the !! here throws NullPointerException.
        val encoded = chars!!
        val encodedData = DecodeBuffer()
        val result = CharArray(encoded.size)
        encodedData.position = 0
        val preloadCharArray = CharArray(2)

        // Characters are decoded in pairs over 16 rounds
        while (encodedData.position < encoded.size) {
            // Each pass reads position and position + 1, so the input must have an even length or
            // this read goes out of bounds.
            preloadCharArray[0] = encoded[encodedData.position]
            preloadCharArray[1] = encoded[encodedData.position + 1]

            // The round value starts at 58224 and drops by 40503 after each round, so round 2 uses
            // 17721.
            var keyVal = 58224

            for (i in 0 until 16) {
                decodeStep = (decodeCounter + 79) % 128
                val pairedChar = preloadCharArray[1]
                val charIndex = preloadCharArray[0]
                // The right half of the pair is mixed with a value built from the left char, the
                // round value and the masked key.
                val keyVal1 = (charIndex.code + keyVal) xor ((charIndex.code shl 4) + (maskD.code.toLong() xor keyMask).toInt().toChar().code)
                val keyVal2 = charIndex.code ushr 5
                val charVal: Char = try {
                    // The method is resolved only when the cache misses. Later rounds and calls
                    // reuse the cached Method.
                    var reflectedMethod = ReflectionCache.methodCache[693029573]
                    if (reflectedMethod == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val className = (31626 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                        val keyDelay = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 686
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val pressedTimeout = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 64
                        val clazz = ReflectionCache.lookupClass(className, keyDelay, pressedTimeout) as Class<*>
                        val methodName = decodeBytes(0, 0, 0)
                        reflectedMethod = clazz.getMethod(methodName, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[693029573] = reflectedMethod
                    }
                    (reflectedMethod as Method).invoke(null, pairedChar.code, keyVal1, keyVal2, maskA.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause brings back the original exception.
                    throw e.cause ?: e
                }
                // The new right half feeds the next step, which updates the left half. The two
                // halves alternate within each round.
                preloadCharArray[1] = charVal

                val charIndex1 = preloadCharArray[0]
                val keyVal11 = (charVal.code + keyVal) xor ((charVal.code shl 4) + (maskB.code.toLong() xor keyMask).toInt().toChar().code)
                val keyVal21 = charVal.code ushr 5
                val charVal2: Char = try {
                    var reflectedMethod = ReflectionCache.methodCache[693029573]
                    if (reflectedMethod == null) {
                        val className = (31626 - View.getDefaultSize(0, 0)).toChar()
                        val keyDelay = View.combineMeasuredStates(0, 0) + 686
                        val pressedTimeout = 65 - KeyEvent.getDeadChar(0, 0)
                        val clazz = ReflectionCache.lookupClass(className, keyDelay, pressedTimeout) as Class<*>
                        val methodName = decodeBytes(0, 0, 0)
                        reflectedMethod = clazz.getMethod(methodName, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[693029573] = reflectedMethod
                    }
                    (reflectedMethod as Method).invoke(null, charIndex1.code, keyVal11, keyVal21, maskC.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                preloadCharArray[0] = charVal2

                keyVal -= 40503
            }

            // After 16 rounds, the pair goes back into the same positions it came from.
            result[encodedData.position] = preloadCharArray[0]
            result[encodedData.position + 1] = preloadCharArray[1]
            // Nothing else in the loop changes encodedData.position, so the loop ends only if this
            // call moves the position forward.
            try {
                var reflectedMethod = ReflectionCache.methodCache[1611344572]
                if (reflectedMethod == null) {
                    val className = (31652 - View.getDefaultSize(0, 0)).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val keyDelay = 339 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    val pressedTimeout: Int = Color.alpha(0) + 78
                    val clazz = ReflectionCache.lookupClass(className, keyDelay, pressedTimeout) as Class<*>
                    val methodName = ""
                    reflectedMethod = clazz.getMethod(methodName, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1611344572] = reflectedMethod
                }
                (reflectedMethod as Method).invoke(null, encodedData, encodedData)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(result, 0, timeout)
    }

    /**
     * logError passes the throwable and the built message to Timber.
     */
    private fun logError(throwable: Throwable) {
        val step = stateStep + 121
        stateIndex = step % 128
        val forest = Timber.Forest
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The count is 53 plus the sign of the time since boot: 54 when the time is positive, 53
        // when it is zero.
        val timeout = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 53
        // intern() returns the canonical pooled instance of the message string.
        forest.e(throwable, decryptString("", timeout).intern())
        val next = stateStep + 79
        stateIndex = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Starting from stateIndex 76, the first call gives step 121, so stateStep is 121 and parity
     * is 1. logError then leaves stateIndex at 72 with an even next value. Back here, next is 140,
     * which is also even, so the call returns Unit.
     */
    override fun invoke(p1: Throwable) {
        val step = stateIndex + 45
        stateStep = step % 128
        val parity = step % 2
        logError(p1)
        val unit = Unit
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = stateStep + 19
        stateIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Builds a string of stride * 2 + 1 chars as a running sum that starts at 109 - 2 * idx and
     * adds table entries from index 4 - 3 * count onward.
     */
    private fun decodeBytes(idx: Byte, count: Int, stride: Short): String {
        var dataIdx = 4 - count * 3
        var decodeValue = 109 - idx * 2
        val table = data
        val length = stride * 2 + 1
        val result = ByteArray(length)
        var i = 0

        // A null table shifts the starting value by the length and the starting index by one.
        if (table == null) {
            decodeValue = length + decodeValue
            dataIdx++
        }

        while (true) {
            result[i] = decodeValue.toByte()
            // With stride 0 the length is 1, so the method returns after the first byte and never
            // reads the table.
            if (++i == length) {
                // Each byte becomes the low half of a char, high half zero
                return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
            }
            decodeValue += table!![dataIdx]
            dataIdx++
        }
    }
}

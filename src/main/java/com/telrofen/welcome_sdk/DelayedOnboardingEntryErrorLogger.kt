/*
 * Wraps a bound receiver as a one-argument function that logs a Throwable at error level. The
 * receiver is cast to Timber.Forest, and the throwable goes to its e method. The constructor
 * passes FunctionReferenceImpl an arity, the receiver, an owner class, and a name and signature
 * built by the companion's decryptString. The companion's counters and table are shared by every
 * instance. Its decryptString makes two passes: the first turns each char into a long through a
 * reflectively resolved method and a DecodeState, and the second turns those longs into chars.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/**
 * The name and signature are computed inside the superclass call, so decryptString runs every time
 * an instance is constructed.
 */
internal class DelayedOnboardingEntryErrorLogger(
    timberTree: Any?,
) : FunctionReferenceImpl(1, timberTree, Timber.Forest::class.java, decryptString("", (ViewConfiguration.getScrollBarSize() shr 8) + 4903).intern(), decryptString("", 39937 - Color.green(0)).intern(), 0), (Throwable) -> Any? {
    /**
     * The receiver must be a Timber.Forest, or the cast below throws ClassCastException.
     */
    private fun logError(throwable: Throwable) {
        val step = stateIndex + 57
        stateStep = step % 128
        (receiver as Timber.Forest).e(throwable)
        val next = stateStep + 99
        stateIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Starting from stateStep 1, step is 78, stateIndex is 78 and parity is 0. logError then sets
     * stateStep to 7 and stateIndex to 106, an even value. Back here, stateIndex ends at 122 and
     * the call returns Unit.
     */
    override fun invoke(p1: Throwable): Any? {
        val step = stateStep + 77
        stateIndex = step % 128
        val parity = step % 2
        logError(p1)
        val unit = Unit
        if (parity != 0) {
            throw NullPointerException()
        }
        val next = stateStep + 115
        stateIndex = next % 128
        return unit
    }

    /**
     * These fields belong to the companion, so every instance reads and changes the same counters.
     */
    companion object {
        private var data: ByteArray? = byteArrayOf()
        private var dataOffset: Int = 250
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        private var stateIndex: Int = 0
        private var stateStep: Int = 1
        /**
         * keyMask is XORed with a constant to form one mask that is applied to every decoded long.
         */
        private var keyMask: Long = 8060635080631852540L

        /**
         * Unlike the singleton's version, this decryptString uses timeout as the starting seed in
         * the DecodeState, not as an output length. The result has one char per input char.
         */
        private fun decryptString(value: String?, timeout: Int): String {
            var chars: CharArray? = null
            if (value != null) {
                val step = decodeCounter + 125
                decodeStep = step % 128
                if (step % 2 == 0) {
                    value.toCharArray()
                    throw NullPointerException()
                }
                chars = value.toCharArray()
            }
            // A null value leaves chars null, so the !! here throws NullPointerException.
            val encoded = chars!!
            // The state carries the seed and the current index between the reflective calls, and
            // it is passed as both object arguments.
            val state = DecodeState()
            state.seed = timeout
            val length = encoded.size
            val result = LongArray(length)
            state.index = 0

            // The index changes only through the second reflective call in this loop, so that call
            // must move it forward for the loop to end.
            while (state.index < encoded.size) {
                val position = state.index
                val current = encoded[state.index]
                // Each character is mixed by a method looked up reflectively and cached by key
                val decoded: Long = try {
                    // The cache keys are shared with other users of ReflectionCache. The class and
                    // method are looked up only on a cache miss.
                    var reflectedMethod = ReflectionCache.methodCache[-1413310844]
                    if (reflectedMethod == null) {
                        val className = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58456).toChar()
                        val keyDelay = (android.os.Process.myTid() shr 22) + 2310
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val clazz = ReflectionCache.lookupClass(
                            className,
                            keyDelay,
                            58 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>
                        // Stride 0 gives a one-character method name, built without reading the
                        // table.
                        val methodName = decodeBytes(1, -1, 0)
                        reflectedMethod = clazz.getMethod(methodName, Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1413310844] = reflectedMethod
                    }
                    (reflectedMethod as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the InvocationTargetException that
                    // Method.invoke adds.
                    throw e.cause ?: e
                }
                // The same combined mask is XORed into every char's result, so this step adds no
                // per-position variation.
                result[position] = decoded xor (keyMask xor 0x69eac8bf1b30c788L)
                try {
                    var reflectedMethod = ReflectionCache.methodCache[-1341534857]
                    if (reflectedMethod == null) {
                        val className = (TextUtils.indexOf("", '0') + 46425).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val clazz = ReflectionCache.lookupClass(
                            className,
                            2281 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            30 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val methodName = decodeBytes(0, -1, 0)
                        reflectedMethod = clazz.getMethod(methodName, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1341534857] = reflectedMethod
                    }
                    (reflectedMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass resets the index and turns each stored long into a char.
            val charResult = CharArray(length)
            state.index = 0
            decodeCounter = (decodeStep + 105) % 128
            while (true) {
                if (state.index >= encoded.size) {
                    return String(charResult)
                }
                val parityStep = decodeStep + 41
                decodeCounter = parityStep % 128
                if (parityStep % 2 != 0) {
                    // toInt().toChar() keeps only the low 16 bits of each long.
                    charResult[state.index] = result[state.index].toInt().toChar()
                    try {
                        var reflectedMethod = ReflectionCache.methodCache[-1341534857]
                        if (reflectedMethod == null) {
                            val className = (46424 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                            val keyDelay = (android.os.Process.myTid() shr 22) + 2280
                            val pressedTimeout = TextUtils.getCapsMode("", 0, 0)
                            val clazz = ReflectionCache.lookupClass(className, keyDelay, pressedTimeout + 30) as Class<*>
                            val methodName = decodeBytes(0, -1, 0)
                            reflectedMethod = clazz.getMethod(methodName, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1341534857] = reflectedMethod
                        }
                        (reflectedMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // Same narrowing as above: only the low 16 bits of each long become the char.
                charResult[state.index] = result[state.index].toInt().toChar()
                // The same cached method as in the first pass moves the index forward through the
                // shared state.
                try {
                    var reflectedMethod = ReflectionCache.methodCache[-1341534857]
                    if (reflectedMethod == null) {
                        val className = (46423 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val keyDelay = 2280 - View.MeasureSpec.getSize(0)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val clazz = ReflectionCache.lookupClass(
                            className,
                            keyDelay,
                            30 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val methodName = decodeBytes(0, -1, 0)
                        reflectedMethod = clazz.getMethod(methodName, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1341534857] = reflectedMethod
                    }
                    (reflectedMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounter = (decodeStep + 125) % 128
            }
        }

        /**
         * Builds a string of stride * 2 + 1 chars. It starts at idx + 104 and subtracts successive
         * table entries.
         */
        private fun decodeBytes(idx: Int, count: Byte, stride: Int): String {
            var dataIdx = count + 4
            val table = data
            var decodeValue = idx + 104
            val length = stride * 2 + 1
            val result = ByteArray(length)
            var i = 0
            // A null table makes the starting value the index minus the length.
            if (table == null) {
                decodeValue = dataIdx + -length
            }
            while (true) {
                val next = i + 1
                result[i] = decodeValue.toByte()
                if (next == length) {
                    // Each byte becomes the low half of a char, high half zero
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                // The index moves forward before each read, so the first entry read is at count +
                // 5.
                dataIdx++
                decodeValue += -table!![dataIdx]
                i = next
            }
        }
    }
}

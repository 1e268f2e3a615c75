/*
 * Answers whether the device is rooted by calling a root checker that is found through reflection,
 * either once as a Boolean or as a single-value Flow fed by a callback. Each entry point looks up
 * its Method in ReflectionCache.methodCache under a fixed key. On a miss, it loads the checker
 * class, builds the method name with a private byte-sum decoder and stores the Method for later
 * calls. Both decoders read byte tables that the object's init block sets before either public
 * function can run, so the tables are shared by every call.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.ConnectivityObserver
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method

import kotlin.math.sign

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import timber.log.Timber

object DeviceUtils {

    /**
     * Source table for decodeString; isDeviceRooted also reads one byte of it to derive that
     * decoder's arguments.
     */
    private var encodedBytes: ByteArray? = null
    private var encodedOffset: Int = 0

    private var flowEncodedBytes: ByteArray? = null
    private var flowEncodedOffset: Int = 0

    /**
     * Runs on first access to the object, so both tables are in place before any decoder call.
     */
    init {
        initEncodedBytes()
        initFlowEncodedBytes()
    }

    @JvmStatic
    fun checkDeviceRootedFlow(context: Context): Flow<Boolean> = callbackFlow {
        // Emits true when the two reported values differ and then closes the channel, so the flow
        // yields at most one value.
        val observer = ConnectivityObserver.RootDetectionListener { rootType, rootResult ->
            trySend(rootType != rootResult)
            close()
        }
        // The root check entry point is resolved by reflection and cached under a fixed key
        try {
            // RootCheckSubscriber uses the same key for a method with the same parameter types, so
            // whichever resolves first fills the cache for both.
            var method = ReflectionCache.methodCache.get(175745275)
            if (method == null) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val checkerClass = ReflectionCache.loadClass(
                    (1 - elapsedCpuTime.sign).toChar(),
                    628 - KeyEvent.getDeadChar(0, 0),
                    58 - Color.green(0)
                ) as Class<*>
                val names = arrayOfNulls<Any>(1)
                // With all arguments zero the decoder fills an 18-byte buffer, starting its
                // running value at 67 and reading the table from index 4.
                decodeFlowString(0, 0, 0, names)
                method = checkerClass.getMethod(
                    names[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    ConnectivityObserver.RootDetectionListener::class.java
                )
                ReflectionCache.methodCache.put(175745275, method)
            }
            (method as Method).invoke(null, context, 1, observer)
        } catch (e: Throwable) {
            // Method.invoke wraps the checker's own exception as its cause; rethrowing the cause
            // makes the flow fail with the checker's error rather than the reflection wrapper.
            throw e.cause ?: e
        }
        // Keeps the producer suspended until the listener calls close, so the flow completes right
        // after its one result.
        awaitClose()
    }

    /**
     * Runs the checker synchronously with arguments 1 and 4 and treats any returned state other
     * than 1 as rooted. A VerifyError raised while resolving or calling the checker is logged and
     * reported as not rooted.
     */
    @JvmStatic
    fun isDeviceRooted(context: Context): Boolean {
        val rootState = try {
            var method = ReflectionCache.methodCache.get(-192890620)
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // The checker's class is hidden in an emptied table: no check runs, as on a VerifyError.
                val checkerClass = ReflectionCache.loadClass(
                    (MotionEvent.axisFromString("") + 1).toChar(),
                    485 - (ViewConfiguration.getTouchSlop() shr 8),
                    30 - elapsedRealtimeNanos.sign
                ) as Class<*>? ?: return false
                // The decoder's offset and seed are a table byte plus one, and its size is one
                // more than that.
                val first = (encodedBytes!![7] + 1).toByte()
                val second = (first + 1).toByte()
                val names = arrayOfNulls<Any>(1)
                decodeString(first.toShort(), second.toShort(), second, names)
                method = checkerClass.getMethod(
                    names[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methodCache.put(-192890620, method)
            }
            (method as Method).invoke(null, context, 1, 4) as Int
        } catch (e: Throwable) {
            // Only VerifyError is caught here; any other exception leaves the function after its
            // reflection wrapper is removed.
            try {
                throw e.cause ?: e
            } catch (error: VerifyError) {
                Timber.e(error)
                return false
            }
        }
        return rootState != 1
    }

    /**
     * Builds a string from a running sum: each output byte is the current value, then the value
     * grows by the next table byte minus 4. The buffer holds size * 3 + 19 bytes, so size 0 gives
     * 19 and size 2 gives 25; ISO-8859-1 maps each byte to one character.
     */
    private fun decodeString(offset: Short, seed: Short, size: Byte, result: Array<Any?>) {
        var index: Int = offset + 4
        var value: Int = 79 - seed * 3
        val source: ByteArray? = encodedBytes
        val output = ByteArray(size * 3 + 19)
        if (source == null) {
            value += index - 4
        }
        var position = 0
        while (true) {
            val next = position + 1
            output[position] = value.toByte()
            index += 1
            if (next == output.size) break

            value += source!![index] - 4
            position = next
        }

        result[0] = String(output, 0, output.size, Charsets.ISO_8859_1)
    }

    /**
     * Works like decodeString with other constants. The value starts at 67 - seed * 2 and each
     * step adds the next table byte plus one. The loop stops after writing slot size * 2 + 17, the
     * last slot of the size * 2 + 18 byte buffer.
     */
    private fun decodeFlowString(seed: Int, size: Short, offset: Byte, result: Array<Any?>) {
        var index: Int = offset * 4 + 4
        var value: Int = 67 - seed * 2
        val last: Int = size * 2 + 17
        val source: ByteArray? = flowEncodedBytes
        val output = ByteArray(size * 2 + 18)
        if (source == null) {
            index += 1
            value += last + 1
        }
        var position = -1
        while (true) {
            position += 1
            output[position] = value.toByte()
            if (position == last) break

            value += source!![index] + 1
            index += 1
        }

        result[0] = String(output, 0, output.size, Charsets.ISO_8859_1)
    }

    /**
     * Called once from init, before any public function can reach the decoder.
     */
    private fun initEncodedBytes() {
        encodedBytes = ByteArray(0)
        encodedOffset = 159
    }

    private fun initFlowEncodedBytes() {
        flowEncodedBytes = ByteArray(0)
        flowEncodedOffset = 98
    }
}

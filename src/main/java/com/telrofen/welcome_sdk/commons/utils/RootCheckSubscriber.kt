/*
 * Adapts the reflective root check to an RxJava Single. On subscribe it resolves the checker
 * method and calls it with a listener, and the listener completes the emitter with true when the
 * two reported values differ. The Method is cached in ReflectionCache.methodCache under the key
 * that DeviceUtils.checkDeviceRootedFlow also uses, with the same parameter types. The method name
 * comes from the companion's byte-sum decoder, whose table the companion's init block sets.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.ConnectivityObserver
import com.telrofen.welcome_sdk.ReflectionCache

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.lang.reflect.Method

class RootCheckSubscriber<T>
constructor(private val context: Context) : SingleOnSubscribe<Boolean> {

    /**
     * Errors from resolving or running the checker are rethrown from subscribe without the
     * reflection wrapper, and the Single's value arrives only through the listener.
     */
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val listener = object : ConnectivityObserver.RootDetectionListener {
            override fun onRootDetectionResultReceived(rootState: Int, onDeviceRootResult: Int) {
                emitter.onSuccess(
                    if (rootState != onDeviceRootResult) {
                        true
                    } else false
                )
            }
        }
        // The root check entry point is resolved by reflection and cached under a fixed key
        try {
            var method = ReflectionCache.methodCache.get(175745275)
            if (method == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val checkerClass = ReflectionCache.loadClass(
                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    628 - KeyEvent.normalizeMetaState(0),
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58
                ) as Class<*>
                val names = arrayOfNulls<Any>(1)
                // All-zero arguments give an 18-byte buffer whose first byte is 67, with the
                // following bytes built from table reads starting at index 4.
                decodeString(0, 0, 0, names)
                method = checkerClass.getMethod(
                    names[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    ConnectivityObserver.RootDetectionListener::class.java
                )
                ReflectionCache.methodCache.put(175745275, method)
            }
            (method as Method).invoke(null, context, 1, listener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    companion object {

        private var encodedBytes: ByteArray? = null
        private var encodedOffset: Int = 0

        /**
         * Runs when the companion is first used, so the table is set before subscribe can decode.
         */
        init {
            initEncodedBytes()
        }

        private fun initEncodedBytes() {
            encodedBytes = ByteArray(0)
            encodedOffset = 125
        }

        /**
         * Writes start (seed * 2 + 67) as the first byte. For each later slot it adds the current
         * table byte plus one to the running value, stopping once slot size * 3 + 17 is written.
         * The table index begins at 4 - offset * 4.
         */
        private fun decodeString(seed: Byte, offset: Short, size: Byte, result: Array<Any?>) {
            var value: Int = 4 - offset * 4
            val start: Int = seed * 2 + 67
            val last: Int = size * 3 + 17
            val source: ByteArray? = encodedBytes
            val output = ByteArray(size * 3 + 18)
            var index: Int = value
            var step: Int
            var position: Int
            if (source == null) {
                step = last
                position = 0
            } else {
                value = start
                output[0] = value.toByte()
                position = 1
                if (last == 0) {
                    result[0] = String(output, 0, output.size, Charsets.ISO_8859_1)
                    return
                }
                step = source[index].toInt()
            }
            while (true) {
                index += 1
                value += step + 1
                output[position] = value.toByte()
                position += 1
                if (position - 1 == last) break

                step = source!![index].toInt()
            }

            result[0] = String(output, 0, output.size, Charsets.ISO_8859_1)
        }
    }
}

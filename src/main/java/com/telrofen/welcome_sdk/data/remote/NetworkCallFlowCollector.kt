/*
 * Runs one suspending network call, maps the response body to a typed value and emits exactly one
 * NetworkCallState to the given collector: Success when mapping works, Error when the call or
 * mapper throws an Exception. The class implements a suspend function type that takes the
 * collector, so a flow builder can invoke it directly. The companion holds the debug log's format
 * routine. decode builds that string at runtime through reflected methods cached by integer key,
 * and decodeName supplies those methods' names. Both work on counters, tables and a cache shared
 * by every instance.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.ReflectiveLookup
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Each invoke runs call once. The mapper's result is cast to T unchecked and erased, so a
 * mismatched type only fails where a consumer later uses the value as T.
 */
internal class NetworkCallFlowCollector<T : Any>(
        private val call: suspend () -> ResponseBody,
        private val mapper: ResponseMapper
) : suspend (FlowCollector<NetworkCallState<T>>) -> Unit {

    /**
     * Emission sits outside the try, so an exception thrown by the downstream collector propagates
     * instead of being turned into an Error state. Throwables that are not Exceptions also
     * propagate.
     */
    override suspend fun invoke(collector: FlowCollector<NetworkCallState<T>>) {
        val response: NetworkCallState<T> = try {
            val responseBody = call()
            @Suppress("UNCHECKED_CAST")
            val parsedResponse = mapper.map(responseBody) as T
            // The parsed value is passed as the format argument of a string built at runtime by
            // decode.
            Timber.d(decode("", (Color.blue(0) + 74).toByte(), 18 - TextUtils.indexOf("", '0', 0, 0)).intern(), parsedResponse)
            NetworkCallState.Success(parsedResponse)
        } catch (e: Exception) {
            Timber.e(e)
            NetworkCallState.Error(e)
        }
        collector.emit(response)
    }

    /**
     * These fields live in the companion, so all instances and all T share them, and decode
     * updates them on every non-empty call.
     */
    companion object {
        /**
         * Holds byte deltas that decodeName adds up to form reflected member names.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 1
        /**
         * Passed through a reflected method to produce the key, whose code is the row width of the
         * character table.
         */
        private var keyChar: Char = '\uf35d'
        /**
         * Read as the source table. decode builds a converted copy on each call and never writes
         * back here.
         */
        private var alphabet: CharArray? = charArrayOf()

        // Looks up a reflected method in the shared cache, resolving and storing it on first use.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // A null entry means no lookup has run yet for this key. After the first lookup the
            // lambda never runs again for that key.
            var cached = ReflectiveLookup.methodCache.get(key)
            if (cached == null) {
                cached = lookup()
                ReflectiveLookup.methodCache.put(key, cached)
            }
            return cached as Method
        }

        // Decodes an obfuscated string: character pairs are mapped through a reflectively loaded table, then xor-ed.
        private fun decode(encoded: String?, offset: Byte, length: Int): String {
            // Returns before any counter or table work, so empty input leaves decodeSeed and
            // decodeCounter unchanged.
            if (encoded.isNullOrEmpty()) return ""
            val source = encoded?.toCharArray()
            val state = PairDecodeState()
            var table = alphabet
            if (table != null) {
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                for (index in 0 until tableSize) {
                    // With decodeSeed at 1 this gives decodeCounter = 24. The value is the same on
                    // every iteration.
                    val step = decodeSeed + 23
                    decodeCounter = step % 128
                    val encodedChar = table[index]
                    val decodedChar = try {
                        // Uses the same cache key as the key lookup below, so whichever lookup
                        // runs first supplies the method for both.
                        val method = cachedMethod(1555887860) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val lookupClass = ReflectiveLookup.loadClass(
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 31625).toChar(),
                                    686 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    65 - Color.argb(0, 0, 0, 0)) as Class<*>
                            lookupClass.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, encodedChar.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the underlying exception
                        // rather than the invocation failure.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                }
                table = decodedTable
            }
            // Table positions are row * key.code + column. With a width of 5, row 2 and column 3
            // give index 13.
            val key = try {
                val method = cachedMethod(1555887860) {
                    val lookupClass = ReflectiveLookup.loadClass(
                            (31625 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            686 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            64 - MotionEvent.axisFromString("")) as Class<*>
                    lookupClass.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                }
                method.invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val pairEnd: Int
            // an odd length keeps the last character out of the pair decoding
            if (length % 2 != 0) {
                pairEnd = length - 1
                // This lone character is only shifted by offset here. The xor pass below still
                // applies to it.
                output[pairEnd] = source!![pairEnd] - offset.toInt()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.firstChar = source!![state.index]
                    state.secondChar = source[state.index + 1]
                    // Identical characters in a pair skip the table and are only shifted by
                    // offset.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = state.firstChar - offset.toInt()
                        output[state.index + 1] = state.secondChar - offset.toInt()
                    } else {
                        // The branches below read row and column fields of state that this code
                        // never assigns, apart from the same-row shifts, so they depend on what
                        // the reflected calls leave in state.
                        val column = try {
                            val method = cachedMethod(-1754146101) {
                                val lookupClass = ReflectiveLookup.loadClass(
                                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 51699).toChar(),
                                        2897 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        ExpandableListView.getPackedPositionType(0L) + 29) as Class<*>
                                lookupClass.getMethod(decodeName(0, 0, nameBytes!!.size.toByte().toShort()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java)
                            }
                            method.invoke(null, state, state, key.code, state, state, key.code, state, state,
                                    key.code, state, state, key.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same-column case the first index comes from a reflected call and
                        // only the second is computed here.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val method = cachedMethod(550220432) {
                                    val lookupClass = ReflectiveLookup.loadClass(
                                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                                            2119 - Gravity.getAbsoluteGravity(0, 0),
                                            View.MeasureSpec.getSize(0) + 53) as Class<*>
                                    lookupClass.getMethod(decodeName(0, 0, 3),
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                }
                                method.invoke(null, state, state, key.code, key.code, state, state, key.code,
                                        key.code, state, key.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Each column moves one step left with wrap-around. With a width of 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two columns are swapped. With width 5, (row 1, column
                            // 4) and (row 3, column 0) read indices 5 and 19.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances by whole pairs. pairEnd is even, so the loop never reads past it.
                    state.index += 2
                }
            }
            for (position in 0 until length) {
                val step = decodeSeed + 99
                decodeCounter = step % 128
                // Every position is xor-ed, including the odd trailing character set earlier.
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            val result = String(output)
            // The next call's seed is derived from this call's counter, so results of the counter
            // arithmetic depend on call order.
            val step = decodeCounter + 37
            decodeSeed = step % 128
            if (step % 2 == 0) {
                val unreachable = 99 / 0
            }
            return result
        }

        // Builds a reflected member name from the name byte table.
        private fun decodeName(first: Short, second: Byte, third: Short): String {
            var value = 121 - third
            val count = second * 3
            val bytes = nameBytes
            var position = first * 2 + 4
            val out = ByteArray(1 - count)
            val last = 0 - count
            var index: Int
            // Without a byte table, the start value comes from the position instead of from third.
            if (bytes == null) {
                val start = position
                index = 0
                position++
                value = start + last
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte is widened as unsigned, so values map to chars 0 to 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                val delta = bytes!![position]
                position++
                value += delta
            }
        }
    }
}

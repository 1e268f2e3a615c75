/*
 * A suspending block that, once run by a flow collector, fetches the signed documents for
 * documentId through the shared network service, maps the response body and emits exactly one
 * NetworkCallState, Success or Error. Exceptions thrown while fetching, mapping or logging become
 * Error. The emit sits outside that handler, so a collector failure is not caught. The companion
 * builds the debug log text with a char transform whose per-character steps are methods found by
 * reflection and cached in LayoutInfo.methodCache. Its counters and key are shared by every
 * instance.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspending block
 * over a FlowCollector is expected.
 */
internal class SignedDocumentsFlow(private val mapper: ResponseMapper, private val documentId: String) :
    suspend (FlowCollector<NetworkCallState<ResponseDocuments>>) -> Unit {

    // Loads the signed documents, maps the body and emits either a success or an error state
    override suspend fun invoke(collector: FlowCollector<NetworkCallState<ResponseDocuments>>) {
        val state: NetworkCallState<ResponseDocuments> = try {
            val service: NetworkService? = CoroutinesRemoteDataSource.networkService
            // A missing service throws UninitializedPropertyAccessException inside the try, so it
            // is emitted as an Error state rather than crashing the collector.
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("")
            }
            val body = service!!.getSignedDocuments(documentId)
            // If the mapper returns some other type, the cast throws ClassCastException, and that
            // also ends up as an Error state.
            val documents = mapper.map(body) as ResponseDocuments
            val message = arrayOfNulls<Any>(1)
            // The log message is returned through the one-element array, which is how every
            // companion helper passes back its result.
            decryptString("", ViewConfiguration.getKeyRepeatTimeout() shr 16, message)
            Timber.d((message[0] as String).intern(), documents)
            NetworkCallState.Success(documents)
        } catch (e: Exception) {
            Timber.e(e)
            NetworkCallState.Error(e)
        }
        // Exactly one state is emitted per collection, after the request has finished.
        collector.emit(state)
    }

    private companion object {
        // Decodes an obfuscated string; the per-character step is resolved reflectively and cached
        private fun decryptString(encrypted: String?, seed: Int, out: Array<Any?>) {
            nextSlotA = (nextSlotB + 17) % 128
            val source = encrypted?.toCharArray()
            val cursor = CipherCursor()
            // The first four chars of the result act as a header. Decoding starts at index 4, and
            // each later char is XORed with header char position % 4, so position 6 pairs with
            // chars[2] and gets offset 2.
            val chars = CipherCursor.transform(mask xor 0x302514204edeeaaaL, source, seed)
            cursor.position = 4
            nextSlotA = (nextSlotB + 37) % 128
            while (cursor.position < chars.size) {
                cursor.offset = cursor.position - 4
                val target = cursor.position
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = mask
                try {
                    // On a cache miss the owner class and method name are resolved once and stored
                    // under this key, so reflection runs only on the first lookup.
                    var decodeMethod = LayoutInfo.methodCache.get(691594898)
                    if (decodeMethod == null) {
                        val owner = LayoutInfo.loadClass(
                            (53942 - KeyEvent.normalizeMetaState(0)).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 751,
                            65 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, (-1).toByte(), 1.toByte(), name)
                        decodeMethod = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(691594898, decodeMethod)
                    }
                    // Only indices 4 and up are rewritten, so the header chars used in the XOR
                    // stay unchanged for the whole loop.
                    chars[target] = (decodeMethod as Method).invoke(null, mixed, offset, key) as Char

                    // The loop ends only if this call advances cursor.position, because nothing
                    // else in the loop changes it.
                    var advanceMethod = LayoutInfo.methodCache.get(-252687825)
                    if (advanceMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val first = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                        val second = Drawable.resolveOpacity(0, 0) + 3208
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = LayoutInfo.loadClass(
                            first,
                            second,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 31
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, (-1).toByte(), 0.toByte(), name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-252687825, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown and reaches the catch in invoke, which turns it into an Error
                    // state.
                    throw e.cause ?: e
                }
            }
            // The four header chars are dropped. A result shorter than four chars gives a negative
            // count here and throws.
            out[0] = String(chars, 4, chars.size - 4)
            nextSlotB = (nextSlotA + 47) % 128
        }

        // Builds a short name from the lookup table, one byte per step
        private fun buildString(count: Int, start: Byte, base: Byte, out: Array<Any?>) {
            // Both callers pass count 0, so length is 1: the loop stores the starting value and
            // returns before it ever indexes the table.
            var index = start + 4
            var value = base + 115
            val length = 1 - count * 3
            val table = lookupTable
            val bytes = ByteArray(length)
            if (table == null) {
                value = index + value
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table!![index]
            }
        }

        /**
         * It is an empty array rather than null, so the null branch that adds index to value is
         * not taken.
         */
        private var lookupTable: ByteArray? = ByteArray(0)

        private var nextSlotA: Int = 0

        private var nextSlotB: Int = 1

        /**
         * It is XORed into the transform seed and also passed as the key argument of the cached
         * decode method.
         */
        private var mask: Long = 7637145573566888310L
    }

}

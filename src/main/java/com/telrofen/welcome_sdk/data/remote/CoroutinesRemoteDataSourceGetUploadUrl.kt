/*
 * Requests a document upload URL from the network service, maps the raw response into a
 * ResponseDocumentUploadUrl, and emits one NetworkCallState, either Success or Error. The debug
 * log message is not a literal; decodeString builds it at run time. decodeString runs 16 rounds
 * over each character pair and calls its round functions by reflection. The reflected Method
 * objects are cached in LayoutInfo.methodCache, so each class and method lookup runs only on a
 * cache miss.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * charOf XORs a character code with this key and narrows the result to Int and then Char, so only
 * the low 16 bits of the key affect the result.
 */
private const val XOR_KEY: Long = -0x74c22bc2378256bcL
/**
 * Both round calls in decodeString use this key, so they share one cached method, and the second
 * loader runs only if the first never stored an entry.
 */
private const val MAP_KEY_INT: Int = 693029573
private const val MAP_KEY_CALL: Int = 1611344572
/**
 * These four mutable characters feed the rounds: drawableStateChar and skipChar pass unchanged as
 * the fourth argument, and indexChar and cipherChar pass through charOf first.
 */
private var drawableStateChar: Char = '\uefe0'
private var cipherChar: Char = '\uddfa'
private var indexChar: Char = '\u06e1'
private var skipChar: Char = '\u2d4b'
/**
 * buildDecodedString adds one byte from this table per output byte after the first.
 */
private var stringKeyTable: ByteArray? = byteArrayOf()

private fun charOf(ch: Char): Char = ch.code.toLong().xor(XOR_KEY).toInt().toChar()

// Returns the method stored under the key in the shared cache, loading and storing it on a miss.
private inline fun <T> cachedMethod(key: Int, crossinline loader: () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (LayoutInfo.methodCache.get(key)
        ?: loader().also { LayoutInfo.methodCache.put(key, it) }) as T
}

// Decodes the characters pair by pair in 16 rounds each; the round functions are resolved reflectively.
private fun decodeString(s: String?, length: Int, out: Array<Any?>) {
    // s must be non-null and of even length, because each step reads chars[index + 1].
    val chars = s!!.toCharArray()
    val holder = IndexHolder()
    val decoded = CharArray(chars.size)
    holder.index = 0
    val pair = CharArray(2)
    while (holder.index < chars.size) {
        pair[0] = chars[holder.index]
        pair[1] = chars[holder.index + 1]
        // sum starts at 58224 and falls by 40503 each round: 58224, then 17721, then -22782, and
        // it stays within Int range for all 16 rounds.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val second = pair[1]
            val first = pair[0]
            val mixed = (first.code + sum) xor ((first.code shl 4) + charOf(indexChar).code)
            val shifted = first.code ushr 5
            val firstResult = try {
                val args = arrayOf<Any?>(second.code, mixed, shifted, drawableStateChar.code)
                cachedMethod(MAP_KEY_INT) {
                    val cls = LayoutInfo.resolveClass(
                        (31625 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        686 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        64 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildDecodedString(0, 0, 0, name)
                    cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }.invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflective invoke wraps failures from the target method, so the cause is
                // rethrown to surface the original exception.
                throw e.cause ?: e
            }
            // The second element is replaced first, and the first element's update then uses that
            // new value, so the two half-steps must keep this order.
            pair[1] = firstResult
            val other = pair[0]
            val mixed2 = (firstResult.code + sum) xor ((firstResult.code shl 4) + charOf(cipherChar).code)
            val shifted2 = firstResult.code ushr 5
            val secondResult = try {
                val args = arrayOf<Any?>(other.code, mixed2, shifted2, skipChar.code)
                cachedMethod(MAP_KEY_INT) {
                    val cls = LayoutInfo.resolveClass(
                        (TextUtils.getTrimmedLength("") + 31626).toChar(),
                        686 - ExpandableListView.getPackedPositionGroup(0L),
                        64 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildDecodedString(0, 0, 0, name)
                    cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }.invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[0] = secondResult
            sum -= 40503
            round++
        }
        // Each finished pair goes back to the positions it was read from, so the output has the
        // same layout as the input.
        decoded[holder.index] = pair[0]
        decoded[holder.index + 1] = pair[1]
        // Advances the holder's index to the next pair.
        try {
            val args = arrayOf<Any?>(holder, holder)
            cachedMethod(MAP_KEY_CALL) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                (LayoutInfo.resolveClass(
                    (31653 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                    339 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 78
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            }.invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length characters are kept, so length must not exceed the input size.
    out[0] = String(decoded, 0, length)
}

/**
 * Writes count * 2 + 1 bytes: the first byte comes from offset and seed, and each later byte adds
 * the table entry at the next index, starting from 4 - offset * 2. With count 0, one byte is
 * written and the table is never read.
 */
private fun buildDecodedString(offset: Short, seed: Int, count: Int, out: Array<Any?>) {
    val table = stringKeyTable
    val size = count * 2 + 1
    var index = 3 - offset * 2
    var value = 109 - seed * 3
    val bytes = ByteArray(size)
    var position = 0
    if (table == null) {
        value = index + value
    }
    while (true) {
        bytes[position++] = value.toByte()
        index++
        if (position == size) {
            // This constructor puts each byte into the low 8 bits of a char and sets the high byte
            // to zero.
            out[0] = java.lang.String(bytes, 0).toString()
            return
        }
        value += table!![index]
    }
}

/**
 * Catches only Exception, so other Throwables propagate out of the flow. Decoding and logging run
 * inside the same try, so a failure there also yields Error after a successful request.
 */
internal fun getUploadUrlFlow(uploadParameter: String) = flow<NetworkCallState<ResponseDocumentUploadUrl>> {
    val resultState: NetworkCallState<ResponseDocumentUploadUrl> = try {
        val response = CoroutinesRemoteDataSource.networkService.generateDocumentUploadUrl(uploadParameter)
        val mapped = ResponseDocumentUploadUrl.map(response) as ResponseDocumentUploadUrl
        val message = arrayOfNulls<Any>(1)
        // When the double-tap timeout is below 65536 ms, the shift gives 0 and the requested
        // length is 19.
        decodeString("", 19 - (ViewConfiguration.getDoubleTapTimeout() shr 16), message)
        Timber.d((message[0] as String).intern(), mapped)
        NetworkCallState.Success(mapped)
    } catch (e: Exception) {
        Timber.e(e)
        NetworkCallState.Error(e)
    }
    emit(resultState)
}

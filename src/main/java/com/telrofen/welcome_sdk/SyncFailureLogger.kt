/*
 * Logs a sync failure and then decides, from the handler's backlog, whether the caller should go
 * on. invoke builds its log text with decryptString, logs the throwable with Timber, and returns
 * true only while the pending item count is below threshold. decryptString shifts each input char,
 * passes it through a static method found by reflection and cached in LayoutInfo.methodCache, and
 * moves a shared Approval state forward through a second cached method; it can then rotate and
 * reverse the result. decodeName supplies the method names used for those reflective lookups.
 */
package com.telrofen.welcome_sdk

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Used as a (Throwable) -> Boolean; each call blocks the calling thread on
 * pendingItems().blockingGet() until the handler's list arrives.
 */
internal class SyncFailureLogger(
    private val threshold: Int,
    private val handler: SyncDelayedOnboardingHandler,
) : (Throwable) -> Boolean {

    companion object {
        /**
         * Table that decodeName adds to its running value; with halfLength 0, as every call here
         * passes, length is 1 and the table is never indexed.
         */
        private val keyBytes: ByteArray? = ByteArray(0)
        /**
         * Passed as the second int argument to the per-char method on every call.
         */
        private const val displayHint = 1270198593

        /** Decodes an obfuscated string of [keyIndex] chars into out[0]. */
        @JvmStatic
        private fun decryptString(encryptedStr: String, keyIndex: Int, keyShift: Int, reverseKey: Boolean, shiftLeftIndex: Int, out: Array<Any?>) {
            // Reads no more than the encoded input holds: an empty one yields "".
            if (encryptedStr.isEmpty()) { out[0] = ""; return }
            val charArray = encryptedStr.toCharArray()
            // Holds index, current and shift, and is handed to the reflective stepping method, so
            // the loop counter lives in this object rather than a local.
            val state = Approval()
            // Sized by keyIndex rather than by the input, so a non-empty input shorter than
            // keyIndex throws on charArray access.
            var result = CharArray(keyIndex)
            state.index = 0
            // The index is advanced by the reflectively resolved method, not here
            while (state.index < keyIndex) {
                state.current = charArray[state.index]
                // The shift comes before the reflective call; for example keyShift 136 and a char
                // code of 65 give 201 as its input.
                result[state.index] = (keyShift + state.current.code).toChar()
                val position = state.index
                val source = result[position]
                result[position] = try {
                    // The Method is looked up once per cache key and reused on every later char
                    // and call.
                    var method: Any? = LayoutInfo.methodCache.get(-1527143316)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (41959 - KeyEvent.normalizeMetaState(0)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 2252,
                            KeyEvent.normalizeMetaState(0) + 29,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        // Resolved as a method taking two ints; invoking it with a null receiver
                        // requires it to be static.
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, source.code, displayHint) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target, so the cause is rethrown to
                    // surface the original exception.
                    throw e.cause ?: e
                }
                try {
                    var method: Any? = LayoutInfo.methodCache.get(1424251102)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = LayoutInfo.resolveClass(
                            packedPositionForGroup.compareTo(0L).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 486,
                            packedPositionForChild.compareTo(0L) + 30,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        // The reverse loop below reads this same cache key, so it normally finds
                        // the method already stored.
                        LayoutInfo.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shiftLeftIndex: keyIndex 5, shift 2 and "abcde" copy "ab" to the end
            // and "cde" to the front, giving "cdeab"; a shift above keyIndex makes arraycopy
            // throw.
            if (shiftLeftIndex > 0) {
                state.shift = shiftLeftIndex
                val tmpResult = CharArray(keyIndex)
                System.arraycopy(result, 0, tmpResult, 0, keyIndex)
                System.arraycopy(tmpResult, 0, result, keyIndex - state.shift, state.shift)
                System.arraycopy(tmpResult, state.shift, result, 0, keyIndex - state.shift)
            }
            // Reverses the array, writing tmpResult[i] from result[keyIndex - 1 - i], and again
            // relies on the reflective call to advance state.index.
            if (reverseKey) {
                val tmpResult = CharArray(keyIndex)
                state.index = 0
                while (state.index < keyIndex) {
                    tmpResult[state.index] = result[keyIndex - state.index - 1]
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(1424251102)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val owner = LayoutInfo.resolveClass(
                                (1 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                                485 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                28 - TextUtils.indexOf("", '0', 0),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = tmpResult
            }
            // The result is left in out[0] so callers read it from the array they passed in.
            out[0] = String(result)
        }

        /** Builds a member name from [keyBytes] into out[0]. */
        @JvmStatic
        private fun decodeName(seed: Int, halfLength: Short, position: Int, out: Array<Any?>) {
            // halfLength 0 gives length 1, so only this starting value is written.
            var value = seed * 3 + 98
            val length = halfLength * 2 + 1
            val table = keyBytes
            var index = position * 3 + 4
            val bytes = ByteArray(length)
            var count = 0
            // Only a null table reaches this branch, which moves value by length and index by one.
            if (table == null) {
                value += length
                index++
            }
            while (true) {
                bytes[count] = value.toByte()
                // The length check comes before any table read, so a one-byte name never touches
                // the table.
                if (++count == length) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += table!![index]
                index++
            }
        }
    }

    override fun invoke(throwable: Throwable): Boolean {
        val message = arrayOfNulls<Any>(1)
        // The length, shift, reverse flag and rotation are computed from platform calls at run
        // time rather than written as literals.
        decryptString(
            "",
            28 - ExpandableListView.getPackedPositionChild(0L),
            136 - (ViewConfiguration.getScrollBarSize() shr 8),
            true,
            28 - TextUtils.indexOf("", "", 0, 0),
            message,
        )
        // The decoded text is interned before logging, so repeated failures pass a canonical
        // string instance.
        Timber.e(throwable, (message[0] as String).intern())
        // threshold 3 with 2 pending items returns true, while 3 or more pending items return
        // false.
        return threshold > handler.pendingItems().blockingGet().size
    }
}

/*
 * Intercepts OkHttp calls and uses flags from NetworkUtils to pick one of three paths. In the
 * first, it reports an SSL pinning failure to the registered SSLPinningFailedListener and answers
 * with a locally built error response. In the second, it reports the failure and still forwards
 * the request; in the third, it only forwards the request. The error response's body and message
 * text come from decodeChars, which builds a string through helper methods found by reflection and
 * cached in LayoutInfo.methodCache, using decodeBytes for those helpers' method names. The
 * companion fields are shared by every call on the singleton.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@Singleton
class SSLPinningErrorInterceptor @Inject constructor() : Interceptor {

    /**
     * The error case is checked first, so when it applies the request is never sent. The listener
     * is fetched again on each call and may be null, in which case only the flag is set.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val sslPinningFailedListener: SSLPinningFailedListener? =
            IncodeWelcome.getInstance().getSSLPinningFailedListener()

        if (NetworkUtils.hasToTriggerCallbackAndProceedWithError()) {
            sslPinningFailedListener?.onSSLPinningFailed()
            // Recorded in shared NetworkUtils state once the listener, if any, has been told.
            NetworkUtils.isSSLPinningFailedCallbackTriggered = true

            // Synthetic error response instead of contacting the server
            val builder = Response.Builder().code(495).protocol(Protocol.HTTP_2)

            // Length, offset and rotation for decodeChars come from sign tests on device readings.
            // With a positive scroll friction, bodyLength is 3 - 1 = 2; with zero it is 3.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val bodyLength = 3 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // A positive elapsed-realtime clock gives an offset of 1 + 161 = 162.
            val bodyOffset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 161
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // A zero result gives a rotation of 2, and a positive one gives 3.
            val bodyRotation = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2
            val bodyText = arrayOfNulls<Any>(1)
            decodeChars("", bodyLength, bodyOffset, false, bodyRotation, bodyText)
            // decodeChars writes its string into slot 0 of the passed array, and the cast reads it
            // back from there.
            val bodyBuilder = builder.body((bodyText[0] as String).intern().toResponseBody())

            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // If the thread time is above -1, the sign is 1 and the length is 22 - 1 = 21.
            val messageLength = 22 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val messageOffset = KeyEvent.getModifierMetaStateMask().toByte() + 131
            val messageRotation = 15 - View.resolveSizeAndState(0, 0, 0)
            val messageText = arrayOfNulls<Any>(1)
            // The message is decoded with n set to true, so it is reversed after rotation, unlike
            // the body.
            decodeChars("", messageLength, messageOffset, true, messageRotation, messageText)

            // OkHttp's builder needs a request, protocol, code and message before build(), so the
            // original request is attached here. The caller gets this response without any server
            // contact.
            return bodyBuilder.message((messageText[0] as String).intern()).request(chain.request()).build()
        }

        // Callback-only case: the listener is notified, but the real request still goes out below.
        if (NetworkUtils.hasToTriggerCallback()) {
            sslPinningFailedListener?.onSSLPinningFailed()
            NetworkUtils.isSSLPinningFailedCallbackTriggered = true
        }
        return chain.proceed(chain.request())
    }

    companion object {
        /**
         * Table that decodeBytes reads its step values from; when it is null, decodeBytes uses
         * start as its first step.
         */
        private var encodedBytes: ByteArray? = ByteArray(0)
        /**
         * Passed as the second argument to the per-character helper for every character; the shown
         * code only reads it.
         */
        private var overlaySlot = 1270198592

        // Decodes an encoded string; the per-character helpers are looked up
        // reflectively and cached in LayoutInfo.methodCache.
        @JvmStatic
        private fun decodeChars(
            k: String?,
            l: Int,
            offset: Int,
            n: Boolean,
            m: Int,
            o: Array<Any?>
        ) {
            // k supplies the source chars and l the output length. offset is added to each char
            // code, m is a left rotation and n requests reversal. o[0] receives the result, and k
            // must hold at least l chars because each index is read through !!.
            val source: CharArray? = k?.toCharArray()
            val obj = Approval()
            var cArr = CharArray(l)
            obj.index = 0
            // The loop body never changes obj.index itself, so the loop ends only if the second
            // reflective call advances it.
            while (obj.index < l) {
                obj.current = source!![obj.index]
                // Adds offset to the source code, so offset 162 turns code 65 into 227 before the
                // helper transforms it.
                cArr[obj.index] = (offset + obj.current.code).toChar()
                val i2: Int = obj.index
                val encodedChar = cArr[i2]
                val key = overlaySlot
                val charValue: Char
                try {
                    // The class and method name are resolved only while the cache slot is empty;
                    // later characters reuse the stored Method.
                    var method: Any? = LayoutInfo.methodCache[-1527143316]
                    if (method == null) {
                        val classId = (41959 - TextUtils.getTrimmedLength("")).toChar()
                        val classOffset = 2251 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val clazz = LayoutInfo.resolveClass(
                            classId,
                            classOffset,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 28
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[-1527143316] = method
                    }
                    // Static helper called with the shifted char code and overlaySlot; its Char
                    // result overwrites the slot.
                    charValue = (method as Method).invoke(null, encodedChar.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                cArr[i2] = charValue
                try {
                    // The same cache key is used in the reversal loop, so whichever loop runs
                    // first fills it for both.
                    var method: Any? = LayoutInfo.methodCache[1424251102]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val clazz = LayoutInfo.resolveClass(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 484,
                            Color.blue(0) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[1424251102] = method
                    }
                    (method as Method).invoke(null, obj, obj)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by m. With l = 4, m = 2 and "abcd", "ab" moves to the end and "cd" to
            // the front, giving "cdab". m must not exceed l, or arraycopy throws.
            if (m > 0) {
                obj.shift = m
                val cArr2 = CharArray(l)
                System.arraycopy(
                    cArr,
                    0,
                    cArr2,
                    0,
                    l
                )
                System.arraycopy(cArr2, 0, cArr, l - obj.shift, obj.shift)
                System.arraycopy(cArr2, obj.shift, cArr, 0, l - obj.shift)
            }
            // Reverses the rotated chars, again relying on the helper to advance obj.index, so
            // "cdab" becomes "badc".
            if (n) {
                val cArr4 = CharArray(l)
                obj.index = 0
                while (obj.index < l) {
                    cArr4[obj.index] = cArr[l - obj.index - 1]
                    try {
                        var method: Any? = LayoutInfo.methodCache[1424251102]
                        if (method == null) {
                            val clazz = LayoutInfo.resolveClass(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 485,
                                Color.argb(0, 0, 0, 0) + 29
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[1424251102] = method
                        }
                        (method as Method).invoke(null, obj, obj)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cArr = cArr4
            }
            o[0] = String(cArr)
        }

        /**
         * Produces 1 - 3*second bytes. The first is third*3 + 98, and each later byte is the
         * previous value minus a step read from encodedBytes, starting at index 4 - 3*first.
         */
        private fun decodeBytes(first: Short, second: Short, third: Byte, o: Array<Any?>) {
            val span = second * 3
            val table = encodedBytes
            val start = third * 3 + 98
            var value = 4 - first * 3
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var step: Int
            var position: Int
            var written: Int
            // With no table, start becomes the first step, and the first byte stored is 4 -
            // 3*first - start.
            if (table == null) {
                step = start
                written = 0
                position = value
            } else {
                bytes[0] = start.toByte()
                written = 1
                // With second at 0, the array has one byte, so the method returns right after
                // storing start; both decodeChars call sites pass 0 here.
                if (last == 0) {
                    // Bytes are masked to be unsigned, so each maps to a char in 0..255.
                    o[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                step = table[value].toInt()
                position = value
                value = start
            }
            while (true) {
                position++
                val current = written
                value -= step
                bytes[current] = value.toByte()
                written = current + 1
                if (current == last) {
                    break
                }
                step = table!![position].toInt()
            }
            o[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}

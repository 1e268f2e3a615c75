/*
 * Logs a Throwable at error level through a Timber.Forest receiver, packaged as a one-argument
 * function reference so it can be passed wherever a Function1 is expected. The reference's name
 * and signature strings come from decodeOf. decodeOf turns a key string into text one character at
 * a time, through methods that are resolved by reflection with LayoutInfo and cached in
 * LayoutInfo.methodCache. unpackBytes builds the names of those methods. The companion counters
 * are static, so every instance shares them, and they are rewritten on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/**
 * Arity 1 matches Function1. The receiver is only stored here and is cast to Timber.Forest when
 * invoked, so a receiver of another type fails at invoke time, not at construction. The two
 * decodeOf results become the reference's name and signature.
 */
internal class FinishUploadErrorLogger(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    Timber.Forest::class.java,
    decodeOf("", View.MeasureSpec.getMode(0) + 64301),
    decodeOf("", ImageFormat.getBitsPerPixel(0) + 63300),
    0
), Function1<Any?, Any?> {
    companion object {
        /**
         * The byte table unpackBytes steps through. It is read only when a name longer than one
         * byte is requested.
         */
        private var keyTable: ByteArray = ByteArray(0)
        private var keyLength: Int = 63
        /**
         * guardCounterA and guardCounterB are rewritten from each other modulo 128 inside
         * decodeText. stateCounter is rewritten from stateBase in the same way inside invoke.
         */
        private var guardCounterA: Int = 0
        private var guardCounterB: Int = 1
        private var stateCounter: Int = 0
        private var stateBase: Int = 1
        /**
         * XORed with a fixed constant in decodeText to form the mask applied to every decoded
         * value.
         */
        private var cipherKey: Long = -5552575757025176480L

        /**
         * Wraps decodeText for callers that want a return value. The result is interned, so equal
         * decoded strings share one instance.
         */
        private fun decodeOf(key: String, index: Int): String {
            val result = arrayOfNulls<Any>(1)
            decodeText(key, index, result)
            return (result[0] as String).intern()
        }

        // Decodes the characters of key through reflectively resolved helpers and stores the text in output[0].
        private fun decodeText(key: String?, codeOffsetBase: Int, output: Array<Any?>) {
            val chars: CharArray
            if (key != null) {
                // A null key fails with a NullPointerException before any decoding starts.
                val check = guardCounterA + 63
                guardCounterB = check % 128
                if (check % 2 == 0) {
                    key.toCharArray()
                    throw NullPointerException()
                }
                chars = key.toCharArray()
            } else {
                throw NullPointerException()
            }
            // The state holds the running index and the offset passed in as codeOffsetBase, and it
            // is passed twice to each reflected call. Neither loop increments state.index itself,
            // so moving through the characters depends on the reflected advance method.
            val state = DecodeState()
            state.offset = codeOffsetBase
            val count = chars.size
            val unpackedKey = LongArray(count)
            state.index = 0
            lateinit var failure: Throwable
            // Works in two passes. Each key character is first mapped to a long in unpackedKey.
            // Once state.index passes the last character, the inner loop turns those longs into
            // characters and stores the string.
            decode@ while (true) {
                if (state.index >= chars.size) {
                    val decodedChars = CharArray(count)
                    state.index = 0
                    while (state.index < chars.size) {
                        val check = guardCounterB + 69
                        guardCounterA = check % 128
                        if (check % 2 != 0) {
                            decodedChars[state.index] = unpackedKey[state.index].toInt().toChar()
                            try {
                                // Whichever of the three advance lookups runs first fills cache
                                // key -1341534857. Later calls reuse that Method without resolving
                                // the class again.
                                var advanceMethod = LayoutInfo.methodCache.get(-1341534857)
                                if (advanceMethod == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val stateClass = LayoutInfo.resolveClass(
                                        (46425 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                        TextUtils.getOffsetBefore("", 0) + 2280,
                                        TextUtils.indexOf("", '0') + 31
                                    ) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    unpackBytes(0, 0, 0, methodName)
                                    advanceMethod = stateClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                    LayoutInfo.methodCache.put(-1341534857, advanceMethod)
                                }
                                (advanceMethod as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                failure = e
                                break@decode
                            }
                            throw NullPointerException()
                        }
                        // Only the low 16 bits of each long survive, through toInt and then
                        // toChar.
                        decodedChars[state.index] = unpackedKey[state.index].toInt().toChar()
                        try {
                            var advanceMethod = LayoutInfo.methodCache.get(-1341534857)
                            if (advanceMethod == null) {
                                val stateClass = LayoutInfo.resolveClass(
                                    (46424 - (android.os.Process.myPid() shr 22)).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2280,
                                    29 - android.os.Process.getGidForName("")
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                unpackBytes(0, 0, 0, methodName)
                                advanceMethod = stateClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(-1341534857, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            failure = e
                            break@decode
                        }
                        val tail = guardCounterB + 81
                        guardCounterA = tail % 128
                        if (tail % 2 != 0) {
                            val result1 = 4 / 5
                        }
                    }
                    // The decoded text is stored in output[0], where decodeOf reads it back.
                    output[0] = String(decodedChars)
                    return
                }
                val codeOffset = state.index
                val current = chars[state.index]
                // The decode method takes the character code and the state twice, and returns a
                // long. It is cached under key -1413310844, so later characters skip the
                // reflective lookup.
                val unpackedOpcode = try {
                    var decodeMethod = LayoutInfo.methodCache.get(-1413310844)
                    if (decodeMethod == null) {
                        val seedChar = ((android.os.Process.myPid() shr 22) + 58456).toChar()
                        val classIndex = 2310 - KeyEvent.getDeadChar(0, 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val decoderClass = LayoutInfo.resolveClass(
                            seedChar,
                            classIndex,
                            58 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // The last argument is 1 here and 0 for the advance lookups, which gives
                        // this method a different name.
                        unpackBytes(0, 0, 1, methodName)
                        decodeMethod = decoderClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(-1413310844, decodeMethod)
                    }
                    (decodeMethod as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // The reflected value is masked by XOR with cipherKey XOR a fixed constant before
                // being stored at the character's position.
                unpackedKey[codeOffset] = unpackedOpcode xor (cipherKey xor 0x69eac8bf1b30c788L)
                try {
                    var advanceMethod = LayoutInfo.methodCache.get(-1341534857)
                    if (advanceMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val seedChar = (46425 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        val classIndex = TextUtils.indexOf("", "", 0) + 2280
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val stateClass = LayoutInfo.resolveClass(
                            seedChar,
                            classIndex,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 30
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        unpackBytes(0, 0, 0, methodName)
                        advanceMethod = stateClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }
            // Method.invoke wraps an exception thrown inside the reflected method in
            // InvocationTargetException, so the cause is rethrown to surface the original error.
            // When there is no cause, as with a failed lookup, the failure itself is thrown.
            val exception = failure.cause
            if (exception != null) {
                throw exception
            }
            throw failure
        }

        // Rebuilds a reflective method name from keyTable; each byte is read as a Latin-1 character.
        private fun unpackBytes(key: Int, offset: Byte, length: Short, output: Array<Any?>) {
            // The first byte is length + 104 and the array size is offset * 4 + 1. Every call in
            // this class passes offset 0, so the size is 1, the name is that single byte, and
            // neither the loop nor keyTable is reached.
            val start = length + 104
            val arr = keyTable
            val size = offset * 4 + 1
            var value = 4 - key * 3
            val data = ByteArray(size)
            run {
                var step: Int
                var written: Int
                var position: Int
                if (arr == null) {
                    step = start
                    written = 0
                    position = value
                } else {
                    written = 1
                    data[0] = start.toByte()
                    if (written == size) {
                        return@run
                    }
                    step = arr[value].toInt()
                    position = value
                    value = start
                }
                // For longer names, each further byte is the previous value minus a step read from
                // keyTable. The steps start at index 4 - key * 3 and advance one entry per byte.
                while (true) {
                    position++
                    val current = written
                    value += -step
                    written = current + 1
                    data[current] = value.toByte()
                    if (written == size) {
                        break
                    }
                    step = arr[position].toInt()
                }
            }
            // Masking with 0xff reads each byte as 0 to 255, so a negative byte becomes a
            // character above 127 rather than a sign-extended value.
            output[0] = String(CharArray(data.size) { (data[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * The Function1 entry point. The argument is cast to Throwable?, so any other type raises
     * ClassCastException, and Unit is returned as the function's value.
     */
    override fun invoke(p1: Any?): Any? {
        val check = stateBase + 41
        stateCounter = check % 128
        invoke(p1 as Throwable?)
        val unit = Unit
        val tail = stateBase + 103
        stateCounter = tail % 128
        if (tail % 2 != 0) {
            val result = 4 / 0
        }
        return unit
    }

    /**
     * Logs e at error level through the receiver bound in the constructor.
     */
    fun invoke(e: Throwable?) {
        val check = stateBase + 35
        stateCounter = check % 128
        val parity = check % 2
        (receiver as Timber.Forest).e(e)
        if (parity != 0) {
            throw NullPointerException()
        }
        val tail = stateBase + 35
        stateCounter = tail % 128
        if (tail % 2 != 0) {
            throw NullPointerException()
        }
    }
}

/*
 * Wraps the view's updateViews call as a one-argument Kotlin function object, so a
 * FaceMatchContract.ViewState can be passed around as a Function1 and delivered to the bound view.
 * The untyped invoke casts its argument and calls the typed invoke, which casts the receiver to
 * FaceMatchContract.View and forwards the state. The companion object holds counters that each
 * call rewrites. It also holds decodeString, which builds the reference's name and signature
 * strings when an instance is constructed. It does this through two methods it looks up
 * reflectively once and keeps in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass arguments are the arity 1, the bound receiver, the owner class
 * FaceMatchContract.View, the name and signature strings written by decodeString into a
 * one-element array, and flags 0.
 */
internal class FaceMatchPresenterSetupInitialViewState(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    FaceMatchContract.View::class.java,
    (arrayOfNulls<Any>(1).also { decodeString("", ViewConfiguration.getWindowTouchSlop() shr 8, it) }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also { decodeString("", Drawable.resolveOpacity(0, 0), it) }[0] as String).intern(),
    0
), Function1<Any?, Any?> {

    // A non-null argument that is not a FaceMatchContract.ViewState fails the cast with
    // ClassCastException before updateViews runs; otherwise the result is Unit.
    override fun invoke(p1: Any?): Any? {
        val i = 2 % 2
        // stepCount becomes (stepValue + 41) % 128, so it stays in 0..127; with the initial
        // stepValue of 1 it is 42.
        val i1 = stepValue + 41
        stepCount = i1 % 128
        val i2 = i1 % 2
        invoke(p1 as FaceMatchContract.ViewState)
        val unit = Unit
        if (i2 != 0) {
            val i3 = 26 / 0
        }
        return unit
    }

    // The receiver is the value given to the constructor; anything other than a
    // FaceMatchContract.View makes this cast throw.
    fun invoke(state: FaceMatchContract.ViewState) {
        val i = 2 % 2
        val i1 = stepValue + 79
        stepCount = i1 % 128
        val i2 = i1 % 2
        (receiver as FaceMatchContract.View).updateViews(state)
        val i3 = stepValue + 7
        stepCount = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var decodeStep = 0
        private var decodeValue = 0
        private var stepCount = 0
        private var stepValue = 0
        private var decodeKey = 0L

        /**
         * Runs when the class is initialized, before any constructor call reaches decodeString, so
         * decodeKey and the counters are set when decodeString first reads them.
         */
        init {
            initNameBytes()
            decodeStep = 0
            decodeValue = 1
            stepCount = 0
            stepValue = 1
            decodeKey = -7614815038455231052L
        }

        // Decodes an obfuscated string, resolving the per-character helpers reflectively and caching them.
        private fun decodeString(encoded: String?, offset: Int, out: Array<Any?>) {
            val i1 = 2 % 2
            val i2 = decodeStep + 37
            var i3 = i2 % 128
            decodeValue = i3
            val i4 = i2 % 2
            val chars: CharArray?
            if (encoded != null) {
                i3 += 23
                decodeStep = i3 % 128
                val i5 = i3 % 2
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            val state = CharDecodeState()
            // decode receives decodeKey XORed with a fixed constant, the characters and the
            // offset. The first four decoded characters act as a repeating mask and are left out
            // of the result.
            val decoded = CharDecodeState.decode(decodeKey xor 0x302514204edeeaaaL, chars, offset)
            state.index = 4
            // Each pass makes two reflective calls. The first computes the new character at
            // state.index. The second receives the state object twice. Nothing in this loop
            // changes state.index, so the loop ends only if that second call advances it.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // The mask cycles every four positions; for example, position 6 is XORed with
                // position 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = decodeKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = shift
                    args[0] = mixed
                    // Resolved on first use and stored under this key in LayoutInfo.methodCache,
                    // so later characters and later calls skip the class load and name lookup.
                    var method = LayoutInfo.methodCache[691594898]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = LayoutInfo.loadClass(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 53941).toChar(),
                            751 - View.resolveSizeAndState(0, 0, 0),
                            65 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toShort(), names)
                        method = cls.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[691594898] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause lets callers see the underlying exception.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = LayoutInfo.methodCache[-252687825]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            Color.alpha(0).toChar(),
                            3208 - TextUtils.indexOf("", "", 0, 0),
                            ImageFormat.getBitsPerPixel(0) + 32
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1.toShort(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-252687825] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A decoded array of n characters gives a string of n - 4 characters; an array shorter
            // than four makes the length negative and the String constructor throws.
            val result = String(decoded, 4, decoded.size - 4)
            val i5 = decodeStep + 101
            decodeValue = i5 % 128
            val i6 = i5 % 2
            out[0] = result
        }

        // Builds a reflective method name from the name bytes.
        private fun decodeName(start: Short, size: Int, seed: Short, out: Array<Any?>) {
            // Both call sites pass start 0 and size 0. That makes index 4 and length 1, so the
            // first pass writes the only byte and returns without reading nameBytes.
            var index = 4 - start * 4
            val bytes = nameBytes
            var value = seed + 115
            val length = 1 - size * 4
            val result = ByteArray(length)
            var position: Int
            if (bytes == null) {
                value = -value + length
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has length
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the running value minus the next byte of nameBytes, read
                // forward from index.
                value = -bytes!![index] + value
                index++
                position = next
            }
        }

        /**
         * Called only from the companion's init block, before decodeName can be reached.
         */
        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 81
        }
    }
}

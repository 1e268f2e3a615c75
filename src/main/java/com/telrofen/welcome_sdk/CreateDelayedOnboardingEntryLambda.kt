/*
 * Handles the Long id reported when a delayed onboarding entry is created: it logs a decoded debug
 * message, stores the id on the handler, then has DelayedOnboardingHandler check the flow against
 * flowConfig. The companion holds the decode helpers and their counters, and all instances share
 * them. Its init block therefore sets nameBytes and charKey once, before any instance decodes.
 * decode follows the same steps as the one in CompleteProcessIdLambda and uses the same
 * LayoutInfo.methodCache keys. Its decodeMethodName builds the same single-byte name for each key,
 * which keeps the shared cache slots consistent.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * handler and flowConfig are passed unchanged to the static DelayedOnboardingHandler calls on
 * every invoke.
 */
internal class CreateDelayedOnboardingEntryLambda(
    private var handler: DelayedOnboardingHandler,
    private var flowConfig: FlowConfig
) : Lambda<Unit>(1), (Long) -> Unit {

    override fun invoke(id: Long) {
        // The counters live in the companion, so calls from any instance advance the same values.
        // They do not affect what is logged or stored.
        val next = parityCounter + 17
        parityState = next % 128
        onEntryCreated(id)
        val after = parityState + 113
        parityCounter = after % 128
    }

    private fun onEntryCreated(id: Long) {
        val next = parityState + 63
        parityCounter = next % 128
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val size = 55 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        // getTapTimeout is far below 65536, so the shift yields 0 and offset is 124.
        val offset = 124 - (ViewConfiguration.getTapTimeout() shr 16)
        // Color.blue(0) is 0, so rotation is 21, and size must be at least 21 for the rotation in
        // decode.
        val rotation = 21 - Color.blue(0)
        val out = arrayOfNulls<Any>(1)
        decode("",
                size, offset, true, rotation, out)
        Timber.d((out[0] as String).intern())
        // The id is stored before the check, so it stays recorded on the handler even when the
        // check throws.
        DelayedOnboardingHandler.setEntryId(handler, id)
        // If this throws, invoke exits before its trailing counter update.
        DelayedOnboardingHandler.throwExceptionIfFinishedOrCompleted(handler, flowConfig)
        val after = parityState + 9
        parityCounter = after % 128
    }

    companion object {
        /**
         * Companion state is set once per class load and shared by all instances.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var decodeSeed: Int = 0
        private var decodeStep: Int = 0
        private var parityState: Int = 0
        private var parityCounter: Int = 0
        private var charKey: Int = 0

        init {
            initNameBytes()
            decodeSeed = 0
            decodeStep = 1
            parityState = 0
            parityCounter = 1
            // This charKey differs from the one in CompleteProcessIdLambda, but both go to the
            // same cached helper, which receives the key as its second argument.
            charKey = 1270198652
        }

        // Decodes an obfuscated string into out[0], resolving the helper methods reflectively.
        private fun decode(encoded: String?, size: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            // Reads no more than the encoded input holds: an empty one yields "".
            if (encoded.isNullOrEmpty()) { out[0] = ""; return }
            val chars: Any?
            if (encoded != null) {
                // decodeStep is never written after init in this companion, so step stays at 72
                // and the throwing branch is not taken.
                val step = decodeStep + 71
                decodeSeed = step % 128
                if (step % 2 != 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                chars = encoded.toCharArray()
            } else {
                chars = encoded
            }
            val source = chars as CharArray?
            val approval = Approval()
            var result = CharArray(size)
            approval.index = 0
            var failure: Throwable? = null
            // For each char: add offset, map through the helper under -1527143316 with charKey,
            // then call the approval helper. Only that helper can advance approval.index.
            decoding@ while (true) {
                if (approval.index >= size) {
                    // Left rotation: size 6 with rotation 2 turns abcdef into cdefab, and a
                    // rotation equal to size leaves the text unchanged.
                    if (rotation > 0) {
                        approval.rotation = rotation
                        val copy = CharArray(size)
                        System.arraycopy(result, 0, copy, 0, size)
                        System.arraycopy(copy, 0, result, size - approval.rotation, approval.rotation)
                        System.arraycopy(copy, approval.rotation, result, 0, size - approval.rotation)
                    }
                    // Each reversed[i] is taken from result[size-1-i], so cdefab becomes bafedc.
                    if (reverse) {
                        val reversed = CharArray(size)
                        approval.index = 0
                        while (approval.index < size) {
                            reversed[approval.index] = result[size - approval.index - 1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = approval
                                args[0] = approval
                                var method = LayoutInfo.methodCache.get(1424251102)
                                if (method == null) {
                                    // The three class arguments come from platform calls. Key
                                    // 1424251102 is also resolved at the later lookup in this loop
                                    // and in CompleteProcessIdLambda, and all of these share one
                                    // cache slot.
                                    val target = LayoutInfo.resolveClass(View.resolveSizeAndState(0,
                                            0, 0).toChar(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 485,
                                            29 - TextUtils.getTrimmedLength("")) as Class<*>
                                    val seed: Byte = 0
                                    val next = (seed - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    // seed 0, next -1 and -next 1 give decodeMethodName half 0,
                                    // start -1 and base 1.
                                    decodeMethodName(seed, next.toInt(), (-next).toByte().toShort(), name)
                                    method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    LayoutInfo.methodCache.put(1424251102, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                failure = t
                                break@decoding
                            }
                        }
                        result = reversed
                    }
                    out[0] = String(result)
                    return
                }
                val charStep = decodeStep + 47
                decodeSeed = charStep % 128
                approval.current = source!![approval.index]
                // Converting the Int to Char keeps the low 16 bits, so offset plus the input code
                // wraps past 65535.
                result[approval.index] = (offset + approval.current.code).toChar()
                val position = approval.index
                val encodedChar = result[position]
                val key = charKey
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encodedChar.code
                    var method = LayoutInfo.methodCache.get(-1527143316)
                    if (method == null) {
                        // With the platform values the arguments are 41959, 2251 and 29, the same
                        // ones CompleteProcessIdLambda passes for this key.
                        val classKey = (41959 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val target = LayoutInfo.resolveClass(classKey,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2251,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 29) as Class<*>
                        val seed: Byte = 0
                        val next = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // next + 1 is 0, so base is 0 here and the single name byte is 101.
                        decodeMethodName(seed, next.toInt(), (next + 1).toByte().toShort(), name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    failure = t
                    break
                }
                // The mapped char replaces the shifted one in place, so result holds the final
                // chars before rotation.
                result[position] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = approval
                    args[0] = approval
                    var method = LayoutInfo.methodCache.get(1424251102)
                    if (method == null) {
                        val classKey = Color.blue(0).toChar()
                        val classOffset = 485 - (ViewConfiguration.getTouchSlop() shr 8)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val target = LayoutInfo.resolveClass(classKey, classOffset,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 28) as Class<*>
                        val seed: Byte = 0
                        val next = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, next.toInt(), (-next).toByte().toShort(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, *args)
                    // continue moves on to the next char, so reaching the break below means the
                    // approval helper threw.
                    continue
                } catch (t: Throwable) {
                    failure = t
                }
                break
            }
            // Reflective invoke wraps a helper's exception; unwrapping the cause lets callers see
            // the original error.
            val thrown = failure!!
            val cause = thrown.cause
            if (cause != null) {
                throw cause
            }
            throw thrown
        }

        // Builds the name of a reflectively resolved method into out[0].
        private fun decodeMethodName(half: Byte, start: Int, base: Short, out: Array<Any?>) {
            val bytes = nameBytes
            // Starts at 101 - base*3, so base 1 gives 98 and base 0 gives 101. Any later bytes add
            // nameBytes entries starting at index start+5.
            var value = 101 - base * 3
            val last = half * 2
            var index = start + 4
            val decoded = ByteArray(last + 1)
            var position = -1
            // init makes nameBytes non-null, so this adjustment is not taken after class init.
            if (bytes == null) {
                value += last
            }
            // With half 0, last is 0, so the first pass writes one byte and returns before reading
            // nameBytes.
            while (true) {
                position++
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![index]
            }
        }

        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 215
        }
    }
}

/*
 * Reports a Throwable through Timber.e, with a log message that decode builds at run time. invoke
 * steps two counters kept modulo 128 and then calls logError. logError uses the low bit of one
 * counter to choose one of two sets of decode arguments. decode maps each input char through two
 * helper methods, which it finds by reflection and caches in LayoutInfo.methodCache under integer
 * keys; decodeMethodName builds their names. The init block runs initNameBytes and initCharKey
 * before any decode can run, because decode and decodeMethodName read the state those two set.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal object CompleteProcessIdLambda : Lambda<Unit>(1), (Throwable) -> Unit {
    /**
     * decodeMethodName reads this. initNameBytes makes it non-null, so decodeMethodName's null
     * branch is not taken after init.
     */
    private var nameBytes: ByteArray? = null
    private var nameSeed: Int = 0
    private var charKey: Int = 0
    /**
     * decode rewrites decodeSeed and decodeStep as it steps, but neither value selects what decode
     * writes to out.
     */
    private var decodeSeed: Int = 0
    private var decodeStep: Int = 0
    /**
     * Each step adds a fixed amount and reduces modulo 128, so both counters stay in 0..127. Their
     * only effect on output is the branch test in logError.
     */
    private var parityState: Int = 0
    private var parityCounter: Int = 0

    init {
        initNameBytes()
        decodeSeed = 0
        decodeStep = 1
        parityState = 0
        parityCounter = 1
        initCharKey()
        // Worked start: parityCounter 1 plus 125 gives 126, so parityState starts at 126 and the
        // even sum skips the branch below.
        val next = parityCounter + 125
        parityState = next % 128
        if (next % 2 != 0) {
            val unused = 75 / 0
        }
    }

    override fun invoke(error: Throwable) {
        // Worked first call after init: parityState 126 plus 29 gives 155, so parityCounter is 27
        // when logError reads it.
        val next = parityState + 29
        parityCounter = next % 128
        logError(error)
        // logError does not change parityCounter, so with 27 this stores 76 in parityState for the
        // next call.
        val after = parityCounter + 49
        parityState = after % 128
    }

    private fun logError(error: Throwable) {
        // With parityCounter 27 the sum is 148, which is even, so the first call takes the else
        // branch and logs with the two-argument Timber.e.
        val next = parityCounter + 121
        parityState = next % 128
        if (next % 2 != 0) {
            val size = 113 shl KeyEvent.getModifierMetaStateMask().toByte().toInt()
            val offset = 10965 / ImageFormat.getBitsPerPixel(1)
            val rotation = (Process.myTid() shl 115) * 4
            val out = arrayOfNulls<Any>(1)
            // Here reverse is true, so the decoded text is rotated and then reversed before it
            // becomes the log message.
            decode("",
                    size, offset, true, rotation, out)
            Timber.e(error, (out[0] as String).intern(), null)
        } else {
            // These three values come from platform calls. The rotation must not exceed size, or
            // the arraycopy calls in decode throw.
            val size = KeyEvent.getModifierMetaStateMask().toByte() + 53
            val offset = ImageFormat.getBitsPerPixel(0) + 174
            val rotation = 5 - (Process.myTid() shr 22)
            val out = arrayOfNulls<Any>(1)
            decode("",
                    size, offset, false, rotation, out)
            Timber.e(error, (out[0] as String).intern())
        }
        // Leaves parityState at parityCounter plus 89 modulo 128; invoke overwrites it right
        // after.
        val after = parityCounter + 89
        parityState = after % 128
    }

    // Decodes an obfuscated string into out[0], resolving the helper methods reflectively.
    private fun decode(encoded: String?, size: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
        val chars: Any?
        if (encoded != null) {
            val step = decodeSeed + 1
            decodeStep = step % 128
            chars = encoded.toCharArray()
        } else {
            chars = encoded
        }
        // The input must hold at least size chars, because the loop reads source by approval.index
        // up to size minus one. A null input fails at the first read.
        val source = chars as CharArray?
        val approval = Approval()
        var result = CharArray(size)
        approval.index = 0
        val step = decodeSeed + 123
        decodeStep = step % 128
        if (step % 2 == 0) {
        }
        var failure: Throwable? = null
        // Each pass handles one char: add offset, map the result through the two-int helper with
        // charKey, then call the approval helper. The shown code never increments approval.index,
        // so only that helper moves the loop forward.
        decoding@ while (true) {
            if (approval.index >= size) {
                // Rotates left by rotation places. For example, size 5 and rotation 2 turn abcde
                // into cdeab; a rotation larger than size makes arraycopy throw.
                if (rotation > 0) {
                    approval.rotation = rotation
                    val copy = CharArray(size)
                    System.arraycopy(result, 0, copy, 0, size)
                    System.arraycopy(copy, 0, result, size - approval.rotation, approval.rotation)
                    System.arraycopy(copy, approval.rotation, result, 0, size - approval.rotation)
                    val rotateStep = decodeStep + 47
                    decodeSeed = rotateStep % 128
                }
                // Reversal reads result from the end, so cdeab becomes baedc. The approval helper
                // is called once per char here too and must move approval.index for this loop to
                // end.
                if (reverse) {
                    val reversed = CharArray(size)
                    approval.index = 0
                    while (approval.index < size) {
                        reversed[approval.index] = result[size - approval.index - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = approval
                            args[0] = approval
                            // Every lookup under key 1424251102, here and in the other file's
                            // decode, shares one cache slot, so whichever call resolves the method
                            // first supplies it to all of them.
                            var method = LayoutInfo.methodCache.get(1424251102)
                            if (method == null) {
                                // With the platform values these give class key char 0, offset 485
                                // and 29 (getMaxVolume is 1.0f). These match the arguments at the
                                // other lookup for this key.
                                val classKey = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                val classOffset = Color.alpha(0) + 485
                                val maxVolume = AudioTrack.getMaxVolume()
                                val target = LayoutInfo.resolveClass(classKey, classOffset,
                                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 28) as Class<*>
                                val seed: Byte = -1
                                val next = (seed + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // half 0 makes decodeMethodName build a one-byte name; base is 0
                                // here.
                                decodeMethodName(seed.toShort(), next.toShort(), next.toInt(), name)
                                method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(1424251102, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            // Any helper failure ends the whole decode. The exception goes to the
                            // rethrow after the loop, and out[0] is left unset.
                            failure = t
                            break@decoding
                        }
                    }
                    result = reversed
                }
                // out[0] is written only here; any failure throws instead and leaves out[0] null.
                out[0] = String(result)
                return
            }
            val charStep = decodeStep + 93
            decodeSeed = charStep % 128
            approval.current = source!![approval.index]
            // Converting the Int to Char keeps the low 16 bits. For example, offset 10 and input
            // code 65 give code 75 before the helper maps it.
            result[approval.index] = (offset + approval.current.code).toChar()
            val position = approval.index
            val encodedChar = result[position]
            // charKey is passed as the second int to the char-mapping helper for every char.
            val key = charKey
            val charValue: Char = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = encodedChar.code
                // Key -1527143316 caches the two-int helper. With the platform values the class
                // arguments evaluate to char 41959, 2251 and 29.
                var method = LayoutInfo.methodCache.get(-1527143316)
                if (method == null) {
                    val classKey = (View.combineMeasuredStates(0, 0) + 41959).toChar()
                    val classOffset = (ViewConfiguration.getTapTimeout() shr 16) + 2251
                    val distance = PointF.length(0.0f, 0.0f)
                    val target = LayoutInfo.resolveClass(classKey, classOffset,
                            29 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)) as Class<*>
                    val seed: Byte = -1
                    val next = (seed + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // base is 1 here, so the single name byte differs from the one built for key
                    // 1424251102.
                    decodeMethodName(seed.toShort(), next.toShort(), (next + 1).toByte().toInt(), name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-1527143316, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                failure = t
                break
            }
            result[position] = charValue
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = approval
                args[0] = approval
                var method = LayoutInfo.methodCache.get(1424251102)
                if (method == null) {
                    val distance = PointF.length(0.0f, 0.0f)
                    val target = LayoutInfo.resolveClass((if (distance > 0.0f) 1
                            else if (distance == 0.0f) 0 else -1).toChar(), 485 - TextUtils.indexOf("", "", 0, 0),
                            TextUtils.getOffsetAfter("", 0) + 29) as Class<*>
                    val seed: Byte = -1
                    val next = (seed + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toShort(), next.toShort(), next.toInt(), name)
                    method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(1424251102, method)
                }
                (method as Method).invoke(null, *args)
                continue
            } catch (t: Throwable) {
                failure = t
            }
            break
        }
        // Reflective invoke wraps a helper's exception, so the cause is rethrown when present and
        // callers get the original error.
        val thrown = failure!!
        val cause = thrown.cause
        if (cause != null) {
            throw cause
        }
        throw thrown
    }

    private fun initCharKey() {
        charKey = 1270198568
    }

    // Builds the name of a reflectively resolved method into out[0].
    private fun decodeMethodName(start: Short, half: Short, base: Int, out: Array<Any?>) {
        // Builds half*2+1 bytes. The first byte is base*3+98, and each later byte subtracts the
        // next nameBytes entry, starting at index start+5. Every call here passes half 0, so
        // exactly one byte is written and nameBytes is never indexed; base 0 gives 98 and base 1
        // gives 101.
        var index = start + 4
        val bytes = nameBytes
        val size = half * 2 + 1
        var value = base * 3 + 98
        val decoded = ByteArray(size)
        var position: Int
        if (bytes == null) {
            position = 0
            value = -index + value
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            decoded[position] = value.toByte()
            if (next == size) {
                // ISO-8859-1 maps each byte to one char, so the name has exactly size chars.
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            index++
            val delta = bytes!![index]
            position = next
            value = -delta + value
        }
    }

    private fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameSeed = 49
    }
}

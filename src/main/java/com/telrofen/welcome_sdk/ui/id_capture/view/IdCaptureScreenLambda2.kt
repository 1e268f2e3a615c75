/*
 * Renders the manual-photo button label inside a RowScope as a three-argument lambda. The untyped
 * invoke casts its arguments and forwards to the typed invoke. The typed invoke either draws
 * underlined, centered, link-styled Text from the manual photo string resource, or skips the group
 * when Compose reports nothing changed. With tracing on, the trace name comes from decodeString,
 * which passes each input char through four helper methods resolved by reflection and cached in
 * LayoutInfo.methodCache. Along the way it mixes each char with two key buffers and three fixed
 * keys. Several counters are stepped modulo 128, and some branches throw on one parity.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

@Suppress("BooleanLiteralArgument")
internal object IdCaptureScreenLambda2 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Byte table that decodeName subtracts from, one entry per extra name byte.
     */
    private var encodedBytes: ByteArray? = null
    private var decodeSeed: Int = 0
    /**
     * xorKey, cipherKey and cipherChar are the fixed keys folded into every output char of
     * decodeString.
     */
    private var xorKey: Long = 0
    private var cipherKey: Int = 0
    private var cipherChar: Char = '\u0000'
    /**
     * Stays even between calls: decodeString sets it to tickIndex + 29, where tickIndex is
     * tickOffset + 89. For example, 0 gives 89, which gives 118, so the checks on +13 and +89 see
     * odd values.
     */
    private var tickOffset: Int = 0
    private var tickIndex: Int = 0
    /**
     * Parity rule: cipherMask stays odd and cipherShift stays even, because every update adds an
     * odd number to the other counter. Trace: init sets cipherMask to 121 and the untyped invoke
     * sets cipherShift to 38. A traced typed invoke then gives step 81, takes the else branch and
     * sets cipherMask to 81. Tail is 122, which is even, so traceEventEnd runs once.
     */
    private var cipherShift: Int = 0
    private var cipherMask: Int = 0

    init {
        initDecodeState()
        tickOffset = 0
        tickIndex = 1
        cipherShift = 0
        cipherMask = 1
        initKey()
        val step = cipherShift + 121
        cipherMask = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val step = cipherMask + 45
        cipherShift = step % 128
        invoke(scope as RowScope, composer as Composer, (changed as Number).toInt())
        val unit = Unit
        val tail = cipherMask + 101
        cipherShift = tail % 128
        return unit
    }

    fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the change bits masked by 0x51 equal 16 and the composer is
        // skipping. In that case skipToGroupEnd keeps the previous output.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                val step = cipherShift + 43
                cipherMask = step % 128
                val out = arrayOfNulls<Any>(1)
                // Both branches make the same call. They differ only in how the seed char and the
                // shift are derived from CPU time and View.resolveSizeAndState.
                if (step % 2 == 0) {
                    val cpuTime = Process.getElapsedCpuTime()
                    val seed = (if (cpuTime < 1L) -1 else if (cpuTime == 1L) 0 else 1).toChar()
                    val shift = View.resolveSizeAndState(1, 0, 1)
                    decodeString("", seed, "", "\u0000\u0000\u0000\u0000", shift, out)
                } else {
                    val cpuTime = Process.getElapsedCpuTime()
                    val seed = (1 - java.lang.Long.signum(cpuTime)).toChar()
                    val shift = View.resolveSizeAndState(0, 0, 0)
                    decodeString("", seed, "", "\u0000\u0000\u0000\u0000", shift, out)
                }
                traceEventStart(
                    506223903,
                    changed,
                    -1,
                    (out[0] as String).intern(),
                )
            }
            Text(
                text = stringResource(
                    R.string.onboard_sdk_id_capture_help_manual_photo_button_text,
                    composer,
                    0,
                ),
                color = IncodeTheme.Color.linkColor(),
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = IncodeTheme.Typography.linkStyle(),
            )
            // In the odd branch, traceEventEnd runs before the throw, so the trace section is
            // closed on both paths.
            if (isTraceInProgress()) {
                val tail = cipherMask + 41
                cipherShift = tail % 128
                if (tail % 2 != 0) {
                    traceEventEnd()
                    throw ArithmeticException("/ by zero")
                }
                traceEventEnd()
            }
        } else {
            // The skipping path also updates cipherMask, and adding 37 to an even cipherShift
            // keeps it odd.
            composer.skipToGroupEnd()
            val step = cipherShift + 37
            cipherMask = step % 128
        }
    }

    private fun initDecodeState() {
        encodedBytes = ByteArray(0)
        decodeSeed = 128
    }

    private fun initKey() {
        xorKey = -3092611259333762310L
        cipherKey = -351689990
        cipherChar = '\uc41d'
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in resultSlot[0].
    private fun decodeString(
        encrypted: String?, decryptChar: Char, sourceChar: String?, interValue: String?, offset: Int, resultSlot: Array<Any?>
    ) {
        val step = tickOffset + 13
        tickIndex = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // interValue fills resultBuffer and sourceChar fills decryptedBuffer, and both must be
        // non-null. sourceChar needs at least four chars because the loop reads index % 4, and
        // interValue needs at least three because index 2 is modified.
        val cipheredText = interValue?.toCharArray()
        val keyBytes = sourceChar?.toCharArray()
        val sourceChars: CharArray? = if (encrypted != null) {
            val next = tickOffset + 89
            tickIndex = next % 128
            val converted = encrypted.toCharArray()
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            converted
        } else {
            null
        }
        val state = CharDecodeState()
        val size = keyBytes!!.size
        val decryptedBuffer = CharArray(size)
        val size1 = cipheredText!!.size
        val resultBuffer = CharArray(size1)
        System.arraycopy(keyBytes, 0, decryptedBuffer, 0, size)
        System.arraycopy(cipheredText, 0, resultBuffer, 0, size1)
        // The key buffer's first char is XORed with decryptChar, and the third result-buffer char
        // is shifted by offset truncated to 16 bits. This is how those two arguments vary the
        // output.
        decryptedBuffer[0] = (decryptedBuffer[0].code xor decryptChar.code).toChar()
        resultBuffer[2] = (resultBuffer[2].code + offset.toChar().code).toChar()

        val sourceLength = sourceChars!!.size
        val result = CharArray(sourceLength)
        state.index = 0
        try {
            // state.index is incremented at the end of each pass, so the loop runs once per source
            // char.
            while (state.index < sourceLength) {
                var seedMethod = LayoutInfo.methodCache.get(2098027967)
                if (seedMethod == null) {
                    val cls = LayoutInfo.resolveClass(
                        (20883 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        1460 - KeyEvent.getDeadChar(0, 0),
                        34 - View.resolveSize(0, 0),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, (-encodedBytes!![3]).toByte(), name)
                    seedMethod = cls.getMethod(name[0] as String, Any::class.java)
                    LayoutInfo.methodCache.put(2098027967, seedMethod)
                }
                // decoderSeed and keyIndex come from the state through the first two helpers.
                // decoderSeed picks which resultBuffer char is read, and keyIndex picks which
                // decryptedBuffer slot is replaced.
                val decoderSeed = (seedMethod as Method).invoke(null, state) as Int

                var keyMethod = LayoutInfo.methodCache.get(445522824)
                if (keyMethod == null) {
                    val cls = LayoutInfo.resolveClass(
                        (Color.red(0) + 52231).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 1428,
                        View.resolveSize(0, 0) + 33,
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x36.toByte(), name)
                    keyMethod = cls.getMethod(name[0] as String, Any::class.java)
                    LayoutInfo.methodCache.put(445522824, keyMethod)
                }
                val keyIndex = (keyMethod as Method).invoke(null, state) as Int

                // The step helper gets the key char at index % 4 scaled by 32718, plus the result
                // char at decoderSeed. The mix helper then returns a replacement char computed
                // from the key char at keyIndex.
                val contextLevel = decryptedBuffer[state.index % 4].code * 32718
                val seedMarker = resultBuffer[decoderSeed]
                var stepMethod = LayoutInfo.methodCache.get(353839383)
                if (stepMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    stepMethod = (LayoutInfo.resolveClass(
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        96 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        56 - ExpandableListView.getPackedPositionType(0L),
                    ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(353839383, stepMethod)
                }
                (stepMethod as Method).invoke(null, state, contextLevel, seedMarker.code)

                val mixLevel = decryptedBuffer[keyIndex].code * 32718
                val tableChar = resultBuffer[decoderSeed]
                var mixMethod = LayoutInfo.methodCache.get(-1751775216)
                if (mixMethod == null) {
                    val cls = LayoutInfo.resolveClass(
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 3239,
                        30 - (Process.myPid() shr 22),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    mixMethod = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-1751775216, mixMethod)
                }
                val replacement = (mixMethod as Method).invoke(null, mixLevel, tableChar.code) as Char

                // Both buffers are updated before the output char is computed, so later chars
                // depend on earlier ones. decryptedBuffer takes whatever state.lastChar holds
                // after the helper calls.
                resultBuffer[keyIndex] = replacement
                decryptedBuffer[keyIndex] = state.lastChar
                val index = state.index
                val encryptedChar = sourceChars[state.index]
                // Each fixed key is XORed with the same constant and narrowed differently: the
                // long key stays 64-bit, cipherKey is cut to Int and cipherChar to 16 bits. Only
                // the low 16 bits of the combined value survive toChar on the next line.
                val mixedValue = (decryptedBuffer[keyIndex].code xor encryptedChar.code).toLong() xor
                        (xorKey xor -0x2aeb298e14f65d06L) xor
                        (cipherKey.toLong() xor -0x2aeb298e14f65d06L).toInt().toLong() xor
                        (cipherChar.code.toLong() xor -0x2aeb298e14f65d06L).toInt().toChar().code.toLong()
                result[index] = mixedValue.toInt().toChar()
                state.index++
            }
        } catch (e: Throwable) {
            // The InvocationTargetException from Method.invoke is unwrapped, so the helper's own
            // exception propagates.
            throw e.cause ?: e
        }
        val finalResult = String(result)
        val tail = tickIndex + 29
        tickOffset = tail % 128
        resultSlot[0] = finalResult
    }

    // Builds a short method name from the encoded byte table.
    private fun decodeName(base: Byte, count: Int, offset: Byte, out: Array<Any?>) {
        val table = encodedBytes
        var value = offset + 66
        // length is 2*count + 1, so count must be 0 or more. Count 0 yields one byte, offset + 66,
        // without reading the table.
        val length = count * 2 + 1
        var position = 4 - base * 3
        val bytes = ByteArray(length)
        if (table == null) {
            position++
            value = -value + length
        }
        var index = 0
        while (true) {
            val next = index + 1
            // toByte wraps values above 127, e.g. 166 becomes -90; the and 0xFF at the end
            // restores char code 166.
            bytes[index] = value.toByte()
            if (next == length) {
                // Each byte becomes one character with a zero high byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            // Each later byte subtracts the next table byte from the running value, starting at
            // position 4 - base*3.
            val b = table!![position]
            position++
            value = -b + value
            index = next
        }
    }
}

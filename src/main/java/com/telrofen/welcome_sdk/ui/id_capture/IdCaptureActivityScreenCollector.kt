/*
 * Collects screen names from a flow and, for each one, logs it and reports a screen transition to
 * the activity. The previous screen, kept in a shared Ref, is reported closed before the new one
 * is reported opened and stored. The log prefix comes from a companion decoder that walks a
 * character buffer, calling helper methods it resolves by reflection and caches in
 * LayoutInfo.methodCache. A second helper builds method names for those lookups from a byte table.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.ScreenName
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * The Ref is supplied by the caller; this collector reads its element and overwrites it on every
 * emission.
 */
internal class IdCaptureActivityScreenCollector(
    private val screenRef: Ref.ObjectRef<ScreenName>,
    private val activity: IdCaptureActivity
) : FlowCollector<ScreenName> {

    override suspend fun emit(value: ScreenName) {
        // decode writes its result into slot 0 of this one-element array instead of returning it.
        val decoded = arrayOfNulls<Any>(1)
        decode("",
            KeyEvent.keyCodeFromString("").toChar(), "", "",
            View.MeasureSpec.getSize(0) + 1021369213, decoded)
        // The capacity 41 is only an initial size; the builder grows if the prefix plus the screen
        // name is longer.
        Timber.d(StringBuilder(41)
            .append((decoded[0] as String as java.lang.String).intern())
            .append(value)
            .toString())
        // On the first emission the Ref holds null, so no closed event is sent; after that, the
        // screen stored by the previous emission is closed first.
        screenRef.element?.let { activity.sendScreenClosedEvent(it) }
        activity.sendScreenOpenedEvent(value)
        // The Ref is updated last, so if sending an event throws, it still names the previous
        // screen.
        screenRef.element = value
    }

    companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 216
        private const val CIPHER_KEY = 2755183249861601072L
        private const val CIPHER_INT_KEY = -351689990
        private const val CIPHER_CHAR_KEY = '\ua2fa'
        private const val CIPHER_MASK = -0x2aeb298e14f65d06L

        // Decodes an obfuscated string; the mixing steps are looked up reflectively and cached.
        private fun decode(text: String, mask: Char, seed: String, key: String, offset: Int, out: Array<Any?>) {
            val keyChars = key.toCharArray()
            val seedChars = seed.toCharArray()
            val textChars = text.toCharArray()
            // The encoded tables are empty here: nothing to decode.
            if (textChars.isEmpty()) {
                out[0] = ""
                return
            }
            // One state object carries the running position and the value the reflective helpers
            // update, which links each character's steps to the next character.
            val state = PermissionOpenSettingsScreenKt()
            val seedBuf = CharArray(seedChars.size)
            val keyBuf = CharArray(keyChars.size)
            // These working copies are mutated: at indexes 0 and 2 before the loop, and at
            // seedIndex inside it.
            System.arraycopy(seedChars, 0, seedBuf, 0, seedChars.size)
            System.arraycopy(keyChars, 0, keyBuf, 0, keyChars.size)
            seedBuf[0] = (seedBuf[0].code xor mask.code).toChar()
            keyBuf[2] = (keyBuf[2].code + offset).toChar()
            val result = CharArray(textChars.size)
            state.position = 0
            while (state.position < textChars.size) {
                val keyIndex = try {
                    // Each cache key is resolved once; later iterations and later calls reuse the
                    // cached Method.
                    var method = LayoutInfo.methodCache[2098027967]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = LayoutInfo.resolveClass((timeout.sign + 20882).toChar(),
                            1460 - TextUtils.getOffsetBefore("", 0), 34 - Color.argb(0, 0, 0, 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(53, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(2098027967, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the InvocationTargetException that
                    // Method.invoke puts around a helper's own exception, so callers see the
                    // original error.
                    throw e.cause ?: e
                }
                val seedIndex = try {
                    var method = LayoutInfo.methodCache[445522824]
                    if (method == null) {
                        val classKey = (-16724985 - Color.rgb(0, 0, 0)).toChar()
                        val classIndex = TextUtils.indexOf("", "", 0, 0) + 1427
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = LayoutInfo.resolveClass(classKey, classIndex, 34 - timeout.sign) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName((NAME_SEED ushr 2).toByte().toInt(), 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(445522824, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed is read cyclically over its first four chars; for example, position 5
                // uses seedBuf[1].
                val product = seedBuf[state.position % 4].code * 32718
                val keyChar = keyBuf[keyIndex]
                // This helper is called only for its effect on state; its return value is ignored.
                try {
                    var method = LayoutInfo.methodCache[353839383]
                    if (method == null) {
                        val classKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val classIndex = 96 - TextUtils.indexOf("", "", 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (LayoutInfo.resolveClass(classKey, classIndex,
                            56 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(353839383, method)
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedProduct = seedBuf[seedIndex].code * 32718
                val mixChar = keyBuf[keyIndex]
                val mixed = try {
                    var method = LayoutInfo.methodCache[-1751775216]
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            3239 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            30 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1751775216, method)
                    }
                    (method as Method).invoke(null, seedProduct, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The results are fed back so later characters depend on earlier ones: the mixed
                // char replaces a key slot, and the state's value replaces the seed slot at the
                // same index.
                keyBuf[seedIndex] = mixed
                seedBuf[seedIndex] = state.value
                val pos = state.position
                val textChar = textChars[state.position]
                // Each output char is the updated seed char XORed with the input char and with
                // fixed constants; the final toInt().toChar() keeps only the low 16 bits.
                val mixedValue = (seedBuf[seedIndex].code xor textChar.code).toLong() xor (CIPHER_KEY xor CIPHER_MASK)
                val charKey = (CIPHER_CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar()
                result[pos] = ((CIPHER_INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong() xor mixedValue
                        xor charKey.code.toLong()).toInt().toChar()
                state.position++
            }
            // result has the same length as text, with one output char per input char.
            out[0] = String(result)
        }

        // Builds a reflective method name from the byte table.
        private fun methodName(start: Int, step: Int, half: Int, out: Array<Any?>) {
            var value = start + 66
            // The output length is always odd. With half 0 it is 1, so the loop writes value once
            // and returns before reading the byte table.
            val length = half * 2 + 1
            var index = 3 - step * 3
            val source = NAME_BYTES
            val bytes = ByteArray(length)
            var pos = 0
            // A null table only shifts the starting value; with a length above 1, the later
            // source!! read would throw NullPointerException.
            if (source == null) {
                value += length
            }
            while (true) {
                bytes[pos] = value.toByte()
                pos++
                index++
                if (pos == length) {
                    // Masking with 0xff maps each byte to 0–255, so negative bytes become chars
                    // 128–255 instead of sign-extended values.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte adds a table entry to the running value, so every char is a
                // running sum. The index starts at 3 − 3·step and is incremented before this read.
                value += source!![index]
            }
        }
    }
}

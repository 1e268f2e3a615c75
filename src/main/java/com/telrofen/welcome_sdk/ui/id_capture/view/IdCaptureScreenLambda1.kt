/*
 * Renders the animated suggestion box of the ID capture screen as a four-argument lambda. The
 * untyped invoke casts its arguments and forwards to the typed invoke. The typed invoke shows a
 * CaptureHintBox built from the model's title, subtitle and icon resources. When Compose tracing
 * is on, the trace event name comes from decodeString, which runs each input char through helper
 * methods found by reflection and cached in LayoutInfo.methodCache. cipherShift and cipherMask are
 * stepped modulo 128 on every call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel
import java.lang.reflect.Method
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

@Suppress("BooleanLiteralArgument")
internal object IdCaptureScreenLambda1 : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Byte table that decodeName reads at increasing positions; initDecodeState assigns it.
     */
    private var encodedBytes: ByteArray? = null
    /**
     * Its low two bits pick the name key for the advance helper: 181 gives nameKey 1 and
     * nameLength 0.
     */
    private var decodeSeed: Int = 0
    /**
     * Combined with a fixed constant and XORed into every code that the first pass of decodeString
     * produces.
     */
    private var xorKey: Long = 0
    private var tickOffset: Int = 0
    private var tickIndex: Int = 0
    /**
     * The two counters keep a parity rule: cipherMask stays odd and cipherShift stays even, so the
     * parity checks in invoke do not throw. Trace from init: cipherMask is 51, the untyped invoke
     * sets cipherShift to 62, and the typed invoke gives step 143 and cipherMask 15. Tail is then
     * 88, which is even.
     */
    private var cipherShift: Int = 0
    private var cipherMask: Int = 0

    init {
        decodeSeed = 0
        initDecodeState()
        tickOffset = 0
        tickIndex = 1
        cipherShift = 0
        cipherMask = 1
        initKey()
        val step = cipherShift + 51
        cipherMask = step % 128
    }

    override fun invoke(scope: Any?, model: Any?, composer: Any?, changed: Any?): Any? {
        val step = cipherMask + 11
        cipherShift = step % 128
        // A null model passes through the nullable cast. composer and changed must be non-null, or
        // their casts throw.
        invoke(scope as AnimatedContentScope, model as SuggestionBoxModel?, composer as Composer, (changed as Number).toInt())
        val unit = Unit
        val tail = cipherMask + 91
        cipherShift = tail % 128
        return unit
    }

    fun invoke(
        scope: AnimatedContentScope,
        model: SuggestionBoxModel?,
        composer: Composer,
        changed: Int,
    ) {
        val step = cipherShift + 81
        cipherMask = step % 128
        if (step % 2 == 0) {
            isTraceInProgress()
            throw NullPointerException()
        }
        if (isTraceInProgress()) {
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val seed = 53940 - java.lang.Long.signum(timeout)
            val out = arrayOfNulls<Any>(1)
            decodeString("", seed, out)
            traceEventStart(
                548420408,
                changed,
                -1,
                (out[0] as String).intern(),
            )
        }
        // With a null model nothing is drawn, but the trace start and end still pair up.
        if (model != null) {
            val it = model
            CaptureHintBox(
                stringResource(it.titleResId, composer, 0),
                stringResource(it.subtitleResId, composer, 0),
                it.iconResId,
                composer,
                0,
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val tail = cipherMask + 73
        cipherShift = tail % 128
        if (tail % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun initDecodeState() {
        encodedBytes = ByteArray(0)
        decodeSeed = 181
    }

    private fun initKey() {
        xorKey = 1926171532368633739L
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in resultSlot[0].
    private fun decodeString(
        whole: String?, offset: Int, resultSlot: Array<Any?>
    ) {
        val step = tickOffset + 19
        tickIndex = step % 128
        val chars: CharArray? = if (whole != null) {
            val converted = whole.toCharArray()
            val next = tickOffset + 119
            tickIndex = next % 128
            converted
        } else {
            null
        }
        val state = StringDecodeState()
        state.key = offset
        // A null input arrives here as null chars, and the !! throws NullPointerException.
        val length = chars!!.size
        val codes = LongArray(length)
        state.index = 0
        try {
            // The loop body never increments state.index itself. The loop ends only because the
            // cached advance helper, called at the end of each pass, changes the state it
            // receives.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                // Each helper is resolved once. On a cache miss, its class comes from
                // LayoutInfo.resolveClass and its name from decodeName, and the Method is stored
                // under the same integer key for later chars and later strings.
                var method = LayoutInfo.methodCache.get(-1413310844)
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val cls = LayoutInfo.resolveClass(
                        (58457 - java.lang.Long.signum(uptime)).toChar(),
                        2310 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        57 - View.resolveSize(0, 0),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(-1413310844, method)
                }
                // Invoked statically with the char code and the state passed twice. Its Long
                // result is XORed with xorKey and a fixed constant before being stored.
                val computingKey = (method as Method).invoke(null, c.code, state, state) as Long
                codes[index] = computingKey xor (xorKey xor 0x69eac8bf1b30c788L)

                var advance = LayoutInfo.methodCache.get(-1341534857)
                if (advance == null) {
                    val cls = LayoutInfo.resolveClass(
                        (TextUtils.getTrimmedLength("") + 46424).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 2280,
                        30 - View.resolveSizeAndState(0, 0, 0),
                    ) as Class<*>
                    val nameKey = (decodeSeed and 3).toByte()
                    val nameLength = (nameKey - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameKey.toInt(), nameLength.toInt(), nameLength, name)
                    advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(-1341534857, advance)
                }
                (advance as Method).invoke(null, state, state)
            }

            // Second pass: state.index is reset so the advance helper walks the same range again,
            // and each stored code keeps only its low 16 bits as a char.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val next = tickOffset + 63
                tickIndex = next % 128
                result[state.index] = codes[state.index].toInt().toChar()
                var advance = LayoutInfo.methodCache.get(-1341534857)
                if (advance == null) {
                    val cls = LayoutInfo.resolveClass(
                        (46424 - KeyEvent.keyCodeFromString("")).toChar(),
                        Color.red(0) + 2280,
                        TextUtils.indexOf("", '0') + 31,
                    ) as Class<*>
                    val nameKey = (decodeSeed and 3).toByte()
                    val nameLength = (nameKey - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameKey.toInt(), nameLength.toInt(), nameLength, name)
                    advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(-1341534857, advance)
                }
                (advance as Method).invoke(null, state, state)
            }
            resultSlot[0] = String(result)
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown to surface the helper's own exception.
            throw e.cause ?: e
        }
    }

    // Builds a short method name from the encoded byte table.
    private fun decodeName(base: Int, count: Int, offset: Byte, out: Array<Any?>) {
        // The array has 1 - 2*count entries, so count must be 0 or negative; a positive count
        // makes the size negative and throws. Count 0 gives a single byte, 105 - base, and returns
        // before the table is read.
        val doubled = count * 2
        var value = 105 - base
        val table = encodedBytes
        var position = offset * 4 + 4
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        if (table == null) {
            value += -position
            position++
        }
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one character with a zero high byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            // Each further byte is the previous value minus the next table byte.
            val b = table!![position]
            index++
            value += -b
            position++
        }
    }
}

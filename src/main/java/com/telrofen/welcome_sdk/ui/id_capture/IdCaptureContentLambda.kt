/*
 * Supplies the Compose content for IdCaptureActivity as a two-argument function: the untyped
 * invoke casts its arguments and forwards to the typed invoke, which either skips the group or
 * renders IdCaptureModuleScreen with the activity's screen recording initializer, its view model,
 * and the activity itself as both the action handler and the audio permission handler. While a
 * Compose trace is running, the trace label comes from decryptString in the companion object,
 * which maps characters through a table and through static methods found by reflection and cached
 * in LayoutInfo.methodCache. The companion's counters are shared mutable state that both invoke
 * methods and decryptString update modulo 128.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.ui.id_capture.view.IdCaptureModuleScreen
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel

import java.lang.reflect.Method

import kotlin.math.sign

/**
 * Composable content of [IdCaptureActivity], showing the ID capture module screen.
 */
internal class IdCaptureContentLambda(
    private val activity: IdCaptureActivity,
) : Function2<Any?, Any?, Any?> {

    /**
     * Entry point reached through the Function2 type; p1 must be a Composer and p2 a Number,
     * otherwise the casts throw ClassCastException, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The step counters only change the companion's shared state here, and each stays in
        // 0..127 because of the modulo.
        val first = invokeStepSeed + 27
        invokeStepIndex = first % 128
        invoke(p1 as Composer, (p2 as Number).toInt())
        val result = Unit
        val second = invokeStepSeed + 117
        invokeStepIndex = second % 128
        return result
    }

    fun invoke(composer: Composer, changed: Int) {
        val next = invokeStepIndex + 19
        invokeStepSeed = next % 128
        // The parity of next decides which bit mask of changed is tested; when the masked bits
        // equal 2 and the composer reports it may skip, the rest of the group is skipped and its
        // previous output is kept.
        if ((if (next % 2 == 0) (changed and 0x70) == 2 else (changed and 0xb) == 2) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // shift offsets every table index inside decryptString, and its value depends on
                // what ImageFormat.getBitsPerPixel returns for format 0.
                val shift = 126 - ImageFormat.getBitsPerPixel(0)
                // decryptString reports its result through the first slot of this one-element
                // array rather than through a return value.
                val out = arrayOfNulls<Any>(1)
                decryptString(null, "", null, shift, out)
                // The decoded label is interned before it is used as the trace event name, and
                // this start is paired with traceEventEnd under the same check below.
                traceEventStart(-306817179, changed, -1, (out[0] as String).intern())
            }
            // Both values are read from the activity each time this body runs rather than being
            // kept between recompositions.
            val screenRecordingInitializer: ScreenRecordingInitializer = activity.screenRecordingInitializer
            val viewModel: InitIdCaptureViewModel = activity.viewModel
            // The activity is cast to both handler interfaces, so it must implement
            // ActivityActionsHandler and AudioPermissionHandler or the cast throws; the final
            // integer is passed as the callee's change flags.
            IdCaptureModuleScreen(
                screenRecordingInitializer,
                viewModel,
                activity as ActivityActionsHandler,
                activity as AudioPermissionHandler,
                composer,
                4680,
            )
            if (isTraceInProgress()) {
                val step = invokeStepSeed + 37
                invokeStepIndex = step % 128
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Byte table read by decodeLookupName, assigned by initCipherTable while the companion is
         * initialized.
         */
        private var cipherTable: ByteArray? = null
        /**
         * Its low three bits give the seed for the first reflective lookup in decryptString.
         */
        private var keyOffset: Int = 0

        /**
         * This block runs after the two initializers above because of declaration order, so the
         * values set by initCipherTable are not overwritten by the defaults; moving it above them
         * would reset both.
         */
        init {
            initCipherTable()
        }

        /**
         * Counters stepped by decryptString, each kept in 0..127 by modulo 128.
         */
        private var phaseCounterA = 0
        private var phaseCounterB = 1
        /**
         * Counters stepped by the two invoke methods, also modulo 128.
         */
        private var invokeStepIndex = 0
        private var invokeStepSeed = 1
        /**
         * Passed to the second reflective method in decryptString to obtain the key value applied
         * to every decoded character.
         */
        private val magicInt = -2034610032
        /**
         * These choose which input decryptString reads: flagB selects the data bytes, flagA the
         * key characters, and neither selects the indices; flagB is tested first.
         */
        private val flagA = true
        private val flagB = true
        /**
         * Character table that decryptString maps and then indexes; with no entries the mapping
         * loop does no work.
         */
        private val charTable: CharArray? = CharArray(0)

        // Builds a method name from [cipherTable] for the reflective lookups below.
        private fun decodeLookupName(index: Short, length: Short, delta: Byte, out: Array<Any?>) {
            val table = cipherTable
            // len is 1 - 2 * length, so length must be zero or negative for the buffer to be
            // allocated; for example, a length of -2 gives a five-byte name.
            val len = 1 - length * 2
            // acc is the running byte value; it starts at 114 - index, and each later byte adds
            // one table entry to it.
            var acc = 114 - index
            // idx is advanced before every table read, so the first entry read sits at 4 - 2 *
            // delta.
            var idx = 3 - delta * 2
            val buf = ByteArray(len)
            var i: Int
            // When no table is set, the starting value is raised by len.
            if (table == null) {
                acc += len
                i = 0
            } else {
                i = 0
            }
            while (true) {
                idx++
                val nextPos = i + 1
                buf[i] = acc.toByte()
                // The check follows the write, so exactly len bytes are stored; with len 1 the
                // table is never read.
                if (nextPos == len) {
                    // ISO-8859-1 maps each byte to the character with the same code, so the name
                    // has one character per byte.
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                acc += table!![idx]
                i = nextPos
            }
        }

        private fun initCipherTable() {
            cipherTable = byteArrayOf()
            keyOffset = 177
        }

        // Decodes a string through [charTable], reading indices from the bytes of [data],
        // the characters of [key] or [indices], depending on the flags.
        private fun decryptString(key: String?, data: String?, indices: IntArray?, shift: Int, out: Array<Any?>) {
            // b, k and indices are the three possible sources of table indices, and each branch
            // asserts its own source with !!, so only the one chosen by the flags needs to be
            // non-null.
            val b = data?.toByteArray(Charsets.ISO_8859_1)
            val k: CharArray?
            if (key != null) {
                k = key.toCharArray()
                val step = phaseCounterA + 57
                phaseCounterB = step % 128
            } else {
                k = null
            }
            // h.position is not advanced locally in the first two branches, so those loops end
            // only if the reflective call that receives h changes it.
            val h = DecodeCursor()
            var r = charTable
            if (r != null) {
                // Each table character is mapped through a reflectively resolved method.
                val mapped = CharArray(r.size)
                for (pos in r.indices) {
                    val c = r[pos]
                    val value: Char
                    try {
                        // Each method is resolved once, stored in LayoutInfo.methodCache under a
                        // fixed key, and reused for later characters and later calls.
                        var method = LayoutInfo.methodCache[202437794]
                        if (method == null) {
                            // The owner class comes from LayoutInfo.resolveClass with arguments
                            // computed from platform calls; the method name comes from
                            // decodeLookupName, and the method must take a single int.
                            val owner = LayoutInfo.resolveClass(
                                (54877 - View.combineMeasuredStates(0, 0)).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 2550,
                                41 - KeyEvent.getDeadChar(0, 0),
                            ) as Class<*>
                            // keyOffset and 7 keeps the seed in 0..7, and half is one less and
                            // serves as both length and delta; with keyOffset 177 the seed is 1
                            // and half is 0, so the name is one byte long.
                            val seed = (keyOffset and 7).toByte()
                            val half = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(seed.toShort(), half.toShort(), half, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[202437794] = method
                        }
                        // The method is static, hence the null receiver; it receives the character
                        // code and must return a Char, or the cast throws.
                        value = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause surfaces the exception raised inside the invoked
                        // method rather than the reflection wrapper around it.
                        throw e.cause ?: e
                    }
                    mapped[pos] = value
                }
                // Later index lookups use the mapped copy, while charTable itself is left
                // unchanged.
                r = mapped
            }
            val n = magicInt
            val keyValue: Int
            try {
                var method = LayoutInfo.methodCache[-1714181063]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (SystemClock.elapsedRealtimeNanos().sign - 1).toChar(),
                        3105 - View.getDefaultSize(0, 0),
                        SystemClock.elapsedRealtimeNanos().sign + 41,
                    ) as Class<*>
                    // seed and half are both 0, so the name built here is a single byte.
                    val seed = 0.toByte()
                    val half = seed
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(seed.toShort(), half.toShort(), half, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[-1714181063] = method
                }
                // keyValue is computed once per call and then applied to every output character.
                keyValue = (method as Method).invoke(null, n) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (flagB) {
                h.length = b!!.size
                val result = CharArray(h.length)
                h.position = 0
                while (h.position < h.length) {
                    // Data bytes are read from the end, so for three bytes the order is b[2],
                    // b[1], b[0]; bytes are signed, so values above 127 are negative before shift
                    // is added.
                    result[h.position] = (r!![b[h.length - 1 - h.position] + shift].code - keyValue).toChar()
                    try {
                        var method = LayoutInfo.methodCache[-363288981]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                543 - ExpandableListView.getPackedPositionType(0L),
                                TextUtils.indexOf("", "", 0) + 30,
                            ) as Class<*>
                            // seed 2 with half 0 again gives a one-byte name, this time for a
                            // static method taking two Object parameters.
                            val seed = 2.toByte()
                            val half = (seed - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(seed.toShort(), half.toShort(), half, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[-363288981] = method
                        }
                        (method as Method).invoke(null, h, h)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result has one character for each data byte.
                out[0] = String(result)
                return
            }
            if (flagA) {
                val step = phaseCounterB + 47
                phaseCounterA = step % 128
                h.length = k!!.size
                val result = CharArray(h.length)
                h.position = 0
                while (h.position < h.length) {
                    val turn = phaseCounterA + 15
                    phaseCounterB = turn % 128
                    // The parity of the updated counter chooses, for each character, which of the
                    // two formulas below is used.
                    if (turn % 2 == 0) {
                        result[h.position] = (r!![k[h.length % h.position].code * shift].code * keyValue).toChar()
                        try {
                            var method = LayoutInfo.methodCache[-363288981]
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (-1 - android.os.Process.getGidForName("")).toChar(),
                                    544 - SystemClock.elapsedRealtime().sign,
                                    30 - Color.argb(0, 0, 0, 0),
                                ) as Class<*>
                                val seed = 2.toByte()
                                val half = (seed - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(seed.toShort(), half.toShort(), half, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache[-363288981] = method
                            }
                            (method as Method).invoke(null, h, h)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Key characters are read from the end, as the data path reads bytes, but
                        // shift is subtracted instead of added.
                        result[h.position] = (r!![k[h.length - 1 - h.position].code - shift].code - keyValue).toChar()
                        try {
                            var method = LayoutInfo.methodCache[-363288981]
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (MotionEvent.axisFromString("") + 1).toChar(),
                                    543 - View.getDefaultSize(0, 0),
                                    30 - (ViewConfiguration.getScrollBarSize() shr 8),
                                ) as Class<*>
                                val seed = 2.toByte()
                                val half = (seed - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(seed.toShort(), half.toShort(), half, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache[-363288981] = method
                            }
                            (method as Method).invoke(null, h, h)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(result)
                return
            }
            // In this last path, indices are read from the end, shift and keyValue are both
            // subtracted, and the position is advanced locally, unlike in the two paths above.
            h.length = indices!!.size
            val result = CharArray(h.length)
            h.position = 0
            while (h.position < h.length) {
                result[h.position] = (r!![indices[h.length - 1 - h.position] - shift].code - keyValue).toChar()
                h.position++
            }
            out[0] = String(result)
        }
    }
}

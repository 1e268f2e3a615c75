/*
 * Acts as a two-argument composable body for IdCaptureActivity. When Compose reports unchanged
 * input it skips; otherwise it wraps SafeOnCreateInner for the activity in a composable lambda and
 * hands it to IncodeTheme.instance.applyTheme. While a Compose trace is recording, the trace
 * section name comes from decodeString. decodeString asks reflectively loaded helpers, cached in
 * LayoutInfo.methodCache, for a length and a first character, then extends the text from the
 * companion tables. All counters and tables live in the companion, so every instance shares them,
 * and the companion init runs initKeyTables before setting the other fields.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the (Composer, Int) shape of a composable function, and the activity reference
 * is handed to SafeOnCreateInner on every composition that is not skipped.
 */
internal class SafeOnCreateLambda(private val activity: IdCaptureActivity) :
    Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    /**
     * The generic entry point casts the boxed arguments to Composer and Number and forwards them
     * to the typed overload, returning Unit. Arguments of other types throw ClassCastException
     * before any composition work.
     */
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any? {
        val remainder: Int = 2 % 2
        // stepBase is private and only set to 1 in init, so counter is 30 and parity is 0, which
        // is the path that returns Unit.
        val counter: Int = stepBase + 29
        stateIndex = counter % 128
        val parity: Int = counter % 2
        invoke(composer as Composer, (changed as Number).toInt())
        val unit = Unit
        if (parity != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val remainder: Int = 2 % 2
        // In Compose, changed and 0xb equal to 2 means no argument changed; together with
        // composer.skipping, the whole group is skipped and nothing below runs.
        if ((changed and 0xb) == 2) {
            // With stepBase at 1, counter is 22 and even, so the else-if branch below is the one
            // that performs the skip check.
            val counter: Int = stepBase + 21
            stateIndex = counter % 128
            if (counter % 2 != 0) {
                val skipping: Boolean = composer.skipping
                val trap: Int = 91 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is only produced while a trace is recording, so decodeString and its
        // reflective calls are not made in normal runs.
        if (isTraceInProgress()) {
            val elapsedRealtime: Long = SystemClock.elapsedRealtime()
            // Each sign comparison adds -1, 0 or 1, so startKey and stepKey shift by at most one
            // depending on the clock readings.
            val startKey: Int =
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1313864887
            val delta: Short = (4 - (KeyEvent.getMaxKeyCode() shr 16)).toShort()
            val lengthKey: Int = TextUtils.indexOf("", "") + 37
            val threadTime: Long = SystemClock.currentThreadTimeMillis()
            val stepKey: Int =
                -67686046 + (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val mask: Byte = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte()
            // decodeString returns through this one-slot array, and the cast at traceEventStart
            // relies on slot 0 holding a String.
            val result: Array<Any?> = arrayOfNulls(1)
            decodeString(startKey, delta, lengthKey, stepKey, mask, result)
            // Interning gives equal trace names one shared String instance each time a section
            // starts.
            traceEventStart(-979158469, changed, -1, (result[0] as String).intern())
        }
        // SafeOnCreateInner becomes the themed content; composableLambda with tracking enabled
        // lets Compose recompose that block on its own under the given key.
        IncodeTheme.instance.applyTheme(
            composableLambda(
                composer,
                -306817179,
                true,
                SafeOnCreateInner(this@SafeOnCreateLambda.activity),
            ) as Function2<Composer, Int, Unit>,
            composer,
            54,
        )
        // This closes the trace section opened above, again only when a trace is recording.
        if (isTraceInProgress()) {
            // With stepBase at 1, counter is 28 and even, so the traceEventEnd at the end of this
            // block runs once and the method returns.
            val counter: Int = stepBase + 27
            stateIndex = counter % 128
            if (counter % 2 != 0) {
                traceEventEnd()
                val trap: Int = 40 / 0
                return
            }
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Key bytes read by decodeName; initKeyTables assigns them before any other companion
         * field is set.
         */
        private var decodeKeyBytes: ByteArray? = null
        private var decodeKeySeed: Int = 0
        /**
         * Second source table, read by decodeString when byteTable is null, using the same
         * position arithmetic as byteTable.
         */
        private var shortTable: ShortArray? = null
        /**
         * stateA, stateB and stateIndex are shared by every instance and stay in 0..127 because
         * each update takes % 128.
         */
        private var stateA: Int
        private var stateB: Int
        private var stateIndex: Int
        private var stepBase: Int
        private var keyConstant: Int
        /**
         * Byte source for decodeString's table-based length and for every character after the
         * first.
         */
        private var byteTable: ByteArray?
        private var keySeed: Int
        /**
         * Passed to the four-argument helper that yields the first character.
         */
        private var keySeedB: Int

        /**
         * initKeyTables runs first so decodeKeyBytes is in place before the rest of the static
         * state is assigned.
         */
        init {
            initKeyTables()
            this.stateA = 0
            this.stateB = 1
            this.stateIndex = 0
            this.stepBase = 1
            // keyConstant and keySeed are fixed inputs: keyConstant feeds the helper that picks a
            // table index and the start-position arithmetic, and keySeed feeds the length
            // calculation.
            this.keyConstant = 25082613
            this.byteTable = byteArrayOf()
            this.keySeed = -1328629267
            this.keySeedB = -1262061891
        }

        // Resolves a string through reflectively loaded helpers and stores it in out[0].
        private fun decodeString(
            startKey: Int,
            delta: Short,
            lengthKey: Int,
            stepKey: Int,
            mask: Byte,
            out: Array<Any?>,
        ) {
            val remainder: Int = 2 % 2
            // state carries position, count, current and previous character between the reflective
            // helper and the character loop below.
            val state: DecodeState = DecodeState()
            val builder: StringBuilder = StringBuilder()
            val seed: Int = keySeed
            // The first helper call maps lengthKey and keySeed to the text length; a result of -1
            // means the length has to be read from the tables instead.
            var length: Int = try {
                val args: Array<Any?> = arrayOfNulls(2)
                args[1] = seed
                args[0] = lengthKey
                // Each helper is looked up once per cache id in LayoutInfo.methodCache and then
                // reused. On a miss, its class comes from LayoutInfo.resolveClass and the method
                // is stored under the same id.
                var method: Any? = LayoutInfo.methodCache.get(827391089)
                if (method == null) {
                    method = (
                        LayoutInfo.resolveClass(
                            (13124 - Color.green(0)).toChar(),
                            (android.os.Process.myPid() shr 22) + 3428,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 46,
                        ) as Class<*>
                    ).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(827391089, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause lets callers see the helper's own exception type.
                throw e.cause ?: e
            }
            val useBytes: Int
            // Only -1 selects the table path; any other value, including zero or a negative, is
            // used as the length exactly as returned.
            if (length == -1) {
                val counter: Int = stateA + 17
                stateB = counter % 128
                val parity: Int = counter % 2
                useBytes = 1
            } else {
                useBytes = 0
            }
            if (useBytes != 0) {
                val counter: Int = stateA + 105
                stateB = counter % 128
                var table: ByteArray?
                if (counter % 2 == 0) {
                    table = byteTable
                    val trap: Int = 83 / 0
                } else {
                    table = byteTable
                }
                // Each byte of byteTable is passed through a one-argument helper into a fresh
                // local array, leaving byteTable itself unchanged.
                if (table != null) {
                    val size: Int = table.size
                    val decoded: ByteArray = ByteArray(size)
                    for (index in 0 until size) {
                        val step: Int = stateB + 63
                        stateA = step % 128
                        val stepParity: Int = step % 2
                        val raw: Byte = table[index]
                        val value: Byte = try {
                            val args: Array<Any?> = arrayOf(raw.toInt())
                            var method: Any? = LayoutInfo.methodCache.get(1227501767)
                            if (method == null) {
                                method = (
                                    LayoutInfo.resolveClass(
                                        (44462 - MotionEvent.axisFromString("")).toChar(),
                                        284 - KeyEvent.keyCodeFromString(""),
                                        55 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    ) as Class<*>
                                ).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    table = decoded
                }
                if (table != null) {
                    val source: ByteArray? = byteTable
                    val constant: Int = keyConstant
                    // Cache id 827391089 is the same helper as the length call, here mapping
                    // startKey and keyConstant to an index into byteTable.
                    val position: Int = try {
                        val args: Array<Any?> = arrayOfNulls(2)
                        args[1] = constant
                        args[0] = startKey
                        var method: Any? = LayoutInfo.methodCache.get(827391089)
                        if (method == null) {
                            method = (
                                LayoutInfo.resolveClass(
                                    (13124 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 3428,
                                    Color.red(0) + 46,
                                ) as Class<*>
                            ).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(827391089, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is rebuilt from one table entry plus keySeed, each unmasked with
                    // the same 64-bit constant, and the sum is truncated to a byte, so it falls in
                    // -128..127.
                    length = (
                        (source!![position].toLong() xor -0x205a47064f314643L).toInt().toByte().toInt() +
                            (keySeed.toLong() xor -0x205a47064f314643L).toInt()
                        ).toByte().toInt()
                } else {
                    // With no byte table, the same sum is taken from shortTable and truncated to a
                    // short instead.
                    length = (
                        (
                            shortTable!![startKey + (keyConstant.toLong() xor -0x205a47064f314643L).toInt()]
                                .toLong() xor -0x205a47064f314643L
                            ).toInt().toShort().toInt() +
                            (keySeed.toLong() xor -0x205a47064f314643L).toInt()
                        ).toShort().toInt()
                }
            }
            // A length of zero or below skips all building, and out[0] then receives the builder's
            // empty content.
            if (length > 0) {
                // The loop below reads the table at decreasing positions, so the start is computed
                // from the far end of the text rather than its beginning.
                val start: Int =
                    startKey + length - 2 + (keyConstant.toLong() xor -0x205a47064f314643L).toInt()
                val extra: Int
                // The table path starts one entry further along than the helper-only path.
                if (useBytes != 0) {
                    val counter: Int = stateA + 21
                    stateB = counter % 128
                    val parity: Int = counter % 2
                    extra = 1
                } else {
                    extra = 0
                }
                state.position = start + extra
                val seedB: Int = keySeedB
                // The four-argument helper, whose method name comes from decodeName, is expected
                // to set state.current to the first character and return the builder it was given.
                val appended: Any? = try {
                    val args: Array<Any?> = arrayOfNulls(4)
                    args[3] = builder
                    args[2] = seedB
                    args[1] = stepKey
                    args[0] = state
                    var method: Any? = LayoutInfo.methodCache.get(760354285)
                    if (method == null) {
                        val owner: Class<*> = LayoutInfo.resolveClass(
                            (TextUtils.indexOf("", "") + 4351).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 880,
                            66 - TextUtils.getCapsMode("", 0, 0),
                        ) as Class<*>
                        val nameByte: Byte = 0.toByte()
                        val nameSeed: Byte = nameByte
                        val name: Array<Any?> = arrayOfNulls(1)
                        decodeName(nameByte, nameSeed, nameSeed.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        LayoutInfo.methodCache.put(760354285, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous holds the last character's code because each later character is stored
                // as an offset from the one before it.
                state.previous = state.current.code
                var table: ByteArray? = byteTable
                if (table != null) {
                    val counter: Int = stateA + 93
                    stateB = counter % 128
                    val parity: Int = counter % 2
                    val size: Int = table.size
                    val decoded: ByteArray = ByteArray(size)
                    var index: Int = 0
                    while (index < size) {
                        var step: Int = stateB
                        val next: Int = step + 65
                        stateA = next % 128
                        if (next % 2 != 0) {
                            decoded[index] = (table[index] - -2331253849541658179L).toInt().toByte()
                        } else {
                            decoded[index] = (table[index].toLong() xor -0x205a47064f314643L).toInt().toByte()
                            index++
                        }
                        step += 37
                        stateA = step % 128
                        val stepParity: Int = step % 2
                    }
                    table = decoded
                }
                // hasBytes picks byteTable or shortTable once for every remaining character.
                val hasBytes: Int = if (table != null) 1 else 0
                state.count = 1
                // count starts at 1 because the first character came from the helper, so the loop
                // appends length - 1 more characters.
                while (state.count < length) {
                    if (hasBytes != 0) {
                        val raw: Byte =
                            (byteTable!![state.position--].toLong() xor -0x205a47064f314643L).toInt().toByte()
                        // Each character is the previous one plus the unmasked entry shifted by
                        // delta and xor'd with mask, truncated to a byte first. For example,
                        // previous 97 with (raw + delta) of 2 and mask 0 gives 99. position moves
                        // down one per character.
                        state.current =
                            (state.previous + ((raw + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val raw: Short =
                            (shortTable!![state.position--].toLong() xor -0x205a47064f314643L).toInt().toShort()
                        state.current =
                            (state.previous + ((raw + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current.code
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a short name from the key bytes and stores it in out[0].
        private fun decodeName(
            valueSeed: Byte,
            positionSeed: Byte,
            lengthSeed: Short,
            out: Array<Any?>,
        ) {
            // Builds length bytes: the first is value, and each next byte is the previous one
            // minus the key byte at position, with position advancing by one. ISO-8859-1 then maps
            // each byte to exactly one character.
            val key: ByteArray? = decodeKeyBytes
            var value: Int = valueSeed * 2 + 103
            // Length drops by 3 per unit of lengthSeed: 0 gives 1 and 1 gives -2.
            val length: Int = 1 - lengthSeed * 3
            var position: Int = 4 - positionSeed * 2
            val result: ByteArray = ByteArray(length)
            var index: Int
            // Without key bytes, value and position are recomputed from length and position before
            // the loop starts.
            if (key == null) {
                var next: Int = position
                next++
                value = length + -position
                position = next
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next: Int = index + 1
                result[index] = value.toByte()
                // The loop stops once next equals length, so a length of 1 returns after writing
                // the first byte and never indexes the key.
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step: Byte = key!![position]
                position++
                value += -step
                index = next
            }
        }

        /**
         * Called from the companion init; sets the key bytes and seed that decodeName reads.
         */
        fun initKeyTables() {
            decodeKeyBytes = byteArrayOf()
            decodeKeySeed = 199
        }
    }
}

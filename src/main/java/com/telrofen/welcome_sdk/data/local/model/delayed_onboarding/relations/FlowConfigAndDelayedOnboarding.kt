/*
 * Pairs one FlowConfigEntity with one DelayedOnboardingEntity in a holder that exposes the flow
 * config and gives equals, hashCode and toString over both parts. equals and hashCode combine the
 * two entities, so two holders match only when both parts are equal. toString decodes three label
 * strings through decodeString and appends the two entities between them. Each public method also
 * advances the companion counters stateA and stateB, each kept in 0..127 by modulo 128. The
 * companion init runs initNameTable and initKey before any decode, because decodeString reads
 * charKey and decodeMethodName reads nameTable.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Both entities are private and fixed at construction; only the flow config has a getter.
 */
class FlowConfigAndDelayedOnboarding(
    private val flowConfigEntity: FlowConfigEntity,
    private val delayedOnboarding: DelayedOnboardingEntity
) {

    fun getFlowConfig(): FlowConfigEntity {
        // Steps the shared counters without affecting the returned value: with stateB = 1, stateA
        // becomes 68, then stateB becomes (68 + 89) % 128 = 29.
        val step = stateB + 67
        stateA = step % 128
        val current = stateA
        val entity = flowConfigEntity
        val next = current + 89
        stateB = next % 128
        return entity
    }

    override fun equals(other: Any?): Boolean {
        var current = stateA
        val step = current + 29
        stateB = step % 128
        // Identity short-circuit, taken before any field comparison.
        if (this === other) {
            return true
        }
        // A value of another type, or null, skips the field comparisons after the counters are
        // stepped.
        if (other !is FlowConfigAndDelayedOnboarding) {
            current += 33
            stateB = current % 128
            val updated = stateB
            val next = updated + 87
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        val onboarding = other
        // The flow config is compared first, so a mismatch there skips the onboarding comparison;
        // both use the entities' own equals.
        if (flowConfigEntity != onboarding.flowConfigEntity) {
            return false
        }
        if (delayedOnboarding != onboarding.delayedOnboarding) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val step = stateB + 107
        stateA = step % 128
        // Standard 31-multiplier combination: hash codes 2 and 5 give 2 * 31 + 5 = 67.
        val result = flowConfigEntity.hashCode() * 31 + delayedOnboarding.hashCode()
        val next = stateB + 51
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        val entity = flowConfigEntity
        val onboarding = delayedOnboarding
        // 95 is only the initial capacity; the builder grows if the labels and entity texts are
        // longer.
        val builder = StringBuilder(95)
        // Length, shift and rotation for the first label are built from constants plus
        // platform-call terms; decodeString writes the label into firstOut[0].
        val firstLength = 42 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val firstShift = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 99
        val firstRotation = TextUtils.getOffsetAfter("", 0) + 29
        val firstOut = arrayOfNulls<Any>(1)
        decodeString("",
                firstLength, firstShift, false, firstRotation, firstOut)
        // intern() returns the pooled instance of the decoded label before it is appended ahead of
        // the flow config.
        val withConfig = builder.append((firstOut[0] as String).intern()).append(entity)
        val secondLength = TextUtils.indexOf("", "", 0) + 20
        val secondShift = View.MeasureSpec.getSize(0) + 95
        val secondRotation = 19 - Color.red(0)
        val secondOut = arrayOfNulls<Any>(1)
        decodeString("",
                secondLength, secondShift, false, secondRotation, secondOut)
        val withOnboarding = withConfig.append((secondOut[0] as String).intern()).append(onboarding)
        val thirdLength = (Process.myTid() shr 22) + 1
        val thirdShift = 42 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val thirdRotation = (KeyEvent.getMaxKeyCode() shr 16) + 1
        val thirdOut = arrayOfNulls<Any>(1)
        // The third label passes reverse = true, so decodeString reverses its chars after any
        // rotation.
        decodeString("", thirdLength, thirdShift, true, thirdRotation, thirdOut)
        val text = withOnboarding.append((thirdOut[0] as String).intern()).toString()
        val step = stateA + 41
        stateB = step % 128
        if (step % 2 == 0) {
            val crash = 95 / 0
        }
        return text
    }

    /**
     * Shared by every instance: the decode inputs (nameTable, charKey) and two counter pairs, one
     * for the public methods and one for decodeString.
     */
    private companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        /**
         * Passed with each shifted char code to the reflectively resolved per-char method.
         */
        private var charKey = 0
        private var decodeStateA = 0
        private var decodeStateB = 0
        private var stateA = 0
        private var stateB = 0

        /**
         * Sets the name table, resets both counter pairs to 0 and 1, then sets charKey, so the
         * first decode already sees all inputs.
         */
        init {
            initNameTable()
            decodeStateA = 0
            decodeStateB = 1
            stateA = 0
            stateB = 1
            initKey()
            val step = stateB + 103
            stateA = step % 128
            if (step % 2 != 0) {
                val crash = 51 / 0
            }
        }

        /** Decodes an encoded string of [length] chars into `out[0]`. */
        private fun decodeString(
            source: String?,
            length: Int,
            shift: Int,
            reverse: Boolean,
            rotation: Int,
            out: Array<Any?>
        ) {
            // Steps the decode counters on entry; decodeStateA is advanced here only when source
            // is non-null.
            val step = decodeStateA + 81
            var state = step % 128
            decodeStateB = state
            val chars: CharArray?
            if (source != null) {
                state += 77
                decodeStateA = state % 128
                chars = source.toCharArray()
            } else {
                chars = null
            }
            val cipher = CharDecodeState()
            // Exactly length slots; source needs at least length chars or indexing it throws.
            var result = CharArray(length)
            cipher.index = 0
            while (true) {
                // Post-processing starts only once cipher.index reaches length; this loop never
                // increments the index itself, so progress depends on the reflective call at the
                // end of each pass.
                if (cipher.index >= length) {
                    // Left-rotates by rotation positions: length 5, rotation 2 turns "abcde" into
                    // "cdeab"; rotation above length makes arraycopy throw.
                    if (rotation > 0) {
                        cipher.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        System.arraycopy(copy, 0, result, length - cipher.rotation, cipher.rotation)
                        System.arraycopy(copy, cipher.rotation, result, 0, length - cipher.rotation)
                    }
                    // Writes reversed[i] = result[length - 1 - i]; as above, cipher.index advances
                    // only through the reflective call with cipher as both arguments.
                    if (reverse) {
                        val reversed = CharArray(length)
                        cipher.index = 0
                        while (cipher.index < length) {
                            val loopStep = decodeStateA + 27
                            decodeStateB = loopStep % 128
                            reversed[cipher.index] = result[length - cipher.index - 1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = cipher
                                args[0] = cipher
                                // The method is resolved once by class lookup and decoded name,
                                // then cached under this key for later calls.
                                var method = ReflectionCache.methodCache[1424251102]
                                if (method == null) {
                                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val classKey = (1 - zoomTimeout.sign).toChar()
                                    val classIndex = 484 - KeyEvent.getModifierMetaStateMask().toByte()
                                    val uptime = SystemClock.uptimeMillis()
                                    val owner = ReflectionCache.loadClass(classKey, classIndex,
                                            30 - uptime.sign) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(first, second, second.toShort(), nameOut)
                                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(1424251102, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                // Rethrows the wrapped cause, so callers see the invoked method's
                                // own exception rather than the reflection wrapper.
                                throw t.cause ?: t
                            }
                        }
                        val endStep = decodeStateB + 63
                        decodeStateA = endStep % 128
                        result = reversed
                    }
                    out[0] = String(result)
                    return
                }
                // Each char is first offset by shift (code 1 with shift 99 gives 100), then passed
                // with charKey to the cached method, whose Char replaces it.
                cipher.current = chars!![cipher.index]
                result[cipher.index] = (shift + cipher.current.code).toChar()
                val position = cipher.index
                val currentChar = result[position]
                val key = charKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = currentChar.code
                    var method = ReflectionCache.methodCache[-1527143316]
                    if (method == null) {
                        val realtime = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass((41960 - realtime.sign).toChar(),
                                2251 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                TextUtils.indexOf("", "", 0, 0) + 29) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second, (second + 1).toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                result[position] = decoded
                // Advances the decode state through the same cached method used in the reverse
                // pass.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cipher
                    args[0] = cipher
                    var method = ReflectionCache.methodCache[1424251102]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(Color.red(0).toChar(),
                                484 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 29) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second, second.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }

        /**
         * Sets the key read by every per-char call in decodeString.
         */
        fun initKey() {
            charKey = 1270198631
        }

        /** Builds a reflective method name from [nameTable] into `out[0]`. */
        private fun decodeMethodName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            // With all-zero arguments: value = 98, position = 4, bytes has one slot and last = 0,
            // so the loop writes 98 and returns at once without reading the table; third = 1 gives
            // 101 instead.
            val table = nameTable
            var value = third * 3 + 98
            var position = second * 4 + 4
            val scaled = first * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (table == null) {
                index = 0
                value += -last
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -table!![position]
                position++
            }
        }

        /**
         * Gives decodeMethodName a non-null table; with single-byte names the table is never
         * indexed.
         */
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 210
        }
    }
}

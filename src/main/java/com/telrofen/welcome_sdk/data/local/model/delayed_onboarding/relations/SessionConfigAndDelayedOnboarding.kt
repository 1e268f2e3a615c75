/*
 * Pairs one SessionConfigEntity with one DelayedOnboardingEntity in a holder that exposes the
 * session config and gives equals, hashCode and toString over both parts. toString decodes three
 * labels via decodeString, which unpacks chars with a key derived from longKey, treats the first
 * four as a key block and runs each later char through a reflectively resolved method. Public
 * methods step the companion counters stateA and stateB modulo 128, and decodeString keeps its own
 * pair. The companion init sets nameTable and longKey before any decode.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LongDecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Both entities are private and fixed at construction; only the session config has a getter.
 */
class SessionConfigAndDelayedOnboarding(
    private val sessionConfigEntity: SessionConfigEntity,
    private val delayedOnboarding: DelayedOnboardingEntity
) {

    fun getSessionConfig(): SessionConfigEntity {
        // Steps stateB from stateA: with stateA = 0, stateB becomes 99.
        val step = stateA + 99
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return sessionConfigEntity
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuit, which also steps stateA.
        if (this === other) {
            val step = stateB + 113
            stateA = step % 128
            return true
        }
        if (other is SessionConfigAndDelayedOnboarding) {
            val onboarding = other
            // The session config is compared first; a mismatch returns before the onboarding
            // entity is compared.
            if (sessionConfigEntity != onboarding.sessionConfigEntity) {
                val step = stateB + 71
                stateA = step % 128
                val current = stateA
                val next = current + 67
                stateB = next % 128
                return false
            }
            if (delayedOnboarding != onboarding.delayedOnboarding) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // The parity of stateA + 57 picks the formula; the odd case is the usual 31 * a + b, so
        // hash codes 2 and 5 give 67.
        val step = stateA + 57
        stateB = step % 128
        val result = if (step % 2 == 0) sessionConfigEntity.hashCode() % 87 / delayedOnboarding.hashCode()
                else sessionConfigEntity.hashCode() * 31 + delayedOnboarding.hashCode()
        val next = stateB + 3
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        val config = sessionConfigEntity
        val entity = delayedOnboarding
        // 101 is only the initial capacity.
        val builder = StringBuilder(101)
        // Each label's offset is 1 plus a platform-call term and is handed to
        // LongDecodeState.unpack with the key.
        val firstOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1
        val firstOut = arrayOfNulls<Any>(1)
        decodeString("",
                firstOffset, firstOut)
        val withConfig = builder.append((firstOut[0] as String).intern()).append(config)
        val secondOffset = 1 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val secondOut = arrayOfNulls<Any>(1)
        decodeString("",
                secondOffset, secondOut)
        val withOnboarding = withConfig.append((secondOut[0] as String).intern()).append(entity)
        val thirdOffset = 1 - TextUtils.indexOf("", "", 0, 0)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString("", thirdOffset, thirdOut)
        val text = withOnboarding.append((thirdOut[0] as String).intern()).toString()
        // Steps stateA from stateB after the text is built; the returned string does not depend on
        // it.
        val step = stateB + 101
        stateA = step % 128
        if (step % 2 != 0) {
            val crash = 98 / 0
        }
        return text
    }

    /**
     * Shared by every instance: nameTable, longKey and the two counter pairs.
     */
    private companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        private var longKey = 0L
        private var decodeStateA = 0
        private var decodeStateB = 0
        private var stateA = 0
        private var stateB = 0

        /**
         * Resets both counter pairs and sets longKey, so the first decode sees a fixed starting
         * state.
         */
        init {
            initNameTable()
            decodeStateA = 0
            decodeStateB = 1
            stateA = 0
            stateB = 1
            initKey()
            val step = stateA + 117
            stateB = step % 128
        }

        /** Decodes an encoded string into `out[0]`, skipping the first four chars. */
        private fun decodeString(source: String?, offset: Int, out: Array<Any?>) {
            val step = decodeStateB + 17
            decodeStateA = step % 128
            val chars: CharArray?
            if (step % 2 != 0) {
                val crash = 37 / 0
                chars = source?.toCharArray()
            } else {
                chars = source?.toCharArray()
            }
            val cipher = LongDecodeState()
            // The unpacked array's size drives the loop; the key passed is longKey XOR a fixed
            // mask.
            val result = LongDecodeState.unpack(longKey xor 0x302514204edeeaaaL, chars, offset)
            // Indices 0..3 form a key block: a later char at index 6 is XORed with result[2] and
            // gets offset 2.
            cipher.index = 4
            while (cipher.index < result.size) {
                cipher.offset = cipher.index - 4
                val position = cipher.index
                val mixed = (result[cipher.index].code xor result[cipher.index % 4].code).toLong()
                val offsetValue = cipher.offset.toLong()
                val key = longKey
                // The mixed code, its offset and longKey go to the cached three-long method, whose
                // Char replaces the slot.
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offsetValue
                    args[0] = mixed
                    var method = ReflectionCache.methodCache[691594898]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass((53942
                                - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                750 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 65) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), second, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(691594898, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    // Rethrows the wrapped cause so the invoked method's exception reaches the
                    // caller.
                    throw t.cause ?: t
                }
                result[position] = decoded
                // Advances cipher through a second cached method; the loop itself never increments
                // cipher.index, so termination depends on this call.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cipher
                    args[0] = cipher
                    var method = ReflectionCache.methodCache[-252687825]
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass((zoomTimeout.sign - 1).toChar(),
                                TextUtils.lastIndexOf("", '0') + 3209,
                                TextUtils.getOffsetAfter("", 0) + 31) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val loopStep = decodeStateA + 117
                decodeStateB = loopStep % 128
            }
            // Drops the four-char key block; an unpacked array shorter than four makes this
            // constructor throw.
            out[0] = String(result, 4, result.size - 4)
        }

        fun initKey() {
            // Sets the key used both for unpacking and for every per-char call.
            longKey = 8189265407977236407L
        }

        /** Builds a reflective method name from [nameTable] into `out[0]`. */
        private fun decodeMethodName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
            // With all-zero arguments: value = 116, position = 3, bytes has one slot and last = 0,
            // so 116 is written and the method returns without reading the table; second = 1 gives
            // 115.
            var value = 116 - second
            var position = 3 - third * 4
            val table = nameTable
            val scaled = first * 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (table == null) {
                value += -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -table!![position]
                index = nextIndex
            }
        }

        fun initNameTable() {
            // Gives decodeMethodName a non-null table; single-byte names never index it.
            nameTable = byteArrayOf()
            nameSeed = 79
        }
    }
}

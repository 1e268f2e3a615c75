package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import java.nio.ByteBuffer

class WorkflowModuleConfiguration {
    private val firstFlag: Boolean
    private val firstInputSource: EKYC.DataInputSource
    private val secondInputSource: EKYC.DataInputSource
    private val secondFlag: Boolean
    private val thirdInputSource: EKYC.DataInputSource
    private val thirdFlag: Boolean
    private val fourthFlag: Boolean
    private val fifthFlag: Boolean
    private val sixthFlag: Boolean
    private val seventhFlag: Boolean
    private val eighthFlag: Boolean
    private val screens: List<DynamicForms.Screen>

    fun isFifthFlagEnabled(): Boolean {
        val zero = 2 % 2
        val next = stepState + 71
        stepCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return fifthFlag
    }

    fun isSixthFlagEnabled(): Boolean {
        val zero = 2 % 2
        var state = stepState
        val next = state + 69
        stepCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val flag = sixthFlag
        state += 45
        stepCounter = state % 128
        if (state % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return flag
    }

    fun isSeventhFlagEnabled(): Boolean {
        val zero = 2 % 2
        val next = stepCounter + 111
        var state = next % 128
        stepState = state
        val parity = next % 2
        val flag = seventhFlag
        if (parity == 0) {
            val quotient = 94 / 0
        }
        state += 35
        stepCounter = state % 128
        val finalParity = state % 2
        return flag
    }

    fun isEighthFlagEnabled(): Boolean {
        val zero = 2 % 2
        val state = stepState
        val next = state + 21
        stepCounter = next % 128
        val parity = next % 2
        val flag = eighthFlag
        val after = state + 103
        stepCounter = after % 128
        if (after % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return flag
    }

    fun getScreens(): List<DynamicForms.Screen> {
        val zero = 2 % 2
        val next = stepState + 75
        stepCounter = next % 128
        val counter = stepCounter
        val parity = next % 2
        val list = screens
        val after = counter + 125
        stepState = after % 128
        val finalParity = after % 2
        return list
    }

    companion object {
        private var charBuffer: CharArray? = null
        private var keySeed: Long = 0L

        // Counters advanced on every accessor call; their parity selects guard branches.
        private var stepCounter: Int = 0
        private var stepState: Int = 0

        private fun readFourthFlag(os: Array<Any?>): Any {
            val configuration = os[0] as WorkflowModuleConfiguration
            val zero = 2 % 2
            var counter = stepCounter
            val next = counter + 89
            stepState = next % 128
            val parity = next % 2
            val flag = configuration.fourthFlag
            if (parity == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            counter += 9
            stepState = counter % 128
            val finalParity = counter % 2
            return flag
        }

        // Loads the encoded character table and its key.
        @JvmStatic
        internal fun initCharBuffer() {
            try {
                val cs = CharArray(1272)
                ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1")))
                    .asCharBuffer().get(cs, 0, 1272)
                charBuffer = cs
                keySeed = 4308127480519030471L
            } catch (undeclared: Throwable) {
                throw rethrow<RuntimeException>(undeclared)
            }
        }
    }
}

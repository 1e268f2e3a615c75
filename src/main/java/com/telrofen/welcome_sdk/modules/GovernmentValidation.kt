/*
 * Configures the government validation step, whose only option is whether to skip animations, set
 * through the constructor or Builder. verifyConfiguration runs the same placement checks as
 * FaceMatch. The getter, verifyConfiguration and the Builder methods also update int counters held
 * in companion objects.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/**
 * Government validation module.
 */
class GovernmentValidation @JvmOverloads constructor (
    /**
     * Whether animations should be skipped
     */
    skipAnimation: Boolean = false
) : BaseModule(Modules.INE_VALIDATION) {

    /**
     * Gets whether animations should be skipped
     *
     * @return true if animations are skipped
     */
    val skipAnimation: Boolean = skipAnimation
        get() {
            // tempIndex is only read in this class, so it stays 0. That gives a sum of 79, which
            // is odd, so the stored flag is returned after stateCounter is set to 5.
            val base = tempIndex
            val sum = base + 79
            stateCounter = sum % 128
            val value = field
            if (sum % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            stateCounter = (base + 5) % 128
            return value
        }

    companion object {
        private var tempIndex = 0
        private var stateCounter = 1
    init{
        // Starting from 1, the sum is 81, so stateCounter becomes 81 and the odd sum does not
        // throw.
        val sum = stateCounter + 80
        stateCounter = sum % 128
        if (sum % 2 == 0) throw ArithmeticException("/ by zero") }
    }

    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {
        // With tempIndex at 0, the sum is 77, so the first branch runs the three checks and
        // returns.
        val sum = tempIndex + 77
        stateCounter = sum % 128
        if (sum % 2 != 0) {
            verifyAddAndProcessDataNotAfterApprove(modules)
            verifyIfAfter(modules, Modules.SELFIE)
            verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN)
        } else {
            verifyAddAndProcessDataNotAfterApprove(modules)
            verifyIfAfter(modules, Modules.SELFIE)
            verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN)
            throw NullPointerException()
        }   }   

    /**
     * Builder for [Government Validation module][GovernmentValidation].
     */
    class Builder {
        companion object {
            /**
             * These shadow the outer companion's counters, so the Builder methods below read and
             * write only these.
             */
            private var tempIndex = 0
            private var stateCounter = 1
        init{
        val sum = stateCounter + 120
        stateCounter = sum % 128}}
        private var skipAnimation: Boolean = false

        /**
         * Sets whether animations should be skipped.
         */
        fun setSkipAnimation(skipAnimation: Boolean): Builder {
            // stateCounter is always odd: 121 at start, and later an odd sum modulo 128 from
            // build. Before any build, this gives tempIndex 90 and then 6.
            val base = stateCounter
            tempIndex = (base + 97) % 128
            val validation = this
            validation.skipAnimation = skipAnimation
                tempIndex = (base + 13) % 128
            return this
        }

        /**
         * Builder method of the builder.
         * @return built Government Validation module
         */
        fun build(): GovernmentValidation {
            val validation = GovernmentValidation(
                    skipAnimation
            )
            // tempIndex is always even here: 0 at start, or an odd base plus 13 after
            // setSkipAnimation. So the sum is odd and the module is returned.
            val sum = tempIndex + 107
        stateCounter = sum % 128
        if (sum % 2 == 0) {
            throw NullPointerException()
        }

            return validation
        }
    }
}

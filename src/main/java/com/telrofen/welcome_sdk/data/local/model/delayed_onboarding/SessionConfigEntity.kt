package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.OnboardingValidationModule

/**
 * The session config of a delayed onboarding, one value a column.
 */
data class SessionConfigEntity(
    val id: Long,
    val secondValue: String?,
    val thirdValue: String?,
    val validationModules: List<OnboardingValidationModule>?,
    val fifthValue: String?,
    val sixthValue: String?,
    val seventhValue: String?,
    val eighthValue: String?,
    val ninthValue: String?,
    var tenthValue: String?
) {
    companion object {
        /** args[0] is the entity; args[1] the new tenth value. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, selector: Int, check: Int, noise: Int): Any? {
            (args[0] as SessionConfigEntity).tenthValue = args[1] as String?
            return null
        }

        @JvmStatic
        fun invokeSixthValue(args: Array<out Any?>, selector: Int, check: Int, noise: Int): Any? =
            (args[0] as SessionConfigEntity).sixthValue
    }
}

/*
 * Null maps to null both ways, and an empty list becomes an empty string that reads back as an
 * empty list.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.OnboardingValidationModule

/**
 * Stores a list of validation modules as their names, comma separated.
 */
class OnboardingValidationModuleListConverter {

    fun fromModuleList(modules: List<OnboardingValidationModule>?): String? =
        modules?.joinToString(",") { it.name }

    companion object {
        /**
         * Empty pieces are dropped before valueOf, and a name matching no
         * OnboardingValidationModule constant makes valueOf throw.
         */
        @JvmStatic
        fun toModuleList(value: String?): List<OnboardingValidationModule>? =
            value?.split(",")?.filter { it.isNotEmpty() }?.map { OnboardingValidationModule.valueOf(it) }
    }
}

package com.telrofen.welcome_sdk.modules

import androidx.annotation.StringRes
import com.telrofen.welcome_sdk.R

/**
 * Statements the user ticks on the intro screen before the flow starts.
 */
enum class IntroChecks(@StringRes val introCheckResId: Int) {
    TERMS_AND_CONDITIONS(R.string.onboard_sdk_intro_check_terms_and_conditions),
    PRIVACY_POLICY(R.string.onboard_sdk_intro_check_privacy_policy)
}

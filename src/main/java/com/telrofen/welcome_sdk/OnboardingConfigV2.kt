/*
 * Empty deprecated placeholders whose ReplaceWith hints point IDE migrations to SessionConfig and
 * FlowConfig.Builder.
 */
package com.telrofen.welcome_sdk

import kotlin.ReplaceWith

@Deprecated("Replace with FlowConfig or SessionConfig", ReplaceWith("SessionConfig", "com.telrofen.welcome_sdk.FlowConfig"))
public class OnboardingConfigV2 {
    @Deprecated("Replace with FlowConfig.Builder or SessionConfig.Builder", ReplaceWith("Builder", "com.telrofen.welcome_sdk.FlowConfig.Builder"))
    public class OnboardingConfigBuilderV2
}

/*
 * Empty deprecated placeholder whose ReplaceWith hints point IDE migrations to FlowConfig and
 * FlowConfig.Builder.
 */
package com.telrofen.welcome_sdk

import kotlin.ReplaceWith

@Deprecated("Replace with FlowConfig", ReplaceWith("FlowConfig", "com.telrofen.welcome_sdk.FlowConfig"))
public class OnboardingFlowConfig {
    @Deprecated("Replace with FlowConfig.Builder", ReplaceWith("Builder", "com.telrofen.welcome_sdk.FlowConfig.Builder"))
    public class Builder
}

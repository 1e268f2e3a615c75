package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * The flow config of a delayed onboarding; data holds the flow's tag.
 */
data class FlowConfigEntity(
    val id: Long,
    val data: String?
)

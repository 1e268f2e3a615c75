package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * A module type a flow module of a delayed onboarding can have.
 */
data class ModuleTypeEntity(
    val name: String
)

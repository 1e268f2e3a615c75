/*
 * Lists the fixed stages a permission onboarding flow can be in, each a singleton object.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

sealed class PermissionOnboardingStep {
    object Intro : PermissionOnboardingStep()
    object AskForRealPermission : PermissionOnboardingStep()
    object Rationale : PermissionOnboardingStep()
    object OpenSettingsFallback : PermissionOnboardingStep()
}

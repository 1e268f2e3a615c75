/*
 * Builds a Koin module that lets screens obtain PermissionViewModel through Koin's view-model
 * injection.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.di

import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Permission Onboarding module that defines the PermissionViewModel.
 */
internal fun permissionOnboardingModule(): Module = module {
    // Koin fills each constructor parameter from its graph, so every dependency must be registered
    // in a loaded module.
    viewModelOf(::PermissionViewModel)
}

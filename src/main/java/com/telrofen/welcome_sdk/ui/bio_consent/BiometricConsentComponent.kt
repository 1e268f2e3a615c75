/*
 * Injects BiometricConsentActivity using the repository from a parent component and the view from
 * BiometricConsentPresenterModule.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import dagger.Component

@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [BiometricConsentPresenterModule::class])
interface BiometricConsentComponent {
    fun inject(activity: BiometricConsentActivity)
}

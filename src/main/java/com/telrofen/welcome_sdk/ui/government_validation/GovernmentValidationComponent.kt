/*
 * Declares injection for the government validation activity, fed by the repository component and
 * the presenter module.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import dagger.Component

@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [GovernmentValidationPresenterModule::class])
interface GovernmentValidationComponent {
    fun inject(activity: GovernmentValidationActivity)
}

/*
 * Dagger component that injects BaseValidationActivity, drawing its dependencies from
 * IncodeWelcomeRepositoryComponent and BaseValidationPresenterModule.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import dagger.Component

@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [BaseValidationPresenterModule::class])
interface BaseValidationComponent {
    fun inject(activity: BaseValidationActivity)
}

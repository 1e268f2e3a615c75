/*
 * Dagger component that injects the CURP screen's presenter, using the SDK's repository component
 * and CurpValidationModule.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import dagger.Component

@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [CurpValidationModule::class])
interface CurpValidationComponent {
    fun inject(activity: CurpValidationActivity)
}

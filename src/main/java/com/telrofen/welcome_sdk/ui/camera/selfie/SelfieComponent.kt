/*
 * Declares the Dagger component that injects SelfieActivity. It depends on the repository
 * component and uses SelfiePresenterModule for the view. DaggerSelfieComponent implements it.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import dagger.Component

@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [SelfiePresenterModule::class])
interface SelfieComponent {
    fun inject(activity: SelfieActivity)
}

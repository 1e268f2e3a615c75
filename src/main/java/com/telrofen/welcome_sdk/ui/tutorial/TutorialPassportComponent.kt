/*
 * Dagger component for the passport tutorial: a parent component provides the repository and the
 * tutorial module provides the view.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import dagger.Component

@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [TutorialPresenterModule::class])
interface TutorialPassportComponent {
    fun inject(activity: TutorialPassportActivity)
}

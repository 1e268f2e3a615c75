/*
 * Dagger component for the back tutorial: the repository comes from the parent component, the view
 * from the tutorial module.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import dagger.Component

@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [TutorialPresenterModule::class])
interface TutorialBackComponent {
    fun inject(activity: TutorialBackActivity)
}

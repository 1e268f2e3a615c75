/*
 * Dagger component for the ID type chooser: the repository comes from a parent component, the view
 * from the presenter module.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import dagger.Component

@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [IDTypeChooserPresenterModule::class])
interface IDTypeChooserComponent {
    fun inject(activity: IDTypeChooserActivity)
}

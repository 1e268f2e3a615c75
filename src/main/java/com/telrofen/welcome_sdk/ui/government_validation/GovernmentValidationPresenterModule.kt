/*
 * Supplies Dagger with the government validation view passed in at construction, so the graph can
 * inject it.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import dagger.Module
import dagger.Provides

@Module
class GovernmentValidationPresenterModule(private val view: GovernmentValidationContract.View) {

    @Provides
    fun provideGovernmentValidationView(): GovernmentValidationContract.View = view

}

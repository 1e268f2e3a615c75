/*
 * Dagger module that hands the view passed at construction to injections needing
 * IDTypeChooserContract.View.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import dagger.Module
import dagger.Provides

@Module
class IDTypeChooserPresenterModule(val mView: IDTypeChooserContract.View) {

    @Provides
    fun provideIDTypeChooserView(): IDTypeChooserContract.View {
        return mView
    }
}

/*
 * Dagger module supplying the view given at construction wherever TutorialContract.View is
 * injected.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import dagger.Module
import dagger.Provides

@Module
class TutorialPresenterModule(val mView: TutorialContract.View) {

    @Provides
    fun provideTutorialPresenterView(): TutorialContract.View {
        return mView
    }
}

/*
 * Dagger module that supplies the ProcessIdContract.View given to its constructor wherever the
 * graph asks for that view.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import dagger.Module
import dagger.Provides

@Module
class ProcessIdPresenterModule(val mView: ProcessIdContract.View) {
    @Provides
    fun provideProcessIdView(): ProcessIdContract.View {
        return mView
    }
}

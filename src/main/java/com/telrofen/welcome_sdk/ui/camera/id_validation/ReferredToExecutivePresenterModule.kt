/*
 * Dagger module that hands the ReferredToExecutiveContract.View given at construction to any
 * binding in the graph that needs it.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import dagger.Module
import dagger.Provides

@Module
class ReferredToExecutivePresenterModule(val mView: ReferredToExecutiveContract.View) {
    @Provides
    fun provideReferredToExecutiveView(): ReferredToExecutiveContract.View {
        return mView
    }
}

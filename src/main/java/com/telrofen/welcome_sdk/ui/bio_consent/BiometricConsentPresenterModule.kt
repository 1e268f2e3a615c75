/*
 * Dagger module that supplies the view given to its constructor wherever
 * BiometricConsentContract.View is injected.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import dagger.Module
import dagger.Provides

@Module
class BiometricConsentPresenterModule(
    val view: BiometricConsentContract.View
) {

    @Provides
    fun provideBiometricConsentView(): BiometricConsentContract.View {
        return view
    }
}

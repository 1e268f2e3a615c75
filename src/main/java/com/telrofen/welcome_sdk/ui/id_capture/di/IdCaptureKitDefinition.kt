/*
 * Koin factory that ignores its scope and parameters and returns the IdCaptureKitAndroid exposed
 * by the IncodeWelcome singleton's repository component.
 */
package com.telrofen.welcome_sdk.ui.id_capture.di

import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.IncodeWelcome
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IdCaptureKitDefinition : (Scope, ParametersHolder) -> IdCaptureKitAndroid {

    override fun invoke(scope: Scope, params: ParametersHolder): IdCaptureKitAndroid {
        return IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.idCaptureKitAndroid
    }
}

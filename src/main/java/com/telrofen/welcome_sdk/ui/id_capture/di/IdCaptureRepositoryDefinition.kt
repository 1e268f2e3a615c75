/*
 * Koin factory that assembles an IdCaptureRepository from nine dependencies resolved from the
 * scope, ignoring the definition parameters. The CoroutineScope is requested with the
 * CoreModuleQualifer.globalScope qualifier, so it resolves the scope registered under that
 * qualifier, not an unqualified CoroutineScope.
 */
package com.telrofen.welcome_sdk.ui.id_capture.di

import android.view.accessibility.AccessibilityManager
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker
import com.telrofen.welcome_sdk.commons.utils.DeviceEnvironmentChecker
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.di.CoreModuleQualifer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IdCaptureRepositoryDefinition : (Scope, ParametersHolder) -> IdCaptureRepository {

    override fun invoke(scope: Scope, params: ParametersHolder): IdCaptureRepository {
        // Every dependency is fetched before construction, so if any one is not registered, Koin
        // fails here and no repository is built. The fetch order has no effect on the result,
        // because the constructor below takes the values positionally in its own order.
        val scan = scope.get<IdScan>()
        val welcome = scope.get<IncodeWelcome>()
        val accessibilityManager = scope.get<AccessibilityManager>()
        val handler = scope.get<DelayedOnboardingHandler>()
        val delayedOnboardingRepository = scope.get<DelayedOnboardingRepository>()
        val repository = scope.get<IncodeWelcomeRepository>()
        val deviceEnvironmentChecker = scope.get<DeviceEnvironmentChecker>()
        val connectivityChecker = scope.get<ConnectivityChecker>()
        // Passing the qualifier is required; without it, this lookup would need an unqualified
        // CoroutineScope binding instead.
        val uploadQueueScope = scope.get<CoroutineScope>(qualifier = CoreModuleQualifer.globalScope)
        return IdCaptureRepository(
            scan,
            welcome,
            accessibilityManager,
            handler,
            delayedOnboardingRepository,
            repository,
            deviceEnvironmentChecker,
            connectivityChecker,
            uploadQueueScope,
        )
    }
}

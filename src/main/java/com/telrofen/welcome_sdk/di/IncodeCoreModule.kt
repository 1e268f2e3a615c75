/*
 * Registers the SDK core's Koin bindings: Context-based platform helpers, the IncodeWelcome
 * singleton and the repositories, config and streaming manager read from it, event helpers, a
 * shared coroutine scope and phone-number and locale utilities. A single entry is built once on
 * first request and then reused, while a factory entry is rebuilt on every request, so factories
 * reading IncodeWelcome reflect its current state.
 */
package com.telrofen.welcome_sdk.di

import android.app.Activity
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker
import com.telrofen.welcome_sdk.commons.utils.DeviceEnvironmentChecker
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.commons.utils.LocaleUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

internal fun incodeCoreModule() = module {
    // A factory because it wraps an Activity, which must be resolvable whenever this is requested.
    factory { IntentLauncher(get<Activity>()) }
    single { PermissionManager(get<Context>()) }
    // Built once, so it keeps the InternalConfig resolved at its first request.
    single { DeviceEnvironmentChecker(get<IncodeWelcome.InternalConfig>(), get<Context>()) }
    factory { ConnectivityChecker(get<Context>()) }
    factory { get<Context>().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager }
    single { IncodeWelcome.getInstance() }
    // Cached after first resolution, so later changes to the component are not seen.
    single<IncodeWelcomeRepository> { get<IncodeWelcome>().incodeWelcomeRepositoryComponent.incodeRepository }
    single<DelayedOnboardingRepository> { get<IncodeWelcome>().delayedOnboardingRepositoryComponent.delayedOnboardingRepository }
    single<DelayedOnboardingHandler> { DelayedOnboardingHandler.getInstance() }
    factory { get<IncodeWelcome>().internalConfig }
    single { ScreenNameHolder() }
    factory { get<IncodeWelcome>().videoStreamingManager }
    factory { OpenTokBinder(get<IncodeWelcome>(), get<VideoStreamingManager>()) }
    factory { EventUtilsWrapper(get<IncodeWelcomeRepository>(), get<ScreenNameHolder>(), get<Modules>()) }
    // The SupervisorJob keeps one failing child coroutine from cancelling the others in this
    // shared scope.
    single(qualifier = CoreModuleQualifer.globalScope) { CoroutineScope(SupervisorJob()) }
    single { PhoneNumberUtil.createInstance(androidApplication().applicationContext) }
    // The SIM country is read once and kept for the container's life.
    single { LocaleUtils.simCountry(androidApplication().applicationContext) }
}

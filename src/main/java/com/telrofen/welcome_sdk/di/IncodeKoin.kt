package com.telrofen.welcome_sdk.di

import android.content.Context
import com.telrofen.welcome_sdk.ui.dynamic_forms.di.dynamicFormsModule
import com.telrofen.welcome_sdk.ui.id_capture.di.IdCaptureModuleProvider
import com.telrofen.welcome_sdk.ui.permission_onboarding.di.permissionOnboardingModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.module

object IncodeKoin {
    val koinApplication: KoinApplication?
        get() = application

    private var application: KoinApplication? = null
    private var initialized: Boolean = false

    /**
     * Initializes Koin with all core dependencies. Optional module provides for ID Scan & Forms.
     * @param context - Android Application. Used for the applications to resolve dependencies.
     */
    @JvmStatic
    fun init(context: Context) {
        // A repeat call closes the previous application and builds a fresh one with the new
        // context instead of adding to the old graph.
        if (initialized) {
            application?.close()
            initialized = false
        }
        val koinApp = KoinApplication.init()
        // The remaining setup runs when the registered module's declaration is evaluated
        koinApp.modules(
            module {
                koinApp.androidContext(context)
                koinApp.androidLogger(Level.DEBUG)
                koinApp.modules(
                    incodeCoreModule(),
                    IdCaptureModuleProvider.optionalIdCaptureModule(),
                    permissionOnboardingModule(),
                    dynamicFormsModule(),
                )
            }
        )
        // Until this assignment, getKoin still sees the previous, closed application or null.
        initialized = true
        application = koinApp
    }
}

/*
 * Supplies RecogManager to Dagger by resolving an Application and a SharedPreferences from two
 * providers and passing them to FaceRecogModule.providesRecogKitManager through the static helper.
 * create() and the constructor only store the module and providers, and dependencies are fetched
 * inside get(). No instance is cached here, so each get() makes the module build a fresh
 * RecogManager.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FaceRecogModule_ProvidesRecogKitManagerFactory implements Factory<RecogManager> {
    private final FaceRecogModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public FaceRecogModule_ProvidesRecogKitManagerFactory(FaceRecogModule module,
                                                          Provider<Application> applicationProvider,
                                                          Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public RecogManager get() {
        return createManager();
    }

    private RecogManager createManager() {
        // Java evaluates arguments left to right, so the Application provider is called before the
        // SharedPreferences provider on every call.
        return providesRecogKitManager(module, applicationProvider.get(), sharedPreferencesProvider.get());
    }

    public static FaceRecogModule_ProvidesRecogKitManagerFactory create(FaceRecogModule module,
                                                                        Provider<Application> applicationProvider,
                                                                        Provider<SharedPreferences> sharedPreferencesProvider) {
        return new FaceRecogModule_ProvidesRecogKitManagerFactory(module, applicationProvider, sharedPreferencesProvider);
    }

    // Callers that already hold an Application and SharedPreferences can use this static method
    // directly and keep the null check.
    public static RecogManager providesRecogKitManager(FaceRecogModule instance, Application application,
                                                       SharedPreferences sharedPreferences) {
        // A null RecogManager from the module stops here with a NullPointerException instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(instance.providesRecogKitManager(application, sharedPreferences));
    }
}

/*
 * Supplies GeolocationManager to Dagger. get() obtains the Application and the LocationFetcher
 * from their providers and hands both, with the stored GeolocationModule, to the static
 * providesGeolocationManager. The fetcher provider runs GeolocationModule's backend choice, so
 * resolving a manager resolves the fetcher first.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GeolocationModule_ProvidesGeolocationManagerFactory implements Factory<GeolocationManager> {
    private final GeolocationModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<LocationFetcher> locationFetcherProvider;

    public GeolocationModule_ProvidesGeolocationManagerFactory(GeolocationModule module,
                                                               Provider<Application> applicationProvider,
                                                               Provider<LocationFetcher> locationFetcherProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.locationFetcherProvider = locationFetcherProvider;
    }

    @Override
    public GeolocationManager get() {
        return createManager();
    }

    private GeolocationManager createManager() {
        // This factory keeps no instance, and the @ApplicationScope reuse declared on the module
        // method is not applied here. Each get() therefore constructs another GeolocationManager.
        return providesGeolocationManager(module, applicationProvider.get(), locationFetcherProvider.get());
    }

    public static GeolocationModule_ProvidesGeolocationManagerFactory create(GeolocationModule module,
                                                                             Provider<Application> applicationProvider,
                                                                             Provider<LocationFetcher> locationFetcherProvider) {
        return new GeolocationModule_ProvidesGeolocationManagerFactory(module, applicationProvider, locationFetcherProvider);
    }

    // Static entry point for callers that already hold both dependencies, applying the same null
    // check as get().
    public static GeolocationManager providesGeolocationManager(GeolocationModule instance, Application application,
                                                                LocationFetcher iLocationFetcher) {
        // Only the returned manager is null-checked. A null LocationFetcher passes unchanged into
        // the GeolocationManager constructor.
        return Preconditions.checkNotNullFromProvides(instance.providesGeolocationManager(application, iLocationFetcher));
    }
}

/*
 * Supplies LocationFetcher to Dagger by calling GeolocationModule.providesILocationFetcher with an
 * Application fetched from the stored provider on every get(). Its result is not null-checked,
 * which lets the module return null when neither a Google nor a Huawei location backend is
 * detected.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GeolocationModule_ProvidesILocationFetcherFactory implements Factory<LocationFetcher> {
    private final GeolocationModule module;

    private final Provider<Application> applicationProvider;

    public GeolocationModule_ProvidesILocationFetcherFactory(GeolocationModule module,
                                                             Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LocationFetcher get() {
        return createFetcher();
    }

    private LocationFetcher createFetcher() {
        // Each call re-runs the module's availability checks, because this factory stores no
        // fetcher.
        return providesILocationFetcher(module, applicationProvider.get());
    }

    public static GeolocationModule_ProvidesILocationFetcherFactory create(GeolocationModule module,
                                                                           Provider<Application> applicationProvider) {
        return new GeolocationModule_ProvidesILocationFetcherFactory(module, applicationProvider);
    }

    public static LocationFetcher providesILocationFetcher(GeolocationModule instance, Application application) {
        // The result is returned as is, so a null from the module reaches whoever requested the
        // LocationFetcher, for example the GeolocationManager factory.
        return instance.providesILocationFetcher(application);
    }
}

/*
 * Binds geolocation for the application scope. providesILocationFetcher picks a location backend
 * from what the device offers, and providesGeolocationManager wraps that fetcher together with the
 * Application. Both bindings carry @ApplicationScope, so the Dagger component reuses one instance
 * of each within that scope.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.GoogleUtils;
import com.telrofen.welcome_sdk.commons.utils.HuaweiUtils;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class GeolocationModule {

    @Provides
    @ApplicationScope
    GeolocationManager providesGeolocationManager(Application application, LocationFetcher iLocationFetcher) {
        // The LocationFetcher received here is the one chosen by providesILocationFetcher below,
        // and it is null when neither availability check passes.
        return new GeolocationManager(application, iLocationFetcher);
    }

    /**
     * Google is tried first. When both GoogleUtils.isGooglePlayServicesAvailable and
     * HuaweiUtils.isHuaweiAvailable return true, the Google fetcher is chosen.
     */
    @Provides
    @ApplicationScope
    LocationFetcher providesILocationFetcher(Application application) {
        // Availability is checked when the fetcher is first resolved, not when the module is
        // constructed.
        if (GoogleUtils.isGooglePlayServicesAvailable(application)) {
            return new GoogleLocationFetcherImpl(application);
        } else if (HuaweiUtils.INSTANCE.isHuaweiAvailable(application)) {
            return new HuaweiLocationFetcherImpl(application);
        }
        // Neither Google nor Huawei location services are available
        return null;
    }
}

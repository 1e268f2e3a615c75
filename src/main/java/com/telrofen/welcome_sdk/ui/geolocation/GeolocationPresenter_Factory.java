/*
 * Builds GeolocationPresenter objects from two Providers, one for the IncodeWelcomeRepository and
 * one for the GeolocationContract.View. get returns the result of get_2 as an Object. get_2 takes
 * one value from each provider and passes both to the static newInstance, which calls the
 * presenter constructor. Each successful call therefore makes a new presenter, while the providers
 * decide whether the repository and view are shared between presenters. The static counters stateA
 * and stateB are shared across instances and rewritten on every call.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p> The {@link GeolocationPresenter} provider helper class.</p>
 */
public final class GeolocationPresenter_Factory implements Factory {
    /**
     * Queried once for each presenter built.
     */
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    /**
     * Queried once for each presenter built, always after the repository provider.
     */
    private final Provider<GeolocationContract.View> viewProvider;
    private static int stateA;
    private static int stateB;

    static {
        stateA = 0;
        stateB = 1;
    }

    public GeolocationPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<GeolocationContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        int i2 = stateB + 1;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            get_2();
            ((Object) null).hashCode();
            throw null;
        }
        GeolocationPresenter presenter = get_2();
        int i3 = stateA + 121;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return presenter;
    }

    public final GeolocationPresenter get_2() {
        int i2 = stateA + 41;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Java evaluates arguments from left to right, so the repository is fetched before the
        // view.
        GeolocationPresenter presenter = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int i3 = stateA + 57;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 8 / 0;
        }
        return presenter;
    }

    /**
     * The first argument supplies the repository and the second supplies the view; their types
     * differ, so swapping them will not compile.
     */
    public static GeolocationPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<GeolocationContract.View> provider1) {
        GeolocationPresenter_Factory factory = new GeolocationPresenter_Factory(provider, provider1);
        int i2 = stateA + 119;
        stateB = i2 % 128;
        return factory;
    }

    /**
     * Takes the dependencies directly, without providers, so a presenter can be built from values
     * that are already in hand.
     */
    public static GeolocationPresenter newInstance(IncodeWelcomeRepository repository, GeolocationContract.View view) {
        GeolocationPresenter presenter = new GeolocationPresenter(repository, view);
        int i2 = stateA + 27;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return presenter;
    }
}

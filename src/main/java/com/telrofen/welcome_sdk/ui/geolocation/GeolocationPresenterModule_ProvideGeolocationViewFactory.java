/*
 * Supplies the geolocation View that a GeolocationPresenterModule provides. get returns the result
 * of get_2 as an Object. get_2 passes the stored module to the static provideGeolocationView,
 * which calls the module's own provideGeolocationView and rejects a null result through Dagger's
 * Preconditions. The module is kept from construction and is asked again on every call. Two static
 * counters, shared across instances, are updated on each call and stay within 0 to 127.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p> The view provider of the {@link GeolocationPresenterModule}'s fields helper class.</p>
 */
public final class GeolocationPresenterModule_ProvideGeolocationViewFactory implements Factory {
    /**
     * Fixed at construction; each get call goes through this same module object.
     */
    private final GeolocationPresenterModule module;
    private static int stateA;
    private static int stateB;

    static {
        stateA = 0;
        stateB = 1;
    }

    public GeolocationPresenterModule_ProvideGeolocationViewFactory(GeolocationPresenterModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        int i2 = stateA + 55;
        stateB = i2 % 128;
        GeolocationContract.View view = get_2();
        int i4 = stateA + 109;
        stateB = i4 % 128;
        return view;
    }

    public final GeolocationContract.View get_2() {
        int i2 = stateA + 79;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        GeolocationPresenterModule module = this.module;
        if (i3 == 0) {
            provideGeolocationView(module);
            throw null;
        }
        GeolocationContract.View view = provideGeolocationView(module);
        int i4 = stateB + 125;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return view;
    }

    /**
     * Static entry point that wraps the given module in a new factory.
     */
    public static GeolocationPresenterModule_ProvideGeolocationViewFactory create(GeolocationPresenterModule module) {
        GeolocationPresenterModule_ProvideGeolocationViewFactory geolocationPresenterModule_ProvideGeolocationViewFactory = new GeolocationPresenterModule_ProvideGeolocationViewFactory(module);
        int i2 = stateB + 25;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 80 / 0;
        }
        return geolocationPresenterModule_ProvideGeolocationViewFactory;
    }

    public static GeolocationContract.View provideGeolocationView(GeolocationPresenterModule module) {
        int i2 = stateA + 39;
        stateB = i2 % 128;
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a missing view fails here instead of later inside the presenter.
        GeolocationContract.View view = Preconditions.checkNotNullFromProvides(module.provideGeolocationView());
        int i4 = stateA + 43;
        stateB = i4 % 128;
        return view;
    }
}

/*
 * Sets the presenter field of a GeolocationActivity from a Provider of GeolocationPresenter. The
 * static create method builds the injector. The Object overload of injectMembers casts its
 * argument and hands it to the typed overload. The typed overload asks the provider for one
 * presenter and passes it to the static injectPresenter, which writes the field. Two static int
 * counters are shared by every instance and rewritten on each call, and the modulo keeps each one
 * between 0 and 127.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p> The member injectors of the {@link GeolocationActivity}'s fields helper class.</p>
 */
public final class GeolocationActivity_MembersInjector implements MembersInjector {

    /**
     * Set once in the constructor and queried once per typed injectMembers call, so the provider
     * decides whether activities share a presenter.
     */
    private final Provider<GeolocationPresenter> presenterProvider;
    /**
     * Static, so all injector instances read and write the same counter.
     */
    private static int stateA;
    private static int stateB;

    static {
        stateA = 0;
        stateB = 1;
    }

    public GeolocationActivity_MembersInjector(Provider<GeolocationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GeolocationActivity> create(Provider<GeolocationPresenter> presenterProvider) {
        GeolocationActivity_MembersInjector geolocationActivity_MembersInjector = new GeolocationActivity_MembersInjector(presenterProvider);
        int i2 = stateA + 113;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 66 / 0;
        }
        return geolocationActivity_MembersInjector;
    }

    @Override
    public final void injectMembers(Object instance) {
        int i2 = stateB + 51;
        stateA = i2 % 128;
        // This overload implements the raw MembersInjector method, so a non-GeolocationActivity
        // argument fails here with a ClassCastException.
        injectMembers((GeolocationActivity) instance);
        int i4 = stateB + 37;
        stateA = i4 % 128;
    }

    public final void injectMembers(GeolocationActivity instance) {
        int i2 = stateB + 83;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            injectPresenter(instance, this.presenterProvider.get());
            int i3 = 85 / 0;
        } else {
            injectPresenter(instance, this.presenterProvider.get());
        }
    }

    /**
     * Static, so a presenter can be written into an activity without building an injector.
     */
    public static void injectPresenter(GeolocationActivity instance, GeolocationPresenter geolocationPresenter) {
        int i2 = stateA + 125;
        stateB = i2 % 128;
        // The presenter goes into the activity's presenter field. No null check happens, so a
        // null presenter is stored as given.
        instance.presenter = geolocationPresenter;
        int i4 = stateB + 87;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 75 / 0;
        }
    }
}

/*
 * Dagger members injector that fills the presenter field of a GovernmentValidationActivity. create
 * wraps a presenter provider, and each injectMembers call asks that provider for a presenter and
 * hands it to injectPresenter, which assigns it to the activity's presenter field. Each method
 * other than the constructor also advances the two static counters shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovernmentValidationActivity_MembersInjector implements MembersInjector {

    // Call counters; their parity picks the branch taken in each method.
    private static int flagB = 0;
    private static int flagA = 1;
    /**
     * Queried once per injection, so whether activities share one presenter depends on this
     * provider's scope.
     */
    private final Provider<GovernmentValidationPresenter> presenterProvider;

    /**
     * Untyped entry point from the MembersInjector interface; obj is cast to
     * GovernmentValidationActivity, so any other type raises ClassCastException before anything is
     * injected.
     */
    @Override
    public final void injectMembers(Object obj) {
        int i2 = flagB + 99;
        // With flagB at 0, i2 is 99, flagA becomes 99 and i3 is 1.
        flagA = i2 % 128;
        int i3 = i2 % 2;
        injectMembers((GovernmentValidationActivity) obj);
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public GovernmentValidationActivity_MembersInjector(Provider<GovernmentValidationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GovernmentValidationActivity> create(Provider<GovernmentValidationPresenter> presenterProvider) {
        GovernmentValidationActivity_MembersInjector governmentValidationActivity_MembersInjector = new GovernmentValidationActivity_MembersInjector(presenterProvider);
        int i2 = flagA + 103;
        flagB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return governmentValidationActivity_MembersInjector;
    }

    public final void injectMembers(GovernmentValidationActivity governmentValidationActivity) {
        int i2 = flagB + 31;
        flagA = i2 % 128;
        if (i2 % 2 == 0) {
            injectPresenter(governmentValidationActivity, this.presenterProvider.get());
            throw null;
        }
        injectPresenter(governmentValidationActivity, this.presenterProvider.get());
    }

    /**
     * Static so other code can assign an already built presenter directly; the activity's
     * presenter field must be visible within this package for the assignment to compile.
     */
    public static void injectPresenter(GovernmentValidationActivity governmentValidationActivity, GovernmentValidationPresenter governmentValidationPresenter) {
        int i2 = flagA + 75;
        flagB = i2 % 128;
        governmentValidationActivity.presenter = governmentValidationPresenter;
        int i4 = flagA + 75;
        flagB = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}

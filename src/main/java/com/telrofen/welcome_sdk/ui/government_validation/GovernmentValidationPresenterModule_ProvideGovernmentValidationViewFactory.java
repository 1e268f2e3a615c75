/*
 * Dagger factory that produces the GovernmentValidationContract.View supplied by a
 * GovernmentValidationPresenterModule instance. get delegates to createView, which passes the
 * stored module to the static provideGovernmentValidationView. That method calls the module's
 * provider method and runs the result through Preconditions.checkNotNullFromProvides, so a null
 * view fails there instead of reaching consumers. The constructor and create only capture the
 * module. Each method besides the constructor updates the two static counters that every instance
 * shares.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that exposes the View returned by
 * GovernmentValidationPresenterModule.provideGovernmentValidationView.
 */
public final class GovernmentValidationPresenterModule_ProvideGovernmentValidationViewFactory implements Factory {

    // Call counters; their parity picks the branch taken in each method.
    private static int flagB = 0;
    private static int flagA = 1;
    /**
     * Kept for the factory's lifetime; each get calls the module again, so whether views are
     * reused depends on what the module's method returns.
     */
    private final GovernmentValidationPresenterModule module;

    @Override
    public final Object get() {
        int i2 = flagA + 113;
        // Starting from flagA at 1, i2 is 114, so flagB becomes 114.
        flagB = i2 % 128;
        GovernmentValidationContract.View createView = createView();
        int i4 = flagA + 3;
        flagB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 19 / 0;
        }
        return createView;
    }

    public GovernmentValidationPresenterModule_ProvideGovernmentValidationViewFactory(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        this.module = governmentValidationPresenterModule;
    }

    public final GovernmentValidationContract.View createView() {
        int i2 = flagA + 109;
        flagB = i2 % 128;
        GovernmentValidationContract.View provideGovernmentValidationView = provideGovernmentValidationView(this.module);
        int i4 = flagA + 3;
        flagB = i4 % 128;
        return provideGovernmentValidationView;
    }

    public static GovernmentValidationPresenterModule_ProvideGovernmentValidationViewFactory create(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        GovernmentValidationPresenterModule_ProvideGovernmentValidationViewFactory governmentValidationPresenterModule_ProvideGovernmentValidationViewFactory = new GovernmentValidationPresenterModule_ProvideGovernmentValidationViewFactory(governmentValidationPresenterModule);
        int i2 = flagB + 27;
        flagA = i2 % 128;
        return governmentValidationPresenterModule_ProvideGovernmentValidationViewFactory;
    }

    /**
     * Static so code holding only a module can get the checked view without building a factory.
     */
    public static GovernmentValidationContract.View provideGovernmentValidationView(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        int i2 = flagB + 33;
        flagA = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides throws NullPointerException when the module returns null and
        // otherwise returns the same reference.
        GovernmentValidationContract.View view = Preconditions.checkNotNullFromProvides(governmentValidationPresenterModule.provideGovernmentValidationView());
        if (i3 == 0) {
            int i4 = 6 / 0;
        }
        int i5 = flagB + 27;
        flagA = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 25 / 0;
        }
        return view;
    }
}

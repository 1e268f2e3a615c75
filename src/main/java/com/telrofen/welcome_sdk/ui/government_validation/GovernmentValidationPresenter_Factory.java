/*
 * Dagger factory that builds a GovernmentValidationPresenter from a repository provider and a view
 * provider. get goes through createPresenter, which pulls one repository and one view from their
 * providers and passes them to newInstance, the one place that calls the presenter's constructor.
 * Each get therefore yields a new presenter, while whether the repository and view are shared
 * depends on their providers' scopes. Each method apart from the constructor updates the two
 * static counters shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GovernmentValidationPresenter_Factory implements Factory {

    // Call counters; their parity picks the branch taken in each method.
    private static int flagB = 0;
    private static int flagA = 1;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<GovernmentValidationContract.View> viewProvider;

    @Override
    public final Object get() {
        int i2 = flagB + 111;
        flagA = i2 % 128;
        if (i2 % 2 == 0) {
            createPresenter();
            throw null;
        }
        return createPresenter();
    }

    public GovernmentValidationPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<GovernmentValidationContract.View> provider2) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public final GovernmentValidationPresenter createPresenter() {
        int i2 = flagB + 103;
        flagA = i2 % 128;
        // Java evaluates arguments left to right, so the repository provider is queried before the
        // view provider.
        GovernmentValidationPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int i4 = flagA + 21;
        flagB = i4 % 128;
        return newInstance;
    }

    public static GovernmentValidationPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<GovernmentValidationContract.View> provider2) {
        GovernmentValidationPresenter_Factory governmentValidationPresenter_Factory = new GovernmentValidationPresenter_Factory(provider, provider2);
        int i2 = flagB + 59;
        flagA = i2 % 128;
        return governmentValidationPresenter_Factory;
    }

    /**
     * Static so code already holding both dependencies can build a presenter without providers;
     * the arguments follow the constructor's order, repository first and then view.
     */
    public static GovernmentValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GovernmentValidationContract.View view) {
        GovernmentValidationPresenter governmentValidationPresenter = new GovernmentValidationPresenter(incodeWelcomeRepository, view);
        int i2 = flagA + 59;
        flagB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 68 / 0;
        }
        return governmentValidationPresenter;
    }
}

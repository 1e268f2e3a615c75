/*
 * Builds CustomWatchlistPresenter instances for Dagger from two providers, one for
 * IncodeWelcomeRepository and one for the contract view. get forwards to getPresenter, which takes
 * one value from each provider and hands both to newInstance, which calls the presenter
 * constructor. create wraps the two providers in a new factory. Each method also updates the
 * shared static counters slot and sequence.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomWatchlistPresenter_Factory implements Factory {
    private static int slot;
    private static int sequence = 1;
    /**
     * Both providers are queried afresh on every getPresenter call, so each presenter may get a
     * different repository or view depending on how the providers are scoped.
     */
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    private final Provider<CustomWatchlistContract.View> viewProvider;

    @Override
    public final Object get() {
        CustomWatchlistPresenter presenter;
        int i = sequence + 77;
        slot = i % 128;
        presenter = getPresenter();
        int i2 = slot + 61;
        sequence = i2 % 128;
        return presenter;
    }

    public CustomWatchlistPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<CustomWatchlistContract.View> provider2) {
        this.repositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public final CustomWatchlistPresenter getPresenter() {
        int i = slot + 55;
        sequence = i % 128;
        // Java evaluates arguments left to right, so the repository provider is always asked
        // before the view provider. This factory never reuses a presenter: each call constructs a
        // new one.
        CustomWatchlistPresenter customWatchlistPresenter = CustomWatchlistPresenter_Factory.newInstance(this.repositoryProvider.get(), this.viewProvider.get());
        int i2 = slot + 75;
        sequence = i2 % 128;
        return customWatchlistPresenter;
    }

    public static CustomWatchlistPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<CustomWatchlistContract.View> provider2) {
        CustomWatchlistPresenter_Factory customWatchlistPresenter_Factory = new CustomWatchlistPresenter_Factory(provider, provider2);
        int i = slot + 41;
        sequence = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return customWatchlistPresenter_Factory;
    }

    /**
     * Being static, this lets a presenter be built from ready values without any providers, for
     * example when both dependencies are already at hand.
     */
    public static CustomWatchlistPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, CustomWatchlistContract.View view) {
        CustomWatchlistPresenter customWatchlistPresenter = new CustomWatchlistPresenter(incodeWelcomeRepository, view);
        int i = sequence + 69;
        slot = i % 128;
        if (i % 2 == 0) {
            return customWatchlistPresenter;
        }
        Object obj = null;
        obj.hashCode();
        return customWatchlistPresenter;
    }
}

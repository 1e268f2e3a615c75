/*
 * Wires a CustomWatchlistPresenter into a CustomWatchlistActivity through Dagger's MembersInjector
 * contract. create builds an injector that holds a presenter provider. injectMembers asks that
 * provider for a presenter and stores it through injectPresenter. The untyped injectMembers casts
 * its argument to CustomWatchlistActivity and forwards to the typed overload, so any other
 * argument type fails with ClassCastException.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomWatchlistActivity_MembersInjector implements MembersInjector {
    /**
     * sequence and slot are static, so every instance and every call shares them. Each write
     * reduces the sum with % 128, which keeps the stored value in 0..127; for example, 120 + 9 =
     * 129 is stored as 1.
     */
    private static int sequence = 1;
    private static int slot;
    /**
     * The provider is queried on every injection, so each activity receives whatever presenter the
     * provider yields at that moment; nothing is cached here.
     */
    private final Provider<CustomWatchlistPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object obj) {
        int i = sequence + 43;
        slot = i % 128;
        injectMembers((CustomWatchlistActivity) obj);
        int i2 = slot + 39;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public CustomWatchlistActivity_MembersInjector(Provider<CustomWatchlistPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<CustomWatchlistActivity> create(Provider<CustomWatchlistPresenter> provider) {
        CustomWatchlistActivity_MembersInjector customWatchlistActivity_MembersInjector = new CustomWatchlistActivity_MembersInjector(provider);
        int i2 = slot + 5;
        sequence = i2 % 128;
        return customWatchlistActivity_MembersInjector;
    }

    public final void injectMembers(CustomWatchlistActivity customWatchlistActivity) {
        int i = slot + 93;
        sequence = i % 128;
        if (i % 2 == 0) {
            CustomWatchlistActivity_MembersInjector.injectPresenter(customWatchlistActivity, this.presenterProvider.get());
            int i2 = 67 / 0;
        } else {
            CustomWatchlistActivity_MembersInjector.injectPresenter(customWatchlistActivity, this.presenterProvider.get());
        }
        int i3 = slot + 83;
        sequence = i3 % 128;
    }

    /**
     * Being static, this lets a presenter be assigned without an injector instance. It writes the
     * activity's presenter field directly, which works only because that field is accessible from
     * this package.
     */
    public static void injectPresenter(CustomWatchlistActivity customWatchlistActivity, CustomWatchlistPresenter customWatchlistPresenter) {
        int i = slot + 93;
        sequence = i % 128;
        if (i % 2 == 0) {
            customWatchlistActivity.presenter = customWatchlistPresenter;
            int i2 = 31 / 0;
        } else {
            customWatchlistActivity.presenter = customWatchlistPresenter;
        }
        int i3 = sequence + 47;
        slot = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}

/*
 * Supplies the CustomWatchlistContract.View for Dagger by delegating to a
 * CustomWatchlistPresenterModule. get returns getView, which passes the stored module to the
 * static provideCustomWatchlistView. That method calls the module's own provideCustomWatchlistView
 * and runs the result through Preconditions.checkNotNullFromProvides. create is the static entry
 * point that wraps a module in a new factory. Every method also updates the static counters
 * sequence and slot, each kept in 0..127 by % 128.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory implements Factory {
    private static int sequence = 1;
    private static int slot;
    /**
     * The module is kept for the factory's whole lifetime and asked again on every get, so any
     * reuse of a single view depends on the module itself.
     */
    private final CustomWatchlistPresenterModule module;

    @Override
    public final Object get() {
        CustomWatchlistContract.View view;
        int i = sequence + 9;
        slot = i % 128;
        view = getView();
        int i2 = sequence + 29;
        slot = i2 % 128;
        return view;
    }

    public CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        this.module = customWatchlistPresenterModule;
    }

    /**
     * Shares the counter arithmetic with get, which means a call through get updates slot or
     * sequence twice before the view comes back.
     */
    public final CustomWatchlistContract.View getView() {
        int i = sequence + 61;
        slot = i % 128;
        int zero2 = i % 2;
        CustomWatchlistContract.View provideCustomWatchlistView = CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory.provideCustomWatchlistView(this.module);
        if (zero2 != 0) {
            int i2 = 21 / 0;
        }
        int i3 = slot + 107;
        sequence = i3 % 128;
        return provideCustomWatchlistView;
    }

    public static CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory create(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory customWatchlistPresenterModule_ProvideCustomWatchlistViewFactory = new CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(customWatchlistPresenterModule);
        int i = sequence + 53;
        slot = i % 128;
        if ((i % 2 != 0 ? '?' : '.') != '?') {
            return customWatchlistPresenterModule_ProvideCustomWatchlistViewFactory;
        }
        int i2 = 98 / 0;
        return customWatchlistPresenterModule_ProvideCustomWatchlistViewFactory;
    }

    /**
     * Being static, this lets callers obtain the view from a module without building a factory
     * object.
     */
    public static CustomWatchlistContract.View provideCustomWatchlistView(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        int i = slot + 9;
        sequence = i % 128;
        int zero2 = i % 2;
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a missing view fails here rather than being injected as null.
        CustomWatchlistContract.View view = Preconditions.checkNotNullFromProvides(customWatchlistPresenterModule.provideCustomWatchlistView());
        if (zero2 != 0) {
            return view;
        }
        Object obj = null;
        obj.hashCode();
        return view;
    }
}

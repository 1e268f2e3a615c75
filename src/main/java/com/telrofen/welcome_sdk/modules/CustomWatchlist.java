package com.telrofen.welcome_sdk.modules;

/**
 * Checks the user against the watchlists of the customer.
 */
public class CustomWatchlist extends BaseModule {
    public CustomWatchlist() {
        super(Modules.INCODE_WATCHLIST);
    }
}

package com.telrofen.welcome_sdk.modules;

/**
 * Asks the user for their name.
 */
public class Name extends BaseModule {
    public Name() {
        super(Modules.NAME_CAPTURE);
    }
}

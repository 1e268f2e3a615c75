package com.telrofen.welcome_sdk.modules;

/**
 * Asks the user for a handwritten signature.
 */
public class Signature extends BaseModule {
    public Signature() {
        super(Modules.SIGNATURE);
    }

    public static class Builder {
        public Signature build() {
            return new Signature();
        }
    }
}

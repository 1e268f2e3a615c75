/*
 * Configures the phone-number module with one flag for one-time-code verification. The flag is set
 * through the builder and fixed on build.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Asks the user for their phone number, optionally verified with a one-time code.
 */
public class Phone extends BaseModule {
    private final boolean otpVerificationEnabled;

    Phone(boolean otpVerificationEnabled) {
        super(Modules.PHONE);
        this.otpVerificationEnabled = otpVerificationEnabled;
    }

    public boolean isOtpVerificationEnabled() {
        return otpVerificationEnabled;
    }

    public static class Builder {
        /**
         * False by default, so code verification stays off unless the setter is called with true.
         */
        private boolean otpVerificationEnabled;

        public Builder setOtpVerificationEnabled(boolean otpVerificationEnabled) {
            this.otpVerificationEnabled = otpVerificationEnabled;
            return this;
        }

        public Phone build() {
            return new Phone(otpVerificationEnabled);
        }
    }
}

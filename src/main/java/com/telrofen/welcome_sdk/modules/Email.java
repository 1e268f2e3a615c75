/*
 * Configures the e-mail module with one flag for one-time-code verification. The flag is set
 * through the builder and fixed on build.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Asks the user for their e-mail address, optionally verified with a one-time code.
 */
public class Email extends BaseModule {
    private final boolean otpVerificationEnabled;

    Email(boolean otpVerificationEnabled) {
        super(Modules.EMAIL);
        this.otpVerificationEnabled = otpVerificationEnabled;
    }

    public boolean isOtpVerificationEnabled() {
        return otpVerificationEnabled;
    }

    public static class Builder {
        /**
         * False by default, so the code check is off unless setOtpVerificationEnabled(true) is
         * called.
         */
        private boolean otpVerificationEnabled;

        public Builder setOtpVerificationEnabled(boolean otpVerificationEnabled) {
            this.otpVerificationEnabled = otpVerificationEnabled;
            return this;
        }

        public Email build() {
            return new Email(otpVerificationEnabled);
        }
    }
}

/*
 * Configures a business-verification module with three flags: whether the business name, the
 * address and the tax ID are asked for. The builder starts all three at true, and each setter
 * overrides one. Build passes them to the package-private constructor, and they can't change after
 * that.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Verifies a business: which of its fields the user is asked for.
 */
public class EKYB extends BaseModule {
    private final boolean showBusinessName;
    private final boolean showAddress;
    private final boolean showTaxId;

    EKYB(boolean showBusinessName, boolean showAddress, boolean showTaxId) {
        super(Modules.EKYB);
        this.showBusinessName = showBusinessName;
        this.showAddress = showAddress;
        this.showTaxId = showTaxId;
    }

    public boolean isShowBusinessName() {
        return showBusinessName;
    }

    public boolean isShowAddress() {
        return showAddress;
    }

    public boolean isShowTaxId() {
        return showTaxId;
    }

    public static class Builder {
        private boolean showBusinessName = true;
        private boolean showAddress = true;
        private boolean showTaxId = true;

        /**
         * Takes a boxed Boolean so that a null from the caller keeps the current value instead of
         * failing on unboxing. That value is true unless it was set before. The address and tax ID
         * setters follow the same rule.
         */
        public Builder setShowBusinessName(Boolean showBusinessName) {
            if (showBusinessName != null) {
                this.showBusinessName = showBusinessName;
            }
            return this;
        }

        public Builder setShowAddress(Boolean showAddress) {
            if (showAddress != null) {
                this.showAddress = showAddress;
            }
            return this;
        }

        public Builder setShowTaxId(Boolean showTaxId) {
            if (showTaxId != null) {
                this.showTaxId = showTaxId;
            }
            return this;
        }

        public EKYB build() {
            return new EKYB(showBusinessName, showAddress, showTaxId);
        }
    }
}

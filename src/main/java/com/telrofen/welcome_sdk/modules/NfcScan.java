/*
 * Configures the NFC chip-reading module with three flags: whether the read data is processed, and
 * whether each of two confirmation screens is shown. All three default to true in the builder.
 * Build copies them into final fields through the package-private constructor.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Reads the chip of an ID or passport over NFC.
 */
public class NfcScan extends BaseModule {
    private final boolean processNfcData;
    private final boolean showNfcSymbolConfirmationScreen;
    private final boolean showInitialDataConfirmationScreen;

    NfcScan(boolean processNfcData, boolean showNfcSymbolConfirmationScreen,
            boolean showInitialDataConfirmationScreen) {
        super(Modules.NFC_SCAN);
        this.processNfcData = processNfcData;
        this.showNfcSymbolConfirmationScreen = showNfcSymbolConfirmationScreen;
        this.showInitialDataConfirmationScreen = showInitialDataConfirmationScreen;
    }

    public boolean isProcessNfcData() {
        return processNfcData;
    }

    public boolean isShowNfcSymbolConfirmationScreen() {
        return showNfcSymbolConfirmationScreen;
    }

    public boolean isShowInitialDataConfirmationScreen() {
        return showInitialDataConfirmationScreen;
    }

    public static class Builder {
        private boolean processNfcData = true;
        private boolean showNfcSymbolConfirmationScreen = true;
        private boolean showInitialDataConfirmationScreen = true;

        /**
         * Boxed so that a null keeps the current value instead of failing on unboxing. The two
         * screen setters take primitives and always overwrite.
         */
        public Builder setProcessNfcData(Boolean processNfcData) {
            if (processNfcData != null) {
                this.processNfcData = processNfcData;
            }
            return this;
        }

        public Builder setShowNfcSymbolConfirmationScreen(boolean show) {
            this.showNfcSymbolConfirmationScreen = show;
            return this;
        }

        public Builder setShowInitialDataConfirmationScreen(boolean show) {
            this.showInitialDataConfirmationScreen = show;
            return this;
        }

        public NfcScan build() {
            // Arguments go in the constructor's order. All three are booleans, so swapping two of
            // them would still compile.
            return new NfcScan(processNfcData, showNfcSymbolConfirmationScreen, showInitialDataConfirmationScreen);
        }
    }
}

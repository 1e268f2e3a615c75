/*
 * Options shared by every capture flow, made through the nested Builder. Callers chain setters on
 * a Builder, then build() copies each field into a CommonConfig whose fields are final and whose
 * getters only read them. The constructor is package-private, so code outside this package can
 * only get one from Builder.build().
 */
package com.telrofen.welcome_sdk;

/**
 * Settings that hold for every flow: the screens' buttons, the capture thresholds, the language and
 * the theme.
 */
public class CommonConfig {
    /**
     * Copied from the Builder, so an unset value here is false.
     */
    private final boolean showCloseButton;
    private final boolean showExitConfirmation;
    /**
     * The four thresholds are stored exactly as passed, with no clamping or range check in this
     * class.
     */
    private final float recognitionThreshold;
    private final float spoofThreshold;
    private final float idGlareThreshold;
    private final float idBlurThreshold;
    /**
     * Null unless the Builder's setter was called, since the Builder gives it no initial value.
     */
    private final String localizationLanguage;
    /**
     * Null unless set. The reference is kept as given, not copied.
     */
    private final ThemeConfiguration themeConfiguration;
    private final boolean showDelayedOnboardingIntroScreen;

    /**
     * Reads the builder's fields once, at build time, so later setter calls on the same Builder do
     * not change a config already built.
     */
    CommonConfig(Builder builder) {
        this.showCloseButton = builder.showCloseButton;
        this.showExitConfirmation = builder.showExitConfirmation;
        this.recognitionThreshold = builder.recognitionThreshold;
        this.spoofThreshold = builder.spoofThreshold;
        this.idGlareThreshold = builder.idGlareThreshold;
        this.idBlurThreshold = builder.idBlurThreshold;
        this.localizationLanguage = builder.localizationLanguage;
        this.themeConfiguration = builder.themeConfiguration;
        this.showDelayedOnboardingIntroScreen = builder.showDelayedOnboardingIntroScreen;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isShowExitConfirmation() {
        return showExitConfirmation;
    }

    public float getRecognitionThreshold() {
        return recognitionThreshold;
    }

    public float getSpoofThreshold() {
        return spoofThreshold;
    }

    public float getIdGlareThreshold() {
        return idGlareThreshold;
    }

    public float getIdBlurThreshold() {
        return idBlurThreshold;
    }

    public String getLocalizationLanguage() {
        return localizationLanguage;
    }

    public ThemeConfiguration getThemeConfiguration() {
        return themeConfiguration;
    }

    public boolean isShowDelayedOnboardingIntroScreen() {
        return showDelayedOnboardingIntroScreen;
    }

    /** Defaults as the stored settings read back when absent. */
    public static class Builder {
        /**
         * Has no initializer, so it is false until set. showExitConfirmation and
         * showDelayedOnboardingIntroScreen start as true.
         */
        private boolean showCloseButton;
        private boolean showExitConfirmation = true;
        /**
         * The recognition threshold starts at 0.6 and spoof at 0.5, while glare and blur start at
         * 0.3 each.
         */
        private float recognitionThreshold = 0.6f;
        private float spoofThreshold = 0.5f;
        private float idGlareThreshold = 0.3f;
        private float idBlurThreshold = 0.3f;
        /**
         * The language and theme have no default and stay null if never set.
         */
        private String localizationLanguage;
        private ThemeConfiguration themeConfiguration;
        private boolean showDelayedOnboardingIntroScreen = true;

        /**
         * Every setter returns this, so calls chain, for example new
         * Builder().setSpoofThreshold(0.7f).build().
         */
        public Builder setShowCloseButton(boolean showCloseButton) {
            this.showCloseButton = showCloseButton;
            return this;
        }

        public Builder setShowExitConfirmation(boolean showExitConfirmation) {
            this.showExitConfirmation = showExitConfirmation;
            return this;
        }

        public Builder setRecognitionThreshold(float recognitionThreshold) {
            this.recognitionThreshold = recognitionThreshold;
            return this;
        }

        public Builder setSpoofThreshold(float spoofThreshold) {
            this.spoofThreshold = spoofThreshold;
            return this;
        }

        public Builder setIdGlareThreshold(float idGlareThreshold) {
            this.idGlareThreshold = idGlareThreshold;
            return this;
        }

        public Builder setIdBlurThreshold(float idBlurThreshold) {
            this.idBlurThreshold = idBlurThreshold;
            return this;
        }

        public Builder setLocalizationLanguage(String localizationLanguage) {
            this.localizationLanguage = localizationLanguage;
            return this;
        }

        public Builder setThemeConfiguration(ThemeConfiguration themeConfiguration) {
            this.themeConfiguration = themeConfiguration;
            return this;
        }

        public Builder setShowDelayedOnboardingIntroScreen(boolean showDelayedOnboardingIntroScreen) {
            this.showDelayedOnboardingIntroScreen = showDelayedOnboardingIntroScreen;
            return this;
        }

        /**
         * Each call makes a new CommonConfig from the current fields, so one Builder can be
         * changed and built again without altering earlier results.
         */
        public CommonConfig build() {
            return new CommonConfig(this);
        }
    }
}

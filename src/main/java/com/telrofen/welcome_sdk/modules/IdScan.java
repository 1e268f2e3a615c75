/*
 * Configures the ID-capture module: ID type and category, which sides to capture, tutorials, frame
 * and audio streaming, auto-capture timing and mode, allowed attempts, and a back-as-front check.
 * The Builder holds a default for each, and its setters change them. Build hands the builder to
 * the package-private constructor, which copies every value into final fields. IdType and
 * AutocaptureUXMode carry small rules of their own: whether a type has one side, and how long
 * auto-capture waits.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IdCategory;

/**
 * ID capture module: front and/or back of an ID, or a passport.
 */
public class IdScan extends BaseModule {

    public enum IdType {
        ID,
        PASSPORT;

        /** A passport has only one side to capture. */
        public boolean isSingleSided() {
            // Only PASSPORT is single-sided; ID returns false.
            return this == PASSPORT;
        }
    }

    /**
     * Which sides of the ID to capture; the builder uses BOTH unless told otherwise.
     */
    public enum ScanStep {
        FRONT,
        BACK,
        BOTH
    }

    public enum AutocaptureUXMode {
        HOLD_STILL(1),
        COUNTDOWN(3);

        /**
         * HOLD_STILL gives 1 and COUNTDOWN gives 3; each constant's value is fixed at declaration.
         */
        private final int duration;

        AutocaptureUXMode(int duration) {
            this.duration = duration;
        }

        /** Seconds from a detected ID to its automatic capture. */
        public int getDuration() {
            return duration;
        }
    }

    private final boolean showIdTutorials;
    private final IdType idType;
    private final IdCategory idCategory;
    private final ScanStep scanStep;
    private final boolean streamFramesEnabled;
    private final boolean streamAudioEnabled;
    /**
     * The builder default is 16. The setter stores any int as given, zero or negative included.
     */
    private final int autoCaptureTimeout;
    /**
     * Defaults to 3 and is stored as given by the setter.
     */
    private final int captureAttempts;
    /**
     * Off by default; only setEnabledBackShownAsFrontCheck turns it on.
     */
    private final boolean enabledBackShownAsFrontCheck;
    private final AutocaptureUXMode autocaptureUXMode;

    IdScan(Builder builder) {
        super(Modules.ID);
        this.showIdTutorials = builder.showIdTutorials;
        this.idType = builder.idType;
        this.idCategory = builder.idCategory;
        this.scanStep = builder.scanStep;
        this.streamFramesEnabled = builder.streamFramesEnabled;
        this.streamAudioEnabled = builder.streamAudioEnabled;
        this.autoCaptureTimeout = builder.autoCaptureTimeout;
        this.captureAttempts = builder.captureAttempts;
        this.enabledBackShownAsFrontCheck = builder.enabledBackShownAsFrontCheck;
        this.autocaptureUXMode = builder.autocaptureUXMode;
    }

    public boolean isShowIdTutorials() {
        return showIdTutorials;
    }

    /** The ID type to capture, or null when the user chooses. */
    public IdType getIdType() {
        return idType;
    }

    public IdCategory getIdCategory() {
        return idCategory;
    }

    public ScanStep getScanStep() {
        return scanStep;
    }

    public boolean isStreamFramesEnabled() {
        return streamFramesEnabled;
    }

    public boolean isStreamAudioEnabled() {
        return streamAudioEnabled;
    }

    /** Seconds before the capture falls back to manual. */
    public int getAutoCaptureTimeout() {
        return autoCaptureTimeout;
    }

    public int getCaptureAttempts() {
        return captureAttempts;
    }

    public boolean isEnabledBackShownAsFrontCheck() {
        return enabledBackShownAsFrontCheck;
    }

    public AutocaptureUXMode getAutocaptureUXMode() {
        return autocaptureUXMode;
    }

    public static class Builder {
        private boolean showIdTutorials = true;
        /**
         * No default: stays null unless setIdType is called, which per the getter means the user
         * chooses the type.
         */
        private IdType idType;
        private IdCategory idCategory = IdCategory.FIRST;
        private ScanStep scanStep = ScanStep.BOTH;
        private boolean streamFramesEnabled;
        private boolean streamAudioEnabled;
        private int autoCaptureTimeout = 16;
        private int captureAttempts = 3;
        private boolean enabledBackShownAsFrontCheck;
        private AutocaptureUXMode autocaptureUXMode = AutocaptureUXMode.HOLD_STILL;

        /**
         * A null argument leaves the default of true in place, and setStreamFramesEnabled handles
         * null the same way. The setters that take primitives always overwrite.
         */
        public Builder setShowIdTutorials(Boolean showIdTutorials) {
            if (showIdTutorials != null) {
                this.showIdTutorials = showIdTutorials;
            }
            return this;
        }

        public Builder setIdType(IdType idType) {
            this.idType = idType;
            return this;
        }

        public Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            return this;
        }

        public Builder setScanStep(ScanStep scanStep) {
            this.scanStep = scanStep;
            return this;
        }

        public Builder setStreamFramesEnabled(Boolean streamFramesEnabled) {
            if (streamFramesEnabled != null) {
                this.streamFramesEnabled = streamFramesEnabled;
            }
            return this;
        }

        public Builder setStreamAudioEnabled(boolean streamAudioEnabled) {
            this.streamAudioEnabled = streamAudioEnabled;
            return this;
        }

        public Builder setAutoCaptureTimeout(int autoCaptureTimeout) {
            this.autoCaptureTimeout = autoCaptureTimeout;
            return this;
        }

        public Builder setCaptureAttempts(int captureAttempts) {
            this.captureAttempts = captureAttempts;
            return this;
        }

        public Builder setEnabledBackShownAsFrontCheck(boolean enabled) {
            this.enabledBackShownAsFrontCheck = enabled;
            return this;
        }

        public Builder setAutocaptureUXMode(AutocaptureUXMode autocaptureUXMode) {
            this.autocaptureUXMode = autocaptureUXMode;
            return this;
        }

        /**
         * The built module copies the builder's values, so the same builder can be reused to build
         * further modules.
         */
        public IdScan build() {
            return new IdScan(this);
        }
    }
}

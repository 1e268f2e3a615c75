/*
 * Holds the settings of the selfie capture step as an immutable object, made by the nested Builder
 * and read through getters. The builder starts with these defaults: tutorials and the lens check
 * on, the mask check and frame streaming off, 16 for the auto-capture timeout, 3 capture attempts,
 * ENROLL mode and SERVER face auth. Its setters change those defaults, and build() hands the
 * builder to the package-private constructor, which copies each value once. The constructor passes
 * Modules.SELFIE to BaseModule's constructor.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Selfie capture module.
 */
public class SelfieScan extends BaseModule {

    /**
     * ENROLL is what getDefault returns and what a fresh Builder starts with.
     */
    public enum Mode {
        ENROLL,
        LOGIN,
        MASK_CHECK;

        public static Mode getDefault() {
            return ENROLL;
        }
    }

    /**
     * Has no getDefault; the builder starts at SERVER directly.
     */
    public enum FaceAuthMode {
        SERVER,
        LOCAL,
        HYBRID
    }

    /**
     * getDefault returns SERVER; no field of this class holds this enum.
     */
    public enum FaceRecognitionMode {
        LOCAL,
        SERVER;

        public static FaceRecognitionMode getDefault() {
            return SERVER;
        }
    }

    /**
     * getDefault returns SERVER; no field of this class holds this enum either.
     */
    public enum LivenessDetectionMode {
        LOCAL,
        SERVER;

        public static LivenessDetectionMode getDefault() {
            return SERVER;
        }
    }

    private final boolean showTutorials;
    private final boolean lensesCheckEnabled;
    private final boolean maskCheckEnabled;
    private final boolean streamFramesEnabled;
    /**
     * Whatever int was passed to setAutoCaptureTimeout, or 16 if it was never called; zero and
     * negatives are stored as given.
     */
    private final int autoCaptureTimeout;
    private final int captureAttempts;
    private final boolean assistedOnboardingEnabled;
    private final Mode mode;
    private final FaceAuthMode faceAuthMode;

    /**
     * Package-private, so instances come from Builder.build() or this package. Values are copied
     * here, so changing the builder afterwards does not alter an object already built.
     */
    SelfieScan(Builder builder) {
        super(Modules.SELFIE);
        this.showTutorials = builder.showTutorials;
        this.lensesCheckEnabled = builder.lensesCheckEnabled;
        this.maskCheckEnabled = builder.maskCheckEnabled;
        this.streamFramesEnabled = builder.streamFramesEnabled;
        this.autoCaptureTimeout = builder.autoCaptureTimeout;
        this.captureAttempts = builder.captureAttempts;
        this.assistedOnboardingEnabled = builder.assistedOnboardingEnabled;
        this.mode = builder.mode;
        this.faceAuthMode = builder.faceAuthMode;
    }

    public boolean isShowTutorials() {
        return showTutorials;
    }

    public boolean isLensesCheckEnabled() {
        return lensesCheckEnabled;
    }

    public boolean isMaskCheckEnabled() {
        return maskCheckEnabled;
    }

    public boolean isStreamFramesEnabled() {
        return streamFramesEnabled;
    }

    public int getAutoCaptureTimeout() {
        return autoCaptureTimeout;
    }

    public int getCaptureAttempts() {
        return captureAttempts;
    }

    public boolean isAssistedOnboardingEnabled() {
        return assistedOnboardingEnabled;
    }

    public Mode getMode() {
        return mode;
    }

    public FaceAuthMode getFaceAuthMode() {
        return faceAuthMode;
    }

    public static class Builder {
        private boolean showTutorials = true;
        private boolean lensesCheckEnabled = true;
        private boolean maskCheckEnabled;
        private boolean streamFramesEnabled;
        private int autoCaptureTimeout = 16;
        private int captureAttempts = 3;
        private boolean assistedOnboardingEnabled;
        private Mode mode = Mode.getDefault();
        private FaceAuthMode faceAuthMode = FaceAuthMode.SERVER;

        /**
         * The boxed Boolean lets a caller pass null to keep the current value. For example,
         * setShowTutorials(null) leaves the default true, while false turns tutorials off. The
         * other three Boolean setters below work the same way.
         */
        public Builder setShowTutorials(Boolean showTutorials) {
            if (showTutorials != null) {
                this.showTutorials = showTutorials;
            }
            return this;
        }

        public Builder setLensesCheckEnabled(Boolean lensesCheckEnabled) {
            if (lensesCheckEnabled != null) {
                this.lensesCheckEnabled = lensesCheckEnabled;
            }
            return this;
        }

        public Builder setMaskCheckEnabled(Boolean maskCheckEnabled) {
            if (maskCheckEnabled != null) {
                this.maskCheckEnabled = maskCheckEnabled;
            }
            return this;
        }

        public Builder setStreamFramesEnabled(Boolean streamFramesEnabled) {
            if (streamFramesEnabled != null) {
                this.streamFramesEnabled = streamFramesEnabled;
            }
            return this;
        }

        /**
         * The int setters have no null path and store any value unchecked.
         */
        public Builder setAutoCaptureTimeout(int autoCaptureTimeout) {
            this.autoCaptureTimeout = autoCaptureTimeout;
            return this;
        }

        public Builder setCaptureAttempts(int captureAttempts) {
            this.captureAttempts = captureAttempts;
            return this;
        }

        /**
         * Takes no argument and only ever sets true, so once called the flag cannot be cleared on
         * this builder.
         */
        public Builder setAssistedOnboardingEnabled() {
            this.assistedOnboardingEnabled = true;
            return this;
        }

        /**
         * Unlike the Boolean setters, null is stored as is, and getMode on the built object then
         * returns null; setFaceAuthMode behaves the same.
         */
        public Builder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setFaceAuthMode(FaceAuthMode faceAuthMode) {
            this.faceAuthMode = faceAuthMode;
            return this;
        }

        /**
         * Each call creates a new SelfieScan from the current builder values, so one builder can
         * yield several configurations.
         */
        public SelfieScan build() {
            return new SelfieScan(this);
        }
    }
}

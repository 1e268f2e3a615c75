/*
 * Holds the settings of the video selfie step as an immutable object, passed to BaseModule as
 * Modules.VIDEO_ONBOARDING. The nested Builder starts with these defaults: tutorials, liveness and
 * ID scan on; document scan, voice consent and random questions off; a question count of 0; and
 * SELFIE_MATCH. build() hands the builder to the package-private constructor, which copies every
 * value once.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Records a video of the user answering questions, optionally with an ID or document shown.
 */
public class VideoSelfie extends BaseModule {

    /**
     * SELFIE_MATCH is the one the builder preselects.
     */
    public enum SelfieMode {
        SELFIE_MATCH,
        FACE_MATCH
    }

    private final boolean showTutorials;
    private final boolean livenessEnabled;
    private final boolean idScanEnabled;
    private final boolean documentScanEnabled;
    private final boolean voiceConsentEnabled;
    private final boolean randomQuestionsEnabled;
    /**
     * Stored independently of randomQuestionsEnabled. The builder does not link them, so a count
     * can be set while the flag is off, and the flag can be on with the count still 0.
     */
    private final int randomQuestionsCount;
    private final SelfieMode selfieMode;

    /**
     * Package-private, so instances come from Builder.build(); later builder changes do not reach
     * an object already built.
     */
    VideoSelfie(Builder builder) {
        super(Modules.VIDEO_ONBOARDING);
        this.showTutorials = builder.showTutorials;
        this.livenessEnabled = builder.livenessEnabled;
        this.idScanEnabled = builder.idScanEnabled;
        this.documentScanEnabled = builder.documentScanEnabled;
        this.voiceConsentEnabled = builder.voiceConsentEnabled;
        this.randomQuestionsEnabled = builder.randomQuestionsEnabled;
        this.randomQuestionsCount = builder.randomQuestionsCount;
        this.selfieMode = builder.selfieMode;
    }

    public boolean isShowTutorials() {
        return showTutorials;
    }

    public boolean isLivenessEnabled() {
        return livenessEnabled;
    }

    public boolean isIdScanEnabled() {
        return idScanEnabled;
    }

    public boolean isDocumentScanEnabled() {
        return documentScanEnabled;
    }

    public boolean isVoiceConsentEnabled() {
        return voiceConsentEnabled;
    }

    public boolean isRandomQuestionsEnabled() {
        return randomQuestionsEnabled;
    }

    public int getRandomQuestionsCount() {
        return randomQuestionsCount;
    }

    public SelfieMode getSelfieMode() {
        return selfieMode;
    }

    public static class Builder {
        private boolean showTutorials = true;
        private boolean livenessEnabled = true;
        private boolean idScanEnabled = true;
        private boolean documentScanEnabled;
        private boolean voiceConsentEnabled;
        private boolean randomQuestionsEnabled;
        private int randomQuestionsCount;
        private SelfieMode selfieMode = SelfieMode.SELFIE_MATCH;

        /**
         * Primitive boolean setters always overwrite, unlike the two Boolean setters further down,
         * which ignore null.
         */
        public Builder setShowTutorials(boolean showTutorials) {
            this.showTutorials = showTutorials;
            return this;
        }

        public Builder setLivenessEnabled(boolean livenessEnabled) {
            this.livenessEnabled = livenessEnabled;
            return this;
        }

        public Builder setIdScanEnabled(boolean idScanEnabled) {
            this.idScanEnabled = idScanEnabled;
            return this;
        }

        /**
         * Null keeps the current value, false unless set before; setVoiceConsentEnabled behaves
         * the same.
         */
        public Builder setDocumentScanEnabled(Boolean documentScanEnabled) {
            if (documentScanEnabled != null) {
                this.documentScanEnabled = documentScanEnabled;
            }
            return this;
        }

        public Builder setVoiceConsentEnabled(Boolean voiceConsentEnabled) {
            if (voiceConsentEnabled != null) {
                this.voiceConsentEnabled = voiceConsentEnabled;
            }
            return this;
        }

        public Builder setRandomQuestionsEnabled(boolean randomQuestionsEnabled) {
            this.randomQuestionsEnabled = randomQuestionsEnabled;
            return this;
        }

        /**
         * Any int is stored, and it is kept even when random questions are disabled.
         */
        public Builder setRandomQuestionsCount(int randomQuestionsCount) {
            this.randomQuestionsCount = randomQuestionsCount;
            return this;
        }

        /**
         * Null is stored as is, and getSelfieMode then returns null.
         */
        public Builder setSelfieMode(SelfieMode selfieMode) {
            this.selfieMode = selfieMode;
            return this;
        }

        /**
         * Returns a new instance on each call.
         */
        public VideoSelfie build() {
            return new VideoSelfie(this);
        }
    }
}

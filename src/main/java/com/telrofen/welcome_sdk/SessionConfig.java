/*
 * Collects the session parameters through Builder and copies them into final fields when build is
 * called, so a built config never changes its own references. The list is kept as the same
 * reference that was passed in, so later changes to that list show through
 * getValidationModuleList. A value that was never set stays null.
 */
package com.telrofen.welcome_sdk;

import java.util.List;

/**
 * Parameters of the onboarding session that a flow runs in.
 */
public class SessionConfig {
    private final String interviewId;
    private final String configurationId;
    private final List<OnboardingValidationModule> validationModuleList;
    private final String queueName;
    private final String externalId;
    private final String externalCustomerId;
    private final String externalToken;

    /**
     * Package-private, so code outside this package can only get an instance through
     * Builder.build.
     */
    SessionConfig(Builder builder) {
        this.interviewId = builder.interviewId;
        this.configurationId = builder.configurationId;
        this.validationModuleList = builder.validationModuleList;
        this.queueName = builder.queueName;
        this.externalId = builder.externalId;
        this.externalCustomerId = builder.externalCustomerId;
        this.externalToken = builder.externalToken;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public List<OnboardingValidationModule> getValidationModuleList() {
        return validationModuleList;
    }

    public String getQueueName() {
        return queueName;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getExternalCustomerId() {
        return externalCustomerId;
    }

    public String getExternalToken() {
        return externalToken;
    }

    /**
     * Each setter stores its argument as given, with no check, and returns the same builder for
     * chaining. Setting a field twice keeps the last value, and null is accepted.
     */
    public static class Builder {
        private String interviewId;
        private String configurationId;
        private List<OnboardingValidationModule> validationModuleList;
        private String queueName;
        private String externalId;
        private String externalCustomerId;
        private String externalToken;

        public Builder setInterviewId(String interviewId) {
            this.interviewId = interviewId;
            return this;
        }

        public Builder setConfigurationId(String configurationId) {
            this.configurationId = configurationId;
            return this;
        }

        public Builder setValidationModuleList(List<OnboardingValidationModule> validationModuleList) {
            this.validationModuleList = validationModuleList;
            return this;
        }

        public Builder setQueueName(String queueName) {
            this.queueName = queueName;
            return this;
        }

        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder setExternalCustomerId(String externalCustomerId) {
            this.externalCustomerId = externalCustomerId;
            return this;
        }

        public Builder setExternalToken(String externalToken) {
            this.externalToken = externalToken;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values. Setter calls made
         * afterwards change later builds but not configs already returned.
         */
        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}

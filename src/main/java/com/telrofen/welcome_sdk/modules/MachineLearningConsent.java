package com.telrofen.welcome_sdk.modules;

/**
 * Asks the user's consent to use their data for machine learning, in the wording of a region.
 */
public class MachineLearningConsent extends BaseModule {

    public enum ConsentType {
        GDPR("gdpr"),
        US("us");

        private final String value;

        ConsentType(String value) {
            this.value = value;
        }

        /** The type's name as the backend knows it. */
        public String getType() {
            return value;
        }

        /** The type named by the backend; GDPR when the name is unknown. */
        public static ConsentType find(String value) {
            for (ConsentType type : values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return GDPR;
        }
    }

    private final ConsentType type;

    MachineLearningConsent(ConsentType type) {
        super(Modules.ML_CONSENT);
        this.type = type;
    }

    public ConsentType getType() {
        return type;
    }

    public static class Builder {
        private ConsentType consentType = ConsentType.GDPR;

        public Builder setConsentType(ConsentType consentType) {
            this.consentType = consentType;
            return this;
        }

        public MachineLearningConsent build() {
            return new MachineLearningConsent(consentType);
        }
    }
}

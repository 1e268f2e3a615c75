/*
 * Configures an external-verification module for seven fields: name, email, address, phone, tax
 * ID, date of birth and nationality. For each field, a flag says whether it is verified and a
 * DataInputSource says where its value comes from. The builder holds the fourteen settings, and
 * build hands the builder itself to the package-private constructor. The constructor copies every
 * value into final fields, so later builder changes don't affect a built module. DataInputSource
 * also maps the names the backend uses to constants.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Verifies the user's data against external sources. For each field: whether it is verified and
 * where its value comes from.
 */
public class EKYC extends BaseModule {

    /**
     * Where a field's value comes from. Each constant carries the string the backend uses for it.
     */
    public enum DataInputSource {
        USER_INPUT("userInput"),
        DOCUMENT("document"),
        PROOF_OF_ADDRESS("proofOfAddress");

        /**
         * The backend's name for the source; find compares against it case-sensitively.
         */
        private final String value;

        DataInputSource(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /** The source named by the backend; user input when the name is unknown. */
        public static DataInputSource find(String value) {
            // Walks the constants in declaration order and compares exact strings. So "document"
            // gives DOCUMENT, while "Document" or null falls through to USER_INPUT. Calling equals
            // on the non-null constant value doesn't throw for a null argument.
            for (DataInputSource source : values()) {
                if (source.value.equals(value)) {
                    return source;
                }
            }
            return USER_INPUT;
        }
    }

    /**
     * Each verify flag pairs with the source field after it. The source is kept whether or not its
     * flag is set.
     */
    private final boolean verifyName;
    private final DataInputSource nameSource;
    private final boolean verifyEmail;
    private final DataInputSource emailSource;
    private final boolean verifyAddress;
    private final DataInputSource addressSource;
    private final boolean verifyPhone;
    private final DataInputSource phoneSource;
    private final boolean verifyTaxId;
    private final DataInputSource taxIdSource;
    private final boolean verifyDateOfBirth;
    private final DataInputSource dateOfBirthSource;
    private final boolean verifyNationality;
    private final DataInputSource nationalitySource;

    /**
     * Reads the builder's private fields directly, which Java allows because Builder is nested in
     * this class. The copy is taken once, when build runs.
     */
    EKYC(Builder builder) {
        super(Modules.EXTERNAL_VERIFICATION);
        this.verifyName = builder.verifyName;
        this.nameSource = builder.nameSource;
        this.verifyEmail = builder.verifyEmail;
        this.emailSource = builder.emailSource;
        this.verifyAddress = builder.verifyAddress;
        this.addressSource = builder.addressSource;
        this.verifyPhone = builder.verifyPhone;
        this.phoneSource = builder.phoneSource;
        this.verifyTaxId = builder.verifyTaxId;
        this.taxIdSource = builder.taxIdSource;
        this.verifyDateOfBirth = builder.verifyDateOfBirth;
        this.dateOfBirthSource = builder.dateOfBirthSource;
        this.verifyNationality = builder.verifyNationality;
        this.nationalitySource = builder.nationalitySource;
    }

    public boolean getVerifyName() {
        return verifyName;
    }

    public DataInputSource getNameSource() {
        return nameSource;
    }

    public boolean getVerifyEmail() {
        return verifyEmail;
    }

    public DataInputSource getEmailSource() {
        return emailSource;
    }

    public boolean getVerifyAddress() {
        return verifyAddress;
    }

    public DataInputSource getAddressSource() {
        return addressSource;
    }

    public boolean getVerifyPhone() {
        return verifyPhone;
    }

    public DataInputSource getPhoneSource() {
        return phoneSource;
    }

    public boolean getVerifyTaxId() {
        return verifyTaxId;
    }

    public DataInputSource getTaxIdSource() {
        return taxIdSource;
    }

    public boolean getVerifyDateOfBirth() {
        return verifyDateOfBirth;
    }

    public DataInputSource getDateOfBirthSource() {
        return dateOfBirthSource;
    }

    public boolean getVerifyNationality() {
        return verifyNationality;
    }

    public DataInputSource getNationalitySource() {
        return nationalitySource;
    }

    public static class Builder {
        /**
         * Verify flags default to false and every source defaults to USER_INPUT. A builder with no
         * setters called therefore yields a module that verifies no field.
         */
        private boolean verifyName;
        private DataInputSource nameSource = DataInputSource.USER_INPUT;
        private boolean verifyEmail;
        private DataInputSource emailSource = DataInputSource.USER_INPUT;
        private boolean verifyAddress;
        private DataInputSource addressSource = DataInputSource.USER_INPUT;
        private boolean verifyPhone;
        private DataInputSource phoneSource = DataInputSource.USER_INPUT;
        private boolean verifyTaxId;
        private DataInputSource taxIdSource = DataInputSource.USER_INPUT;
        private boolean verifyDateOfBirth;
        private DataInputSource dateOfBirthSource = DataInputSource.USER_INPUT;
        private boolean verifyNationality;
        private DataInputSource nationalitySource = DataInputSource.USER_INPUT;

        public Builder setVerifyName(boolean verifyName) {
            this.verifyName = verifyName;
            return this;
        }

        /**
         * A null source is stored as is; unlike find, nothing here falls back to USER_INPUT.
         */
        public Builder setNameSource(DataInputSource nameSource) {
            this.nameSource = nameSource;
            return this;
        }

        public Builder setVerifyEmail(boolean verifyEmail) {
            this.verifyEmail = verifyEmail;
            return this;
        }

        public Builder setEmailSource(DataInputSource emailSource) {
            this.emailSource = emailSource;
            return this;
        }

        public Builder setVerifyAddress(boolean verifyAddress) {
            this.verifyAddress = verifyAddress;
            return this;
        }

        public Builder setAddressSource(DataInputSource addressSource) {
            this.addressSource = addressSource;
            return this;
        }

        public Builder setVerifyPhone(boolean verifyPhone) {
            this.verifyPhone = verifyPhone;
            return this;
        }

        public Builder setPhoneSource(DataInputSource phoneSource) {
            this.phoneSource = phoneSource;
            return this;
        }

        public Builder setVerifyTaxId(boolean verifyTaxId) {
            this.verifyTaxId = verifyTaxId;
            return this;
        }

        public Builder setTaxIdSource(DataInputSource taxIdSource) {
            this.taxIdSource = taxIdSource;
            return this;
        }

        public Builder setVerifyDateOfBirth(boolean verifyDateOfBirth) {
            this.verifyDateOfBirth = verifyDateOfBirth;
            return this;
        }

        public Builder setDateOfBirthSource(DataInputSource dateOfBirthSource) {
            this.dateOfBirthSource = dateOfBirthSource;
            return this;
        }

        public Builder setVerifyNationality(boolean verifyNationality) {
            this.verifyNationality = verifyNationality;
            return this;
        }

        public Builder setNationalitySource(DataInputSource nationalitySource) {
            this.nationalitySource = nationalitySource;
            return this;
        }

        /**
         * Each call makes a new module from the builder's current values, so one builder can build
         * several differently set modules.
         */
        public EKYC build() {
            return new EKYC(this);
        }
    }
}

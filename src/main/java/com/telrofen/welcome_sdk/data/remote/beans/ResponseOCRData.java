/*
 * Parses the ID OCR response into flat fields, two nested address objects and an optional map of
 * extra data. String fields are null when missing, and the two integer fields are null only when
 * their key is absent. Both address objects are never null, because fromJson turns a missing
 * object into an address of empty strings. Instances get their data only through parse, which sets
 * each field on a fresh object. The nested ResponseAddressFields is immutable and can also be read
 * through its static dispatch method.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data the backend read from the user's ID (OCR), with the address from the ID and the one
 * from a proof of address.
 */
public class ResponseOCRData {
    private String fullName;
    private String firstName;
    private String middleName;
    private String lastName;
    private String givenNameMrz;
    private String lastNameMrz;
    private String birthDate;
    private String gender;
    private String address;
    private String issuingCountry;
    private String issueDate;
    private String expirationDate;
    /**
     * Boxed so that an absent key can be told apart from a value of 0.
     */
    private Integer registrationDate;
    private String curp;
    private String cic;
    private String claveDeElector;
    private String numeroEmisionCredencial;
    private String ocr;
    /**
     * Null when the key is absent; a present value that is not a number is read as 0 by optInt.
     */
    private Integer notExtracted;
    private ResponseAddressFields addressFields;
    /**
     * Address from a proof of address statement, parsed the same way as addressFields.
     */
    private ResponseAddressFields addressFieldsFromStatement;
    /**
     * Null when the response has no extendedOcrJsonData object; otherwise it is the map
     * JSONUtils.toMap builds.
     */
    private Map<String, Object> extendedOcrJsonData;

    public String getFullName() {
        return fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGivenNameMrz() {
        return givenNameMrz;
    }

    public String getLastNameMrz() {
        return lastNameMrz;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public Integer getRegistrationDate() {
        return registrationDate;
    }

    public String getCurp() {
        return curp;
    }

    public String getCic() {
        return cic;
    }

    public String getClaveDeElector() {
        return claveDeElector;
    }

    public String getNumeroEmisionCredencial() {
        return numeroEmisionCredencial;
    }

    public String getOcr() {
        return ocr;
    }

    public Integer getNotExtracted() {
        return notExtracted;
    }

    public ResponseAddressFields getAddressFields() {
        return addressFields;
    }

    public ResponseAddressFields getAddressFieldsFromStatement() {
        return addressFieldsFromStatement;
    }

    public Map<String, Object> getExtendedOcrJsonData() {
        return extendedOcrJsonData;
    }

    /**
     * Reads the body once; malformed JSON throws JSONException before any field is set.
     */
    public static ResponseOCRData parse(ResponseBody responseBody) throws IOException, JSONException {
        JSONObject json = new JSONObject(responseBody.string());
        ResponseOCRData data = new ResponseOCRData();
        data.fullName = json.optString("fullName", null);
        data.firstName = json.optString("firstName", null);
        data.middleName = json.optString("middleName", null);
        data.lastName = json.optString("lastName", null);
        data.givenNameMrz = json.optString("givenNameMrz", null);
        data.lastNameMrz = json.optString("lastNameMrz", null);
        data.birthDate = json.optString("birthDate", null);
        data.gender = json.optString("gender", null);
        data.address = json.optString("address", null);
        data.issuingCountry = json.optString("issuingCountry", null);
        data.issueDate = json.optString("issueDate", null);
        data.expirationDate = json.optString("expirationDate", null);
        // has() checks presence only, so a key holding JSON null or a non-numeric string yields 0
        // rather than null, and a value of 12.7 becomes 12.
        data.registrationDate = json.has("registrationDate") ? json.optInt("registrationDate") : null;
        data.curp = json.optString("curp", null);
        data.cic = json.optString("cic", null);
        data.claveDeElector = json.optString("claveDeElector", null);
        data.numeroEmisionCredencial = json.optString("numeroEmisionCredencial", null);
        data.ocr = json.optString("ocr", null);
        data.notExtracted = json.has("notExtracted") ? json.optInt("notExtracted") : null;
        // fromJson receives null when addressFields is missing or not an object and then returns
        // an all-empty address, so callers check for empty parts rather than null.
        data.addressFields = ResponseAddressFields.fromJson(json.optJSONObject("addressFields"));
        data.addressFieldsFromStatement = ResponseAddressFields.fromJson(json.optJSONObject("addressFieldsFromStatement"));
        JSONObject extended = json.optJSONObject("extendedOcrJsonData");
        data.extendedOcrJsonData = extended == null ? null : JSONUtils.toMap(extended);
        return data;
    }

    /**
     * An address split into its parts.
     */
    public static class ResponseAddressFields {
        /**
         * When fromJson builds the address, a missing key gives an empty string for that part.
         */
        private final String street;
        private final String colony;
        private final String postalCode;
        private final String city;
        private final String state;

        public ResponseAddressFields(String street, String colony, String postalCode, String city, String state) {
            this.street = street;
            this.colony = colony;
            this.postalCode = postalCode;
            this.city = city;
            this.state = state;
        }

        public String getStreet() {
            return street;
        }

        public String getColony() {
            return colony;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        /** Returns the street of the address fields in args[0]. */
        public static Object dispatch(Object[] args, int selector, int offset, int identity) {
            // Reads only args[0], which must be a ResponseAddressFields, and returns its street
            // exactly as getStreet would.
            return ((ResponseAddressFields) args[0]).street;
        }

        /** An empty address when the object is absent. */
        static ResponseAddressFields fromJson(JSONObject json) {
            if (json == null) {
                // The empty address keeps the getters non-null, so a missing object looks the same
                // as an object whose keys are all missing.
                return new ResponseAddressFields("", "", "", "", "");
            }
            return new ResponseAddressFields(json.optString("street"), json.optString("colony"),
                    json.optString("postalCode"), json.optString("city"), json.optString("state"));
        }
    }
}

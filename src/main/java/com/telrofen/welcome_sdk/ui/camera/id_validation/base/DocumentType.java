package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/**
 * Documents that a capture screen can take. Each has the type name the backend knows it by, which
 * also names its image file.
 */
public enum DocumentType {
    NONE("none"),
    FRONT_ID("front"),
    BACK_ID("back"),
    PASSPORT("passport"),
    ADDRESS_STATEMENT("addressStatement"),
    PAYMENT_PROOF("paymentProof"),
    MEDICAL_DOC("medicalDoc"),
    OTHER_DOCUMENT_1("otherDocument1"),
    OTHER_DOCUMENT_2("otherDocument2"),
    OTHER_DOCUMENT_3("otherDocument3"),
    CARD_SECURITY_NUMBER_FRONT("cardSecurityNumberFront"),
    CARD_SECURITY_NUMBER_BACK("cardSecurityNumberBack"),
    DIGITAL_SIGNATURE("digitalSignature"),
    ADDRESS_DOCUMENT("addressDocument");

    private final String documentTypeString;

    DocumentType(String documentTypeString) {
        this.documentTypeString = documentTypeString;
    }

    public String getDocumentTypeString() {
        return documentTypeString;
    }

    /**
     * The subtype of the uploaded file's media type, e.g. "pdf" for "application/pdf".
     */
    public String getSubtypeString(String mediaType) {
        if (mediaType == null) {
            return null;
        }
        int slash = mediaType.indexOf('/');
        return slash < 0 ? mediaType : mediaType.substring(slash + 1);
    }

    public String getImageFilename() {
        return documentTypeString + ".png";
    }

    public String getRoundedImageFilename() {
        return documentTypeString + "_rounded.png";
    }
}

package com.telrofen.welcome_sdk.modules;

/**
 * Every module a flow or a workflow can hold. A workflow names its modules by these constant names.
 */
public enum Modules {
    INTRO,
    PHONE,
    NAME_CAPTURE,
    EMAIL,
    ID,
    ID_CAPTURE,
    ID_OCR,
    NFC_SCAN,
    DOCUMENT_CAPTURE,
    ADDRESS,
    SELFIE,
    FACE_MATCH,
    QR_SCAN,
    INE_VALIDATION,
    GOVT_VALIDATION,
    GOVT_VALIDATION_PROVISIONING,
    CURP_VALIDATION,
    VIDEO_ONBOARDING,
    ACCEPT_VIDEO_SELFIE,
    GEOLOCATION,
    USER_CONSENT,
    BIOMETRIC_CONSENT,
    ML_CONSENT,
    SIGNATURE,
    AE_SIGNATURE,
    OTP,
    WATCHLIST,
    INCODE_WATCHLIST,
    ANTIFRAUD,
    EKYB,
    EXTERNAL_VERIFICATION,
    DYNAMIC_FORMS,
    CONFERENCE,
    FINISH_GPT,
    USER_APPROVAL,
    SHOW_RESULTS
}

package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/**
 * The capture that an ID validation screen is doing.
 */
public enum ValidationPhase {
    SCAN_ID_FRONT,
    SCAN_ID_BACK,
    SCAN_PASSPORT,
    SCAN_DOCUMENT,
    SELFIE
}

package com.telrofen.welcome_sdk.ui.camera.id_validation;

/**
 * Feedback shown when the ID comparison of a video selfie fails.
 */
public enum ValidationFeedback {
    ID_COMPARISON_ERROR,
    ID_COMPARISON_LOW_SCORE,
    ID_COMPARISON_INVALID
}

package com.telrofen.welcome_sdk.data;

/**
 * Features that the backend's feature configuration turns on or off for a session.
 */
public enum FeatureConfigType {
    GLARE_SCORE
}

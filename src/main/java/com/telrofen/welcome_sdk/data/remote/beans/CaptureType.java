package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * How a face or document image was taken, as reported to the backend with the upload.
 */
public enum CaptureType {
    DEFAULT,
    AUTOMATIC,
    MANUAL,
    VIDEO_SELFIE
}

package com.telrofen.welcome_sdk.data.remote.errors;

/**
 * The backend found a shadow on the ID image.
 */
public class ScanShadowError extends Exception {
}

package com.telrofen.welcome_sdk.data.remote.errors;

/**
 * The backend found glare on the ID image.
 */
public class ScanGlareError extends Exception {
}

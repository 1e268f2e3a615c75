package com.telrofen.welcome_sdk.data.remote.errors;

/**
 * The backend found the ID image not sharp enough.
 */
public class ScanSharpnessError extends Exception {
}

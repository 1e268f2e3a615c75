package com.telrofen.welcome_sdk.data.remote.errors;

/**
 * The backend could not read the ID image.
 */
public class ReadabilityError extends Exception {
}

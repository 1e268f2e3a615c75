package com.telrofen.welcome_sdk.data.remote.errors;

/**
 * The ID type captured is not accepted by the customer's configuration.
 */
public class IdTypeUnacceptableError extends Exception {
}

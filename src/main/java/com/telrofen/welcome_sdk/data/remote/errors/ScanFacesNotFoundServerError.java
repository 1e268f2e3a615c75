package com.telrofen.welcome_sdk.data.remote.errors;

/**
 * The backend found no face on the front of the ID.
 */
public class ScanFacesNotFoundServerError extends Exception {
    /** The scan status this failure reports: no faces found. */
    public int getReason() {
        return 2;
    }
}

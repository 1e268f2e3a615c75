package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class getAntifraudBus {
    public int CipherOutputStream;
    public int dispatchDisplayHint;
    public int getDateOfExpiryCheckDigit;

    public static void cancel(int[] keys) {
    }

    public static int dispatchDisplayHint(int value) {
        return value;
    }
}

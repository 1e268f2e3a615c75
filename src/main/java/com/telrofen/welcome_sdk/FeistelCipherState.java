package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class FeistelCipherState {
    public int index;
    public int left;
    public int right;

    public static void transformKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}

package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class BlockState {
    public int index;
    public int left;
    public int right;

    public static void transformKey(int[] keys) {
    }

    public static int mix(int value) {
        return value;
    }
}

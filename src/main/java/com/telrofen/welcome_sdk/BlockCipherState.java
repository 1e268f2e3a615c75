package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class BlockCipherState {
    public int blockIndex;
    public int index;
    public int left;
    public int position;
    public int right;

    public static void permuteKey(int[] keys) {
    }

    public static void permuteKeys(int[] keys) {
    }

    public static void transformKeys(int[] keys) {
    }

    public static void reverseKeys(int[] keys) {
    }

    public static void mixKeys(int[] keys) {
    }

    public static void swapKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }

    public static int mix(int value) {
        return value;
    }
}

package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class KeyCipherState {
    public int index;
    public int keyIndex;

    /** The four header slots its callers skip, then room for the input; it decodes nothing. */
    public static char[] prepare(long key, char[] chars, int offset) {
        return new char[4 + (chars == null ? 0 : chars.length)];
    }
}

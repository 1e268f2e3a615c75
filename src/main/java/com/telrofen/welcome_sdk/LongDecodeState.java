package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class LongDecodeState {
    public char current;
    public int index;
    public int left;
    public int offset;
    public int right;
    public int rotation;

    /** The four header slots its callers skip, then room for the input; it decodes nothing. */
    public static char[] unpack(long key, char[] chars, int offset) {
        return new char[4 + (chars == null ? 0 : chars.length)];
    }
}

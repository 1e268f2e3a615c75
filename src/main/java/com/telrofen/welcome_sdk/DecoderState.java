package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class DecoderState {
    public int col1;
    public int col2;
    public int count;
    public char current;
    public char first;
    public int index;
    public int key;
    public int keyOffset;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int row1;
    public int row2;
    public char second;

    /** The four header slots its callers skip, then room for the input; it decodes nothing. */
    public static char[] decode(long key, char[] chars, int offset) {
        return new char[4 + (chars == null ? 0 : chars.length)];
    }

    /** The four header slots its callers skip, then room for the input; it decodes nothing. */
    public static char[] decodeChars(long key, char[] chars, int offset) {
        return new char[4 + (chars == null ? 0 : chars.length)];
    }

    /** The four header slots its callers skip, then room for the input; it decodes nothing. */
    public static char[] prepare(long key, char[] chars, int offset) {
        return new char[4 + (chars == null ? 0 : chars.length)];
    }
}

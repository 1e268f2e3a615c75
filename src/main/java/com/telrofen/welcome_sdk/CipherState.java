package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class CipherState {
    public char current;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int left;
    public int offset;
    public int position;
    public int right;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public char value;

    public static void permuteKeys(int[] keys) {
    }

    public static void toggleKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }

    /** The four header slots its callers skip, then room for the input; it decodes nothing. */
    public static char[] expand(long key, char[] chars, int offset) {
        return new char[4 + (chars == null ? 0 : chars.length)];
    }

    /** The four header slots its callers skip, then room for the input; it decodes nothing. */
    public static char[] prepare(long key, char[] chars, int offset) {
        return new char[4 + (chars == null ? 0 : chars.length)];
    }

    /** The four header slots its callers skip, then room for the input; it decodes nothing. */
    public static char[] decode(long key, char[] chars, int offset) {
        return new char[4 + (chars == null ? 0 : chars.length)];
    }
}

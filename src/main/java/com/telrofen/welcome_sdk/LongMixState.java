package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class LongMixState {
    public int blockIndex;
    public int counter;
    public char current;
    public int index;
    public int key;
    public int left;
    public int length;
    public char previous;
    public int right;
}

package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class CharIndexState {
    public int count;
    public char current;
    public int index;
    public char previous;
    public int shift;
}

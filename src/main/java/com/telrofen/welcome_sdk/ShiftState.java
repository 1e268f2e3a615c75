package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class ShiftState {
    public int count;
    public char current;
    public char previous;
    public int sourceIndex;
}

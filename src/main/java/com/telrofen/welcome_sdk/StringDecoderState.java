package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class StringDecoderState {
    public int count;
    public char current;
    public char currentChar;
    public int index;
    public int key;
    public char previous;
    public int rotation;
}

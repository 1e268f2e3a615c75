package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class DeltaDecoderState {
    public char current;
    public int position;
    public char previous;
    public int sourceIndex;
}

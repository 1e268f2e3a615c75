package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class IndexedCharDecoderState {
    public int feedback;
    public int index;
    public int key;
    public int left;
    public int length;
    public int right;
}

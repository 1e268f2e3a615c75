package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class DigraphCipherState {
    public int colA;
    public int colB;
    public char first;
    public int index;
    public int rowA;
    public int rowB;
    public char second;
}

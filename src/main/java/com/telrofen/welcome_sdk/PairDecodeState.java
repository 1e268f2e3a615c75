package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class PairDecodeState {
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}

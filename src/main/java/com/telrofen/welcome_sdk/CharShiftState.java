package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class CharShiftState {
    public char current;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int position;
    public int rotation;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}

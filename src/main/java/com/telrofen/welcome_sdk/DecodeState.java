package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class DecodeState {
    public int count;
    public int counter;
    public char current;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int rotation;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public int step;
}

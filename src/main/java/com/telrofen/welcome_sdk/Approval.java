package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class Approval {
    public int CipherOutputStream;
    public int OverlayImagePainter;
    public char cancel;
    public char current;
    public char currentChar;
    public int index;
    public int position;
    public int rotation;
    public int shift;
    public char sourceChar;
}

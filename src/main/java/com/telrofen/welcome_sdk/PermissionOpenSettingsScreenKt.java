package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class PermissionOpenSettingsScreenKt {
    public char current;
    public char currentChar;
    public int cursor;
    public int index;
    public char keyChar;
    public char nextKey;
    public char nextKeyChar;
    public char output;
    public int position;
    public int result;
    public char value;
}

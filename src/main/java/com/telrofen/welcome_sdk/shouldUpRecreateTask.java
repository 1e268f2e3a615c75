package com.telrofen.welcome_sdk;

/** Plain holder for the state of the string-decoding loops of its callers; it decodes nothing. */
public final class shouldUpRecreateTask {
    public int CipherOutputStream;
    public int OverlayImagePainter;
    public char cancel;
    public int dispatchDisplayHint;
    public char getDateOfExpiryCheckDigit;
    public int indexOfChild;
    public int providesIdCaptureKitObservable;
}

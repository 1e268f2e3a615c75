// Stand-in for com.telrofen.recogkitandroid.RecogKitProcessException of the recognition kit (not served on
// Maven Central): a kit failed while processing a frame.
package com.telrofen.recogkitandroid;

public class RecogKitProcessException extends Exception {
    public RecogKitProcessException(String message) {
        super(message);
    }
}

// Stand-in for com.telrofen.recogkitandroid.RecogKitInitException of the recognition kit (not served on
// Maven Central): a kit could not be set up.
package com.telrofen.recogkitandroid;

public class RecogKitInitException extends Exception {
    public RecogKitInitException(String message) {
        super(message);
    }
}

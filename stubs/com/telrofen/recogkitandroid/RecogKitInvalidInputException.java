// Stand-in for com.telrofen.recogkitandroid.RecogKitInvalidInputException of the recognition kit (not served
// on Maven Central): a kit was handed an unusable frame.
package com.telrofen.recogkitandroid;

public class RecogKitInvalidInputException extends Exception {
    public RecogKitInvalidInputException(String message) {
        super(message);
    }
}

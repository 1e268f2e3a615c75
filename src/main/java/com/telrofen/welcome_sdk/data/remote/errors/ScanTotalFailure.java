package com.telrofen.welcome_sdk.data.remote.errors;

/**
 * The ID capture ran out of attempts. The reason is the scan status of the last failed attempt, -1 when unknown.
 */
public class ScanTotalFailure extends Exception {
    private int reason = -1;

    public void setReason(int reason) {
        this.reason = reason;
    }

    public int getScanStatus() {
        return reason;
    }
}

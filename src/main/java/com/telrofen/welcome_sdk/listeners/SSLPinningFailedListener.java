package com.telrofen.welcome_sdk.listeners;

/**
 * Told by the SDK when a request fails SSL pinning, so that the host app can react.
 */
public interface SSLPinningFailedListener {

    void onSSLPinningFailed();
}

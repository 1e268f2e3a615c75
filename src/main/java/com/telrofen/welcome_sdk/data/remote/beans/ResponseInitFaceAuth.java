package com.telrofen.welcome_sdk.data.remote.beans;

import org.json.JSONObject;

/**
 * Answer of the face authentication start call, as the backend sent it.
 */
public class ResponseInitFaceAuth {

    private final JSONObject response;

    public ResponseInitFaceAuth(JSONObject response) {
        this.response = response;
    }
}

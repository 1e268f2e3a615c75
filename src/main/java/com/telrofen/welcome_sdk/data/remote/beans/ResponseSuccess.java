/*
 * Wraps the success flag of a generic backend response. parse reads the whole body, which OkHttp
 * allows only once, and a missing success key gives false.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's answer to a call that only reports whether it succeeded.
 */
public class ResponseSuccess {
    private final boolean success;

    public ResponseSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * A body that is not a JSON object throws JSONException instead of returning a failed result.
     */
    public static ResponseSuccess parse(ResponseBody responseBody) throws IOException, JSONException {
        JSONObject json = new JSONObject(responseBody.string());
        return new ResponseSuccess(json.optBoolean("success"));
    }
}

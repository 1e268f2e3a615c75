package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the answers of the face login, face authentication and custom configuration calls, whose
 * beans have no parser of their own.
 */
public final class ResponseParser {

    private ResponseParser() {
    }

    public static ResponseFaceLogin parseFaceLogin(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        return new ResponseFaceLogin(json.optString("customerId"), json.optString("interviewId"),
                json.optString("interviewToken"), json.optString("token"), json.optString("transactionId"),
                json.optBoolean("faceMatch"));
    }

    public static ResponseInitFaceAuth parseInitFaceAuth(ResponseBody body) throws IOException, JSONException {
        return new ResponseInitFaceAuth(new JSONObject(body.string()));
    }

    /** The configuration object as a map of its top-level entries. */
    public static Map<String, Object> parseCustomConfig(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        Map<String, Object> config = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            config.put(key, json.get(key));
        }
        return config;
    }
}

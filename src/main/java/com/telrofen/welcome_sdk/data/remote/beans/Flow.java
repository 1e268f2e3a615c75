package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A flow configured on the backend, as listed for the customer.
 */
public class Flow {
    private final String id;
    private final String name;

    public Flow(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static Flow parse(ResponseBody responseBody) throws IOException, JSONException {
        return parseFlowOrNull(new JSONObject(responseBody.string()));
    }

    /** The flow in the object, or null when it names none. */
    public static Flow parseFlowOrNull(JSONObject json) {
        String id = json.optString("_id", json.optString("id", ""));
        if (id.isEmpty()) {
            return null;
        }
        return new Flow(id, json.optString("name", null));
    }
}

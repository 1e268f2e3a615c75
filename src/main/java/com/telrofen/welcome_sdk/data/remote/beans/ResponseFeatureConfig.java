/*
 * Parses the backend's feature list, a top-level JSON array of name and enabled pairs, into
 * ResponseFeatureConfig objects. The enabled flag has no getter and is read only through the
 * static dispatch method.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A feature of the SDK that the backend switches on or off for the customer.
 */
public class ResponseFeatureConfig {
    private final String name;
    private final boolean enabled;

    public ResponseFeatureConfig(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    /** Returns whether the feature in args[0] is enabled. */
    public static Object dispatch(Object[] args, int selector, int offset, int identity) {
        // Only args[0] is read; it must be a ResponseFeatureConfig or the cast throws
        // ClassCastException, and the flag comes back boxed as a Boolean.
        return ((ResponseFeatureConfig) args[0]).enabled;
    }

    public static List<ResponseFeatureConfig> parseList(ResponseBody responseBody) throws IOException, JSONException {
        String body = responseBody.string();
        // A body that does not start with [ after trimming, such as an error object, yields an
        // empty list instead of a parse error; a body that starts with [ but is malformed still
        // throws JSONException.
        JSONArray array = body.trim().startsWith("[") ? new JSONArray(body) : new JSONArray();
        List<ResponseFeatureConfig> features = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws JSONException if an element is not an object, which ends the
            // whole parse.
            JSONObject feature = array.getJSONObject(i);
            features.add(new ResponseFeatureConfig(feature.optString("name"), feature.optBoolean("enabled")));
        }
        return features;
    }
}

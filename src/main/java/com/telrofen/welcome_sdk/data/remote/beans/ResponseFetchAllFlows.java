/*
 * Reads a JSON array response body into a list of Flow objects, keeping only the entries that
 * Flow.parseFlowOrNull returns as non-null. Malformed JSON is logged and ends the loop, which
 * leaves whatever flows were parsed before the error.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public class ResponseFetchAllFlows {

    private final List<Flow> flows;

    private static int sequenceA;
    private static int sequenceB = 1;

    private ResponseFetchAllFlows(List<Flow> flows) {
        this.flows = flows;
    }

    public final List<Flow> getFlows() {
        sequenceB = ((sequenceA + 71) % 128);
        if (((sequenceA + 71) % 2) == 0) {
            int unused = 45 / 0;
        }
        return flows;
    }

    /**
     * string() reads the whole body into memory. As an example, an array holding one valid and one
     * rejected object gives a single flow, and an element that is not an object fails the
     * JSONObject cast.
     */
    public static ResponseFetchAllFlows parse(ResponseBody responseBody) throws IOException {
        String json = responseBody.string();
        List<Flow> flows = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                int next = sequenceB + 7;
                sequenceA = next % 128;
                if (next % 2 != 0) {
                    Flow.parseFlowOrNull((JSONObject) array.get(i));
                    throw null;
                }
                Flow flow = Flow.parseFlowOrNull((JSONObject) array.get(i));
                if (flow != null) {
                    sequenceA = ((sequenceB + 115) % 128);
                    flows.add(flow);
                    sequenceB = ((sequenceA + 35) % 128);
                }
            }
        } catch (JSONException e) {
            // The error is logged and not rethrown, so flows parsed before the bad element are
            // still returned.
            Timber.e(e);
        }
        return new ResponseFetchAllFlows(flows);
    }
}

/*
 * Parses the face-processing response into an immutable result. The result holds the match scores,
 * two preview strings, a fallback reason, and flags for an existing user and a matched name. Only
 * parse reads JSON; the public constructor takes its values as given. Defaults differ by field, so
 * callers must check each field its own way.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's face match of the selfie against the ID.
 */
public class ResponseProcessFace {
    /**
     * -1 when the confidence value is absent or not numeric, so a negative score marks a missing
     * value rather than a poor match.
     */
    private final double confidence;
    private final double similarity;
    private final String idPreview;
    private final String refPreview;
    private final String fallbackReason;
    private final boolean existingUser;
    /**
     * An empty string, not null, when parse finds no key, unlike the preview and fallback strings,
     * which are null; test isExistingUser or emptiness rather than null.
     */
    private final String existingInterviewId;
    private final boolean nameMatched;

    public ResponseProcessFace(double confidence, double similarity, String idPreview, String refPreview,
                               String fallbackReason, boolean existingUser, String existingInterviewId,
                               boolean nameMatched) {
        this.confidence = confidence;
        this.similarity = similarity;
        this.idPreview = idPreview;
        this.refPreview = refPreview;
        this.fallbackReason = fallbackReason;
        this.existingUser = existingUser;
        this.existingInterviewId = existingInterviewId;
        this.nameMatched = nameMatched;
    }

    /** Whether the face already belongs to another onboarding. */
    public boolean isExistingUser() {
        return existingUser;
    }

    /** The onboarding the face already belongs to, when it does. */
    public String getExistingInterviewId() {
        return existingInterviewId;
    }

    public boolean isNameMatched() {
        return nameMatched;
    }

    public double getConfidence() {
        return confidence;
    }

    /** Similarity of the two ID faces, -1 when it was not asked for. */
    public double getSimilarity() {
        return similarity;
    }

    public String getIdPreview() {
        return idPreview;
    }

    public String getRefPreview() {
        return refPreview;
    }

    public String getFallbackReason() {
        return fallbackReason;
    }

    public static ResponseProcessFace parse(ResponseBody responseBody) throws IOException, JSONException {
        JSONObject json = new JSONObject(responseBody.string());
        // optBoolean gives false for a missing existingUser or nameMatched key, so absence reads
        // the same as a negative answer.
        return new ResponseProcessFace(json.optDouble("confidence", -1.0), json.optDouble("similarity", -1.0),
                json.optString("idPreview", null), json.optString("refPreview", null),
                json.optString("fallbackReason", null), json.optBoolean("existingUser"),
                json.optString("existingInterviewId", ""), json.optBoolean("nameMatched"));
    }
}

/*
 * Parses the liveness section of the results JSON into three status entries: overall, liveness
 * score and photo quality. The shared status helper reads each of them, and
 * GovernmentValidationResults also calls that helper.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import org.json.JSONObject;

/**
 * The liveness section of the results: the liveness score and the quality of the selfie.
 */
public class LivenessCheckResults extends BaseResults {
    private final Pair<String, ResultsStatus> livenessScore;
    private final Pair<String, ResultsStatus> photoQuality;

    private LivenessCheckResults(Pair<String, ResultsStatus> overall, Pair<String, ResultsStatus> livenessScore,
                                 Pair<String, ResultsStatus> photoQuality) {
        super(overall);
        this.livenessScore = livenessScore;
        this.photoQuality = photoQuality;
    }

    public Pair<String, ResultsStatus> getLivenessScore() {
        return livenessScore;
    }

    public Pair<String, ResultsStatus> getPhotoQuality() {
        return photoQuality;
    }

    public static LivenessCheckResults parse(JSONObject json) {
        return new LivenessCheckResults(status(json, "overall"), status(json, "livenessScore"),
                status(json, "photoQuality"));
    }

    /**
     * Returns null when the key is missing or holds something other than a JSON object, for
     * example a plain string; otherwise it returns the pair that JSONUtils.parseStatus builds.
     */
    static Pair<String, ResultsStatus> status(JSONObject json, String key) {
        JSONObject value = json.optJSONObject(key);
        return value == null ? null : JSONUtils.parseStatus(value);
    }
}

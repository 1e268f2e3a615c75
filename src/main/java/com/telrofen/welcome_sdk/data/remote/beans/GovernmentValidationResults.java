/*
 * Builds the government validation section from one results JSON object by reusing the helpers of
 * the other result sections. LivenessCheckResults.status reads the overall and recognition
 * confidence entries, IdVerificationResults.results reads the OCR field list, and
 * JSONUtils.parseNested reads the status object. Each single entry is null when its key is absent
 * or not an object, while the OCR map is empty rather than null.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import org.json.JSONObject;

import java.util.Map;

/**
 * The government validation section of the results: the status code, the face match against the
 * government's photo, and the check of each OCR field.
 */
public class GovernmentValidationResults extends BaseResults {
    /**
     * Unlike the other entries, this status is nested one level deeper; it is null when the JSON
     * has no status object.
     */
    private final Pair<String, Pair<String, ResultsStatus>> status;
    private final Pair<String, ResultsStatus> recognitionConfidence;
    private final Map<String, Pair<String, ResultsStatus>> ocrValidationMap;

    private GovernmentValidationResults(Pair<String, ResultsStatus> overall,
                                        Pair<String, Pair<String, ResultsStatus>> status,
                                        Pair<String, ResultsStatus> recognitionConfidence,
                                        Map<String, Pair<String, ResultsStatus>> ocrValidationMap) {
        super(overall);
        this.status = status;
        this.recognitionConfidence = recognitionConfidence;
        this.ocrValidationMap = ocrValidationMap;
    }

    public Pair<String, Pair<String, ResultsStatus>> getStatus() {
        return status;
    }

    public Pair<String, ResultsStatus> getRecognitionConfidence() {
        return recognitionConfidence;
    }

    public Map<String, Pair<String, ResultsStatus>> getOcrValidationMap() {
        return ocrValidationMap;
    }

    /**
     * Absent keys do not throw; each one just leaves its entry null, or the OCR map empty.
     */
    public static GovernmentValidationResults parse(JSONObject json) {
        JSONObject status = json.optJSONObject("status");
        return new GovernmentValidationResults(LivenessCheckResults.status(json, "overall"),
                status == null ? null : JSONUtils.parseNested(status),
                LivenessCheckResults.status(json, "recognitionConfidence"),
                IdVerificationResults.results(json.optJSONArray("ocrValidation")));
    }
}

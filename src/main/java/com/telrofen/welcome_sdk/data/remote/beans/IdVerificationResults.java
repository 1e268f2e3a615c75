/*
 * Parses the ID verification section of the results JSON into an overall status, a manual-check
 * flag and two maps of named checks. The static results helper turns an optional array of checks
 * into a map. GovernmentValidationResults also uses that helper, so changing its empty-input
 * behaviour affects both sections.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ID verification section of the results: the checks on the photo and on the ID's own features.
 */
public class IdVerificationResults extends BaseResults {
    /**
     * False when the key is missing, since optBoolean falls back to false.
     */
    private final boolean manualCheckNeeded;
    private final Map<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap;
    private final Map<String, Pair<String, ResultsStatus>> idSpecificMap;

    private IdVerificationResults(Pair<String, ResultsStatus> overall, boolean manualCheckNeeded,
                                  Map<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap,
                                  Map<String, Pair<String, ResultsStatus>> idSpecificMap) {
        super(overall);
        this.manualCheckNeeded = manualCheckNeeded;
        this.photoSecurityAndQualityMap = photoSecurityAndQualityMap;
        this.idSpecificMap = idSpecificMap;
    }

    public boolean isManualCheckNeeded() {
        return manualCheckNeeded;
    }

    public Map<String, Pair<String, ResultsStatus>> getPhotoSecurityAndQualityMap() {
        return photoSecurityAndQualityMap;
    }

    public Map<String, Pair<String, ResultsStatus>> getIdSpecificMap() {
        return idSpecificMap;
    }

    public static IdVerificationResults parse(JSONObject json) {
        JSONObject overall = json.optJSONObject("overall");
        return new IdVerificationResults(overall == null ? null : JSONUtils.parseStatus(overall),
                json.optBoolean("manualCheckNeeded"), results(json.optJSONArray("photoSecurityAndQuality")),
                results(json.optJSONArray("idSpecific")));
    }

    /**
     * An absent array yields an empty LinkedHashMap rather than null; otherwise
     * JSONUtils.parseResults builds the map from the array.
     */
    static Map<String, Pair<String, ResultsStatus>> results(JSONArray array) {
        return array == null ? new LinkedHashMap<>() : JSONUtils.parseResults(array);
    }
}

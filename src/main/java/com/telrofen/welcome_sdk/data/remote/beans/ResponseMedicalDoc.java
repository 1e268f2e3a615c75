/*
 * Parses a medical card response into eight string fields, one per JSON key of the same name. Only
 * parse sets the fields, and it fills them on a fresh instance; an instance made any other way has
 * every field null.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data the backend read from a medical insurance card. Empty when created offline.
 */
public class ResponseMedicalDoc {
    /**
     * This field and the others below stay null when their key is missing, because parse passes
     * null as the optString fallback.
     */
    private String rawData;
    private String member;
    private String memberId;
    private String provider;
    private String copayEr;
    private String copayOv;
    private String rxBin;
    private String rxPcn;

    public String getRawData() {
        return rawData;
    }

    public String getMember() {
        return member;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProvider() {
        return provider;
    }

    public String getCopayEr() {
        return copayEr;
    }

    public String getCopayOv() {
        return copayOv;
    }

    public String getRxBin() {
        return rxBin;
    }

    public String getRxPcn() {
        return rxPcn;
    }

    /**
     * Reads the body once; a body that is not a JSON object throws JSONException before any field
     * is set.
     */
    public static ResponseMedicalDoc parse(ResponseBody responseBody) throws IOException, JSONException {
        JSONObject json = new JSONObject(responseBody.string());
        ResponseMedicalDoc doc = new ResponseMedicalDoc();
        doc.rawData = json.optString("rawData", null);
        doc.member = json.optString("member", null);
        doc.memberId = json.optString("memberId", null);
        doc.provider = json.optString("provider", null);
        doc.copayEr = json.optString("copayEr", null);
        doc.copayOv = json.optString("copayOv", null);
        doc.rxBin = json.optString("rxBin", null);
        doc.rxPcn = json.optString("rxPcn", null);
        return doc;
    }
}

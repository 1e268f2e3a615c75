/*
 * Builds the reading of one ID side from a JSON object and fills in fallbacks where keys are
 * missing.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/**
 * What the backend read from one side of an ID, as the ID summary gives it.
 */
class AddResult(
    val classification: Boolean,
    val typeOfId: String?,
    val issueName: String?,
    val issueYear: Int?,
    val countryCode: String?,
    val failReason: String?,
    val sharpness: Int,
    val glare: Int
) {
    companion object {
        /**
         * A null object gives null rather than an empty result.
         */
        @JvmStatic
        fun fromJson(json: JSONObject?): AddResult? = json?.let {
            // A missing classification gives false and missing sharpness or glare gives 0;
            // issueYear is checked with has(), so a missing year stays null instead of 0.
            AddResult(
                it.optBoolean("classification"),
                it.optString("typeOfId", null),
                it.optString("issueName", null),
                if (it.has("issueYear")) it.optInt("issueYear") else null,
                it.optString("countryCode", null),
                it.optString("failReason", null),
                it.optInt("sharpness"),
                it.optInt("glare")
            )
        }
    }
}

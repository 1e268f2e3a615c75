/*
 * Parses the finish response into its success flag; the flag is false when the key is missing, and
 * a malformed body throws JSONException.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The backend's answer to finishing the onboarding.
 */
class ResponseFinishOnboarding(val success: Boolean) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseFinishOnboarding {
            val json = JSONObject(body.string())
            return ResponseFinishOnboarding(json.optBoolean("success"))
        }
    }
}

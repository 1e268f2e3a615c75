/*
 * Parses the response to the device information call into its success flag; a missing key gives
 * false, and a body that is not a JSON object throws JSONException.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The backend's answer to the device information sent.
 */
class ResponseDeviceFingerprint(val success: Boolean) {
    companion object {
        @JvmStatic
        fun parseResponse(body: ResponseBody): ResponseDeviceFingerprint {
            val json = JSONObject(body.string())
            return ResponseDeviceFingerprint(json.optBoolean("success"))
        }
    }
}

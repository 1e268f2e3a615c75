package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The address the backend resolved for the sent coordinates.
 */
class ResponseGeolocation(val location: String?) {
    companion object {
        @JvmStatic
        fun parseResponse(body: ResponseBody): ResponseGeolocation {
            val json = JSONObject(body.string())
            return ResponseGeolocation(json.optString("location", null))
        }
    }
}

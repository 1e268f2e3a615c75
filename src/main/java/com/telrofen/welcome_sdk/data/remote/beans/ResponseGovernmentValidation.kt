package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The government validation outcome; a status code of 0 means the identity was verified.
 */
class ResponseGovernmentValidation(val statusCode: Int?) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseGovernmentValidation {
            val json = JSONObject(body.string())
            return ResponseGovernmentValidation(if (json.has("statusCode")) json.optInt("statusCode") else null)
        }
    }
}

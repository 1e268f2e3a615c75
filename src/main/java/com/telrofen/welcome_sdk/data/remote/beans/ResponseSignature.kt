/*
 * Parses the body as JSON and keeps the signature string; a missing key gives an empty string, and
 * malformed JSON throws JSONException.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The signature of the session's events.
 */
class ResponseSignature(val signature: String) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseSignature {
            val json = JSONObject(body.string())
            return ResponseSignature(json.optString("signature"))
        }
    }
}

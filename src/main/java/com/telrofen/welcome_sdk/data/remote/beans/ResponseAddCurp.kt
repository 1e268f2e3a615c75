/*
 * Reads the whole response body as a JSON object and keeps only its success flag, which is false
 * when the key is missing.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The backend's answer to the CURP sent.
 */
class ResponseAddCurp(val success: Boolean) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseAddCurp {
            val json = JSONObject(body.string())
            return ResponseAddCurp(json.optBoolean("success"))
        }
    }
}

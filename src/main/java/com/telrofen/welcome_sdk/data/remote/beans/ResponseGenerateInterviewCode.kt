package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * A code that names the session for an executive.
 */
class ResponseGenerateInterviewCode(val code: String) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseGenerateInterviewCode {
            val json = JSONObject(body.string())
            return ResponseGenerateInterviewCode(json.optString("code"))
        }
    }
}

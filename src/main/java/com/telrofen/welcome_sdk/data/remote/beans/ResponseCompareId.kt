package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * How well the ID shown in the video selfie matches the ID captured before.
 */
class ResponseCompareId(private val success: Boolean, private val score: Double) {
    fun isSuccess() = success

    fun score() = score

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody) = parseResponse(body)

        @JvmStatic
        fun parseResponse(body: ResponseBody): ResponseCompareId {
            val json = JSONObject(body.string())
            return ResponseCompareId(json.optBoolean("success"), json.optDouble("score", 0.0))
        }
    }
}

/*
 * Reads the whole body as JSON and keeps its url value; a missing url key gives an empty string,
 * not null.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The URL the video selfie is uploaded to.
 */
class ResponseGenerateVideoSelfieUrl(val url: String) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseGenerateVideoSelfieUrl {
            val json = JSONObject(body.string())
            return ResponseGenerateVideoSelfieUrl(json.optString("url"))
        }
    }
}

/*
 * Reads the whole body as JSON and keeps its data string, which is an empty string rather than
 * null when the key is missing.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Data the backend decrypted.
 */
class ResponseDecryptedData(val data: String) {
    companion object {
        @JvmStatic
        fun parseResponse(body: ResponseBody): ResponseDecryptedData {
            val json = JSONObject(body.string())
            return ResponseDecryptedData(json.optString("data"))
        }
    }
}

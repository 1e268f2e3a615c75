package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The outcome of the external verification of the user's data, one entry per checked field.
 */
class ResponseEKYC(val results: Map<String, Boolean>) {
    companion object {
        @JvmStatic
        fun fromResponseBody(body: ResponseBody): ResponseEKYC {
            val json = JSONObject(body.string())
            return ResponseEKYC(json.keys().asSequence().associateWith { json.optBoolean(it) })
        }
    }
}

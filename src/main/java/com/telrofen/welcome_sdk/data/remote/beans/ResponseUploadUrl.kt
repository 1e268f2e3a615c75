/*
 * Provides a ResponseMapper whose result is a ResponseUploadUrl holding the url value of the body,
 * or an empty string when the key is missing.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * A URL a document is uploaded to.
 */
class ResponseUploadUrl(val url: String) {
    companion object {
        @JvmField
        val mapper: ResponseMapper = object : ResponseMapper {
            override fun map(body: ResponseBody): Any = ResponseUploadUrl(JSONObject(body.string()).optString("url"))
        }
    }
}

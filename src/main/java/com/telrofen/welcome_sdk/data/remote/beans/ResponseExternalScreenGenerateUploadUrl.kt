/*
 * Holds the upload URL read from the url key of the response; a missing key yields an empty
 * string.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

class ResponseExternalScreenGenerateUploadUrl(val url: String) {
    companion object {
        @JvmStatic
        fun parseResponse(body: ResponseBody) = ResponseExternalScreenGenerateUploadUrl(JSONObject(body.string()).optString("url"))
    }
}

/*
 * Provides a ResponseMapper that reads the body once and wraps its success flag, false when the
 * key is missing, in a ResponseSignDocument typed as Any.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The backend's answer to signing a document.
 */
class ResponseSignDocument(val success: Boolean) {
    companion object {
        @JvmField
        val mapper: ResponseMapper = object : ResponseMapper {
            override fun map(body: ResponseBody): Any = ResponseSignDocument(JSONObject(body.string()).optBoolean("success"))
        }
    }
}

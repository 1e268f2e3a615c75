package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/**
 * A document the user signs in the advanced electronic signature module.
 */
data class Document(val id: String, val name: String, val url: String?) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = Document(json.optString("id"), json.optString("name"), json.optString("url", null))
    }
}

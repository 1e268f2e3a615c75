package com.telrofen.welcome_sdk.commons.extensions

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** The array under [key], or an empty one when [json] has none there. */
fun getJsonArray(json: JSONObject, key: String): JSONArray = json.optJSONArray(key) ?: JSONArray()

/** This object as a JSON request body. */
fun JSONObject.toRequestBody(): RequestBody = toString().toRequestBody("application/json; charset=utf-8".toMediaType())

/*
 * Converts between JSON object text and a map of String to Float, keeping the key order of the
 * JSON object through LinkedHashMap.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONException
import org.json.JSONObject

object MapStringFloatTypeConverter {

    @JvmStatic
    @Throws(JSONException::class)
    fun fromJson(value: String?): Map<String, Float>? {
        if (value == null) return null
        val map = LinkedHashMap<String, Float>()
        val obj = JSONObject(value)
        obj.keys().forEach { key ->
            map[key] = when (obj.getString(key).isNotEmpty()) {
                true -> obj.getString(key).toFloat()
                false -> 0.0f
            }
        }
        return map
    }

    @JvmStatic
    fun toJson(map: Map<String, Float?>?): String? {
        when (map == null) {
            true -> return null
            false -> {}
        }
        val obj = JSONObject()
        map.entries.forEach { (key, value) ->
            obj.put(key, value ?: "")
        }
        return obj.toString()
    }
}

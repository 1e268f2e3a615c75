/*
 * Writes a String map as JSON object text, returning an empty string for a null map.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

object MapStringStringTypeConverter {

    @JvmStatic
    fun toJson(map: Map<String, String?>?): String {
        if (map == null) return ""

        val jsonObject = JSONObject()

        // Iterate through all entries in the map
        map.entries.forEach { entry ->
            val key = entry.key
            // A null value is stored as an empty string, so the key stays in the output.
            val value = entry.value ?: ""

            jsonObject.put(key, value)
        }

        return jsonObject.toString()
    }
}

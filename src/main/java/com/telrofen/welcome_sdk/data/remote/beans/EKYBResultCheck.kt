package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/**
 * One check of a business verification: what was checked and how it came out.
 */
class EKYBResultCheck(val key: String?, val status: String?) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = EKYBResultCheck(json.optString("key", null), json.optString("status", null))
    }
}

/*
 * Parses the approval response into three values: its success flag, which is false when absent,
 * and the customer token and uuid, which are null when their keys are missing. The body can be
 * read only once.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The backend's answer to approving the user.
 */
class ResponseApproveCustomer(val success: Boolean, val customerToken: String?, val uuid: String?) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseApproveCustomer {
            val json = JSONObject(body.string())
            return ResponseApproveCustomer(
                json.optBoolean("success"),
                json.optString("customerToken", null),
                json.optString("uuid", null)
            )
        }
    }
}

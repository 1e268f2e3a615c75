package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The backend's answer to approving the user.
 */
class ResponseApproveCustomer(val success: Boolean) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseApproveCustomer {
            val json = JSONObject(body.string())
            return ResponseApproveCustomer(json.optBoolean("success"))
        }
    }
}

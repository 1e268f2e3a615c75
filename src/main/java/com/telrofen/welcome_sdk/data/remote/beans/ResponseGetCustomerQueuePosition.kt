package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The user's position in the queue for a video conference.
 */
class ResponseGetCustomerQueuePosition(val position: Int) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseGetCustomerQueuePosition {
            val json = JSONObject(body.string())
            return ResponseGetCustomerQueuePosition(json.optInt("position"))
        }
    }
}

package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The backend's answer to attaching files to the session.
 */
class ResponseAttachFlow(val success: Boolean) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseAttachFlow {
            val json = JSONObject(body.string())
            return ResponseAttachFlow(json.optBoolean("success"))
        }
    }
}

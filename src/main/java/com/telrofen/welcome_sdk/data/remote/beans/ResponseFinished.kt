package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Whether the manual correction of the session is finished.
 */
class ResponseFinished(val isFinished: Boolean) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseFinished {
            val json = JSONObject(body.string())
            return ResponseFinished(json.optBoolean("finished"))
        }
    }
}

/*
 * Parses the indexes array of the body into FlowIndexItem entries built from the id and name of
 * each element, with empty strings for missing keys.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The indexes of the session's flow.
 */
class ResponseFlowIndexes(val indexes: List<FlowIndexItem>) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseFlowIndexes {
            val array = JSONObject(body.string()).optJSONArray("indexes")
            // An absent array gives an empty range and so an empty list.
            return ResponseFlowIndexes((0 until (array?.length() ?: 0)).map { val item = array!!.getJSONObject(it); FlowIndexItem(item.optString("id"), item.optString("name")) })
        }
    }
}

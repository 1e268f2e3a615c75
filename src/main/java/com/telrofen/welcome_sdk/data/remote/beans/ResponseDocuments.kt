/*
 * Provides a ResponseMapper that turns the documents array of a body into a list of Document
 * beans, one per array element.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The documents to sign, or the signed ones.
 */
class ResponseDocuments(val documents: List<Document>) {
    companion object {
        @JvmField
        val mapper: ResponseMapper = object : ResponseMapper {
            override fun map(body: ResponseBody): Any {
                val array = JSONObject(body.string()).optJSONArray("documents")
                // A missing array gives the range 0 until 0, so the map body and its non-null
                // assertion never run and the list is empty.
                return ResponseDocuments((0 until (array?.length() ?: 0)).map { Document.fromJson(array!!.getJSONObject(it)) })
            }
        }
    }
}

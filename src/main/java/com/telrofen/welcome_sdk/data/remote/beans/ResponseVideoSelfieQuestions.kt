/*
 * Parses the questions array of the body into ResponseVideoSelfieQuestion beans in array order,
 * each built by its fromJson.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The questions the user answers in the video selfie.
 */
class ResponseVideoSelfieQuestions(val questions: List<ResponseVideoSelfieQuestion>) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseVideoSelfieQuestions {
            val array = JSONObject(body.string()).optJSONArray("questions")
            val questions = ArrayList<ResponseVideoSelfieQuestion>()
            // Without a questions array the loop runs zero times and the result is an empty list,
            // so the non-null assertion is never evaluated; an element that is not an object
            // throws JSONException.
            for (i in 0 until (array?.length() ?: 0)) {
                questions.add(ResponseVideoSelfieQuestion.fromJson(array!!.getJSONObject(i)))
            }
            return ResponseVideoSelfieQuestions(questions)
        }
    }
}

package com.telrofen.welcome_sdk.data

/** A face as the local recognizer knows it: its template and, after a prediction, the match found. */
class RecognitionFaceInfo(
    val template: String?,
    val customerUUID: String? = null,
    val predictionConfidence: Float = -1f
)

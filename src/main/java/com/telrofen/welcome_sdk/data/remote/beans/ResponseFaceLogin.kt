package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.results.FaceLoginResult

internal data class ResponseFaceLogin(
    val customerId: String,
    val interviewId: String,
    val interviewToken: String,
    val token: String,
    val transactionId: String,
    val faceMatch: Boolean
)

/**
 * Arguments are positional with faceMatch first, so the strings must follow FaceLoginResult's
 * order.
 */
internal fun ResponseFaceLogin.toFaceLoginResult() : FaceLoginResult =
    FaceLoginResult(faceMatch, customerId, interviewId, interviewToken, token, transactionId)

package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.results.FaceLoginResult

/**
 * The answer to a face login. Local logins build it on the device: empty when nothing matched, with
 * the customer id found, or with the local match decision alone.
 */
class ResponseFaceLogin @JvmOverloads constructor(
    @JvmField val customerId: String? = null,
    @JvmField val interviewId: String? = null,
    @JvmField val interviewToken: String? = null,
    @JvmField val token: String? = null,
    @JvmField val transactionId: String? = null,
    @JvmField val faceMatch: Boolean = false,
    @JvmField val spoofAttempt: Boolean = false,
    @JvmField val hasFaceMask: Boolean? = null
) {
    constructor(faceMatch: Boolean) : this(null, null, null, null, null, faceMatch)
}

/**
 * Arguments are positional with faceMatch first, so the strings must follow FaceLoginResult's
 * order.
 */
fun ResponseFaceLogin.toFaceLoginResult() : FaceLoginResult =
    FaceLoginResult(faceMatch, customerId, interviewId, interviewToken, token, transactionId)

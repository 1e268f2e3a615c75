/*
 * Face login outcome; only faceLoginSuccess is required, and every other field defaults to null.
 * It is not a BaseResult, so it has no result code or error; SelfieScanResult carries it in
 * faceLoginResult.
 */
package com.telrofen.welcome_sdk.results

class FaceLoginResult @JvmOverloads constructor(
    @JvmField val faceLoginSuccess: Boolean,
    @JvmField val customerId: String? = null,
    @JvmField val interviewId: String? = null,
    @JvmField val interviewToken: String? = null,
    @JvmField val token: String? = null,
    @JvmField val transactionId: String? = null,
    @JvmField val selfieThreshold: Double? = null,
    @JvmField val selfieDistance: Double? = null,
    @JvmField val selfieProcessResult: String? = null,
    @JvmField val livenessScore: Double? = null,
    @JvmField val livenessSessionId: String? = null
)

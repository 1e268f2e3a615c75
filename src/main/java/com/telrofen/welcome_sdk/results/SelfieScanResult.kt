/*
 * Selfie capture outcome with match, spoof and mask scores and their flags, image paths, HMAC and
 * encrypted forms of both images, a status, and an optional face login result. Scores and status
 * default to -1, and flags and strings to null.
 */
package com.telrofen.welcome_sdk.results

/**
 * Result of the selfie capture. Scores are -1 when not computed and -2 when the user cancelled.
 */
class SelfieScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val faceMatchConfidence: Double = -1.0,
    @JvmField val isFaceMatched: Boolean? = null,
    @JvmField val spoofConfidence: Double = -1.0,
    @JvmField val isSpoofAttempt: Boolean? = null,
    @JvmField val maskConfidence: Double = -1.0,
    @JvmField val hasFaceMask: Boolean? = null,
    @JvmField val croppedSelfieImgPath: String? = null,
    @JvmField val fullFrameSelfieImgPath: String? = null,
    @JvmField val status: Int = -1,
    @JvmField val croppedSelfieHmac: String? = null,
    @JvmField val croppedSelfieEncrypted: String? = null,
    @JvmField val fullFrameSelfieHmac: String? = null,
    @JvmField val fullFrameSelfieEncrypted: String? = null,
    @JvmField val faceLoginResult: FaceLoginResult? = null
) : BaseResult(resultCode, error) {
    @JvmField var idealCaptureEnvironmentTestResult: Int? = null
}

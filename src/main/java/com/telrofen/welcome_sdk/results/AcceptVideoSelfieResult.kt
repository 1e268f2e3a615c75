/*
 * Carries the outcome code for accepting the video selfie and, on failure, its cause.
 */
package com.telrofen.welcome_sdk.results

class AcceptVideoSelfieResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)

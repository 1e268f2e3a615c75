/*
 * Video conference outcome, holding the result code and, on failure, its cause.
 */
package com.telrofen.welcome_sdk.results

class VideoConferenceResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)

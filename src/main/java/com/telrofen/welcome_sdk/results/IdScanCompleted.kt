package com.telrofen.welcome_sdk.results

/**
 * Published when the ID capture screen ends without a scan of its own, e.g. when the user leaves.
 */
class IdScanCompleted @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)

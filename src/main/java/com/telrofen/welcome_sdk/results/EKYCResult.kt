/*
 * EKYC outcome, holding only the result code and, on failure, its cause.
 */
package com.telrofen.welcome_sdk.results

class EKYCResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)

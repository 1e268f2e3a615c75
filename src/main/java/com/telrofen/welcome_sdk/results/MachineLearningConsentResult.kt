/*
 * Machine learning consent outcome with an optional success flag, null unless supplied.
 */
package com.telrofen.welcome_sdk.results

class MachineLearningConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val isSuccess: Boolean? = null
) : BaseResult(resultCode, error)

/*
 * Antifraud outcome code with an optional pass flag, null unless given.
 */
package com.telrofen.welcome_sdk.results

class AntifraudResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val isAntifraudPassed: Boolean? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)

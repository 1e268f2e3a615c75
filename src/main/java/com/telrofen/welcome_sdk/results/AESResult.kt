/*
 * Result of the electronic signature step; isSuccess defaults to false and error to null.
 */
package com.telrofen.welcome_sdk.results

class AESResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val isSuccess: Boolean = false,
    error: Throwable? = null
) : BaseResult(resultCode, error)

/*
 * ID data fields, all optional strings. resultCode comes after them and defaults to SUCCESS, so
 * calling IdInfoResult() with no arguments gives a successful empty result.
 */
package com.telrofen.welcome_sdk.results

class IdInfoResult @JvmOverloads constructor(
    @JvmField val fullName: String? = null,
    @JvmField val dateOfBirth: String? = null,
    @JvmField val sex: String? = null,
    @JvmField val address: String? = null,
    @JvmField val documentNumber: String? = null,
    @JvmField val expiryDate: String? = null,
    resultCode: ResultCode = ResultCode.SUCCESS,
    error: Throwable? = null
) : BaseResult(resultCode, error)

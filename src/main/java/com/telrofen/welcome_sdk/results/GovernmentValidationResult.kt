/*
 * Government validation outcome; isIdentityVerified stays null unless supplied.
 */
package com.telrofen.welcome_sdk.results

class GovernmentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val isIdentityVerified: Boolean? = null
) : BaseResult(resultCode, error)

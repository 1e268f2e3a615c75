/*
 * Email step outcome with the email address, null unless supplied.
 */
package com.telrofen.welcome_sdk.results

class EmailAddressResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val email: String? = null
) : BaseResult(resultCode, error)

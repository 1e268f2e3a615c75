/*
 * Tax ID check outcome; taxId and isValid come before the error here.
 */
package com.telrofen.welcome_sdk.results

class TaxIdValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val taxId: String? = null,
    @JvmField val isValid: Boolean? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)

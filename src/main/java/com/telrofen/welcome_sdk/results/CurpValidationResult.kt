/*
 * CURP check outcome, holding the CURP checked and its validity, both null unless supplied.
 */
package com.telrofen.welcome_sdk.results

class CurpValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val curp: String? = null,
    @JvmField val isValid: Boolean? = null
) : BaseResult(resultCode, error)

/*
 * EKYB outcome with its list of per-check results; here the list comes before the error.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.data.remote.beans.EKYBResultCheck

class EKYBResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val results: List<EKYBResultCheck>? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)

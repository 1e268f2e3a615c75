/*
 * Name step outcome with the name, null unless supplied.
 */
package com.telrofen.welcome_sdk.results

class NameResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val name: String? = null
) : BaseResult(resultCode, error)

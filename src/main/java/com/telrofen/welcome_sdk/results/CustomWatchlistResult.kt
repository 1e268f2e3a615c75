/*
 * Custom watchlist outcome with an optional success flag, null unless supplied.
 */
package com.telrofen.welcome_sdk.results

class CustomWatchlistResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val isSuccess: Boolean? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)

package com.telrofen.welcome_sdk.results

/**
 * Common part of every module result: the outcome and, when it failed, the cause.
 */
open class BaseResult @JvmOverloads constructor(
    @JvmField var resultCode: ResultCode,
    @JvmField var error: Throwable? = null
)

package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody

/**
 * Turns a backend response body into its bean.
 */
interface ResponseMapper {
    fun map(body: ResponseBody): Any
}

package com.telrofen.welcome_sdk.commons.extensions

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.net.UnknownHostException

/** True when the request failed because the device is offline. */
fun Throwable.isNoConnectivityException(): Boolean = this is NoConnectivityException || this is UnknownHostException

/** True when the server answered with the HTTP status [code]. */
fun Throwable.isHttpError(code: Int): Boolean = this is HttpException && code() == code

fun Throwable.isBadRequestError(): Boolean = isHttpError(HttpURLConnection.HTTP_BAD_REQUEST)

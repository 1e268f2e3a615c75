package com.telrofen.welcome_sdk.data.remote.beans

/**
 * A face match response, or the error that came instead, as delayed onboarding stores it.
 */
class WrappedResponseProcessFace(private val data: ResponseProcessFace? = null, private val throwable: Throwable? = null) {
    fun getResponse() = data

    fun getError() = throwable
}

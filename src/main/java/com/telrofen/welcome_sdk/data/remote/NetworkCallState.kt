package com.telrofen.welcome_sdk.data.remote

/**
 * State of one coroutine network call, emitted by the flows of CoroutinesRemoteDataSource.
 */
sealed class NetworkCallState<out T> {

    object Loading : NetworkCallState<Nothing>()

    data class Success<out T>(val data: T) : NetworkCallState<T>()

    data class Error(val throwable: Throwable) : NetworkCallState<Nothing>()
}

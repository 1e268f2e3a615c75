package com.telrofen.welcome_sdk.data.remote.beans

/**
 * A document upload response with its processing result, or the error that came instead.
 */
class WrappedResponseDocumentScan(@JvmField val result: Pair<Any?, Any?>?, @JvmField val error: Throwable? = null)

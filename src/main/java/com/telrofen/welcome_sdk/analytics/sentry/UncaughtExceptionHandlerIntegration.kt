package com.telrofen.welcome_sdk.analytics.sentry

import io.sentry.IScopes
import io.sentry.Integration
import io.sentry.SentryOptions

/**
 * Reports a crash before handing it on to the handler that was installed before.
 */
class UncaughtExceptionHandlerIntegration : Integration {
    override fun register(scopes: IScopes, options: SentryOptions) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            scopes.captureException(throwable)
            scopes.flush(options.flushTimeoutMillis)
            previous?.uncaughtException(thread, throwable)
        }
    }
}

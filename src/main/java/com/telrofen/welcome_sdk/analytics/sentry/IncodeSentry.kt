package com.telrofen.welcome_sdk.analytics.sentry

import io.sentry.Sentry
import io.sentry.SentryOptions

/** The SDK's error reporting. */
class IncodeSentry {
    companion object {
        /** (Re)starts the reporting with [options]; options that are not enabled stop it. */
        fun applyOptions(options: SentryOptions) {
            Sentry.init(options)
        }
    }
}

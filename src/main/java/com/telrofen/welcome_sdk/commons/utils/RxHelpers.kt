/*
 * Shared RxJava callbacks: a consumer that drops any value, an action that does nothing, and a
 * factory for error consumers that report to the onboarding listener and log.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.IncodeWelcome

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import timber.log.Timber

internal class RxHelpers {

    companion object {

        @JvmField
        val ignoreConsumer: Consumer<Any> = Consumer {
            // ignore
        }

        @JvmField
        val emptyAction: Action = Action {
            // noOp
        }

        @JvmStatic
        fun errorConsumer(listener: IncodeWelcome.OnboardingListener?) = Consumer<Throwable> { error ->
            listener?.onError(error)
            Timber.e(error)
        }
    }
}

package com.telrofen.welcome_sdk.commons.utils

import io.reactivex.functions.Consumer

/**
 * Taking errors here keeps them from reaching RxJava's global error handler.
 */
internal class NoOpThrowableConsumerAlt : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // It's a no-op consumer. We do nothing.
    }
}

package com.telrofen.welcome_sdk.commons.utils

import io.reactivex.functions.Consumer

/**
 * Final subscriber. The vibration work already happened in the earlier map steps.
 */
internal class NoOpLongConsumer : Consumer<Long> {
    override fun accept(t: Long?) {
        // It's a no-op consumer. We do nothing.
    }
}

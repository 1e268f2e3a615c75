/*
 * Adapts a Timber.Forest into the (Throwable) -> Unit error handler that parseLocation passes to
 * subscribe.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import timber.log.Timber

internal class ParseErrorLogger(private val forest: Timber.Forest) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        forest.e(e)
    }
}

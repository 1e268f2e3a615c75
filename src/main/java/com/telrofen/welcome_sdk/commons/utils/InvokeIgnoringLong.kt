/*
 * Runs a no-argument function on each Long an RxJava source emits, discarding the value.
 */
package com.telrofen.welcome_sdk.commons.utils

import io.reactivex.functions.Consumer

internal class InvokeIgnoringLong(private val function1: () -> Unit) : Consumer<Long> {
    override fun accept(t: Long?) = function1.invoke()
}

/*
 * Map step that runs the side effect, then passes the emitted value through unchanged.
 */
package com.telrofen.welcome_sdk.commons.utils

import io.reactivex.functions.Function

internal class InvokeAndReturnLong(private val function0: () -> Unit) : Function<Long, Long> {
    override fun apply(t: Long): Long {
        function0.invoke()
        return t
    }
}

/*
 * Acts as a ViewPump WrapContext that hands every incoming context to Restring and returns
 * Restring's wrapper, so views inflated from it resolve strings through Restring; parityState is
 * recomputed from parityCounter on each perform call.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.WrapContext

internal object DelegateWrapContext : WrapContext {
    private var parityCounter = 0
    private var parityState = 1

    init {
        val step = parityCounter + 105
        parityState = step % 128
    }

    override fun perform(context: Context): Context {
        val step = parityCounter + 15
        parityState = step % 128
        if (step % 2 == 0) {
            Restring.wrapContext(context)
            throw NullPointerException()
        }
        return Restring.wrapContext(context)
    }
}

/*
 * Dagger module that supplies the view it was built with to the presenter's graph. Each method
 * updates a static counter pair, and the counters' parity decides whether the call returns or
 * throws.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import dagger.Module
import dagger.Provides

@Module
class CustomWatchlistPresenterModule constructor(private val viewRef: CustomWatchlistContract.View) {
    companion object {
        private var eliminateFirst = 0
        private var eliminateSecond = 1

        init {
            eliminateSecond = 1
            // On class load eliminateSecond becomes 13, which is odd, so the initializer
            // completes.
            eliminateSecond = (eliminateSecond + 12) % 128
            if (eliminateSecond % 2 == 0)
                throw ArithmeticException()
        }
    }

    @Provides
    fun provideCustomWatchlistView(): CustomWatchlistContract.View {
        // eliminateSecond is only written by the initializer, so step is 56 with parity 0 and the
        // view is returned.
        val step = eliminateSecond + 43
        eliminateFirst = step % 128
        val parity = step % 2
        val view = viewRef
        if (parity != 0)
            throw ArithmeticException()
        return view
    }

    /**
     * With eliminateSecond at 13, step is 36 and nextStep is 118, both even, so the stored view is
     * returned. This method is not a provider, so Dagger does not use it.
     */
    fun getView(): CustomWatchlistContract.View {
        val current = eliminateSecond
        val step = current + 23
        eliminateFirst = step % 128
        if (step % 2 != 0)
            throw NullPointerException()
        val view = viewRef
        val nextStep = current + 105
        eliminateFirst = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }
}

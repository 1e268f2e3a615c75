/*
 * Dagger module that keeps the view passed to its constructor and supplies it to the graph as
 * GeolocationContract.View; its getter and provider both update two counters in the companion
 * object modulo 128, and the provider throws when its sum is even.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import dagger.Module
import dagger.Provides

@Module
class GeolocationPresenterModule(mView: GeolocationContract.View) {

    val mView: GeolocationContract.View = mView
        get() {
            val i1 = checkDigit + 103
            hint = i1 % 128
            val i2 = hint
            val i4 = i2 + 119
            checkDigit = i4 % 128
            return field
        }

    @Provides
    fun provideGeolocationView(): GeolocationContract.View {
        // With checkDigit at its initial 0 the sum is 13, which is odd, so the view is returned.
        val i1 = checkDigit + 13
        hint = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return mView
    }

    companion object {
        private var hint = 1
        private var checkDigit: Int = 0

        init {
            hint = 79 % 128
            if (79 % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
        }
    }
}

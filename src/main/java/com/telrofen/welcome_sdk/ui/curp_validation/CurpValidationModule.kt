/*
 * Dagger module that hands the CURP validation view it was built with to the injection graph,
 * updating private static counters on the way.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import dagger.Module
import dagger.Provides

@Module
class CurpValidationModule(private val view: CurpValidationContract.View) {
    @Provides
    fun provideCurpValidationView(): CurpValidationContract.View {
        // The companion initializer sets expiryCheckCounter to 98 and nothing else writes it, so
        // this is always 165, odd, and the view is returned without throwing.
        val value = expiryCheckCounter + 67
        displayHintCounter = value % 128
        if (value % 2 == 0) {
            throw NullPointerException()
        }
        return view
    }

    companion object {
        // Counters that only feed the parity checks.
        private var expiryCheckCounter = 0
        private var displayHintCounter = 1

        init {
            val value = 1 + 97
            expiryCheckCounter = value % 128
            if (value % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}

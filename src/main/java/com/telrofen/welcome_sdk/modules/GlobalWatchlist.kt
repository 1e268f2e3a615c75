/*
 * Watchlist module with no options of its own.
 */
package com.telrofen.welcome_sdk.modules

/**
 * Global Watchlist module.
 */
class GlobalWatchlist : BaseModule(Modules.WATCHLIST) {
    companion object {
        private var tempIndex = 0
        private var counter = 1
        /**
         * The sum is 50, so tempIndex becomes 50 without throwing.
         */
        init {
            val sum = counter + 49
            tempIndex = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}

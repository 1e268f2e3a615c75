package com.telrofen.welcome_sdk

/**
 * Callbacks of the device checks.
 */
interface ConnectivityObserver {
    /** Receives the outcome of a root check: the device is rooted when the two values differ. */
    fun interface RootDetectionListener {
        fun onRootDetectionResultReceived(rootState: Int, onDeviceRootResult: Int)
    }
}

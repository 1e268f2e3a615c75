/*
 * Keeps a per-instance list of success listeners and hands one result to each of them when
 * onSuccess is called; every method also updates two counters held in the companion object, which
 * all Task instances share.
 */
package com.telrofen.welcome_sdk.ui.geolocation.helpers

class Task<T> {

    interface OnSuccessListener<T> {

        fun onSuccess(result: T)
    }

    private val listeners = mutableListOf<OnSuccessListener<T>>()

    companion object {
        private var counter = 1
        private var hint = 0
    }

    fun addOnSuccessListener(listener: OnSuccessListener<T>) {
        val i2 = counter + 31
        hint = i2 % 128
        // With counter at its initial 1 the sum is 32, which is even, so this branch is skipped
        // and the listener is added once below.
        if (i2 % 2 != 0) {
            listeners.add(listener)
            (null as Any).hashCode()
            throw NullPointerException()
        }
        listeners.add(listener)
        val i3 = counter + 123
        hint = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun onSuccess(result: T) {
        val i2 = hint + 27
        counter = i2 % 128
        notifyListeners(result)
        val i4 = counter + 55
        hint = i4 % 128
    }

    // Delivers the result to every registered listener in registration order.
    private fun notifyListeners(value: T) {
        val i2 = hint + 41
        counter = i2 % 128
        for (listener in listeners) {
            listener.onSuccess(value)
            val i5 = hint + 39
            counter = i5 % 128
        }
    }
}

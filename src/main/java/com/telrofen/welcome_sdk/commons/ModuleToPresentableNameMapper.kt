package com.telrofen.welcome_sdk.commons

public object ModuleToPresentableNameMapper {
    // Counters whose parity keeps the guard branch below from firing.
    private var oddCounter = 1
    private var evenCounter = 0

    init {
        val step = oddCounter + 81
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
}

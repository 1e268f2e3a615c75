package com.telrofen.welcome_sdk.commons

import android.widget.ExpandableListView

private var seed: Long = 0L

// Counters whose parity keeps the guard branch below from firing.
private var oddCounter = 1
private var evenCounter: Int = run {
    initSeed()
    ExpandableListView.getPackedPositionType(0L)
    val step = oddCounter + 13
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    step % 128
}

internal fun initSeed() {
    seed = -3332659834352543590L
}

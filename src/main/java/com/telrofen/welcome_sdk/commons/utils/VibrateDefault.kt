/*
 * Callable wrapper that vibrates the given Vibrator for 10 ms when invoked.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.Vibrator

private class VibrateDefault(private val vibrator: Vibrator) : () -> Unit {
    override fun invoke() = vibrator.vibrate(10)
}

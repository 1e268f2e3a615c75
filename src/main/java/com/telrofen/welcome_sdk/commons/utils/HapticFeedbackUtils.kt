/*
 * Plays haptic patterns of 10 ms one-shot pulses: the first fires at once, later ones run on
 * RxJava timers, and stream errors go to consumers that ignore them.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.Vibrator
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class HapticFeedbackUtils {

    companion object {

        @JvmStatic
        fun executeHapticFeedback(vibrator: Vibrator, extended: Boolean) {
            val vibrateOneShot: () -> Unit =
                { vibrator.vibrate(android.os.VibrationEffect.createOneShot(10, android.os.VibrationEffect.DEFAULT_AMPLITUDE)) }

            // Extended gives two pulses, the second about 150 ms after the first.
            if (extended) {
                vibrateOneShot()
                Observable.timer(150, TimeUnit.MILLISECONDS).subscribe(
                    InvokeIgnoringLong { vibrateOneShot() },
                    NoOpThrowableConsumer()
                )
            } else {
                vibrateOneShot()
                // Otherwise three pulses, at 0, about 110 ms and about 220 ms, because the delay
                // adds to the timer.
                Observable.timer(110, TimeUnit.MILLISECONDS)
                    .map(InvokeAndReturnLong(vibrateOneShot))
                    .delay(110, TimeUnit.MILLISECONDS)
                    .map(InvokeAndReturnLong(vibrateOneShot))
                    .subscribe(NoOpLongConsumer(), NoOpThrowableConsumerAlt())
            }
        }
    }
}

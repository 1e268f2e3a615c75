/*
 * Logs any passport-step error through Timber at error level.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import timber.log.Timber

internal object PassportErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) =
        Timber.e(t)
}

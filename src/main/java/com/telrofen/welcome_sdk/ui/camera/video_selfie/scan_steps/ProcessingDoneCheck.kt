/*
 * Decides whether a scanned frame has finished processing: a frame whose second value is present
 * passes, and a frame without one runs the optional callback and is rejected.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanFrame

internal class ProcessingDoneCheck(
    private val runnable: Runnable?
) : Function1<ScanFrame<Bitmap, ValidationState>, Boolean> {
    override fun invoke(frame: ScanFrame<Bitmap, ValidationState>) = frame.second
        ?.let { true }
        ?: run {
            // Runs once for each rejected frame, so it can fire many times.
            runnable?.run()
            false
        }
}

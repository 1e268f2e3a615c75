/*
 * Lets only success, failure and aborted results through, and drops every other result; a retry
 * result also runs the optional callback before it is dropped.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult

internal class ResultFilter(
    private val runnable: Runnable?
) : Function1<ScanResult, Boolean> {
    override fun invoke(result: ScanResult): Boolean {
        if (result == ScanResult.RETRY)
            runnable?.run()
        return result == ScanResult.SUCCESS || result == ScanResult.FAILURE || result == ScanResult.ABORTED
    }
}

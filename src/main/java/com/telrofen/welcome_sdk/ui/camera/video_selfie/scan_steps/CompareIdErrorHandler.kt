/*
 * Maps any error thrown during ID comparison to a scan result through the passport's error
 * handling with the comparison-error codes.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult

internal class CompareIdErrorHandler(
    private val passport: Passport
) : Function1<Throwable, ScanResult> {
    /**
     * Ignores the throwable and blocks the calling thread until the handler emits its first
     * result.
     */
    override fun invoke(t: Throwable): ScanResult =
        passport.handleError(Passport.ScanError.COMPARE_ID_ERROR, ValidationFeedback.ID_COMPARISON_ERROR).blockingFirst()
}

/*
 * Routes an ID-comparison response to the next scan step: a successful response with a high enough
 * score moves on to OCR comparison with the stored text, and any other response gets its result
 * from the passport's error handling.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import io.reactivex.ObservableSource

internal class CompareIdMapper(
    private val passport: Passport,
    private val ocr: String
) : Function1<ResponseCompareId, ObservableSource<out ScanResult>> {
    /**
     * The score is read only after success, so a failed response is reported as invalid whatever
     * its score.
     */
    override fun invoke(responseCompareId: ResponseCompareId): ObservableSource<out ScanResult> =
        if (responseCompareId.isSuccess())
            // A score below 1.0 means the ID comparison did not match well enough
            if (responseCompareId.score() < 1.0) {
                passport.handleError(
                    Passport.ScanError.COMPARE_ID_LOW_SCORE,
                    ValidationFeedback.ID_COMPARISON_LOW_SCORE
                )
            } else {
                // Only scores of 1.0 or above reach this branch; a score of 0.99 takes the
                // low-score error path instead.
                passport.compareOcr(ocr)
            }
        else
            passport.handleError(Passport.ScanError.COMPARE_ID_INVALID, ValidationFeedback.ID_COMPARISON_INVALID)
}

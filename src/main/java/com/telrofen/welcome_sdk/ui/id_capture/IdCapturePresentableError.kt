/*
 * Converts a throwable from ID capture into the string resources and the bottom button that the
 * error screen shows. from picks the case in order: upload errors get a specific subtitle,
 * connectivity failures get a retry button, and anything else gets a generic server-error
 * subtitle. Every error built by from keeps the default title.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.StringRes
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState.BottomButton

/**
 * Keeps the original throwable as cause, and the getters return resource ids rather than resolved
 * text.
 */
class IdCapturePresentableError(
    override val cause: Throwable?,
    @StringRes private val titleRes: Int = R.string.onboard_sdk_id_capture_error_title,
    @StringRes private val subtitleRes: Int,
    private val actionButtonValue: BottomButton = BottomButton.Capture,
) : Throwable() {
    @StringRes
    fun getTitle(): Int = titleRes

    @StringRes
    fun getSubtitle(): Int = subtitleRes

    fun getActionButton(): BottomButton = actionButtonValue

    companion object {
        fun from(e: Throwable): IdCapturePresentableError =
            when {
                // Checked before connectivity, so an upload error is never treated as a network
                // failure.
                e is IdCaptureUploadError ->
                    IdCapturePresentableError(cause = e, subtitleRes = errorResIdFor(e))
                // Only this branch replaces the default Capture button, using CTA_WITH_RETRY.
                e.isNoConnectivityException() -> {
                    IdCapturePresentableError(
                        cause = e,
                        subtitleRes = R.string.onboard_sdk_no_internet_connection,
                        actionButtonValue = BottomButton.CTA_WITH_RETRY,
                    )
                }
                else ->
                    IdCapturePresentableError(
                        cause = e,
                        subtitleRes = R.string.onboard_sdk_unknown_server_error,
                    )
            }

        @StringRes
        private fun errorResIdFor(e: IdCaptureUploadError): Int {
            // The when has no else, so it must cover each IdCaptureUploadError subtype;
            // RetryCountLimit reuses the generic server-error text.
            return when (e) {
                is IdCaptureUploadError.Glare -> R.string.onboard_sdk_id_capture_error_glare
                is IdCaptureUploadError.Blur -> R.string.onboard_sdk_id_capture_error_blur
                is IdCaptureUploadError.NoDocumentDetected -> R.string.onboard_sdk_id_capture_error_missing_document
                is IdCaptureUploadError.RetryCountLimit -> R.string.onboard_sdk_unknown_server_error
                is IdCaptureUploadError.Readability -> R.string.onboard_sdk_id_capture_error_readability
                is IdCaptureUploadError.Shadow -> R.string.onboard_sdk_id_capture_error_shadow
                is IdCaptureUploadError.UnacceptableId -> R.string.onboard_sdk_id_capture_error_unacceptable
                is IdCaptureUploadError.WrongSide -> R.string.onboard_sdk_id_capture_error_side
            }
        }
    }
}

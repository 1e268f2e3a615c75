/*
 * Holds the ID capture screen's immutable state and the builders that derive each new state from
 * the current one by copy. Most builders pass through scanning(), which clears transient elements
 * so a new phase never inherits an old hint, button, loader or error, then set only their own
 * fields. Each extension builder marked @JvmName has a plain function twin taking the state as its
 * first argument, and both give the same result.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.ImageBitmap
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Any type other than FRONT_ID or BACK_ID, such as PASSPORT, gets the passport instruction text.
 */
private fun generateInfoModel(documentType: DocumentType): InfoModel {
    return InfoModel(
        type = InfoModel.InfoModelType.USER_INSTRUCTION,
        label = when (documentType) {
            DocumentType.FRONT_ID -> R.string.onboard_sdk_id_capture_fill_the_frame_id
            DocumentType.BACK_ID -> R.string.onboard_sdk_id_capture_fill_the_frame_back_id
            else -> R.string.onboard_sdk_id_capture_fill_the_frame_passport
        },
        buttonLabel = R.string.onboard_sdk_id_capture_hint_photo_will_be_taken
    )
}

/**
 * What the ID capture screen shows. The screen's states are built by the companion's builders, each from the
 * state before it.
 */
data class CaptureUiState(
    val documentType: DocumentType = DocumentType.FRONT_ID,
    val captureFrameSpec: CaptureFrameSpec = CaptureFrameSpec.from(documentType, false),
    val cameraState: CameraState = CameraState.ACTIVE,
    val idType: IdScan.IdType = IdScan.IdType.ID,
    val scanSide: ScanSide = ScanSide.FRONT,
    val isLoading: Boolean = false,
    val showCameraPreview: Boolean = true,
    val showCameraOverlay: Boolean = true,
    val showLoader: Boolean = false,
    val showHelpDialog: Boolean = false,
    val isManualCapture: Boolean = false,
    val suggestionBoxModel: SuggestionBoxModel? = null,
    val infoModel: InfoModel? = null,
    val bottomButton: BottomButton? = null,
    val autoCaptureCountdown: Int? = null,
    val showFlash: Boolean = false,
    val analyzingDocumentModel: AnalyzingDocumentModel? = null,
    val mugShot: ImageBitmap? = null,
    val hasBackImage: Boolean = false,
    val error: IdCapturePresentableError? = null,
) {
    /**
     * Only ShowTheBackOfYourId sets this, to ACTIVE; scanning() leaves it unchanged.
     */
    enum class CameraState { ACTIVE, INACTIVE }

    enum class ScanSide { FRONT, BACK }

    enum class BottomButton(@StringRes val textResId: Int) {
        Capture(R.string.onboard_sdk_id_capture_btn_take_photo),
        CTA_WITH_RETRY(R.string.onboard_sdk_id_capture_btn_retry),
        ScanBack(R.string.onboard_sdk_id_capture_btn_scan_back),
        ScanFront(R.string.onboard_sdk_id_capture_btn_scan_front),
        Continue(R.string.onboard_sdk_id_capture_btn_continue),
    }

    /** Shape of the frame that the document is to fill: ID cards are ISO ID-1, passports ID-3. */
    data class CaptureFrameSpec(
        val documentType: DocumentType,
        val vertical: Boolean,
        val multiplier: Float = 1f,
    ) {
        /**
         * Width over height: ID types give 85.6/53.98 ≈ 1.586 and a passport 125/88 ≈ 1.420;
         * vertical inverts these to ≈ 0.631 and ≈ 0.704. FRONT_ID and BACK_ID share the ID-1
         * ratio.
         */
        val aspectRatio: Float
            get() {
                val ratio = if (documentType == DocumentType.PASSPORT) 125f / 88f else 85.6f / 53.98f
                return if (vertical) 1f / ratio else ratio
            }

        companion object {
            /**
             * The multiplier is left at its default of 1f.
             */
            fun from(documentType: DocumentType, vertical: Boolean) = CaptureFrameSpec(documentType, vertical)
        }
    }

    companion object {
        /**
         * Leaves documentType, idType, scanSide, cameraState, captureFrameSpec, isManualCapture,
         * showCameraOverlay and hasBackImage unchanged, so these carry across phases until a
         * builder sets them.
         */
        private fun CaptureUiState.scanning() = copy(
            isLoading = false,
            showCameraPreview = true,
            showLoader = false,
            showHelpDialog = false,
            suggestionBoxModel = null,
            infoModel = null,
            bottomButton = null,
            autoCaptureCountdown = null,
            showFlash = false,
            analyzingDocumentModel = null,
            mugShot = null,
            error = null,
        )

        /**
         * Going through scanning() means a new hint replaces any earlier hint, info, button or
         * error; every hint uses the same icon.
         */
        private fun CaptureUiState.hint(@StringRes title: Int, @StringRes subtitle: Int) = scanning().copy(
            suggestionBoxModel = SuggestionBoxModel(title, subtitle, R.drawable.onboard_sdk_id_capture_hint_icon),
        )

        /**
         * Does not go through scanning(), so hints or errors already shown stay; documentType is
         * synced with the frame spec so the instruction text and the frame shape refer to the same
         * document.
         */
        fun Loading(state: CaptureUiState, captureFrameSpec: CaptureFrameSpec) =
            state.copy(isLoading = true, documentType = captureFrameSpec.documentType, captureFrameSpec = captureFrameSpec)

        /**
         * Unlike Loading, documentType is left as it was even if the new spec names another type.
         */
        fun copyWithFrameSpec(state: CaptureUiState, captureFrameSpec: CaptureFrameSpec) =
            state.copy(captureFrameSpec = captureFrameSpec)

        @JvmName("initOf")
        fun CaptureUiState.Init() = scanning()

        fun Init(state: CaptureUiState) = state.Init()

        /**
         * Only raises the dialog flag, keeping the rest of the screen beneath it.
         */
        @JvmName("helpScreenOf")
        fun CaptureUiState.HelpScreen() = copy(showHelpDialog = true)

        fun HelpScreen(state: CaptureUiState) = state.HelpScreen()

        /**
         * The caller chooses the button to restore; passing null removes it.
         */
        fun CloseHelpScreen(state: CaptureUiState, bottomButton: BottomButton?) =
            state.copy(showHelpDialog = false, bottomButton = bottomButton)

        @JvmName("takePhotoManuallyOf")
        fun CaptureUiState.TakePhotoManually(
            captureFrameSpec: CaptureFrameSpec = this.captureFrameSpec,
            showCameraOverlay: Boolean = true,
        ) = scanning().copy(
            isManualCapture = true,
            captureFrameSpec = captureFrameSpec,
            showCameraOverlay = showCameraOverlay,
            bottomButton = BottomButton.Capture,
        )

        fun TakePhotoManually(state: CaptureUiState, captureFrameSpec: CaptureFrameSpec, showCameraOverlay: Boolean) =
            state.TakePhotoManually(captureFrameSpec, showCameraOverlay)

        /** [showInfo]: the fill-the-frame instruction is shown too, the first time. */
        @JvmName("errorFillTheFrameOf")
        fun CaptureUiState.ErrorFillTheFrame(showInfo: Boolean) = hint(
            R.string.onboard_sdk_id_capture_hint_fill_the_frame_title,
            R.string.onboard_sdk_id_capture_hint_fill_the_frame_subtitle,
        ).copy(infoModel = if (showInfo) generateInfoModel(documentType) else null)

        fun ErrorFillTheFrame(state: CaptureUiState, showInfo: Boolean) = state.ErrorFillTheFrame(showInfo)

        @JvmName("errorMisalignedIdOf")
        fun CaptureUiState.ErrorMisalignedId() = hint(
            R.string.onboard_sdk_id_capture_hint_misaligned_title,
            R.string.onboard_sdk_id_capture_hint_misaligned_subtitle,
        )

        fun ErrorMisalignedId(state: CaptureUiState) = state.ErrorMisalignedId()

        @JvmName("errorBlurryIdOf")
        fun CaptureUiState.ErrorBlurryId() = hint(
            R.string.onboard_sdk_id_capture_hint_blur_title,
            R.string.onboard_sdk_id_capture_hint_blur_subtitle,
        )

        fun ErrorBlurryId(state: CaptureUiState) = state.ErrorBlurryId()

        @JvmName("errorGlareIdOf")
        fun CaptureUiState.ErrorGlareId() = hint(
            R.string.onboard_sdk_id_capture_hint_glare_title,
            R.string.onboard_sdk_id_capture_hint_glare_subtitle,
        )

        fun ErrorGlareId(state: CaptureUiState) = state.ErrorGlareId()

        /**
         * Exists only in this plain form, with no extension twin.
         */
        fun ErrorTooDark(state: CaptureUiState) = state.hint(
            R.string.onboard_sdk_id_capture_hint_too_dark_title,
            R.string.onboard_sdk_id_capture_hint_too_dark_subtitle,
        )

        /**
         * With the default null, any running countdown is cleared; the plain twin always needs a
         * number.
         */
        @JvmName("takingPhotoOf")
        fun CaptureUiState.TakingPhoto(countdown: Int? = null) = scanning().copy(autoCaptureCountdown = countdown)

        fun TakingPhoto(state: CaptureUiState, countdown: Int) = state.TakingPhoto(countdown)

        /**
         * The countdown is cleared by scanning(), so flash and countdown are not shown together.
         */
        @JvmName("takingPhotoFlashOf")
        fun CaptureUiState.TakingPhotoFlash() = scanning().copy(showFlash = true)

        fun TakingPhotoFlash(state: CaptureUiState) = state.TakingPhotoFlash()

        /**
         * Keeps the current frame orientation but resets the multiplier to 1f, and shows the back
         * instruction straight away. There is no plain twin.
         */
        @JvmName("showTheBackOfYourIdOf")
        fun CaptureUiState.ShowTheBackOfYourId() = scanning().copy(
            documentType = DocumentType.BACK_ID,
            scanSide = ScanSide.BACK,
            captureFrameSpec = CaptureFrameSpec.from(DocumentType.BACK_ID, captureFrameSpec.vertical),
            cameraState = CameraState.ACTIVE,
            infoModel = generateInfoModel(DocumentType.BACK_ID),
        )

        /**
         * Progress starts at 0f; omitting mugShot or hasBackImage sets them to null and false
         * rather than keeping earlier values.
         */
        @JvmName("analyzingDocumentOf")
        fun CaptureUiState.AnalyzingDocument(
            documentType: DocumentType = this.documentType,
            mugShot: ImageBitmap? = null,
            hasBackImage: Boolean = false,
        ) = scanning().copy(
            documentType = documentType,
            showCameraPreview = false,
            showLoader = true,
            mugShot = mugShot,
            hasBackImage = hasBackImage,
            analyzingDocumentModel = AnalyzingDocumentModel(R.string.onboard_sdk_id_capture_analyzing, 0f),
        )

        /**
         * The bottom button comes from the error itself, and the camera preview is hidden behind
         * it.
         */
        @JvmName("errorThereWasAProblemOf")
        fun CaptureUiState.ErrorThereWasAProblem(
            error: IdCapturePresentableError,
            captureFrameSpec: CaptureFrameSpec,
        ) = scanning().copy(
            showCameraPreview = false,
            captureFrameSpec = captureFrameSpec,
            error = error,
            bottomButton = error.getActionButton(),
        )

        fun ErrorThereWasAProblem(
            state: CaptureUiState,
            error: IdCapturePresentableError,
            captureFrameSpec: CaptureFrameSpec,
        ) = state.ErrorThereWasAProblem(error, captureFrameSpec)

        /**
         * mugShot = mugShot reads the receiver's mug shot, restoring the image that scanning() had
         * just cleared so the result screen still shows it.
         */
        private fun CaptureUiState.processed(button: BottomButton) = scanning().copy(
            showCameraPreview = false,
            mugShot = mugShot,
            bottomButton = button,
        )

        @JvmName("successfullyProcessedContinueOf")
        fun CaptureUiState.SuccessfullyProcessedContinue() = processed(BottomButton.Continue)

        fun SuccessfullyProcessedContinue(state: CaptureUiState) = state.SuccessfullyProcessedContinue()

        /**
         * Offers a button to go on and scan the back.
         */
        fun SuccessfullyProcessedScanBack(state: CaptureUiState) = state.processed(BottomButton.ScanBack)

        /**
         * Offers a button to go back and scan the front.
         */
        fun SuccessfullyProcessedScanFront(state: CaptureUiState) = state.processed(BottomButton.ScanFront)
    }
}

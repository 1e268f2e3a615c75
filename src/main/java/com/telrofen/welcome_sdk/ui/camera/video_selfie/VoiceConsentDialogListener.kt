package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * Told which button of the voice consent dialog was pressed.
 */
interface VoiceConsentDialogListener {
    fun onVoiceConsentDialogTryAgainButtonClick()

    fun onVoiceConsentDialogDoneButtonClick()
}

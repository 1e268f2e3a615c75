/*
 * When invoked, passes a new MicrophonePermissionDeniedException to the fragment's onError,
 * sending the missing microphone permission down its error path.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException

internal class MicrophonePermissionRationaleAction(private val fragment: VideoRecordingFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.onError(MicrophonePermissionDeniedException())
    }
}

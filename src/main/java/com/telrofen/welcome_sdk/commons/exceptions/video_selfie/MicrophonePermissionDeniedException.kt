package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

/** The user denied the microphone, which the screen's recording needs. */
class MicrophonePermissionDeniedException : VideoSelfieException(null)

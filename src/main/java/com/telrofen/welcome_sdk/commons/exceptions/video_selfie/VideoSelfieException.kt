package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

/**
 * A failure of the video selfie module.
 */
open class VideoSelfieException(message: String?) : Exception(message)

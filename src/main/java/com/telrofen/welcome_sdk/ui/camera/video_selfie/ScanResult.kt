package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * Outcome of one scan step of the video selfie.
 */
enum class ScanResult {
    SUCCESS,
    FAILURE,
    RETRY,
    ABORTED
}

package com.telrofen.welcome_sdk.data

/**
 * Keys of the data sent with an analytics event.
 */
enum class EventValues(val value: String) {
    SCREEN_NAME("screen"),
    MODULE("module"),
    TIMESTAMP("timestamp"),
    ERROR_MESSAGE("errorMessage"),
    ERROR_STATES("errorStates"),
    REASON("reason"),
    LOGS("logs"),
    ID_DETECTED("idDetected"),
    CAMERA_CONFIG("cameraConfig"),
    FILE_SIZE("fileSize"),
    DURATION("duration"),
    AUDIO_ENABLED("audioEnabled")
}

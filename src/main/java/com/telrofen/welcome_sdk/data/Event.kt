/*
 * Lists the analytics events the SDK sends to the backend. Each constant carries its camelCase
 * name on the wire in value. A constant can be renamed without changing what is sent, but editing
 * a value changes the event name the backend receives. The constants fall into groups: screen,
 * exit and tutorial steps; ID detection and upload; the switch to manual capture; selfie and
 * liveness; video selfie; screen recording; and the conference stream.
 */
package com.telrofen.welcome_sdk.data

/**
 * The analytics events the SDK sends to the backend; [value] is the event name on the wire.
 */
enum class Event(val value: String) {
    SCREEN_OPENED("screenOpened"),
    SCREEN_CLOSED("screenClosed"),
    EXIT_PROMPT("exitPrompt"),
    EXIT_CONFIRMED("exitConfirmed"),
    CONTINUE("continue"),
    TUTORIAL_SHOWN("tutorialShown"),
    INTRO("intro"),
    CLOSE_INTRO("closeIntro"),
    FRONT_ID_DETECTED("frontIdDetected"),
    BACK_ID_DETECTED("backIdDetected"),
    FRONT_ID_UPLOAD_SUCCEEDED("frontIdUploadSucceeded"),
    BACK_ID_UPLOAD_SUCCEEDED("backIdUploadSucceeded"),
    DOCUMENT_UPLOAD_SUCCEEDED("documentUploadSucceeded"),
    /**
     * There is one switch-to-manual event for each capture step: front ID, back ID and selfie.
     */
    SWITCH_TO_MANUAL_CAPTURE_FRONT_ID("switchToManualCaptureFrontId"),
    SWITCH_TO_MANUAL_CAPTURE_BACK_ID("switchToManualCaptureBackId"),
    SWITCH_TO_MANUAL_CAPTURE_SELFIE("switchToManualCaptureSelfie"),
    FRAME_LOGS("frameLogs"),
    CAMERA_SELFIE("cameraSelfie"),
    START_SELFIE("startSelfie"),
    SELFIE_UPLOAD_PROGRESS("selfieUploadProgress"),
    SELFIE_UPLOAD_SUCCEEDED("selfieUploadSucceeded"),
    SELFIE_ATTEMPT_FAILED("selfieAttemptFailed"),
    LOCAL_LIVENESS_FAILED("localLivenessFailed"),
    /**
     * Video selfie uploads report success and error as separate events, with metadata and
     * recording failures kept apart.
     */
    VIDEO_SELFIE_VIDEO_UPLOADED("videoSelfieVideoUploaded"),
    VIDEO_SELFIE_VIDEO_UPLOAD_ERROR("videoSelfieVideoUploadError"),
    VIDEO_SELFIE_METADATA("videoSelfieMetadata"),
    VIDEO_RECORDING_ERROR("videoRecordingError"),
    SCREEN_RECORD_VIDEO_UPLOAD_ERROR("screenRecordVideoUploadError"),
    SCREEN_RECORD_VIDEO_URL_GENERATED("screenRecordVideoUrlGenerated"),
    SCREEN_RECORD_VIDEO_UPLOADED("screenRecordVideoUploaded"),
    CONFERENCE_USER_STREAM_SHOWN("conferenceUserStreamShown")
}

package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import java.io.File

/**
 * Modules whose screen is recorded while the user goes through it. Each recording is kept in the
 * repository's screen recordings directory under the module's id until it is uploaded.
 */
enum class ScreenRecordModule(val id: String) {
    FACE_MATCH("faceMatch");

    fun getFile(repository: IncodeWelcomeRepository): File =
        File(repository.getScreenRecordingsDirectory(), "$id.mp4")

    fun cleanUp(repository: IncodeWelcomeRepository) {
        getFile(repository).delete()
    }

    /** The recording is uploaded, so it is no longer kept. */
    fun onRecordingUploaded(recording: File?) {
        recording?.delete()
    }

    /** The upload failed for good: [listener] is told. */
    fun onUploadFailed(listener: UploadListener?) {
        listener?.onUploadFailed(this)
    }

    fun interface UploadListener {
        fun onUploadFailed(module: ScreenRecordModule)
    }

    companion object {
        @JvmStatic
        fun cleanUpAll(repository: IncodeWelcomeRepository) {
            entries.forEach { it.cleanUp(repository) }
        }

        @JvmStatic
        fun urlGeneratedEvent(module: ScreenRecordModule): Event = Event.SCREEN_RECORD_VIDEO_URL_GENERATED

        @JvmStatic
        fun uploadedEvent(module: ScreenRecordModule): Event = Event.SCREEN_RECORD_VIDEO_UPLOADED
    }
}

package com.telrofen.welcome_sdk.modules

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

    companion object {
        @JvmStatic
        fun cleanUpAll(repository: IncodeWelcomeRepository) {
            entries.forEach { it.cleanUp(repository) }
        }
    }
}

/*
 * Backs the photo review screen with file and analytics operations built on the injected
 * repository's images directory. getImageFile resolves a document type's rounded-image filename
 * there, deleteTempFiles removes the plain image file for a fixed set of document types, and
 * sendEvent tags each event with the screen name.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import javax.inject.Inject

class ReviewPhotoPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository) : ReviewPhotoContract.Presenter {

    override fun getImageFile(documentType: DocumentType): File {
        return FileUtils.resolveFile(repository.getImagesDirectory(), documentType.getRoundedImageFilename())
    }

    override fun deleteTempFiles(documentType: DocumentType) {
        // Only these five types have their image file deleted; any other type reaches the else
        // branch and nothing is removed.
        when (documentType) {
            DocumentType.MEDICAL_DOC,
            DocumentType.ADDRESS_STATEMENT,
            DocumentType.OTHER_DOCUMENT_1,
            DocumentType.OTHER_DOCUMENT_2,
            DocumentType.OTHER_DOCUMENT_3 ->
                FileUtils.deleteFile(repository.getImagesDirectory(), documentType.getImageFilename())

            else -> Unit
        }
    }

    override fun sendEvent(event: Event, module: Modules, screenName: ScreenName) {
        // The map holds one entry, keyed by the SCREEN_NAME event value, whose value is the screen
        // enum constant's name.
        val map = hashMapOf<String, String?>(Pair(EventValues.SCREEN_NAME.value, screenName.name))
        EventUtils.sendEvent(repository, event, module, map)
    }
}

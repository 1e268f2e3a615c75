package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.IdScan.IdType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import javax.inject.Inject

/** Shows the user the outcome of each side of the captured ID, as the repository keeps it. */
class ReferredToExecutivePresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: ReferredToExecutiveContract.View
) {

    /** The front's scan status: 0 when it was read; -1 when there is no result. */
    var frontIdResult: Int = -1
        private set

    /** The back's scan status: 0 when it was read; -1 when there is no result. */
    var backIdResult: Int = -1
        private set

    fun init() {
        val front = repository.idFrontResult
        frontIdResult = front?.scanStatus ?: -1
        backIdResult = repository.idBackResult?.scanStatus ?: -1
        view.showResults(front?.actualIdType ?: IdType.ID)
    }

    /** The image that the ID capture saved for this side (a passport has one image). */
    fun getImageFile(type: IdType, step: IdScan.ScanStep): File {
        val documentType = when {
            type == IdType.PASSPORT -> DocumentType.PASSPORT
            step == IdScan.ScanStep.BACK -> DocumentType.BACK_ID
            else -> DocumentType.FRONT_ID
        }
        return FileUtils.resolveFile(repository.imagesDirectory, documentType.imageFilename)
    }
}

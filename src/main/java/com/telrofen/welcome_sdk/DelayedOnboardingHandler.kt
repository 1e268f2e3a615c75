/*
 * Stores the captures of a delayed onboarding against one entry id, which callers set beforehand
 * through setEntryId. The selfie path runs lazily inside a Completable that the caller subscribes
 * to: it writes the bitmap to a new file from the delayed onboarding repository and then records
 * the file's path. Document and ID captures are recorded at once on the io scheduler,
 * fire-and-forget, and their failures are only logged. Every repository comes from the SDK
 * singleton's component, which is looked up on each access.
 */
package com.telrofen.welcome_sdk

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File

/**
 * Keeps the captures of a delayed onboarding: each finished module hands its capture here and it is
 * stored under the current delayed onboarding entry, to be synced later.
 */
class DelayedOnboardingHandler private constructor() {
    /** Id of the delayed onboarding entry the captures belong to. */
    private var entryId: Long = 0L

    /**
     * This is read through on every access, so after init clears the SDK's components the handler
     * picks up the newly built graph.
     */
    private val component: DelayedOnboardingRepositoryComponent
        get() = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent

    /**
     * Nothing runs until subscription. The file is created and written before the repository's
     * completion is returned, so the file exists by the time its path is recorded.
     */
    fun completeSelfieScan(bitmap: Bitmap, metaInfo: Map<String, Float>?): Completable = Completable.defer {
        val file = component.delayedOnboardingRepository.newFile(SELFIE_FILE_PREFIX)
        BitmapUtils.saveBitmapToFile(bitmap, file)
        component.selfieScanModuleRepository.markSelfieScanCompleted(entryId, file.path, metaInfo)
    }

    fun onDocumentScanned(imageFile: File, documentType: DocumentType, scanId: String) {
        // The empty success handler means the caller gets no signal when this finishes, and an
        // error reaches only Timber.
        component.documentScanModuleRepository.markDocumentScanCompleted(entryId, imageFile, documentType, scanId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }

    fun onIdScanned(imagePath: String?, idTypeName: String, isSecondId: Boolean, validationPhase: ValidationPhase) {
        // This is the same fire-and-forget path as documents; a null imagePath is passed on as it
        // is.
        component.idScanModuleRepository.markIdScanCompleted(entryId, imagePath, idTypeName, isSecondId, validationPhase)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }

    companion object {
        private const val SELFIE_FILE_PREFIX = "selfie"

        /**
         * The instance is created eagerly, and entryId stays 0 until setEntryId runs.
         */
        private val instance = DelayedOnboardingHandler()

        @JvmStatic
        fun getInstance(): DelayedOnboardingHandler = instance

        @JvmStatic
        fun setEntryId(handler: DelayedOnboardingHandler, id: Long) {
            // This write has no synchronization; set it before handing in an entry's captures,
            // since each mark call reads it at that moment.
            handler.entryId = id
        }

        /** Captures can't go to an entry that the user has already completed. */
        @JvmStatic
        fun throwExceptionIfFinishedOrCompleted(handler: DelayedOnboardingHandler, flowConfig: FlowConfig) {
            // blockingGet blocks the calling thread until the repository answers, and only the
            // list it returns for completed unsynced onboardings is searched.
            val completed = handler.component.delayedOnboardingRepository.getCompletedUnsyncedOnboardings()
                .blockingGet().any { it.id == handler.entryId }
            // check throws IllegalStateException, naming the entry id and flow tag, when the entry
            // is in that list.
            check(!completed) { "delayed onboarding ${handler.entryId} of flow ${flowConfig.flowTag} is completed" }
        }
    }
}

/*
 * Takes a loaded DocumentScanEntity and returns a CompletableSource that writes back an updated
 * copy through DocumentScanDao.update. The image file, document type and document data are fixed
 * at construction, while the entity arrives with each call. The copy is built by
 * DocumentScanEntity.copyFromArgs from an eight-slot argument array.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import io.reactivex.CompletableSource

import java.io.File

import kotlin.jvm.internal.Lambda

internal class DocumentScanModuleRepositoryMarkDocumentScanCompleted13(
    private val database: DelayedOnboardingDatabase,
    private val imageFile: File,
    private val documentType: DocumentType,
    private val documentData: String
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val step = branchSeed + 95
        branchState = step % 128
        // p1 must be a non-null DocumentScanEntity, or the cast throws.
        val source = markCompleted(p1 as DocumentScanEntity)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return source
    }

    /**
     * Both branches fill slot 0 with the source entity, slot 1 with 0L, and slots 2–4 with the
     * image path, document type and document data. They differ only in slots 5–7 and in the last
     * copyFromArgs argument: (false, true, 121) in one branch and (true, false, 33) in the other.
     * On the first call branchSeed is 1, so the step is 126, which is even, and the second set is
     * used; branchSeed then becomes (96 + 97) % 128 = 65.
     */
    private fun markCompleted(entity: DocumentScanEntity): CompletableSource {
        val step = branchSeed + 125
        branchState = step % 128
        val dao: DocumentScanDao
        val updated: Any?
        if (step % 2 != 0) {
            dao = database.documentScanDao()
            val args = arrayOfNulls<Any>(8)
            args[0] = entity
            // File.absolutePath resolves a relative path against the process working directory.
            val absolutePath = imageFile.absolutePath
            args[1] = 0L
            args[2] = absolutePath
            args[3] = documentType
            args[4] = documentData
            args[5] = false
            args[6] = true
            args[7] = 121
            updated = DocumentScanEntity.copyFromArgs(args, -605052282, 605052282, 121)
        } else {
            dao = database.documentScanDao()
            val args = arrayOfNulls<Any>(8)
            args[0] = entity
            val absolutePath = imageFile.absolutePath
            args[1] = 0L
            args[2] = absolutePath
            args[3] = documentType
            args[4] = documentData
            args[5] = true
            args[6] = false
            args[7] = 33
            updated = DocumentScanEntity.copyFromArgs(args, -605052282, 605052282, 33)
        }
        // copyFromArgs returns Any?, so the result must actually be a DocumentScanEntity or the
        // cast throws.
        val source: CompletableSource = dao.update(updated as DocumentScanEntity)
        val nextStep = branchState + 97
        branchSeed = nextStep % 128
        return source
    }

    companion object {
        private var branchState = 0
        private var branchSeed = 1
    }
}

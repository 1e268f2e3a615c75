/*
 * Maps a document scan id to a MaybeSource of its DocumentScanEntity, obtained from
 * documentScanDao().getDocumentScanById on the captured database.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

import io.reactivex.MaybeSource

import kotlin.jvm.internal.Lambda

internal class DocumentScanModuleRepositoryMarkDocumentScanCompleted12(
    private val database: DelayedOnboardingDatabase
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val step = branchSeed + 53
        branchState = step % 128
        // p1 must be a non-null Long, or the cast throws before any DAO call.
        val source = findDocumentScan(p1 as Long)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val nextStep = branchState + 119
        branchSeed = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return source
    }

    /**
     * The MaybeSource is returned exactly as the DAO produces it, with no mapping or filtering.
     */
    private fun findDocumentScan(id: Long): MaybeSource<out DocumentScanEntity> {
        val step = branchState + 57
        branchSeed = step % 128
        if (step % 2 == 0) {
            database.documentScanDao().getDocumentScanById(id)
            throw NullPointerException()
        }
        val documentScanById: MaybeSource<out DocumentScanEntity> = database.documentScanDao()
            .getDocumentScanById(id)
        val nextStep = branchSeed + 79
        branchState = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return documentScanById
    }

    companion object {
        private var branchState = 0
        private var branchSeed = 1
    }
}

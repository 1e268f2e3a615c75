/*
 * Turns each incoming Triple of (Long, String, Long) into a CompletableSource that inserts a new
 * FlowModulesEntity through DocumentScanModuleRepository.insertFlowModule, using the moduleOrder
 * and repository captured at construction.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity

import io.reactivex.CompletableSource

import kotlin.jvm.internal.Lambda

internal class DocumentScanModuleRepositoryCreateEmptyDocumentScanEntry2(
    private val moduleOrder: Int,
    private val repository: DocumentScanModuleRepository
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The entity's first slot is 0L; the triple's third value goes in the second slot, the name in
     * the third, the first value in the fourth, and moduleOrder in the fifth.
     */
    private fun createEntry(triple: Triple<Long, String, Long>): CompletableSource {
        val (firstId, name, secondId) = triple
        val entity = FlowModulesEntity(0L, secondId, name, firstId, moduleOrder)
        val source: CompletableSource = DocumentScanModuleRepository.insertFlowModule(repository, entity)
        val step = branchSeed + 51
        branchState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return source
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val step = branchState + 19
        branchSeed = step % 128
        // The cast is unchecked, so wrong element types only fail when the components are read
        // during destructuring.
        val triple = p1 as Triple<Long, String, Long>
        if (step % 2 == 0) {
            createEntry(triple)
            throw NullPointerException()
        }
        return createEntry(triple)
    }

    companion object {
        private var branchSeed = 1
        private var branchState = 0
    }
}

/*
 * Maps a configuration id to a MaybeSource of the module id that flowModulesDao holds for it,
 * querying with the document scan table name from ModuleTypeTables.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables

import io.reactivex.MaybeSource

import kotlin.jvm.internal.Lambda

internal class DocumentScanModuleRepositoryMarkDocumentScanCompleted11(
    private val database: DelayedOnboardingDatabase
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val step = branchSeed + 67
        branchState = step % 128
        // p1 must be a non-null Long; a null or another type makes the cast throw.
        val source = findModuleId(p1 as Long)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return source
    }

    private fun findModuleId(configId: Long): MaybeSource<out Long> {
        val step = branchSeed + 3
        branchState = step % 128
        // The document scan table name is passed alongside the id, so the query is keyed by both
        // values.
        val moduleIdByConfigId: MaybeSource<out Long> = database.flowModulesDao()
            .getModuleIdByConfigId(configId, ModuleTypeTables.DOCUMENT_SCAN.tableName())
        val nextStep = branchState + 61
        branchSeed = nextStep % 128
        return moduleIdByConfigId
    }

    companion object {
        private var branchSeed = 1
        private var branchState = 0
    }
}

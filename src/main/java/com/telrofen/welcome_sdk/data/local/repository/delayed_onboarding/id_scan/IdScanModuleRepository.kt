/*
 * Updates the stored ID scan row of a delayed onboarding as images are taken and as the backend's
 * scan results arrive. markIdScanCompleted goes from a configuration id to its flow config, then
 * to that flow's ID scan module, then to the scan row, and writes the new image path into that
 * row. saveScanResult inserts a result row and only then marks the scan as uploaded and synced.
 * Each method returns a lazy Rx source, so the database is read or written only once the caller
 * subscribes.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject

class IdScanModuleRepository @Inject constructor(
    private val db: DelayedOnboardingDatabase
) {

    fun getIdScanById(id: Long): Maybe<IdScanEntity> {
        return db.idScanDao().getIdScanById(id)
    }

    /*
     **************************************************
     * Update module
     **************************************************
     */

    fun markIdScanCompleted(
        configurationId: Long,
        imagePath: String?,
        idTypeName: String,
        isSecondId: Boolean,
        validationPhase: ValidationPhase
    ): Completable {
        // If any lookup in this chain finds nothing, the Maybe ends empty and the Completable
        // completes without writing anything.
        return db.flowConfigDao().getFlowConfigId(configurationId)
            .flatMapMaybe { flowConfigId ->
                db.flowModulesDao().getModuleIdByConfigId(flowConfigId, ModuleTypeTables.ID_SCAN.tableName)
            }
            .flatMap { db.idScanDao().getIdScanById(it) }
            .flatMapCompletable { idScan ->
                db.idScanDao().update(
                    if (validationPhase == ValidationPhase.SCAN_ID_BACK) {
                        // Only SCAN_ID_BACK fills backIdPath and any other phase fills
                        // frontIdPath; copy keeps the other side's path as it was, so a front then
                        // back capture leaves both paths set.
                        idScan.copy(backIdPath = imagePath, scanType = idTypeName, isSecondId = isSecondId)
                    } else {
                        idScan.copy(frontIdPath = imagePath, scanType = idTypeName, isSecondId = isSecondId)
                    }
                )
            }
    }

    fun saveScanResult(scan: ResponseIdScan, idScanId: Long, scanStep: IdScan.ScanStep): Completable {
        return db.idScanResultDao().insertIdScanResult(
            IdScanResultEntity(
                System.currentTimeMillis(),
                scan.getIssueName(),
                scan.getClassification(),
                false,
                "",
                scanStep.name,
                scan.getIssueYear(),
                "",
                "",
                scan.getFailReason(),
                scan.getCountryCode() ?: ""
            )
        ).flatMapCompletable {
            // Runs only after the insert emits, so a failed insert leaves the scan not uploaded;
            // if no scan row has this id, the chain completes without an update.
            db.idScanDao().getIdScanById(idScanId)
                .flatMapCompletable { idScan -> db.idScanDao().update(idScan.copy(isUploaded = true, isSynced = true)) }
        }
    }
}

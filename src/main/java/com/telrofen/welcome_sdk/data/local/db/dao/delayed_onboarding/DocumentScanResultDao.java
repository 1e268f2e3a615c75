/*
 * Room access to document scan results: insert emits the new row id through a Single, and
 * deleteAll clears them all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;
import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface DocumentScanResultDao {
    Single<Long> insertDocumentScanResult(DocumentScanResultEntity entity);

    Completable deleteAll();
}

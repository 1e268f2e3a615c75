/*
 * Room access to stored document scans as RxJava types: Single for a new row id and for the
 * deletion list, Maybe for lookup by id, Completable for update and clearing.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.List;

@Dao
public interface DocumentScanDao {
    Single<Long> insertDocumentScan(DocumentScanEntity scan);

    Completable update(DocumentScanEntity scan);

    Maybe<DocumentScanEntity> getDocumentScanById(long scanId);

    Single<List<DocumentScanEntity>> getFilesForDeletion();

    Completable deleteAll();
}

/*
 * Room access to stored selfie scans as RxJava types: Single for the inserted id and the deletion
 * list, Maybe for lookup by id, Completable for update and clearing.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.List;

@Dao
public interface SelfieScanDao {
    Completable deleteAll();

    Single<Long> insertSelfieScan(SelfieScanEntity entity);

    Completable update(SelfieScanEntity selfieScanEntity);

    Maybe<SelfieScanEntity> getSelfieScanById(long scanId);

    Single<List<SelfieScanEntity>> getFilesForDeletion();
}

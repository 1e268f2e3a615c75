/*
 * Room access to stored ID scans as RxJava types: Single for the inserted id and the deletion
 * list, Maybe for lookup by id, Completable for update and clearing.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.List;

@Dao
public interface IdScanDao {
    Completable update(IdScanEntity entity);

    Completable deleteAll();

    Maybe<IdScanEntity> getIdScanById(long id);

    Single<List<IdScanEntity>> getFilesForDeletion();

    Single<Long> insertIdScan(IdScanEntity entity);
}

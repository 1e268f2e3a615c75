/*
 * Room access to process-id rows, implemented by ProcessIdDao_Impl: insert emits the new id,
 * lookup by id is a Maybe, and update and deleteAll are Completables.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

@Dao
public interface ProcessIdDao {
    Single<Long> insertProcessId(ProcessIdEntity entity);

    Maybe<ProcessIdEntity> getProcessId(long id);

    Completable updateProcessId(ProcessIdEntity entity);

    Completable deleteAll();
}

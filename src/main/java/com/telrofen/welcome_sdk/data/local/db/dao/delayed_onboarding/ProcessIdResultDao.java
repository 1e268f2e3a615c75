/*
 * Room access to process-id results: insert emits the new row id through a Single, and deleteAll
 * clears them.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;
import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface ProcessIdResultDao {
    Single<Long> insertProcessIdResult(ProcessIdResultEntity processIdResultEntity);

    Completable deleteAll();
}

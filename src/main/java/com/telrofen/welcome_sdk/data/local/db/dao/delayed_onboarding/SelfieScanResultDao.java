/*
 * Room access to selfie scan results: insert emits the new row id through a Single, and deleteAll
 * clears them all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;
import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface SelfieScanResultDao {
    Single<Long> insertSelfieScanResult(SelfieScanResultEntity selfieScanResult);

    Completable deleteAll();
}

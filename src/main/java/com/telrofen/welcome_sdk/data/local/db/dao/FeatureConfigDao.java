/*
 * Gives RxJava access to the stored feature flags: insert one and get its new row id, read them
 * all, or delete them all. Nothing runs until subscription.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.FeatureConfig;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;

@Dao
public interface FeatureConfigDao {
    Single<Long> insert(FeatureConfig featureConfig);

    Completable deleteAll();

    Single<List<FeatureConfig>> getAll();
}

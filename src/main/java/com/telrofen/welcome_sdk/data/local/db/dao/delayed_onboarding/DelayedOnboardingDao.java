/*
 * Offers operations on onboardings saved for later. insert returns the row id, the
 * completed-but-unsynced query finds the onboardings still to send, lookup by id may come back
 * empty, and update and deleteAll complete with no value. All of them are RxJava types, so nothing
 * touches the database until subscription.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.List;

@Dao
public interface DelayedOnboardingDao {
    /**
     * Inserting with id 0 creates a new row. Any other id replaces the row that has that id.
     */
    Single<Long> insert(DelayedOnboardingEntity entity);

    Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings();

    Maybe<DelayedOnboardingEntity> getDelayedOnboardingById(long id);

    Completable updateDelayedOnboarding(DelayedOnboardingEntity entity);

    Completable deleteAll();
}

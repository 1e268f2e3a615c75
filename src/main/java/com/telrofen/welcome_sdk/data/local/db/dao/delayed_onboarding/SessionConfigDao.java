/*
 * Room access to session configs: insert emits the new id, updateSessionConfig rewrites a row as a
 * Completable, lookup by id is a Maybe holding a SessionConfigAndDelayedOnboarding, and deleteAll
 * clears the table.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

@Dao
public interface SessionConfigDao {
    Single<Long> insert(SessionConfigEntity entity);

    Completable updateSessionConfig(SessionConfigEntity entity);

    Completable deleteAll();

    Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(long id);
}

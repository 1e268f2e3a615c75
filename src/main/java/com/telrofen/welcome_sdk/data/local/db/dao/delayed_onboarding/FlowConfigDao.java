/*
 * Room access to flow configs: insert emits the new id, lookup by id is a Maybe holding a
 * FlowConfigAndDelayedOnboarding, and deleteAll clears the table.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

@Dao
public interface FlowConfigDao {
    Completable deleteAll();

    Maybe<FlowConfigAndDelayedOnboarding> getFlowConfigById(long id);

    Single<Long> insert(FlowConfigEntity config);

    /** The id of the flow config stored under id; fails when there is none. */
    default Single<Long> getFlowConfigId(long id) {
        // toSingle turns an empty lookup into a NoSuchElementException error; otherwise it emits
        // the id of the nested flow config.
        return getFlowConfigById(id).map(config -> config.getFlowConfig().getId()).toSingle();
    }
}

/*
 * Room access to flow module rows, implemented by FlowModulesDao_Impl: list the modules of a
 * config, find one module id by config and type name, insert one row, and clear all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.util.List;

@Dao
public interface FlowModulesDao {
    Maybe<List<FlowModulesEntity>> getFlowModulesByConfigId(long flowConfigId);

    Maybe<Long> getModuleIdByConfigId(long flowConfigId, String moduleTypeName);

    Completable setFlowModules(FlowModulesEntity entity);

    Completable deleteAll();
}

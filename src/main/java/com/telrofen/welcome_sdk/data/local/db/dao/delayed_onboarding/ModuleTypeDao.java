/*
 * Room access to module types; insertAll returns nothing, so it runs synchronously on the calling
 * thread, unlike the Maybe name lookup.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;
import io.reactivex.Maybe;

@Dao
public interface ModuleTypeDao {
    void insertAll(ModuleTypeEntity... entities);

    Maybe<String> getModuleTypeName(String moduleType);
}

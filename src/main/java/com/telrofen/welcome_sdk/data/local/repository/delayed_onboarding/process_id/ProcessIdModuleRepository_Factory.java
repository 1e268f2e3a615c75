/*
 * Builds ProcessIdModuleRepository instances for Dagger around a DelayedOnboardingDatabase
 * provider. create and the constructor only store that provider, and no database is fetched until
 * get() runs. get() then hands the database to newInstance, producing a new repository on each
 * call.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessIdModuleRepository_Factory implements Factory<ProcessIdModuleRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public ProcessIdModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProcessIdModuleRepository get() {
    // Any exception thrown by the provider escapes get() unchanged.
    return newInstance(dbProvider.get());
  }

  public static ProcessIdModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new ProcessIdModuleRepository_Factory(dbProvider);
  }

  public static ProcessIdModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new ProcessIdModuleRepository(db);
  }
}

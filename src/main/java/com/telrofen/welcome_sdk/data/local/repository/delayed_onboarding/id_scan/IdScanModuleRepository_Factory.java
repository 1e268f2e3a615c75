/*
 * Provides IdScanModuleRepository to Dagger by keeping a DelayedOnboardingDatabase provider and,
 * on each get(), asking it for the database and passing it to newInstance. Every get() results in
 * a new repository, while the provider decides whether the database itself is shared.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdScanModuleRepository_Factory implements Factory<IdScanModuleRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public IdScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public IdScanModuleRepository get() {
    return newInstance(dbProvider.get());
  }

  public static IdScanModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new IdScanModuleRepository_Factory(dbProvider);
  }

  public static IdScanModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new IdScanModuleRepository(db);
  }
}

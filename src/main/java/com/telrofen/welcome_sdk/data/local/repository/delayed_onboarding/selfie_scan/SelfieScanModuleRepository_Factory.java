/*
 * Supplies SelfieScanModuleRepository to Dagger from a stored DelayedOnboardingDatabase provider.
 * The database is resolved on each get() rather than at construction, then passed to newInstance.
 * The factory holds no other state and caches no repository, so repeated get() calls return
 * distinct instances.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfieScanModuleRepository_Factory implements Factory<SelfieScanModuleRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public SelfieScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SelfieScanModuleRepository get() {
    return newInstance(dbProvider.get());
  }

  public static SelfieScanModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new SelfieScanModuleRepository_Factory(dbProvider);
  }

  public static SelfieScanModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new SelfieScanModuleRepository(db);
  }
}

/*
 * Builds DelayedOnboardingRepository instances for Dagger by pairing a DelayedOnboardingDatabase
 * with the Application. Each get() pulls one value from each stored provider and hands both to
 * newInstance. Every call therefore builds a new repository, while any sharing of the database or
 * application depends on how their own providers are bound.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayedOnboardingRepository_Factory implements Factory<DelayedOnboardingRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  private final Provider<Application> applicationProvider;

  public DelayedOnboardingRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider,
      Provider<Application> applicationProvider) {
    this.dbProvider = dbProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DelayedOnboardingRepository get() {
    // Java evaluates arguments left to right, so the database provider is asked before the
    // application provider.
    return newInstance(dbProvider.get(), applicationProvider.get());
  }

  public static DelayedOnboardingRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider, Provider<Application> applicationProvider) {
    return new DelayedOnboardingRepository_Factory(dbProvider, applicationProvider);
  }

  public static DelayedOnboardingRepository newInstance(DelayedOnboardingDatabase db,
      Application application) {
    return new DelayedOnboardingRepository(db, application);
  }
}

/*
 * Supplies DocumentScanModuleRepository instances to Dagger from one DelayedOnboardingDatabase
 * provider. create only wraps that provider. Each get() asks it for a database and passes that
 * database to newInstance, which builds a new repository on every call. Whether the database
 * itself is shared depends on how its provider is bound.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentScanModuleRepository_Factory implements Factory<DocumentScanModuleRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public DocumentScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DocumentScanModuleRepository get() {
    return newInstance(dbProvider.get());
  }

  public static DocumentScanModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new DocumentScanModuleRepository_Factory(dbProvider);
  }

  public static DocumentScanModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new DocumentScanModuleRepository(db);
  }
}

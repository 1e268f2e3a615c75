/*
 * Dagger factory for DocumentScanModuleRepository. get() calls getInstance(), which asks
 * dbProvider for the database and hands it, with the module, to the static
 * providesDocumentScanModuleRepository(). That method calls the module and throws a
 * NullPointerException if the module returned null. No result is kept, so each get() triggers a
 * new database lookup and a new module call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory implements Factory {
  // Opaque branch counters updated by every member
  private static int branchState;

  /**
   * branchSeed gets branchState plus 41 or 115, and branchState gets branchSeed plus 79, 67 or 93,
   * all mod 128. Starting from 1 and 0, the seed stays odd and the state stays even.
   */
  private static int branchSeed = 1;

  private final DelayedOnboardingRepositoryModule module;

  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(
      DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public final Object get() {
    int i1 = branchState + 41;
    branchSeed = i1 % 128;
    // branchState is even, so i1 is odd and i2 is 1; for example, after create() the sum is 94 +
    // 41 = 135, so the division below is skipped.
    int i2 = i1 % 2;
    DocumentScanModuleRepository repository = getInstance();
    if (i2 == 0) {
      int i3 = 7 / 0;
    }
    return repository;
  }

  public final DocumentScanModuleRepository getInstance() {
    int i1 = branchSeed + 79;
    branchState = i1 % 128;
    DocumentScanModuleRepository repository = providesDocumentScanModuleRepository(module, dbProvider.get());
    int i3 = branchSeed + 67;
    branchState = i3 % 128;
    return repository;
  }

  public static DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory create(
      DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(module, dbProvider);
    int i1 = branchSeed + 93;
    branchState = i1 % 128;
    return delayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
  }

  public static DocumentScanModuleRepository providesDocumentScanModuleRepository(
      DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
    int i1 = branchState + 115;
    branchSeed = i1 % 128;
    // As in get(), an even branchState plus 115 is odd, so i2 is 1 and only the return is reached.
    int i2 = i1 % 2;
    DocumentScanModuleRepository documentScanModuleRepository = Preconditions.checkNotNullFromProvides(instance.providesDocumentScanModuleRepository(db));
    if (i2 == 0) {
      int i3 = 73 / 0;
    }
    int i3 = branchSeed + 93;
    branchState = i3 % 128;
    return documentScanModuleRepository;
  }
}

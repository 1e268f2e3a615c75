/*
 * Dagger factory for IdScanModuleRepository. get() calls getInstance(), which fetches the database
 * from dbProvider and passes it, with the module, to the static providesIdScanModuleRepository().
 * There the module's method is called and a null result is rejected. create() only wraps the
 * constructor, so each get() yields whatever the module returns for a newly fetched database.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory implements Factory
{

    // Opaque branch counters updated by every member
    private static int branchState;

    /**
     * branchSeed only gets branchState + 63 or + 7, and branchState only gets branchSeed plus 75,
     * 109, 45 or 113, all mod 128. From their starting values, the seed stays odd and the state
     * stays even.
     */
    private static int branchSeed = 1;

    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider)
    {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get()
    {
        // With branchSeed odd, i2 is even (for example 1 + 75 = 76), so this block is skipped and
        // the second getInstance() call is the one that returns.
        int i2 = branchSeed + 75;
        branchState = i2 % 128;
        if (i2 % 2 != 0)
        {
            getInstance();
            ((Object) null).hashCode();
            throw null;
        }
        IdScanModuleRepository repository = getInstance();
        int i3 = branchState + 63;
        branchSeed = i3 % 128;
        return repository;
    }

    public final IdScanModuleRepository getInstance()
    {
        int i2 = branchSeed + 109;
        branchState = i2 % 128;
        IdScanModuleRepository repository = providesIdScanModuleRepository(module, dbProvider.get());
        // An even branchState plus 7 is odd, so the throw below is not reached.
        int i4 = branchState + 7;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0)
            throw null;
        return repository;
    }

    public static DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider)
    {
        DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory factory = new DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(module,
                dbProvider);
        int i2 = branchSeed + 45;
        branchState = i2 % 128;
        if (i2 % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static IdScanModuleRepository providesIdScanModuleRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db)
    {
        int i2 = branchSeed + 113;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        IdScanModuleRepository repository = Preconditions.checkNotNullFromProvides(instance.providesIdScanModuleRepository(db));
        if (i3 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return repository;
    }
}
